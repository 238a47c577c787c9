/*
 * Base for bottom sheet dialogs. The constructors inflate the subclass layout and let it bind
 * views, and chained setters store settings in fields. onAttachedToWindow then applies those
 * settings to the window: dragging, outside-touch cancel, dimming, animations and width. show
 * records the time so cancel can recognize a cancel that comes right after showing, and show,
 * cancel and dismiss all swallow exceptions.
 */
package com.evvera.iot.base;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.xsense.security.R;

import app.util.ResourceUtils;

/**
 * T is the subclass type itself, so each setter can return this cast to T and calls can be
 * chained.
 */
public abstract class BaseBottomSheetDialog<T extends BaseBottomSheetDialog<T>> extends BottomSheetDialog {
    public float dimAmount = 0.5f;
    public float widthMargin = 0f;
    public float width = 0f;
    @StyleRes
    public int animations = -1;
    public boolean backPressed = true;
    public boolean draggable = true;
    public boolean clearDimAmount;
    public boolean cancelOnTouchOutside;
    public long lastShowTime;

    public BaseBottomSheetDialog(@NonNull Context context) {
        super(context, R.style.DialogComType);
        // initView calls the subclass's abstract methods from the superclass constructor, before
        // subclass field initializers run, so those implementations must not depend on subclass
        // fields.
        initView(context);
    }

    public BaseBottomSheetDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    public final void initView(@NonNull Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(getLayoutId(), null);
        bindView(view);
        // The stored width follows the rule in onAttachedToWindow: 0 or less wraps content, more
        // than 1 is pixels, and anything else is a fraction of the screen.
        width = getWidth();
        getHeight();
        super.setContentView(view);
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void bindView(View view);

    public abstract void onViewCreated();

    public abstract float getWidth();

    public abstract float getHeight();

    public T setOnTouchOutCancel(boolean cancelOnTouchOutside) {
        this.cancelOnTouchOutside = cancelOnTouchOutside;
        return (T) this;
    }

    @Override
    public void cancel() {
        try {
            // 刚显示就被取消时直接关闭
            if (System.currentTimeMillis() - lastShowTime < 100) {
                dismiss();
            } else {
                super.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public T dimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        // A dim amount of 0 or less also sets clearDimAmount, so the dim flag is removed at attach
        // time; 0.3 keeps 30% dimming.
        setClearDimAmount(dimAmount <= 0);
        return (T)this;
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
        // Settings are read from fields here, so setters must be called before show; later changes
        // take effect only on the next attach.
        super.onAttachedToWindow();
        try {
            onViewCreated();
        } catch (Exception e) {
            e.printStackTrace();
        }
        getBehavior().setDraggable(draggable);
        setCanceledOnTouchOutside(cancelOnTouchOutside);
        Window window = getWindow();
        if (window == null) {
            return;
        }
        if (clearDimAmount) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        window.setDimAmount(dimAmount);
        if (animations != -1) {
            window.setWindowAnimations(animations);
        }
        WindowManager windowManager = window.getWindowManager();
        if (windowManager != null) {
            DisplayMetrics dm = new DisplayMetrics();
            Display d = windowManager.getDefaultDisplay();
            d.getMetrics(dm);
            WindowManager.LayoutParams params = window.getAttributes();
            // 宽度: <=0 自适应, >1 像素值, 其余为屏幕宽度比例
            if (width <= 0) {
                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            } else if (width > 1) {
                params.width = (int) width;
            } else {
                // Example: width 0.8 on a 1080-pixel screen with a 48-pixel widthMargin gives 1080
                // * 0.8 - 96 = 768; a width of exactly 1 also lands here and means full width
                // minus the margins.
                params.width = (int) (dm.widthPixels * width - (widthMargin * 2));
            }
            window.setAttributes(params);
        }
    }

    @Override
    public void onBackPressed() {
        if (backPressed) {
            super.onBackPressed();
        }
    }

    @Override
    public void show() {
        try {
            // The time is recorded before super.show, so cancel's 100 ms window starts even if
            // showing throws.
            lastShowTime = System.currentTimeMillis();
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public T setWidthMargin(float margin) {
        // Converted from dp to pixels, and subtracted on both sides only when width is a screen
        // fraction.
        this.widthMargin = ResourceUtils.dip2px(margin);

        return (T)this;
    }

    public T setAnimations(@StyleRes int animations) {
        this.animations = animations;
        return (T)this;
    }

    public T setBackPressed(boolean backPressed) {
        this.backPressed = backPressed;
        return (T)this;
    }

    public T setClearDimAmount(boolean clearDimAmount) {
        this.clearDimAmount = clearDimAmount;
        return (T)this;
    }

    public T title(String title) {
        return (T)this;
    }

    @Override
    public void setDismissWithAnimation(boolean dismissWithAnimation) {
        super.setDismissWithAnimation(dismissWithAnimation);
    }

    public T setDraggable(boolean draggable) {
        this.draggable = draggable;
        return (T)this;
    }
}
