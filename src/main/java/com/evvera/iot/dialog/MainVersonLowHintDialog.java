/*
 * Shows a centered notice with the device's Android release version put into a string resource,
 * plus a cancel button and a tappable hint row. Both taps go to MainVersonLowHintDialogListener,
 * code 0 for cancel and code 1 for the row, and that class gets this dialog along with its
 * cancelListener, selected flag and selectImage. selected starts false and this class never
 * changes it.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.callback.OnLeftClickListener;
import com.xsense.security.R;

import app.activation.MainVersonLowHintDialogListener;

import app.util.ResourceUtils;

public class MainVersonLowHintDialog extends BaseDialog<MainVersonLowHintDialog> {

    public static final int defaultValue = 0;

    public TextView cancelView;
    public LinearLayout hintLayout;
    public TextView contentView;
    public ImageView selectImage;

    /**
     * Stored for the listener class to call; this class never calls it itself.
     */
    public OnLeftClickListener cancelListener;
    public boolean selected = false;

    public MainVersonLowHintDialog(Context context) {
        super(context);
        this.setAnimations(R.style.DialogComType);
        this.setWidthMargin(12);
        this.setOnTouchOutCancel(true);
    }

    @Override
    public final void bindView(View view) {
        this.cancelView = view.findViewById(R.id.cancel_tv);
        this.hintLayout = view.findViewById(R.id.linearSaveHint);
        this.contentView = view.findViewById(R.id.tvContent);
        this.selectImage = view.findViewById(R.id.ivSelect);
    }

    @Override
    public final void onViewCreated() {
        // A failure while setting text or listeners is printed and swallowed.
        try {
            // Build.VERSION.RELEASE is the user-visible version string, which formatByStringId
            // puts into the text_system_version_low format.
            contentView.setText(ResourceUtils.formatByStringId(R.string.text_system_version_low,Build.VERSION.RELEASE));

            cancelView.setOnClickListener(new MainVersonLowHintDialogListener(this,0));
            hintLayout.setOnClickListener(new MainVersonLowHintDialogListener(this,1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final float getWidth() {
        return 1;
    }

    @Override
    public final int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public final float getHeight() {
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_main_verson_low_hint;
    }

    public MainVersonLowHintDialog setOnCancelListener(OnLeftClickListener listener){
        this.cancelListener = listener;
        return this;
    }

}
