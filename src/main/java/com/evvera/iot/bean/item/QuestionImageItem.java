/*
 * One picture attached to a feedback: the bitmap and the name it is uploaded under; the add button
 * item has no name.
 */
package com.evvera.iot.bean.item;

import android.graphics.Bitmap;

public class QuestionImageItem {
    private Bitmap image;
    private String name;

    public Bitmap getImage() {
        return image;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
