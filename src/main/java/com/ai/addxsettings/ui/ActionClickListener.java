/*
 * Dispatches clicks for several unrelated screens through one listener. The constructor stores
 * three untyped objects and a kind, and onClick casts them back to the types that kind expects, so
 * callers must put objects in the slots each case reads. Kinds cover deleting an activity zone,
 * cancelling a device share, triggering a camera alarm, toggling mute, closing the preset-location
 * panel and cancelling a preset-location dialog, with separate cases for LiveAddxVideoView and
 * DemoLiveVideoView. Every case returns after its work, so none falls through.
 */
package com.ai.addxsettings.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import ap.connect.WelroVoManager;
import app.audio.LiveVideoControls;
import app.audio.SetAlarmSubscriber;
import app.audio.VideoPlayer;
import app.livevideo.AlarmSetSubscriber;
import app.player.Player2;
import share.CancelShareSubscriber;

import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.SharedStatueResponse;
import com.ai.addx.model.request.CancelShareDeviceEntry;
import com.ai.addx.model.request.ZoneDeleteEntry;
import com.ai.addxbase.view.dialog.CommonCornerDialog;
import com.ai.addxnet.AddxApiClient;
import com.ai.addxsettings.ui.share.DeviceSharedAdminActivity;
import com.ai.addxvideo.addxvideoplay.LiveAddxVideoView;
import com.ai.addxvideo.addxvideoplay.PreLocationAdapter;
import com.ai.addxvideo.addxvideoplay.view.ZoneView;
import com.evvera.iot.module.ipc.content.videoview.DemoLiveVideoView;
import com.xsense.security.R;

import kotlin.jvm.internal.Intrinsics;

// Click handler shared by several screens; kind selects the action.
public final class ActionClickListener implements View.OnClickListener {

    /**
     * First slot; each case casts it to a different type, so an object that does not match the
     * kind throws ClassCastException at click time.
     */
    private final Object target;
    /**
     * Second slot; the first constructor fills it from its dialog argument, the second from its
     * second argument.
     */
    private final Object data;
    /**
     * Third slot; the first constructor fills it from the listener argument, the second from its
     * last object argument.
     */
    private final Object extra;


    /**
     * Picks the branch in onClick: 0 to 7 select a case, and any other value falls to the default
     * mute toggle for DemoLiveVideoView.
     */
    private final int kind;

    /**
     * The argument order differs from the slots: the dialog goes to data and the ring listener to
     * extra, which is how the alarm cases 2 and 6 read them.
     */
    public ActionClickListener(FrameLayout layout, LiveVideoControls.RingListener listener, CommonCornerDialog dialog, int kind) {
        this.kind = kind;

        this.target = layout;
        this.extra = listener;
        this.data = dialog;
    }

