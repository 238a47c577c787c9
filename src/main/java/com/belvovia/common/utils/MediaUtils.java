/*
 * Builds a MediaPlayer that plays a raw sound resource.
 */
package com.belvovia.common.utils;

import android.content.Context;
import android.media.MediaPlayer;

public final class MediaUtils {
    private MediaUtils() {
    }

    public static MediaPlayer buildMediaPlayer(Context context, int rawResId) {
        return MediaPlayer.create(context, rawResId);
    }
}
