/*
 * Shows a bottom-anchored sheet with an icon, a title, content text and up to two action texts.
 * The setters store values in fields and onViewCreated applies them once, so the setters must come
 * first. Both actions are wired to BottomActionClickListener with codes 0 and 1. The two
 * OnRightClickListener values are kept in public fields, and hideAction2Btn hides the second
 * action.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.callback.OnRightClickListener;
import com.xsense.security.R;

import app.activation.BottomActionClickListener;
import app.util.CheckUtils;

public class Bottom2ActionIconDialog extends BaseDialog<Bottom2ActionIconDialog> {

    public static final int DEFAULT_FLAG = 0;

    public Bottom2ActionIconDialog(Context context) {
        super(context);
        // Uses the AnimationPhotoDialog style for the dialog's enter and exit animation.
        setAnimations(R.style.AnimationPhotoDialog);
    }

    public ImageView tipIconIv;
    public TextView tipTitleTv, tipContentTv, action1Tv, action2Tv;

    public int tipIconRes;
    public String tipContent;
    public String action1Text, action2Text;

    public OnRightClickListener action1Listener, action2Listener;

    public boolean hideAction2Btn = false;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_bottom_2_action_icon;
    }

    @Override
    public final void bindView(View inflate) {
        tipIconIv = inflate.findViewById(R.id.tip_icon_iv);
        tipTitleTv = inflate.findViewById(R.id.tip_title_tv);
        tipContentTv = inflate.findViewById(R.id.tip_content_tv);
        action1Tv = inflate.findViewById(R.id.action_1_tv);
        action2Tv = inflate.findViewById(R.id.action_2_tv);
    }

    @Override
    public final float getWidth() {
        return 1.0f;
    }

    @Override
    public final float getHeight() {
        return 0.0f;
    }

    @Override
    public final int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public final void onViewCreated() {
        action1Tv.setOnClickListener(new BottomActionClickListener(this, 0));
        // Visibility is set both ways every time, so the second button's state always follows
        // hideAction2Btn.
        if (hideAction2Btn) {
            action2Tv.setVisibility(View.GONE);
        } else {
            action2Tv.setVisibility(View.VISIBLE);
        }
        // The listener is attached even when the view is hidden; a GONE view receives no taps.
        action2Tv.setOnClickListener(new BottomActionClickListener(this, 1));

        // 0 means no icon, so the layout's default background is kept.
        if (tipIconRes != 0) {
            tipIconIv.setBackgroundResource(tipIconRes);
        }
        // title is the inherited field set by setTipTitleText; a null title or content shows as
        // empty text.
        tipTitleTv.setText(title);
        tipContentTv.setText(tipContent);
        // An empty action text keeps the layout's default label.
        if (CheckUtils.isNotEmpty(action1Text)) {
            action1Tv.setText(action1Text);
        }
        if (CheckUtils.isNotEmpty(action2Text)) {
            action2Tv.setText(action2Text);
        }
    }

    public Bottom2ActionIconDialog setTipIconRes(int item) {
        tipIconRes = item;
        return this;
    }

    public Bottom2ActionIconDialog setTipContentText(String item) {
        tipContent = item;
        return this;
    }

    public Bottom2ActionIconDialog setTipTitleText(String item) {
        title = item;
        return this;
    }

    public Bottom2ActionIconDialog setAction1Text(String item) {
        action1Text = item;
        return this;
    }

    public Bottom2ActionIconDialog setAction2Text(String item) {
        action2Text = item;
        return this;
    }

    public Bottom2ActionIconDialog setOnAction1ClickListener(OnRightClickListener listener) {
        action1Listener = listener;
        return this;
    }

    public Bottom2ActionIconDialog setOnAction2ClickListener(OnRightClickListener listener) {
        action2Listener = listener;
        return this;
    }

    public Bottom2ActionIconDialog hideAction2Btn(boolean hide) {
        hideAction2Btn = hide;
        return this;
    }
}
