/*
 * Bottom-anchored dialog that shows contact text from a string resource and offers call and cancel
 * actions, and it can be closed by touching outside. Both clicks go to the shared
 * ContactUsBottomDialogListener, which is told by index 1 or 0 which control was tapped.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.callback.OnRightClickListener;
import com.xsense.security.R;

import app.activation.ContactUsBottomDialogListener;

public class ContactUsBottomDialog extends BaseDialog<ContactUsBottomDialog> {
    public static final int DEFAULT_VALUE = 0;
    public TextView usPhoneTv,callTv,cancelTv;
    public OnRightClickListener rightClickListener;
    /**
     * Holds the constructor's context so onViewCreated can read resources from it.
     */
    public final Context context2;

    public ContactUsBottomDialog(Context context) {
        super(context);
        this.context2 = context;
        setAnimations(R.style.AnimationPhotoDialog);
        setOnTouchOutCancel(true);
    }

    @Override
    public final void bindView(View view) {
        usPhoneTv = view.findViewById(R.id.us_phone_tv);
        callTv = view.findViewById(R.id.call_tv);
        cancelTv = view.findViewById(R.id.cancel_tv);
    }

    @Override
    public final void onViewCreated() {
        // Exceptions are printed and swallowed, so if the resource lookup fails, the listeners
        // below are never attached.
        try{
            // The string resource is parsed with Html.fromHtml, so HTML markup in it is rendered
            // rather than shown literally.
            usPhoneTv.setText(Html.fromHtml(context2.getResources().getString(R.string.text_contact_usa_phone)));
            cancelTv.setOnClickListener(new ContactUsBottomDialogListener(this,DEFAULT_VALUE));//取消
            callTv.setOnClickListener(new ContactUsBottomDialogListener(this,1));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public ContactUsBottomDialog setOnRightClickListener(OnRightClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
        return this;
    }

    @Override
    public final float getHeight() {
        return 0;
    }

    @Override
    public final float getWidth() {
        return 1;
    }

    @Override
    public final int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_contact_us_bottom;
    }
}
