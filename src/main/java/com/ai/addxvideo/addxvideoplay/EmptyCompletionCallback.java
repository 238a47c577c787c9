/*
 * Result callback that ignores both completion and errors, for calls whose outcome is not needed.
 */
package com.ai.addxvideo.addxvideoplay;

import media.player.bridge.ResultCallback;

public final class EmptyCompletionCallback implements ResultCallback {
    @Override
    public void onComplete(Object result) {
        /* no-op */
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        /* no-op */
    }

}
