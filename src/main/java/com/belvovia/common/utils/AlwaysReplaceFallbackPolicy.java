/*
 * Replace policy that likewise approves every replacement unconditionally.
 */
package com.belvovia.common.utils;

public final class AlwaysReplaceFallbackPolicy implements FileUtils.ReplacePolicy {
    @Override
    public final boolean onReplace() {
        return true;
    }
}
