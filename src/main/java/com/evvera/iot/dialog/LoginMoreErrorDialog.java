/*
 * Shows a login error dialog with login, forgot-password and cancel actions; touching outside it
 * cancels. The three taps go to LoginMoreErrorClickListener with codes 0, 1 and 2, and that class
 * receives this dialog to reach viewClickListener, whose onViewClick gets an int.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evvera.iot.base.BaseDialog;
import com.xsense.security.R;

import app.activation.LoginMoreErrorClickListener;

public class LoginMoreErrorDialog extends BaseDialog<LoginMoreErrorDialog> {

    public static final int defaultValue = 0;

    public TextView cancelView;
    public TextView loginView;
    public TextView forgetPwdView;
    public TextView titleView;
    public ViewClickListener viewClickListener;

    public LoginMoreErrorDialog(Context context) {
        super(context);
        this.setOnTouchOutCancel(true);
        this.setWidthMargin(30);
    }

    @Override
    public final void bindView(View view) {
        this.cancelView = view.findViewById(R.id.cancel_tv);
        this.loginView = view.findViewById(R.id.login);
        this.forgetPwdView = view.findViewById(R.id.forgetPwd);
        this.titleView = view.findViewById(R.id.title_tv);
    }

    @Override
    public final void onViewCreated() {
        loginView.setOnClickListener(new LoginMoreErrorClickListener(this,0));
        forgetPwdView.setOnClickListener(new LoginMoreErrorClickListener(this,1));
        cancelView.setOnClickListener(new LoginMoreErrorClickListener(this,2));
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
    public final int getLayoutId() {
        return R.layout.dialog_login_more_error;
    }

    /**
     * Writes straight to titleView, which is null until bindView has run, so calling this before
     * the view is built throws NullPointerException.
     */
    public LoginMoreErrorDialog setErrorHint(String text){
        this.titleView.setText(text);
        return this;
    }

    /**
     * Stored for LoginMoreErrorClickListener to call; this class never calls it itself.
     */
    public LoginMoreErrorDialog setonViewClickListener(ViewClickListener viewClickListener){
        this.viewClickListener = viewClickListener;
        return this;
    }

    public interface ViewClickListener {
        public void onViewClick(int who);
    }
}
