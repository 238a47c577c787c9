/*
 * Bottom-anchored choice sheet with three rows: camera, album and cancel. onViewCreated wires each
 * row to a PhotoSettingsDialogListener that receives this dialog and a fixed index. The caller's
 * choice handler is stored through setOnItemSelectListener. Touching outside cancels it, and it
 * opens with the photo dialog animation style.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.callback.OnItemSelectListener;
import com.xsense.security.R;

import app.activation.PhotoSettingsDialogListener;

public class PhotoSettingsDialog extends BaseDialog<PhotoSettingsDialog> {

    public static final int DEFAULT_VALUE = 0;
    /** The positions reported for the camera and album rows. */
    public static final int action_camera = 0;
    public static final int action_photo = 1;

    public TextView cameraTv, albumTv, cancelTv;
    public OnItemSelectListener onItemSelectListener;


    public PhotoSettingsDialog(Context context) {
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
        return 0;
    }

    @Override
    public final int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_photo;
    }

    @Override
    public final void bindView(View view) {
        cameraTv = view.findViewById(R.id.camera_tv);
        albumTv = view.findViewById(R.id.album_tv);
        cancelTv = view.findViewById(R.id.cancel_tv);
    }

    @Override
    public final void onViewCreated() {

        // Indexes 0, 1 and 2 are the only thing that lets the shared listener class tell the
        // camera, album and cancel rows apart.
        cameraTv.setOnClickListener(new PhotoSettingsDialogListener(this, 0));

        albumTv.setOnClickListener(new PhotoSettingsDialogListener(this, 1));

        cancelTv.setOnClickListener(new PhotoSettingsDialogListener(this, 2));

    }

    /**
     * Returns this so the call can be chained with the other setup calls before show.
     */
    public PhotoSettingsDialog setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
        return this;
    }
}
