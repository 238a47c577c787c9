/*
 * Shows a dialog with two code entry fields, a hidden error tip, and left and right text buttons.
 * The base dialog inflates the layout from getLayoutId, then calls bindView to find the views and
 * onViewCreated to wire them, so bindView must run first. Callers set rightText and the right
 * click listener through the chained setters before the views are created, because onViewCreated
 * reads them only once. All clicks go to CreateKeyCodeDialogListener, which receives this dialog
 * and an index naming the pressed view.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.callback.OnRightTextClickListener;
import com.evvera.iot.view.ClearInputView;
import com.evvera.iot.view.SimpleTextWatcher;
import com.xsense.security.R;

import app.activation.CreateKeyCodeDialogListener;

import app.util.CheckUtils;

public class CreateKeyCodeDialog extends BaseDialog<CreateKeyCodeDialog> {
    public static final int DEFAULT_VALUE = 0;

    public CreateKeyCodeDialog(@NonNull Context mContext) {
        super(mContext);
        mContext.getResources().getString(R.string.tip_unknown_error);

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
        return R.layout.dialog_create_keycode;
    }

    @Override
    public final void bindView(View inflate) {
        leftTextView = inflate.findViewById(R.id.dialog_left_tv);
        rightTextView = inflate.findViewById(R.id.dialog_right_tv);
        errorTipView = inflate.findViewById(R.id.error_tip_tv);

        enterCodeEdit = inflate.findViewById(R.id.enter_code_et);
        reEnterCodeEdit = inflate.findViewById(R.id.re_enter_code_et);
        enterCodeClearView = inflate.findViewById(R.id.enter_code_clearView);
        reEnterCodeClearView = inflate.findViewById(R.id.re_enter_code_clearView);
    }

    @Override
    public final void onViewCreated() {
        // Any exception in the wiring below is only printed, not rethrown, and the steps after it
        // are skipped.
        try {
            enterCodeEdit.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence text, int start, int before, int count) {
                    // INVISIBLE rather than GONE keeps the tip's space in the layout, so hiding it
                    // on any edit in either field does not shift the fields.
                    errorTipView.setVisibility(View.INVISIBLE);
                }
            });

            reEnterCodeEdit.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence text, int start, int before, int count) {
                    errorTipView.setVisibility(View.INVISIBLE);
                }
            });

            // When CheckUtils.isNotEmpty rejects rightText, the button keeps the text from the
            // layout.
            if (CheckUtils.isNotEmpty(rightText)) {
                rightTextView.setText(rightText);
            }

            // Indexes 0 to 3 tell the shared listener class which view fired: the first clear
            // view, the second clear view, the left button and the right button.
            enterCodeClearView.setOnClickListener(new CreateKeyCodeDialogListener(this, 0));
            reEnterCodeClearView.setOnClickListener(new CreateKeyCodeDialogListener(this, 1));
            leftTextView.setOnClickListener(new CreateKeyCodeDialogListener(this, 2));
            rightTextView.setOnClickListener(new CreateKeyCodeDialogListener(this, 3));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public TextView leftTextView;
    public TextView rightTextView;

    public EditText enterCodeEdit, reEnterCodeEdit;

    public ClearInputView enterCodeClearView, reEnterCodeClearView;

    public TextView errorTipView;

    //按钮右边的点击事件
    public OnRightTextClickListener mRightTextClickListener;
    public String rightText;

    /**
     * Only stored here, and onViewCreated applies it once, so calling this after the views are
     * created does not change the visible button.
     */
    public CreateKeyCodeDialog setRightText(String rightText) {
        this.rightText = rightText;
        return this;
    }

    public CreateKeyCodeDialog setTipText(String tipText) {
        return this;
    }

    public CreateKeyCodeDialog setOnRightClickListener(OnRightTextClickListener mRightTextClickListener) {
        this.mRightTextClickListener = mRightTextClickListener;
        return this;
    }

}
