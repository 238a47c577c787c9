/*
 * Shows the loading layout with the background dim cleared. No views are bound or wired, so the
 * dialog is simply shown and dismissed.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.evvera.iot.base.BaseDialog;
import com.xsense.security.R;

public class LoadingDialog extends BaseDialog<LoadingDialog> {


    public LoadingDialog(@NonNull Context context) {
        super(context);
        this.setClearDimAmount(true);
    }

    @Override
    public final void bindView(View view) {

    }

    @Override
    public final void onViewCreated() {

    }

    /**
     * Calls show and nothing more.
     */
    public void showLoading(String title) {
        this.show();
    }

    @Override
    public final float getWidth() {
        return 0;
    }

    @Override
    public final float getHeight() {
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_loading;
    }

}
