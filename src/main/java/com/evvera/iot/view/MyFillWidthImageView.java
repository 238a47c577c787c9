/*
 * Sizes the image to the screen width minus maxMargin on each side, with the height following the
 * image's aspect ratio. The resource id and margin come from XML and stay current through
 * setImageResource and setBackgroundResource. onMeasure takes the intrinsic size of the drawable
 * or background, or decodes only the bounds of resourceId. computeLayoutParams then writes the
 * size into the view's own LayoutParams, which are set back and used as the measured size.
 */
package com.evvera.iot.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.evvera.iot.R;

public class MyFillWidthImageView extends AppCompatImageView {
    /**
     * -1 means no resource id has been recorded.
     */
    public int resourceId = -1;
    /**
     * Margin per side in px. It stays -1 until set from XML, or until the first onMeasure takes
     * the larger of the start and end margins; after that it is kept.
     */
    public int maxMargin = -1;

    public MyFillWidthImageView(@NonNull Context context) {
        super(context);
    }

    public MyFillWidthImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public MyFillWidthImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    @SuppressLint({"CustomViewStyleable", "Recycle"})
    public final void readAttributes(Context context, AttributeSet attrs) {
        // Each attribute read has its own try, so a failure in one still lets the other run.
        try {
            TypedArray a = context.obtainStyledAttributes(attrs,
                    R.styleable.AppCompatImageView);
            // Index 0 is the first attribute of the AppCompatImageView styleable. The hasValue
            // guard keeps -1 when it is absent.
            if (a.hasValue(0)) {
                resourceId = a.getResourceId(0, -1);
            }
            a.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyFillWidthImageView);
            if (a.hasValue(0)) {
                // getDimension returns px as a float, which is truncated here.
                maxMargin = (int) a.getDimension(0, -1);
            }
            a.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 重新计算自己的大小
    public final ViewGroup.LayoutParams computeLayoutParams(int intrinsicHeight, int intrinsicWidth, int maxMargin) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (intrinsicHeight <= 0 || intrinsicWidth <= 0) {
            return params;
        }
        // The float cast keeps the ratio fractional: a 400 × 300 image gives 0.75.
        float ratio = intrinsicHeight / (float) intrinsicWidth;

        try {
            // On a 1080 px screen with a 40 px margin, maxWidth is 1000 and the height is 750.
            int maxWidth = getResources().getDisplayMetrics().widthPixels - maxMargin * 2;

            params.width = maxWidth;
            params.height = (int) (maxWidth * ratio);
            // Centres the view horizontally when its parent is a LinearLayout.
            if (params instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return params;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Drawable drawable = getDrawable();
        if (drawable == null) {
            drawable = getBackground();
        }

        // Requires the parent's LayoutParams to be MarginLayoutParams.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
        // 默认取左右边距最大的值
        if (maxMargin <= 0) {
            maxMargin = Math.max(marginLayoutParams.getMarginStart(), marginLayoutParams.getMarginEnd());
        }


        ViewGroup.LayoutParams params;
        if (drawable == null) {
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Only outWidth and outHeight are filled in; no bitmap is allocated.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeResource(getResources(), resourceId, options);

                params = computeLayoutParams(options.outHeight, options.outWidth, maxMargin);
            } catch (Exception e) {
                e.printStackTrace();
                params = getLayoutParams();
            }
        } else {
            params = computeLayoutParams(drawable.getIntrinsicHeight(), drawable.getIntrinsicWidth(),
                    maxMargin);
        }
        setLayoutParams(params);
        // The specs from the parent are not used here: the measured size is exactly the computed
        // width and height, when there is one.
        if (params.width >= 0 && params.height >= 0) {
            setMeasuredDimension(params.width, params.height);
        }
    }

    @Override
    public void setBackgroundResource(int backgroundResylt) {
        // Recording the id keeps the bounds-decoding fallback in onMeasure pointed at the latest
        // resource.
        resourceId = backgroundResylt;
        super.setBackgroundResource(backgroundResylt);
    }

    @Override
    public void setImageResource(int resId) {
        this.resourceId = resId;
        super.setImageResource(resId);
    }
}
