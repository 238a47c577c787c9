/*
 * Shows a full-screen dialog that offers a firmware update with its version name, size and
 * description. initView looks up the views into public fields, and every other method uses those
 * fields, so initView must run before initListener, setOnUpdateClickListener or setDialog. The
 * "later" button only dismisses the dialog. The update button's action comes entirely from the
 * caller through setOnUpdateClickListener. setDialog fills in the text and switches between a
 * forced and an optional prompt.
 */
package com.ai.addxsettings.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belvovia.common.ui.BaseDialog;
import com.ai.addxsettings.R;

public class FirewareUpdateDialog extends BaseDialog implements View.OnClickListener {
    /**
     * These view fields stay null until initView assigns them.
     */
    public TextView descriptionText;
    public TextView sizeText;
    public TextView versionNameText;
    public View updateButton;
    public View laterButton;
    public TextView tipsText;

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_fireware_update;
    }

    @Override
    public void initListener() {
        // Only the "later" button is wired here, so onClick never sees update clicks.
        laterButton.setOnClickListener(this);
    }

    @Override
    public boolean isFullDialog() {
        return true;
    }

    @Override
    public void initView() {
        descriptionText = (TextView) findViewById(R.id.tv_fireware_description);
        sizeText = (TextView) findViewById(R.id.tv_fireware_size);
        versionNameText = (TextView) findViewById(R.id.tv_fireware_version_name);
        tipsText = (TextView) findViewById(R.id.tv_dialog_ota);
        updateButton = findViewById(R.id.btn_update);
        laterButton = findViewById(R.id.btn_later);
    }

    public FirewareUpdateDialog(@NonNull Context context) {
        super(context);
    }

    public void setOnUpdateClickListener(View.OnClickListener onUpdateClickListener) {
        // The dialog does not dismiss itself on an update click, so the caller's listener must
        // handle that if needed.
        updateButton.setOnClickListener(onUpdateClickListener);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_later) {
            dismiss();
        }
    }

    public void setDialog(String versionName, String size, String description, boolean forceUpdate){
        descriptionText.setText(description);
        versionNameText.setText(versionName);
        // A forced update hides the "later" button so the dialog can't be skipped
        if(forceUpdate) {
            laterButton.setVisibility(View.INVISIBLE);
            tipsText.setText(R.string.fireware_need_force_update_tips);
        } else {
            laterButton.setVisibility(View.VISIBLE);
            // The optional-update tip is formatted with versionName as its format argument.
            tipsText.setText(getContext().getString(R.string.fireware_need_update_tips, versionName));
        }
        sizeText.setText(size);
    }
}
