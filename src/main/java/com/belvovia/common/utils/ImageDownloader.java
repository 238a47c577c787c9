/*
 * Where downloaded thumbnails are kept: "thumb/" under the app's cache directory (with trailing
 * separator, so a file name can be appended).
 */
package com.belvovia.common.utils;

import android.content.Context;

import java.io.File;

public final class ImageDownloader {
    private ImageDownloader() {
    }

    public static String getThumbImgDir(Context context) {
        String dir = context.getCacheDir().getAbsolutePath() + File.separator + "thumb" + File.separator;
        FileUtils.createOrExistsDir(dir);
        return dir;
    }
}
