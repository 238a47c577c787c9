/*
 * Replace policy whose onReplace answers yes on every call.
 */
package com.belvovia.common.utils;

public final class AlwaysReplacePolicy implements FileUtils.ReplacePolicy {
    @Override
    public final boolean onReplace() {
        return true;
    }
}
