/*
 * A bottom-anchored chooser that reports the user's pick to an OnItemSelectListener as an index: 0
 * for the camera option and 1 for the album option. Cancel, or a touch outside, only closes the
 * dialog. Each option dismisses the dialog before calling the listener, and with no listener set
 * an option simply closes it.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.callback.OnItemSelectListener;
import com.xsense.security.R;

public class SecuritySettingsHistoryDialog extends BaseDialog<SecuritySettingsHistoryDialog> {
    public TextView cameraTextView, albumTextView, cancelTextView;
    public OnItemSelectListener onItemSelectListener;

    public SecuritySettingsHistoryDialog(Context context) {
        super(context);
        setAnimations(R.style.AnimationPhotoDialog);
        setOnTouchOutCancel(true);
    }

    @Override
    public final float getWidth() {
        return 1;
    }

    @Override
    public final float getHeight() {
        return 0f;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_security_history;
    }

    @Override
    public final void bindView(View view) {
        cameraTextView = (TextView) view.findViewById(R.id.camera_tv);
        albumTextView = (TextView) view.findViewById(R.id.album_tv);
        cancelTextView = (TextView) view.findViewById(R.id.cancel_tv);
    }

    @Override
    public final void onViewCreated() {
        cameraTextView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The same dismiss-then-notify order is used for both options, so the listener
                // always sees the dialog already dismissed.
                dismiss();
                if (onItemSelectListener != null) {
                    onItemSelectListener.onItemSelect(v, 0);
                }
            }
        });
        albumTextView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                dismiss();
                if (onItemSelectListener != null) {
                    onItemSelectListener.onItemSelect(v, 1);
                }
            }
        });
        cancelTextView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public SecuritySettingsHistoryDialog setOnItemSelectListener(OnItemSelectListener itemSelectListener) {
        this.onItemSelectListener = itemSelectListener;
        return this;
    }

    /**
     * Anchors the window to the bottom of the screen, combined with the animation style set in the
     * constructor.
     */
    @Override
    public final int getGravity() {
        return Gravity.BOTTOM;
    }
}
