/*
 * Lets the ijk player go on with every stream or segment it is about to open.
 */
package app.live;

import android.os.Bundle;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public final class NativeInvokeHandler implements IjkMediaPlayer.OnNativeInvokeListener {
    @Override
    public boolean onNativeInvoke(int what, Bundle args) {
        return true;
    }
}
