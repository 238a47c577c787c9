/*
 * Dialog holding two VerifyCodeView inputs, a cancel control, a confirm row and an optional
 * description icon. Titles, labels and prefilled codes are stored by chained setters and applied
 * in onViewCreated. There, click and change handling goes to the shared ChangeCodeClickListener
 * and ChangeCodeVerifyListener classes, each told by an integer which control it serves. An error
 * row starts hidden; setWarningText shows it and hideError hides it again.
 */
package com.evvera.iot.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.callback.OnLeftClickListener;
import com.evvera.iot.callback.OnRightTextClickListener;
import com.evvera.iot.view.VerifyCodeView;
import com.xsense.security.R;

import app.activation.ChangeCodeClickListener;
import app.activation.ChangeCodeVerifyListener;

import app.util.CheckUtils;

@SuppressLint("SetTextI18n")
public class ChangeCodeDialog extends BaseDialog<ChangeCodeDialog> {
    /**
     * Index passed to the listener classes for the cancel control and for the first code view.
     */
    public static final int DEFAULT_VALUE = 0;
    public TextView titleTv,cancelTv,rightTv,errorTipTv;
    public LinearLayout confirmLl,desIconLl,errorContainLl;
    public VerifyCodeView codeView,confirmCodeView;
    /**
     * Values stored before showing. Each one is applied in onViewCreated only when CheckUtils
     * reports it non-empty, so an empty value keeps the layout's own text.
     */
    public String rightText,warningText,code,confirmCode;
    public OnRightTextClickListener rightClickListener;
    public OnLeftClickListener leftClickListener;
    public OnDescriptionClickListener descriptionClickListener;

    public ChangeCodeDialog(@NonNull Context context) {
        super(context);
        setWidthMargin(24);
        setBackPressed(false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void bindView(View view) {
        titleTv = view.findViewById(R.id.dialog_title_tv);
        cancelTv = view.findViewById(R.id.dialog_cancel_tv);
        rightTv = view.findViewById(R.id.dialog_right_tv);
        confirmLl = view.findViewById(R.id.dialog_confirm_ll);
        errorContainLl = view.findViewById(R.id.error_contain_ll);
        desIconLl = view.findViewById(R.id.des_icon_ll);
        codeView = view.findViewById(R.id.code_VerifyCodeView);
        confirmCodeView = view.findViewById(R.id.confirm_code_VerifyCodeView);
        errorTipTv = view.findViewById(R.id.error_tip_tv);
        // Runs after errorContainLl is looked up, so the error row always starts hidden when the
        // view is bound.
        hideError();
        ProgressBar progressBar = view.findViewById(R.id.activation_progressBar);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onViewCreated() {
        // Any exception here is printed and swallowed, so the steps after the failing one stay
        // unapplied instead of the error propagating.
        try{
            if(CheckUtils.isNotEmpty(warningText)){ errorTipTv.setText(warningText); }
            if(CheckUtils.isNotEmpty(title)){ titleTv.setText(title); }
            if(CheckUtils.isNotEmpty(rightText)){ rightTv.setText(rightText); }

            cancelTv.setOnClickListener(new ChangeCodeClickListener(this,DEFAULT_VALUE));//取消
            confirmLl.setOnClickListener(new ChangeCodeClickListener(this,1));

            // The prefilled codes are written before the change listeners are attached below, so
            // filling them does not reach those listeners.
            if(CheckUtils.isNotEmpty(code)){ codeView.setEditContent(code); }
            if(CheckUtils.isNotEmpty(confirmCode)){ confirmCodeView.setEditContent(confirmCode); }

            codeView.setOnChangeListener(new ChangeCodeVerifyListener(this,DEFAULT_VALUE));
            confirmCodeView.setOnChangeListener(new ChangeCodeVerifyListener(this,1));

            // The description icon is made visible and clickable only when a description listener
            // was set before showing; otherwise it keeps its layout visibility.
            if(descriptionClickListener!=null){
                desIconLl.setVisibility(View.VISIBLE);
                desIconLl.setOnClickListener(new ChangeCodeClickListener(this,2));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Views are updated only if they are already bound. If this is called before binding, only the
     * text is kept: bindView then hides the row, and onViewCreated fills in the text without
     * showing the row.
     */
    public ChangeCodeDialog setWarningText(String text){
        this.warningText=text;
        if(errorTipTv!=null){
            errorTipTv.setText(text);
        }
        if(errorContainLl!=null){
            errorContainLl.setVisibility(View.VISIBLE);
        }
        return ChangeCodeDialog.this;
    }

    public ChangeCodeDialog setOnLeftClickListener(OnLeftClickListener listener){
        this.leftClickListener=listener;
        return ChangeCodeDialog.this;
    }

    public ChangeCodeDialog setOnRightClickListener(OnRightTextClickListener listener){
        this.rightClickListener=listener;
        return ChangeCodeDialog.this;
    }

    public ChangeCodeDialog setOnDescriptionClickListener(OnDescriptionClickListener listener){
        this.descriptionClickListener=listener;
        return ChangeCodeDialog.this;
    }

    public ChangeCodeDialog setRightText(String text){
        this.rightText=text;
        return ChangeCodeDialog.this;
    }

    public ChangeCodeDialog setCode(String text){
        this.code=text;
        return ChangeCodeDialog.this;
    }

    public ChangeCodeDialog setConfirmCode(String text){
        this.confirmCode=text;
        return ChangeCodeDialog.this;
    }

    /**
     * Checks for null, so calling it before the view is bound does nothing.
     */
    public final void hideError(){
        if(errorContainLl!=null){
            errorContainLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_change_code;
    }

    @Override
    public final float getHeight() {
        return 0;
    }

    @Override
    public final float getWidth() {
        return 1;
    }

    public interface OnDescriptionClickListener{
        void onDesClick();
    }
}
