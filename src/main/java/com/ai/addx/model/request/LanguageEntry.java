/*
 * Request that names a target language, kept apart from the language field inherited from
 * BaseEntry.
 */
package com.ai.addx.model.request;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LanguageEntry extends BaseEntry{
    private String targetLanguage;


    /**
     * Throws if language is null, so targetLanguage is non-null from construction on; the setter
     * keeps the same rule.
     */
    public LanguageEntry(@NotNull String language) {
        Intrinsics.checkNotNullParameter(language, "language");
        this.targetLanguage = language;
    }

    @NotNull
    public final String getTargetLanguage() {
        return this.targetLanguage;
    }

    public final void setTargetLanguage(@NotNull String targetLanguage) {
        Intrinsics.checkNotNullParameter(targetLanguage, "<set-?>");
        this.targetLanguage = targetLanguage;
    }

}