    /**
     * General form for the other kinds; arguments map in order to target, data and extra, whatever
     * their parameter names say.
     */
    public ActionClickListener(Object target, Object alarmDialog, Object startType, int kind) {
        this.kind = kind;

        this.target = target;
        this.data = alarmDialog;
        this.extra = startType;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                // Kind 0: target is the zone screen, data the confirm dialog, extra the zone to
                // delete.
                final ZoneActivity target = (ZoneActivity) this.target;
                final CommonCornerDialog dialog = (CommonCornerDialog) this.data;
                final ZoneView.Zone zone = (ZoneView.Zone) this.extra;
                {
                    // The dialog is dismissed before any check, so it closes even when no request
                    // is sent.
                    dialog.dismiss();
                    // A zone whose id is -1000 is never sent for deletion; only full screen is
                    // left, if it is active.
                    if (zone.getZoneId() == -1000) {
                        target.exitFullScreenIfNeeded();
                        return;
                    }

                    final int zoneId = zone.getZoneId();
                    final ZoneDeleteEntry request = new ZoneDeleteEntry();
                    request.setId(zoneId);
                    request.setSerialNumber(target.device.getSerialNumber());
                    // The delete request is keyed by the zone id plus the device serial number,
                    // and the view model carries it out.
                    target.viewModel.deleteActivityZone(request);
                }
                return;
            }
            case 1: {
                // Kind 1: target is the share admin screen, data the confirm dialog, extra the
                // shared user whose access is removed.
                final DeviceSharedAdminActivity activity = (DeviceSharedAdminActivity) this.target;
                final CommonCornerDialog dialog = (CommonCornerDialog) this.data;
                final SharedStatueResponse.SharedStatueData.SharedUser data = (SharedStatueResponse.SharedStatueData.SharedUser) this.extra;
                {
                    CancelShareDeviceEntry entry = new CancelShareDeviceEntry();
                    entry.setSerialNumber(data.getSerialNumber());
                    entry.setTargetId(data.getUserId());
                    // The dialog is not dismissed here; it is passed to CancelShareSubscriber
                    // together with the user, and that subscriber handles the response.
                    AddxApiClient.getInstance().cancelShareDevice(entry, new CancelShareSubscriber(activity, activity
                            .getContext(), dialog, data));
                }
                return;
            }
            case 2: {
                final LiveAddxVideoView liveVideoView = (LiveAddxVideoView) this.target;
                final LiveVideoControls.RingListener kind = (LiveVideoControls.RingListener) this.extra;
                final Dialog alarmDialog = (CommonCornerDialog) this.data;
                {
                    // Kind 2: the triggered flag and the ring listener are stored on the view
                    // before the alarm is sent.
                    liveVideoView.alarmTriggered = true;
                    liveVideoView.alarmListener = kind;

                    // AP devices take the alarm through the local player, and if that player is
                    // null nothing is sent, yet the dialog still closes. All other devices go to
                    // the server by serial number.
                    if (WelroVoManager.Companion.getINSTANCE().isWelroVo(
                            liveVideoView.getDataSourceBean())) {

                        Player2 iAddxPlayer = liveVideoView.getIAddxPlayer();
                        if (null != iAddxPlayer) {

                            iAddxPlayer.setAlarm(liveVideoView.alarmCallback);
                        }
                    } else {
                        AddxApiClient.getInstance().doAlarm(liveVideoView.getDataSourceBean()
                                .getSerialNumber(), new SetAlarmSubscriber(liveVideoView));
                    }
                    // Dismissal and hiding the navigation keys run on both paths, straight after
                    // the request is started.
                    alarmDialog.dismiss();
                    liveVideoView.hideNavKey();
                    return;
                }
            }
            case 3: {
                final View startType = (View) this.target;
                final LiveAddxVideoView targetZone = (LiveAddxVideoView) this.data;
                final DeviceBean targetCount = (DeviceBean) this.extra;
                {

                    // Kind 3: the button is disabled first, so it takes no further taps while this
                    // change runs; the a_2 callback receives the button and tag 1.
                    startType.setEnabled(false);
                    Boolean tempMuteState = null;
                    if (targetZone.muteView != null) {
                        tempMuteState = targetZone.muteView.isSelected();
                    }
                    // Throws when muteView is null, since tempMuteState stays null in that case;
                    // the mute view must exist before this click.
                    Intrinsics.checkNotNull(tempMuteState);

                    // Sends the opposite of the mute view's selected flag: selected true sends
                    // false, and false sends true.
                    targetZone.setMuteState(targetCount, !tempMuteState,
                            new androidx.core.view.inputmethod.a_2(startType, 1));

                }
                return;
            }
            case 4: {
                final LiveAddxVideoView addxVideoViewPlayer = (LiveAddxVideoView) this.target;
                final DeviceBean targetZone = (DeviceBean) this.data;
                final PreLocationAdapter targetCount = (PreLocationAdapter) this.extra;
                {

                    // Kind 4: hides the preset-location panel and shows the rocker and mic
                    // container; both lookups are null-checked, but both panel states are recorded
                    // either way.
                    final View layoutPreLocation = addxVideoViewPlayer._$_findCachedViewById(R.id.layout_pre_location);
                    if (layoutPreLocation != null) {
                        layoutPreLocation.setVisibility(View.GONE);
                    }

                    final View rlRockerAndMicContainer = addxVideoViewPlayer._$_findCachedViewById(R.id.rl_rocker_and_mic_container);
                    if (rlRockerAndMicContainer != null) {
                        rlRockerAndMicContainer.setVisibility(View.VISIBLE);
                    }
                    addxVideoViewPlayer.updatePanelState(R.id.rl_rocker_and_mic_container, true);
                    addxVideoViewPlayer.updatePanelState(R.id.layout_pre_location, false);

                    // Leaving the panel also ends delete mode: the button gets its delete label
                    // and icon back, and the adapter is told the mode is off and redrawn.
                    if (addxVideoViewPlayer.preDeleteMode) {
                        addxVideoViewPlayer.preDeleteMode = false;
                        //修改删除按钮状态
                        TextView tvCompleteDelete = (TextView) addxVideoViewPlayer._$_findCachedViewById(R.id.tv_complete_delete);
                        tvCompleteDelete.setText(addxVideoViewPlayer.getActivityContext().getString(R.string.delete));
                        ((ImageView) addxVideoViewPlayer._$_findCachedViewById(R.id.iv_complete_delete)).setImageResource(R.mipmap.compelete_delete);
                        targetCount.setPreDeletePositionMode(addxVideoViewPlayer.preDeleteMode);
                        targetCount.notifyDataSetChanged();
                    }
                }
                return;
            }
            case 5: {
                final PreLocationAdapter target = (PreLocationAdapter) this.target;
                final androidx.appcompat.app.AlertDialog cancelDialog = (AlertDialog) this.data;
                final VideoPlayer startType = (VideoPlayer) this.extra;
                {

                    // Kind 5: closes the dialog and reports the preset-location outcome as not
                    // successful, passing the player's full-screen flag and the reason text.
                    cancelDialog.dismiss();
                    target.reportPreLocationOutcome(startType.isFullScreen(), false, "cancel by user:");
                    return;
                }
            }
            case 6: {
                final DemoLiveVideoView videoViewPlayer = (DemoLiveVideoView) this.target;
                final LiveVideoControls.RingListener targetZone = (LiveVideoControls.RingListener) this.extra;
                final Dialog alarmDialog = (CommonCornerDialog) this.data;
                {

                    // Kind 6 repeats kind 2 for DemoLiveVideoView and uses AlarmSetSubscriber on
                    // the server path.
                    videoViewPlayer.alarmTriggered = true;
                    videoViewPlayer.alarmListener = targetZone;

                    if (WelroVoManager.Companion.getINSTANCE().isWelroVo(
                            videoViewPlayer.getDataSourceBean())) {

                        Player2 iAddxPlayer = videoViewPlayer.getIAddxPlayer();
                        if (null != iAddxPlayer) {

                            iAddxPlayer.setAlarm(videoViewPlayer.alarmCallback);
                        }
                    } else {
                        AddxApiClient.getInstance().doAlarm(videoViewPlayer.getDataSourceBean()
                                .getSerialNumber(), new AlarmSetSubscriber(videoViewPlayer));
                    }
                    alarmDialog.dismiss();
                    videoViewPlayer.hideNavKey();
                    return;
                }
            }
            case 7: {
                final DemoLiveVideoView liveAddxVideoView = (DemoLiveVideoView) this.target;
                final DeviceBean targetZone = (DeviceBean) this.data;
                final PreLocationAdapter targetCount = (PreLocationAdapter) this.extra;
                {

                    // Kind 7 repeats kind 4 for DemoLiveVideoView; view lookups use
                    // com.evvera.iot ids, while panel states and resources use R from
                    // com.xsense.security.
                    final View layoutPreLocation = liveAddxVideoView._$_findCachedViewById(com.evvera.iot.R.id.layout_pre_location);
                    if (layoutPreLocation != null) {
                        layoutPreLocation.setVisibility(View.GONE);
                    }

                    final View rlRockerAndMicContainer = liveAddxVideoView._$_findCachedViewById(com.evvera.iot.R.id.rl_rocker_and_mic_container);
                    if (rlRockerAndMicContainer != null) {
                        rlRockerAndMicContainer.setVisibility(View.VISIBLE);
                    }
                    liveAddxVideoView.updatePanelState(R.id.rl_rocker_and_mic_container, true);
                    liveAddxVideoView.updatePanelState(R.id.layout_pre_location, false);

                    if (liveAddxVideoView.preDeleteMode) {
                        liveAddxVideoView.preDeleteMode = false;
                        //修改删除按钮状态
                        TextView tvCompleteDelete = (TextView) liveAddxVideoView._$_findCachedViewById(com.evvera.iot.R.id.tv_complete_delete);
                        tvCompleteDelete.setText(liveAddxVideoView.getActivityContext().getString(R.string.delete));
                        ((ImageView) liveAddxVideoView._$_findCachedViewById(com.evvera.iot.R.id.iv_complete_delete)).setImageResource(R.mipmap.compelete_delete);
                        targetCount.setPreDeletePositionMode(liveAddxVideoView.preDeleteMode);
                        targetCount.notifyDataSetChanged();
                    }
                }
                return;
            }
            default: {
                final View targetZone = (View) this.target;
                final DemoLiveVideoView targetCount = (DemoLiveVideoView) this.data;
                final DeviceBean delete = (DeviceBean) this.extra;
                {

                    // Any other kind repeats kind 3 for DemoLiveVideoView and passes tag 3 to the
                    // a_2 callback instead of 1.
                    targetZone.setEnabled(false);
                    Boolean tempMuteState = null;
                    if (targetCount.muteView != null) {
                        tempMuteState = targetCount.muteView.isSelected();
                    }
                    Intrinsics.checkNotNull(tempMuteState);

                    targetCount.setMuteState(delete, !tempMuteState,
                            new androidx.core.view.inputmethod.a_2(targetZone, 3));

                    return;
                }
            }
        }
    }
}
