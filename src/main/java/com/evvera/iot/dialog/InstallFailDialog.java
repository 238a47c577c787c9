/*
 * Shows a failure notice with a title, two lines of content and a single confirm button. The
 * setters only store the strings, and onViewCreated copies them and the inherited title into the
 * views once, so later changes to the fields do not update a dialog that is already built. The
 * confirm tap goes to the shared DialogClickListener with code 2.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvera.iot.base.BaseDialog;
import com.xsense.security.R;

import app.activation.DialogClickListener;

public class InstallFailDialog extends BaseDialog<InstallFailDialog> {

    public static final int defaultValue = 0;

    public TextView confirmView;

    public TextView titleView;
    public TextView contentView1;
    public TextView contentView2;

    /**
     * Read only in onViewCreated; a null value shows as empty text.
     */
    public String contentText1;
    public String contentText2;

    public InstallFailDialog(@NonNull Context context) {
        super(context);
        setWidthMargin(30);
    }

    @Override
    public final void bindView(View view) {
        this.confirmView = view.findViewById(R.id.tip_confirm_tv);
        this.titleView = view.findViewById(R.id.tip_title_tv);
        this.contentView1 = view.findViewById(R.id.tip_content_tv_1);
        this.contentView2 = view.findViewById(R.id.tip_content_tv_2);
    }

    @Override
    public final void onViewCreated() {
        // A failure here is printed and swallowed, so a missing view leaves the rest unset.
        try {
            // title is inherited from BaseDialog and set on it before the view is built.
            titleView.setText(this.title);
            contentView1.setText(contentText1);
            contentView2.setText(contentText2);

            confirmView.setOnClickListener(new DialogClickListener(this,2));
        } catch (Exception e) {
            e.printStackTrace();
        }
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
        return R.layout.dialog_install_fail;
    }

    public InstallFailDialog setContentText1(String contentText){
        this.contentText1 = contentText;
        return this;
    }

    public InstallFailDialog setContentText2(String contentText){
        this.contentText2 = contentText;
        return this;
    }
}
