/*
 * Shows a titled edit field with left and right buttons, a clear button and a warning row that
 * starts hidden. initDialog, called by both constructors, loads default labels and the empty-input
 * tip from string resources. Chained setters override these, and onViewCreated applies everything
 * to the bound views. Clicks go to the shared ContentDialogListener with indices 0 (right), 1
 * (left) and 2 (clear), and a text watcher keeps the clear button and warning row in step with the
 * input.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.callback.OnLeftClickListener;
import com.evvera.iot.callback.OnRightTextClickListener;
import com.evvera.iot.view.ClearInputView;
import com.evvera.iot.view.SimpleTextWatcher;
import com.xsense.security.R;

import app.activation.ContentDialogListener;

import app.util.CheckUtils;
import app.util.EditTextUtils;

public class ContentDialog extends BaseDialog<ContentDialog> {
    public static final int DEFAULT_VALUE = 0;
    public String rightText,leftText,warningText,emptyTipText,contentText,contentHintText;
    public TextView titleTv,leftTv,rightTv,warningTv;
    public ClearInputView clearView;
    public LinearLayout warningContainLl;
    public EditText contentEt;
    /**
     * Sentinels checked in onViewCreated: -1 means no color resource, and -999 means no length
     * limit or no input type.
     */
    public int rightTextColor = -1,lengthMax = -999,inputType = -999;
    public OnLeftClickListener leftClickListener;
    public OnRightTextClickListener rightClickListener;

    public ContentDialog(@NonNull Context context) {
        super(context);
        initDialog(context);
    }

    public ContentDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        initDialog(context);
    }

    @Override
    public final void bindView(View view) {
        titleTv = view.findViewById(R.id.content_title_tv);
        leftTv = view.findViewById(R.id.dialog_left_tv);
        rightTv = view.findViewById(R.id.dialog_right_tv);
        warningTv = view.findViewById(R.id.warning_text_tv);
        contentEt = view.findViewById(R.id.content_et);
        clearView = view.findViewById(R.id.content_clearView);
        warningContainLl = view.findViewById(R.id.warning_contain_ll);
        warningContainLl.setVisibility(View.GONE);
    }

    /**
     * Called by both constructors, so the defaults exist whichever one is used.
     */
    public final void initDialog(@NonNull Context context){
        setWidthMargin(30F);
        //默认值
        rightText = context.getString(R.string.text_delete);
        leftText = context.getString(R.string.text_cancel);
        emptyTipText = context.getString(R.string.tip_content_is_empty);
    }

    @Override
    public final void onViewCreated() {
        // The title comes from the inherited title field and is set even when null.
        titleTv.setText(title);
        rightTv.setText(rightText);
        rightTv.setOnClickListener(new ContentDialogListener(this,DEFAULT_VALUE));

        leftTv.setText(leftText);
        leftTv.setOnClickListener(new ContentDialogListener(this,1));
        if(rightTextColor!=-1){
            // rightTextColor holds a color resource id, which is resolved through
            // getResources().getColor, not a raw color value.
            rightTv.setTextColor(context.getResources().getColor(rightTextColor));
        }
        if(CheckUtils.isNotEmpty(warningText)){
            warningTv.setText(warningText);
        }
        EditTextUtils.setFocusable(contentEt,true);
        // The content is set before the watcher is attached, so the visibility check below, not
        // the watcher, handles the prefilled text.
        contentEt.setText(contentText);
        contentEt.setHint(contentHintText);

        // 输入为空时隐藏清除按钮
        if(CheckUtils.isEmpty(contentEt)){
            clearView.setVisibility(View.GONE);
        }else{
            clearView.setVisibility(View.VISIBLE);
        }
        contentEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A leading space is dropped by setting the text again without it. That setText
                // fires this watcher once more, so "  ab" becomes " ab" and then "ab".
                if(s.toString().indexOf(" ")==0){
                    contentEt.setText(s.toString().substring(1));
                }
                // Any edit hides the warning row shown by showWarningText.
                warningContainLl.setVisibility(View.GONE);
                if(CheckUtils.isEmpty(contentEt)){
                    clearView.setVisibility(View.GONE);
                }else{
                    clearView.setVisibility(View.VISIBLE);
                }
            }
        });
        clearView.setOnClickListener(new ContentDialogListener(this,2));

        if(lengthMax!=-999){
            // Filters are installed after the prefilled text was set, so they limit later edits.
            // setFilters also replaces any filters the field already had.
            contentEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(lengthMax)});//最大长度
        }
        if(inputType!=-999){
            contentEt.setInputType(inputType);//设置输入数据类型
        }
    }

    /**
     * Empty text is ignored. Before the view is bound, only the text is stored: onViewCreated
     * later writes it to warningTv, but the row stays hidden from bindView.
     */
    public ContentDialog showWarningText(String text){
        if(CheckUtils.isEmpty(text)){ return ContentDialog.this; }
        warningText = text;
        if(warningTv!=null){
            warningTv.setText(text);
            warningContainLl.setVisibility(View.VISIBLE);
        }
        return ContentDialog.this;
    }

    public ContentDialog setOnLeftClickListener(OnLeftClickListener listener){
        this.leftClickListener=listener;
        return ContentDialog.this;
    }

    public ContentDialog setOnRightClickListener(OnRightTextClickListener listener){
        this.rightClickListener=listener;
        return ContentDialog.this;
    }

    public ContentDialog setLengthMax(int max){
        this.lengthMax=max;
        return ContentDialog.this;
    }

    public ContentDialog setInputType(int inputType){
        this.inputType=inputType;
        return ContentDialog.this;
    }

    public ContentDialog setContentText(String text){
        this.contentText=text;
        return ContentDialog.this;
    }

    public ContentDialog setRightText(String rightText) {
        this.rightText = rightText;
        return ContentDialog.this;
    }

    public ContentDialog setRightTextColor(int rightTextColor) {
        this.rightTextColor = rightTextColor;
        return ContentDialog.this;
    }

    public ContentDialog setLeftText(String leftText) {
        this.leftText = leftText;
        return ContentDialog.this;
    }

    public ContentDialog setEmptyTipText(String emptyTipText) {
        this.emptyTipText = emptyTipText;
        return ContentDialog.this;
    }

    public ContentDialog setContentHintText(String contentHintText) {
        this.contentHintText = contentHintText;
        return ContentDialog.this;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_content;
    }

    @Override
    public final float getHeight() {
        return 0;
    }

    @Override
    public final float getWidth() {
        return 1;
    }

}
