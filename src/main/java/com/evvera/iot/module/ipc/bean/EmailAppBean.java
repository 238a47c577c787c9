/*
 * An e-mail app offered in the bottom grid dialog: its name and icon.
 */
package com.evvera.iot.module.ipc.bean;

import android.graphics.drawable.Drawable;

public class EmailAppBean {
    private String name;
    private Drawable drawable;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }
}
