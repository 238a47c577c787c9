/*
 * Bottom-anchored sheet offering two choices plus cancel. Each row's click goes to a
 * RemindNextTimeClickListener that holds this dialog and the row index 0, 1 or 2. The caller's
 * handler is stored via setOnItemSelectListener. Back press is disabled, and it uses the same
 * animation style as the photo dialog.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.callback.OnItemSelectListener;
import com.xsense.security.R;

import app.activation.RemindNextTimeClickListener;

public class RemindNextTimeDialog extends BaseDialog<RemindNextTimeDialog> {

    public static final int DEFAULT_VALUE = 0;

    public TextView oneTv, twoTv, cancelTv;
    public OnItemSelectListener onItemSelectListener;

    public RemindNextTimeDialog(Context context) {
        super(context);
        setAnimations(R.style.AnimationPhotoDialog);
        setBackPressed(false);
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
        return R.layout.dialog_remind_next_time;
    }

    @Override
    public final void bindView(View view) {
        oneTv = view.findViewById(R.id.one_tv);
        twoTv = view.findViewById(R.id.two_tv);
        cancelTv = view.findViewById(R.id.cancel_tv);
    }

    @Override
    public final void onViewCreated() {

        // Index 0 marks the first row, 1 the second and 2 cancel. The listener class tells the
        // rows apart only by this number.
        oneTv.setOnClickListener(new RemindNextTimeClickListener(this,0));

        twoTv.setOnClickListener(new RemindNextTimeClickListener(this,1));

        cancelTv.setOnClickListener(new RemindNextTimeClickListener(this,2));

    }

    public RemindNextTimeDialog setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
        return this;
    }
}
