/*
 * Request carrying a single apRuleText string, which must be non-null.
 */
package com.ai.addx.model.request;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class UserSnEntry extends BaseEntry{
    private String apRuleText;


    /**
     * Throws when apRuleText is null, and the setter checks the same, so the field is never null.
     */
    public UserSnEntry(@NotNull String apRuleText) {
        Intrinsics.checkNotNullParameter(apRuleText, "apRuleText");
        this.apRuleText = apRuleText;
    }

    @NotNull
    public final String getApRuleText() {
        return this.apRuleText;
    }

    public final void setApRuleText(@NotNull String apRuleText) {
        Intrinsics.checkNotNullParameter(apRuleText, "<set-?>");
        this.apRuleText = apRuleText;
    }

}
