/*
 * Shows a bottom-anchored hint sheet in which only the cancel text view gets a click handler. That
 * handler is a DialogClickListener built with this dialog and the index 11, and the caller's own
 * handler is stored in leftClickListener by setOnCancelListener. bindView must run before
 * onViewCreated, because onViewCreated uses cancelTv.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.callback.OnLeftClickListener;
import com.xsense.security.R;

import app.activation.DialogClickListener;

public class SmartModifyModeHintDialog extends BaseDialog<SmartModifyModeHintDialog> {

    public TextView cancelTv;
    public OnLeftClickListener leftClickListener;

    public SmartModifyModeHintDialog(Context context) {
        super(context);
        setAnimations(R.style.AnimationPhotoDialog);
        setOnTouchOutCancel(true);
    }

    @Override
    public final float getHeight() {
        return 0;
    }

    @Override
    public final float getWidth() {
        return 1.0f;
    }

    @Override
    public final int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_smart_modify_mode;
    }

    @Override
    public final void bindView(View view) {
        cancelTv = (TextView) view.findViewById(R.id.cancel_tv);
        View view2 = view.findViewById(R.id.views);
        // Draws the view with id views through a software layer instead of hardware, and removing
        // this changes how that view renders.
        view2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public final void onViewCreated() {
        try {
            // If cancel_tv is missing, cancelTv is null, and the exception is printed, so the
            // sheet shows without a working cancel.
            cancelTv.setOnClickListener(new DialogClickListener(this,11));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public SmartModifyModeHintDialog setOnCancelListener(OnLeftClickListener listener) {
        this.leftClickListener = listener;
        return this;
    }


}
