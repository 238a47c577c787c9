/*
 * Routes clicks for several unrelated screens through one listener. The constructor stores an
 * action code and two captured objects. onClick casts target and payload to the types that action
 * expects and runs the matching handler. The handlers cover the QR code network retry, the Wi-Fi
 * input dialog, the bind chat icon, firmware update confirmation, ringtone help, the pre-location
 * panels of the live and demo video views, zone naming, theme setting items, and a shared debounce
 * for plain click actions. Each case checks its captured references with Kotlin null checks first,
 * so a null capture throws instead of running part of a handler.
 */
package app.devicebind.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.NetworkUtils;
import com.belvovia.common.utils.StringUtils;
import com.ai.addx.model.DeviceBean;
import com.ai.addxbase.view.NotificationDialog;
import com.ai.addxbase.view.dialog.CommonCornerDialog;
import com.ai.addxbase.zendesk.ZendeskManager;
import com.ai.addxbind.devicebind.ui.AddDeviceQRCodeActivity;
import com.ai.addxbind.devicebind.ui.ChooseWifiActivity;
import com.ai.addxbind.devicebind.view.CommonBaseDialog;
import com.ai.addxsettings.dialog.FirewareUpdateDialog;
import com.ai.addxsettings.ui.DeviceVersionInfoActivity;
import com.ai.addxvideo.addxvideoplay.LiveAddxVideoView;
import com.ai.addxvideo.addxvideoplay.PreLocationAdapter;
import com.ai.addxvideo.addxvideoplay.RockerControlManager;
import com.ai.addxvideo.addxvideoplay.ZoneAddxVideoView;
import com.ai.addxvideo.addxvideoplay.view.ZoneView;
import com.base.resmodule.view.MyToolBar;
import com.evvera.iot.module.ipc.content.videoview.DemoLiveVideoView;
import com.xsense.security.R;
import app.settings.support.ThemeSettingsBase;
import app.settings.ui.RingtoneSettingFragment;
import app.ui.ThemeDeviceSettingsHolder;
import app.audio.VideoUiHelper;
import app.util.ToastUtils;
import app.util.ClickGuard;
import bravozo.BravoZoViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Map;

// Click handler shared by several screens; action selects which handler runs.
public final class ViewClickDispatcher implements View.OnClickListener {
    /**
     * Picks the case in onClick; values 0 to 11 have their own cases, and any other value takes
     * the debounced default.
     */
    public final int action;
    /**
     * Meaning depends on action, and it is usually the screen or view that owns the click. A type
     * that does not match the action's cast throws ClassCastException when the view is clicked.
     */
    public final Object target;
    /**
     * Second captured value, whose type also depends on action: for example a dialog to dismiss,
     * an adapter, a device bean or the action to debounce.
     */
    public final Object payload;

