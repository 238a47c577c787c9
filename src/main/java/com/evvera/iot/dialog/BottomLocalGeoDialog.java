/*
 * Shows a bottom sheet with a permission statement whose second part is drawn in red, plus confirm
 * and cancel texts. onViewCreated builds the statement from two string resources. It hands both
 * buttons to BottomLocalGeoClickListener, each with the dialog itself and an index: confirm gets 0
 * and cancel gets 1. The left and right listeners are kept on public fields for code that holds
 * the dialog.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.callback.OnLeftClickListener;
import com.evvera.iot.callback.OnRightClickListener;
import com.xsense.security.R;

import app.activation.BottomLocalGeoClickListener;
import app.util.ResourceUtils;
import app.util.SpanUtil;

/**
 * 提示权限声明 弹窗
 */
public class BottomLocalGeoDialog extends BaseDialog<BottomLocalGeoDialog> {
    public static final int DEFAULT_FLAG = 0;

    public TextView tipContentView;
    public TextView confirmView;
    public TextView cancelView;
    /**
     * Kept from the constructor and used for every string lookup in onViewCreated.
     */
    public Context dialogContext;

    public OnLeftClickListener onLeftClickListener;
    public OnRightClickListener onRightClickListener;

    public BottomLocalGeoDialog(Context context) {
        super(context);
        this.dialogContext = context;
        setAnimations(R.style.AnimationPhotoDialog);
        setOnTouchOutCancel(true);
    }

    @Override
    public float getWidth() {
        return 1.0f;
    }

    @Override
    public float getHeight() {
        Display display = ResourceUtils.getDisplay(context);
        // Takes 90% of the display height, truncated to an int: a 2000-pixel display gives 1800.
        // If ResourceUtils finds no display, 1000 is used.
        return null != display ? (int) (display.getHeight() * 0.9) : 1000;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void bindView(View v) {
        tipContentView = v.findViewById(R.id.tip_content_tv);
        confirmView = v.findViewById(R.id.confirm_tv);
        cancelView = v.findViewById(R.id.cancel_tv);
    }

    @Override
    public void onViewCreated() {
        confirmView.setOnClickListener(new BottomLocalGeoClickListener(BottomLocalGeoDialog.this, 0));
        cancelView.setOnClickListener(new BottomLocalGeoClickListener(BottomLocalGeoDialog.this, 1));

        // The first string becomes part of the format pattern, so any % in it is read as a format
        // specifier. The second string is inserted after a single space.
        String text = String.format(dialogContext.getString(R.string.text_permission_statement_1) + " %s", dialogContext.getString(R.string.text_permission_statement_2));
        // indexOf finds the first occurrence. With a 10-character first string, the second starts
        // at 11, and the red span runs from 11 to 11 plus its length.
        int start = text.indexOf(dialogContext.getString(R.string.text_permission_statement_2));
        SpannableStringBuilder spanBuilder = SpanUtil.getBuilder(text, start, start + dialogContext.getString(R.string.text_permission_statement_2).length(), R.color.red_ea2819);
        tipContentView.setText(spanBuilder);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bottom_local_geo;
    }

    public BottomLocalGeoDialog setOnLeftClickListener(OnLeftClickListener onLeftClickListener) {
        this.onLeftClickListener = onLeftClickListener;
        return this;
    }

    public BottomLocalGeoDialog setOnRightClickListener(OnRightClickListener onRightClickListener) {
        this.onRightClickListener = onRightClickListener;
        return this;
    }

    public BottomLocalGeoDialog setTipContentText(String text) {
        return this;
    }
}
