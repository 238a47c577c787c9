/*
 * Shows a bottom-anchored sheet with three text options. Each option gets a
 * TestBasestationClickListener with this dialog and its own index: 0 for camera_tv, 1 for album_tv
 * and 2 for cancel_tv. The selection handler is kept in itemListener.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.callback.OnItemSelectListener;
import com.xsense.security.R;

import app.activation.TestBasestationClickListener;

public class TestBasestationDialog extends BaseDialog<TestBasestationDialog> {
    public TextView cameraTv, albumTv, cancelTv;

    public OnItemSelectListener itemListener;

    public TestBasestationDialog(Context context) {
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
        return R.layout.test_factory_dialog_select;
    }

    @Override
    public final void bindView(View view) {
        cameraTv = (TextView) view.findViewById(R.id.camera_tv);
        albumTv = (TextView) view.findViewById(R.id.album_tv);
        cancelTv = (TextView) view.findViewById(R.id.cancel_tv);
    }

    @Override
    public final void onViewCreated() {
        // There is no try block here, so a missing view makes onViewCreated throw instead of
        // printing the error.
        cameraTv.setOnClickListener(new TestBasestationClickListener(this,0));
        albumTv.setOnClickListener(new TestBasestationClickListener(this,1));
        cancelTv.setOnClickListener(new TestBasestationClickListener(this,2));
    }

    public TestBasestationDialog setOnItemSelectListener(OnItemSelectListener listener) {
        this.itemListener = listener;
        return this;
    }


}