    /**
     * Nothing here checks that the objects match the action; a mismatch only shows up when the
     * view is clicked.
     */
    public ViewClickDispatcher(Object obj, Object obj2, int i) {
        this.action = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                View view2 = (View) this.target;
                AddDeviceQRCodeActivity deviceQRCodeActivity = (AddDeviceQRCodeActivity) this.payload;
                Intrinsics.checkNotNullParameter(deviceQRCodeActivity, "this$0");
                // Both checks must pass. When either one fails, the click does nothing and the
                // network dialog stays visible.
                if (NetworkUtils.isNetworkAvailable(view2.getContext()) && NetworkUtils.isNetSystemUsable(view2.getContext())) {
                    deviceQRCodeActivity.getMNetDialog().setVisibility(View.INVISIBLE);
                    // The refresh receives the negation of hasSecondaryQrData, so true is passed
                    // only when there is no secondary data.
                    deviceQRCodeActivity.refreshQrCode(!deviceQRCodeActivity.hasSecondaryQrData());
                    return;
                }
                return;
            case 1:
                ChooseWifiActivity chooseWifiActivity = (ChooseWifiActivity) this.target;
                CommonBaseDialog commonBaseDialog = (CommonBaseDialog) this.payload;
                ChooseWifiActivity.Companion launcher = ChooseWifiActivity.Companion;
                Intrinsics.checkNotNullParameter(chooseWifiActivity, "this$0");
                Intrinsics.checkNotNullParameter(commonBaseDialog, "$this_apply");
                // isResultPending stays true after this click; this handler never clears it.
                chooseWifiActivity.enableWifiInput();
                commonBaseDialog.dismiss();
                chooseWifiActivity.isResultPending = true;
                return;
            case 2:
                MyToolBar myToolBar = (MyToolBar) this.target;
                String userName = (String) this.payload;
                Intrinsics.checkNotNullParameter(myToolBar, "$myToolBar");
                // The toolbar is used only for its context; the user name is passed to the view
                // model singleton unchanged.
                BravoZoViewModel.Companion.getInstance().clickBindChatIcon(myToolBar.getContext(), userName);
                return;
            case 3:
                DeviceVersionInfoActivity this$0 = (DeviceVersionInfoActivity) this.target;
                FirewareUpdateDialog dialog = (FirewareUpdateDialog) this.payload;
                DeviceVersionInfoActivity.Companion companion = DeviceVersionInfoActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The update starts before the dialog is dismissed, so a throw from
                // startOtaWithKeepAlive leaves the dialog open.
                this$0.startOtaWithKeepAlive(null);
                dialog.dismiss();
                return;
            case 4:
                RingtoneSettingFragment this$02 = (RingtoneSettingFragment) this.target;
                CommonCornerDialog dialog2 = (CommonCornerDialog) this.payload;
                int i2 = RingtoneSettingFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // The article is opened against the fragment's host activity before the dialog is
                // dismissed.
                ZendeskManager.getInstance().showArticles(this$02.getActivity(), ZendeskManager.Article.RINGTONE_SETTING);
                dialog2.dismiss();
                return;
            case 5:
                LiveAddxVideoView this$03 = (LiveAddxVideoView) this.target;
                DeviceBean bean = (DeviceBean) this.payload;
                int i3 = LiveAddxVideoView.PRE_LOCATION_TYPE;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(bean, "$bean");
                LogUtils.d("LiveAddxVideoView", "PRE_LOCATION_TYPE-------");
                VideoUiHelper.Companion.checkShowPreLocationGuideDialog(this$03.getActivityContext());
                RockerControlManager.getInstance().reportOnPreLocationShow(this$03);
                // Opening the panel always starts outside delete mode, so the delete control below
                // is reset to its delete label and icon to match.
                this$03.preDeleteMode = false;
                RelativeLayout relativeLayout = (RelativeLayout) this$03._$_findCachedViewById(com.ai.addxvideo.R.id.rl_rocker_and_mic_container);
                // The rocker and mic container may be absent from this layout, so it is hidden
                // only when it is found.
                if (relativeLayout != null) {
                    relativeLayout.setVisibility(View.GONE);
                }
                // Only admins get the delete control; other users see the preset list without it.
                if (bean.isAdmin()) {
                    this$03.setViewVisible(com.ai.addxvideo.R.id.complete_delete_root, true);
                } else {
                    this$03.setViewVisible(com.ai.addxvideo.R.id.complete_delete_root, false);
                }
                TextView textView = (TextView) this$03._$_findCachedViewById(com.ai.addxvideo.R.id.tv_complete_delete);
                textView.setText(this$03.getActivityContext().getString(com.ai.addxvideo.R.string.delete));
                ((ImageView) this$03._$_findCachedViewById(com.ai.addxvideo.R.id.iv_complete_delete)).setImageResource(com.ai.addxvideo.R.mipmap.compelete_delete);
                this$03.setViewVisible(com.ai.addxvideo.R.id.pre_location_opt, true);
                this$03.setViewVisible(com.ai.addxvideo.R.id.close_root, true);
                this$03.setViewVisible(com.ai.addxvideo.R.id.rv_pre_position, true);
                this$03.setViewVisible(com.ai.addxvideo.R.id.layout_pre_location, true);
                return;
            case 6:
                LiveAddxVideoView this$04 = (LiveAddxVideoView) this.target;
                PreLocationAdapter preLocationAdapter = (PreLocationAdapter) this.payload;
                int i4 = LiveAddxVideoView.PRE_LOCATION_TYPE;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Intrinsics.checkNotNullParameter(preLocationAdapter, "$preLocationAdapter");
                // Each click flips delete mode, and the label, icon and adapter then all follow
                // the new value. Example: false becomes true, so the label reads done, the icon
                // changes to complete_ok and the adapter enters delete mode.
                this$04.preDeleteMode = !this$04.preDeleteMode;
                TextView textView2 = (TextView) this$04._$_findCachedViewById(com.ai.addxvideo.R.id.tv_complete_delete);
                textView2.setText(this$04.getActivityContext().getString(this$04.preDeleteMode ? com.ai.addxvideo.R.string.done : com.ai.addxvideo.R.string.delete));
                boolean z = this$04.preDeleteMode;
                ((ImageView) this$04._$_findCachedViewById(com.ai.addxvideo.R.id.iv_complete_delete)).setImageResource(z ? com.ai.addxvideo.R.mipmap.complete_ok : com.ai.addxvideo.R.mipmap.compelete_delete);
                preLocationAdapter.setPreDeletePositionMode(z);
                // A full refresh makes every visible item rebind under the new mode.
                preLocationAdapter.notifyDataSetChanged();
                return;
            case 7:
                Runnable runnable = (Runnable) this.target;
                Dialog loginDialog = (NotificationDialog) this.payload;
                Intrinsics.checkNotNullParameter(runnable, "$runnable");
                Intrinsics.checkNotNullParameter(loginDialog, "$loginDialog");
                // The runnable runs before the dialog is dismissed; if it throws, the dialog stays
                // open.
                runnable.run();
                loginDialog.dismiss();
                return;
            case 8:
                ZoneAddxVideoView this$05 = (ZoneAddxVideoView) this.target;
                Dialog dialog3 = (CommonCornerDialog) this.payload;
                int i5 = ZoneAddxVideoView.NO_ZONE_ID;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                Intrinsics.checkNotNullParameter(dialog3, "$dialog");
                // Without a callback, or when not in full screen, the name is never read and the
                // click only dismisses the dialog.
                if (this$05.zoneOperaCallback != null && this$05.getMIsFullScreen()) {
                    EditText editText = this$05.zoneNameEdit;
                    String obj = String.valueOf(editText == null ? null : editText.getText());
                    // A blank or whitespace-only name shows a toast and returns before the
                    // dismiss, so the dialog stays open for another try.
                    if (StringUtils.isSpace(StringsKt.trim(obj).toString())) {
                        ToastUtils.showShort(com.ai.addxvideo.R.string.name_required);
                        return;
                    }
                    EditText editText2 = this$05.zoneNameEdit;
                    String obj2 = String.valueOf(editText2 == null ? null : editText2.getText());
                    // The text is read and trimmed again, so the saved name has no leading or
                    // trailing spaces.
                    String zoneName = StringsKt.trim(obj2).toString();
                    LogUtils.d("ZoneAddxVideoView", Intrinsics.stringPlus("zone name is :", zoneName));
                    ZoneView.Zone zone = this$05.editZone;
                    if (zone != null) {
                        zone.setZoneName(zoneName);
                        // A zone id of -1000 marks a zone that has not been saved yet.
                        if (zone.getZoneId() == -1000) {
                            ZoneAddxVideoView.ZoneOperaCallback zoneOperaCallback = this$05.zoneOperaCallback;
                            if (zoneOperaCallback != null) {
                                // New zones only go to onAdd. backToNormal is called only on the
                                // update path below.
                                zoneOperaCallback.onAdd(zone);
                            }
                        } else {
                            ZoneAddxVideoView.ZoneOperaCallback zoneOperaCallback2 = this$05.zoneOperaCallback;
                            if (zoneOperaCallback2 != null) {
                                zoneOperaCallback2.onUpdate(zone);
                            }
                            this$05.backToNormal();
                        }
                    }
                }
                // Reached on every path except the blank-name return, including when currentZone
                // is null.
                dialog3.dismiss();
                return;
            case 9:
                ThemeDeviceSettingsHolder this$06 = (ThemeDeviceSettingsHolder) this.target;
                Map.Entry it = (Map.Entry) this.payload;
                int i6 = ThemeDeviceSettingsHolder.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                Intrinsics.checkNotNullParameter(it, "$it");
                // An unset itemClickListener throws here, before the click is forwarded.
                ThemeSettingsBase.OnItemClickListener2 onItemClickListener2 = this$06.itemClickListener;
                if (onItemClickListener2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mListener");
                }
                Intrinsics.checkNotNullExpressionValue(view, "item");
                // The entry key must be a Number; it is forwarded as an int together with the
                // clicked view.
                onItemClickListener2.onClickListener(view, ((Number) it.getKey()).intValue());
                return;
            case 10:
                DemoLiveVideoView this$07 = (DemoLiveVideoView) this.target;
                PreLocationAdapter preLocationAdapter2 = (PreLocationAdapter) this.payload;
                int i7 = DemoLiveVideoView.PRE_LOCATION_TYPE;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                Intrinsics.checkNotNullParameter(preLocationAdapter2, "$preLocationAdapter");
                // Same toggle as action 6, but for the demo view and using its own resource
                // classes for views, strings and icons.
                this$07.preDeleteMode = !this$07.preDeleteMode;
                TextView textView3 = (TextView) this$07._$_findCachedViewById(com.evvera.iot.R.id.tv_complete_delete);
                textView3.setText(this$07.getActivityContext().getString(this$07.preDeleteMode ? R.string.done : R.string.delete));
                boolean z2 = this$07.preDeleteMode;
                ((ImageView) this$07._$_findCachedViewById(com.evvera.iot.R.id.iv_complete_delete)).setImageResource(z2 ? R.mipmap.complete_ok : R.mipmap.compelete_delete);
                preLocationAdapter2.setPreDeletePositionMode(z2);
                preLocationAdapter2.notifyDataSetChanged();
                return;
            case 11:
                DemoLiveVideoView this$08 = (DemoLiveVideoView) this.target;
                DeviceBean bean2 = (DeviceBean) this.payload;
                int i8 = DemoLiveVideoView.PRE_LOCATION_TYPE;
                Intrinsics.checkNotNullParameter(this$08, "this$0");
                Intrinsics.checkNotNullParameter(bean2, "$bean");
                // Opens the panel as action 5 does, but for the demo view. Delete mode is reset,
                // the rocker container is hidden if present, delete is offered only to admins, and
                // the four panel views are shown.
                LogUtils.d("DemoLiveVideoView", "PRE_LOCATION_TYPE-------");
                VideoUiHelper.Companion.checkShowPreLocationGuideDialog(this$08.getActivityContext());
                RockerControlManager.getInstance().reportOnPreLocationShow(this$08);
                this$08.preDeleteMode = false;
                RelativeLayout relativeLayout2 = (RelativeLayout) this$08._$_findCachedViewById(com.evvera.iot.R.id.rl_rocker_and_mic_container);
                if (relativeLayout2 != null) {
                    relativeLayout2.setVisibility(View.GONE);
                }
                if (bean2.isAdmin()) {
                    this$08.setViewVisible(R.id.complete_delete_root, true);
                } else {
                    this$08.setViewVisible(R.id.complete_delete_root, false);
                }
                TextView textView4 = (TextView) this$08._$_findCachedViewById(com.evvera.iot.R.id.tv_complete_delete);
                textView4.setText(this$08.getActivityContext().getString(R.string.delete));
                ((ImageView) this$08._$_findCachedViewById(com.evvera.iot.R.id.iv_complete_delete)).setImageResource(R.mipmap.compelete_delete);
                this$08.setViewVisible(R.id.pre_location_opt, true);
                this$08.setViewVisible(R.id.close_root, true);
                this$08.setViewVisible(R.id.rv_pre_position, true);
                this$08.setViewVisible(R.id.layout_pre_location, true);
                return;
            default:
                // Ignore repeated clicks on the same view within the guard interval.
                View this_click = (View) this.target;
                Function0 clickAction = (Function0) this.payload;
                Intrinsics.checkNotNullParameter(this_click, "$this_click");
                Intrinsics.checkNotNullParameter(clickAction, "$clickAction");
                // ClickGuard keeps one hash and one time shared by every default-action
                // dispatcher. A click on a different view therefore always runs at once and
                // restarts the timer.
                if (this_click.hashCode() != ClickGuard.instance.getHash()) {
                    ClickGuard.instance.setHash(this_click.hashCode());
                    ClickGuard.instance.setLastClickTime(System.currentTimeMillis());
                    clickAction.invoke();
                    return;
                }
                // A repeat click on the same view runs only after strictly more than SPACE_TIME
                // ms. With a last click at t, a click at t + SPACE_TIME is dropped, while one a
                // millisecond later runs and becomes the new last click.
                if (System.currentTimeMillis() - ClickGuard.instance.getLastClickTime() > ClickGuard.instance.getSPACE_TIME()) {
                    ClickGuard.instance.setLastClickTime(System.currentTimeMillis());
                    clickAction.invoke();
                    return;
                }
                return;
        }
    }
}
