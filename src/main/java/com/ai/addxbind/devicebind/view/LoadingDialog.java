/*
 * Full-screen loading dialog whose single text line can be shown or hidden. The visibility flag is
 * applied only in show, and messageView stays null until initView runs, so setTitle must come
 * after it.
 */
package com.ai.addxbind.devicebind.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belvovia.common.ui.BaseDialog;
import com.ai.addxbind.R;

public class LoadingDialog extends BaseDialog {

    public TextView messageView;
    public CharSequence title;
    public boolean messageVisible;


    public LoadingDialog(@NonNull Context context) {
        super(context);
    }

    public LoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void setTitle(CharSequence charSequence) {
        this.title = charSequence;
        // An empty title clears the flag, but a non-empty one never sets it: after setTitle("")
        // and then setTitle("Loading"), the text stays hidden until setIsShowMessage(true).
        if (TextUtils.isEmpty(this.title)) {
            this.messageVisible = false;
        }
        messageView.setText(title);
    }

    @Override
    public void setTitle(int id) {
        // Resolves the string resource, then follows the CharSequence path, including its empty
        // check.
        setTitle(getContext().getString(id));
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void initView() {
        messageView = findViewById(R.id.progress_dialog_msg);
    }

    @Override
    public void show() {
        // Changing the flag while the dialog is already showing has no effect until the next show.
        if (messageVisible) {
            messageView.setVisibility(View.VISIBLE);
        } else {
            messageView.setVisibility(View.GONE);
        }
        super.show();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_dialog_loading;
    }

    @Override
    public boolean isFullDialog() {
        return true;
    }

    public void setIsShowMessage(boolean isShowMessage) {
        this.messageVisible = isShowMessage;
    }
}
