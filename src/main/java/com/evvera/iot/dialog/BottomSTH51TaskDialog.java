/*
 * Shows a bottom task tip with an icon, a title, one or two content texts and a sure button that
 * calls onRightClickListener. The text and icon setters only store values, and onViewCreated
 * copies them into the views, so the setters must be called before it runs. The second content
 * line starts hidden in bindView and becomes visible only through setTipContent2Text.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.callback.OnRightClickListener;
import com.xsense.security.R;

/**
 * 提示任务 弹窗
 */
public class BottomSTH51TaskDialog extends BaseDialog<BottomSTH51TaskDialog> {
    public static final int DEFAULT_FLAG = 0;

    public ImageView iconView;
    public TextView titleView;
    public TextView contentView;
    public TextView content2View;
    public TextView sureView;

    public String titleText;
    public String contentText;
    public String content2Text;
    public String sureText;

    /**
     * Drawable resource for the icon background. The default of 0 keeps whatever background the
     * layout gives the icon.
     */
    public int iconRes;

    public OnRightClickListener onRightClickListener;

    public BottomSTH51TaskDialog(Context context) {
        super(context);
        setAnimations(R.style.AnimationPhotoDialog);
        setOnTouchOutCancel(true);
    }

    @Override
    public float getWidth() {
        return 1.0f;
    }

    @Override
    public float getHeight() {
        return 0;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void bindView(View v) {
        iconView = v.findViewById(R.id.tip_icon_iv);
        titleView = v.findViewById(R.id.tip_title_tv);
        contentView = v.findViewById(R.id.tip_content_tv);
        content2View = v.findViewById(R.id.tip_content2_tv);
        sureView = v.findViewById(R.id.sure_tv);

        // Hidden on every bind, so the second line shows only when setTipContent2Text runs after
        // bindView.
        content2View.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated() {
        // A null or empty value keeps the layout's own button text.
        if (!TextUtils.isEmpty(sureText)){
            sureView.setText(sureText);
        }

        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRightClickListener != null){
                    onRightClickListener.onRightClick();
                }
            }
        });

        if (iconRes != 0) {
            iconView.setBackgroundResource(iconRes);
        }

        // Unlike the button text, these are set even when null, which leaves the text view empty.
        titleView.setText(titleText);
        contentView.setText(contentText);
        content2View.setText(content2Text);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bottom_sth51_task;
    }

    /**
     * 设置右边按钮监听
     */
    public BottomSTH51TaskDialog setOnRightClickListener(OnRightClickListener onRightClickListener) {
        this.onRightClickListener = onRightClickListener;
        return this;
    }

    /**
     * 设置确定按钮文本
     */
    public BottomSTH51TaskDialog setSureText(String sureText) {
        this.sureText = sureText;
        return this;
    }

    public BottomSTH51TaskDialog setTipContentText(String text) {
        contentText = text;
        return this;
    }

    public BottomSTH51TaskDialog setTipContent2Text(String text) {
        content2Text = text;
        // Writes to the view directly, so bindView must already have assigned content2View. The
        // text itself still waits for onViewCreated.
        content2View.setVisibility(View.VISIBLE);
        return this;
    }

    public BottomSTH51TaskDialog setTipIconRes(int iconRes){
        this.iconRes = iconRes;
        return this;
    }

    public BottomSTH51TaskDialog setTipTitleText(String text){
        titleText = text;
        return this;
    }

}
