/*
 * Pairs a captured Bitmap with a time string through plain setters with no checks, and toString
 * returns an empty string, so logging the bean shows neither the time nor the bitmap.
 */
package com.evvera.iot.module.ipc.bean;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class IpcThumbnailBean implements Serializable {

    private static final long serialVersionUID = 4956342911073158792L;
    private String time;
    private transient Bitmap bitmap;

    @Override
    @NonNull
    public String toString() {
        return "";
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getTime() {
        return time;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setTime(String time) {
        this.time = time;
    }

}
