/*
 * Shows an error tip with an icon, a message and three buttons: cancel, call and patch. The
 * setters only store the message and icon, and onViewCreated copies them into the views after
 * bindView, so they must be set before the dialog is shown. Button presses go to
 * DispatchFailCallClickListener with an index, and the call and patch callback fields are kept for
 * it to use.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvera.iot.base.BaseDialog;
import com.xsense.security.R;

import app.activation.DispatchFailCallClickListener;

public class DispatchFailCallDialog extends BaseDialog<DispatchFailCallDialog> {
    public static final int DEFAULT_VALUE = 0;
    public TextView callTextView, patchTextView, cancelTextView, contentTextView;
    public ImageView tipIconView;
    public String tipText;
    public int tipIconRes;

    public DispatchFailCallDialog(@NonNull Context mContext) {
        super(mContext);
        // This is the message shown when setTipText is never called.
        tipText = mContext.getResources().getString(R.string.tip_unknown_error);

        setWidthMargin(30.0F);
    }

    @Override
    public final float getHeight() {
        return 0.0F;
    }

    @Override
    public final float getWidth() {
        return 1.0F;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_dispatch_fail_call;
    }

    @Override
    public final void bindView(View inflate) {
        contentTextView = inflate.findViewById(R.id.tip_content_tv);
        tipIconView = inflate.findViewById(R.id.tip_icon_iv);
        callTextView = inflate.findViewById(R.id.tip_call_tv);
        patchTextView = inflate.findViewById(R.id.tip_patch_tv);
        cancelTextView = inflate.findViewById(R.id.tip_cancel_tv);
    }

    @Override
    public final void onViewCreated() {
        try {
            // Zero means no icon was set, so the layout's own icon stays. The resource is applied
            // as the background, not as the image source.
            if (tipIconRes != 0) {
                tipIconView.setBackgroundResource(tipIconRes);
            }
            contentTextView.setText(tipText);

            // Index 0 is cancel, 1 is call and 2 is patch.
            cancelTextView.setOnClickListener(new DispatchFailCallClickListener(this, 0));
            callTextView.setOnClickListener(new DispatchFailCallClickListener(this, 1));
            patchTextView.setOnClickListener(new DispatchFailCallClickListener(this, 2));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stored for the call button's listener. Nothing in this class invokes it, and the same holds
     * for patchClickListener.
     */
    public OnCallClickListener callClickListener;

    public DispatchFailCallDialog setTipIconRes(int tipIconRes) {
        this.tipIconRes = tipIconRes;
        return this;
    }

    public DispatchFailCallDialog setTipText(String tipText) {
        this.tipText = tipText;
        return this;
    }

    public DispatchFailCallDialog setOnCallClickListener(OnCallClickListener callClickListener) {
        this.callClickListener = callClickListener;
        return this;
    }

    public interface OnCallClickListener {
        void onCallClick();
    }

    public OnPatchClickListener patchClickListener;

    public DispatchFailCallDialog setOnPatchClickListener(OnPatchClickListener patchClickListener) {
        this.patchClickListener = patchClickListener;
        return this;
    }

    public interface OnPatchClickListener {
        void onPatchClick();
    }

}
