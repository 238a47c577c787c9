/*
 * Base for plain dialogs, built like the bottom sheet base but adding height, gravity and a
 * vertical offset. The constructor inflates and binds the subclass layout and captures width,
 * height and gravity from it. Chained setters store further settings in fields, and
 * onAttachedToWindow applies all of them to the window. The back key is ignored, and show and
 * dismiss swallow exceptions.
 */
package com.evvera.iot.base;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.xsense.security.R;

import app.util.ResourceUtils;

public abstract class BaseDialog<T extends BaseDialog<T>> extends Dialog {
    public Context context;
    public String title;
    public float width = 0f;
    public float widthMargin = 0f;
    public float height = 0f;
    public float dimAmount = 0.5f;
    // -8 表示不设置 gravity
    public int gravity = -8;
    /**
     * Vertical offset in pixels; it is applied only when positive, so the default -1 leaves the
     * window's y unchanged.
     */
    public int offY = -1;
    @StyleRes
    public int animations = -1;
    public boolean clearDimAmount;
    public boolean cancelOnTouchOutside;

    public BaseDialog(@NonNull Context context) {
        super(context, R.style.DialogComType);
        this.initDialog(context);
    }

    public BaseDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.initDialog(context);
    }

    /**
     * Called from both constructors before subclass field initializers run, so overrides of
     * getLayoutId, bindView, getWidth, getHeight and getGravity must not depend on subclass
     * fields.
     */
    private void initDialog(@NonNull Context context) {
        this.context = context;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(getLayoutId(), null);
        this.bindView(view);
        this.width = getWidth();
        this.height = getHeight();
        // The default getGravity returns the field, which is already -8 here, so gravity stays
        // unset unless a subclass overrides getGravity.
        this.gravity = getGravity();

        super.setContentView(view);
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void bindView(View view);

    public abstract void onViewCreated();

    public abstract float getWidth();

    public abstract float getHeight();

    public int getGravity() {
        return gravity;
    }

    public T dimAmount(float dimAmount) {
        // Unlike the bottom sheet base, a value of 0 does not clear the dim flag; use
        // setClearDimAmount for that.
        this.dimAmount = dimAmount;
        return (T) this;
    }

    public T setClearDimAmount(boolean clearDimAmount) {
        this.clearDimAmount = clearDimAmount;
        return (T) this;
    }

    public T setOnTouchOutCancel(boolean cancelOnTouchOutside) {
        this.cancelOnTouchOutside = cancelOnTouchOutside;
        return (T) this;
    }

    public T title(String title) {
        this.title = title;
        return (T) this;
    }

    public T setOffY(int offY) {
        // offY is given in dp and stored in pixels.
        this.offY = ResourceUtils.dip2px(offY);
        return (T) this;
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            onViewCreated();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Window window = getWindow();
        if (window == null) {
            return;
        }
        if (clearDimAmount) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        setCanceledOnTouchOutside(cancelOnTouchOutside);
        window.setDimAmount(dimAmount);
        if (animations != -1) {
            window.setWindowAnimations(animations);
        }
        // Only a gravity supplied by a subclass is applied; -8 leaves the window's existing
        // gravity.
        if (gravity != -8) {
            window.setGravity(gravity);
        }
        WindowManager windowManager = window.getWindowManager();
        if (windowManager != null) {
            DisplayMetrics dm = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(dm);
            WindowManager.LayoutParams params = window.getAttributes();
            // 宽高: <=0 自适应, >1 像素值, 其余为屏幕比例
            if (width <= 0) {
                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            } else if (width > 1) {
                params.width = (int) width;
            } else {
                params.width = (int) (dm.widthPixels * width - (widthMargin * 2));
            }
            if (height <= 0) {
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            } else if (height > 1) {
                params.height = (int) height;
            } else {
                // Example: height 0.5 on a 2000-pixel-tall screen gives 1000; unlike width, no
                // margin is subtracted from height.
                params.height = (int) (dm.heightPixels * height);
            }
            if (offY > 0) {
                params.y = offY;
            }
            window.setAttributes(params);
        }
    }

    public T setWidthMargin(float margin) {
        this.widthMargin = ResourceUtils.dip2px(margin);
        return (T) this;
    }

    public T setAnimations(@StyleRes int animations) {
        this.animations = animations;
        return (T) this;
    }

    public T setBackPressed(boolean backPressed){

        return (T)this;
    }

    /**
     * Back presses are ignored, so the dialog closes only through dismiss, cancel or an outside
     * touch when that is enabled.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void show() {
        try {
            // Exceptions from showing are printed and swallowed, so show never throws to the
            // caller.
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
