/*
 * Click listener that serves three actions of a ThemeDeviceSettingsHolder page, chosen by the type
 * given at construction. Type 0 forwards the clicked view to the page's item listener with the id
 * 2051. Type 1 shows the page's notification dialog, building it on first use. Any other type
 * dismisses that dialog. The dialog built for type 1 gets a type 2 instance as its button
 * listener, so pressing its button closes it.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.ai.addx.themeMain.R;
import com.ai.addxbase.view.NotificationDialog;

import app.devicebind.listeners.DialogDismissListener;
import app.settings.support.ThemeSettingsBase;

import kotlin.jvm.internal.Intrinsics;

public final class SettingClickListener implements View.OnClickListener {
    public final int type;
    public final ThemeDeviceSettingsHolder page;

    public SettingClickListener(ThemeDeviceSettingsHolder page, int type) {
        this.type = type;
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        ThemeDeviceSettingsHolder page = this.page;
        switch (type) {
            case 0:
                int i = ThemeDeviceSettingsHolder.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(page, "this$0");
                ThemeSettingsBase.OnItemClickListener2 onItemClickListener2 = page.itemClickListener;
                // throwUninitializedPropertyAccessException always throws, so the null assignment
                // after it is never reached. An unset item listener therefore ends in that
                // exception rather than a NullPointerException.
                if (onItemClickListener2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mListener");
                    onItemClickListener2 = null;
                }
                Intrinsics.checkNotNullExpressionValue(view, "it");
                onItemClickListener2.onClickListener(view, 2051);
                return;
            case 1:
                int i2 = ThemeDeviceSettingsHolder.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(page, "this$0");
                NotificationDialog notificationDialog = page.notificationDialog;
                // An existing dialog is reused as is, keeping the message and listeners set when
                // it was first built.
                if (notificationDialog != null) {
                    Intrinsics.checkNotNull(notificationDialog);
                    notificationDialog.show();
                    return;
                }
                Context context = page.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    context = null;
                }
                // The dialog is stored on the page before being configured, so a later type 1
                // click or the type 2 dismiss acts on this same instance.
                page.notificationDialog = new NotificationDialog(context);
                NotificationDialog notificationDialog3 = page.notificationDialog;
                Intrinsics.checkNotNull(notificationDialog3);
                // Made non-cancelable before it is first shown; the button's type 2 listener is
                // what closes it here.
                notificationDialog3.setCancelable(false);
                NotificationDialog notificationDialog4 = page.notificationDialog;
                Intrinsics.checkNotNull(notificationDialog4);
                Context context2 = page.context;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    context2 = null;
                }
                // The message text comes from the page's context, which must be set by now or the
                // same uninitialized-property exception is thrown.
                notificationDialog4.setMessage(context2.getString(R.string.setting_ap_change));
                NotificationDialog notificationDialog5 = page.notificationDialog;
                Intrinsics.checkNotNull(notificationDialog5);
                notificationDialog5.setOnButtonClickedListener(new SettingClickListener(page, 2));
                NotificationDialog notificationDialog6 = page.notificationDialog;
                Intrinsics.checkNotNull(notificationDialog6);
                notificationDialog6.setOnDismissListener(new DialogDismissListener(page, 2));
                NotificationDialog notificationDialog7 = page.notificationDialog;
                Intrinsics.checkNotNull(notificationDialog7);
                notificationDialog7.show();
                return;
            // Assumes type 1 has already built the dialog; if it never was, checkNotNull throws
            // here.
            default:
                int i3 = ThemeDeviceSettingsHolder.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(page, "this$0");
                NotificationDialog notificationDialog8 = page.notificationDialog;
                Intrinsics.checkNotNull(notificationDialog8);
                notificationDialog8.dismiss();
                return;
        }
    }
}
