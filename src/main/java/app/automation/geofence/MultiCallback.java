/*
 * Routes callbacks from many interfaces to a target object held in f$0. The interfaces include
 * list selection, futures, media3 listener events, P2P offers, permission results, RxJava actions,
 * UDP messages and seek bars. The constructor stores that target with an integer selector,
 * $r8$classId. Each interface method switches on the selector to decide how to cast f$0 and which
 * target method to call, so the same selector value means a different target in each method.
 * Callers must pair the right selector and target type with the interface method actually invoked,
 * or the cast in the chosen branch throws ClassCastException.
 */
package app.automation.geofence;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.FlagSet;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.a4x.player.A4xCommonEntity;
import com.a4x.player.internal.A4xSignal;
import com.a4x.player.internal.CommonEntry;
import com.a4x.player.internal.MediaPlayerImpl;
import com.a4x.player.internal.P2PConnection;
import com.belvovia.common.steps.PageStep;
import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.MultiItemTimeZone;
import com.ai.addx.model.RecordBean;
import com.ai.addx.model.UserConfigBean;
import com.ai.addx.model.request.DeleteRecordResponse;
import com.ai.addx.model.request.SerialNoEntry;
import com.ai.addx.model.response.GetShareTokenResponse;
import com.ai.addxbase.IDeviceClient;
import com.ai.addxbind.devicebind.ui.ScanQrCodeOtherActivity;
import com.ai.addxnet.AddxApiClient;
import com.ai.addxsettings.service.SDFormatService;
import com.ai.addxsettings.ui.SelectTimeZoneActivity;
import com.ai.addxsettings.ui.ZoneActivity;
import com.ai.addxsettings.view.MyWaveBar;
import com.ai.addxsettings.view.picker.PickerView;
import com.ai.addxvideo.addxvideoplay.LiveAddxVideoView;
import com.ai.addxvideo.addxvideoplay.PreLocationAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.evvera.iot.ams.config.ConfigResult;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.base.BaseExitActivity;
import com.evvera.iot.bean.result.AutomationInfoBean;
import com.evvera.iot.bean.result.WaterLaterTimeItem;
import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.evvera.iot.bean.shadow.LightShadowBean;
import com.evvera.iot.callback.OnItemSelectListener;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.dialog.BottomGirdDialog;
import com.evvera.iot.dialog.BottomListDialog;
import com.evvera.iot.dialog.BottomPickerViewDialog;
import com.evvera.iot.dialog.CoRFAudioDialog;
import com.evvera.iot.dialog.DrivewayAudioDialog;
import com.evvera.iot.dialog.TipNoIconDialog2;
import com.evvera.iot.module.auto.GpsGeofenceActivity;
import com.evvera.iot.module.ipc.content.IpcDeviceMainActivity;
import com.evvera.iot.module.ipc.content.IpcSettingShareActivity;
import com.evvera.iot.module.ipc.content.PirVideoActivity;
import com.evvera.iot.module.light.content.SBS50LightAutoSettingsActivity;
import com.evvera.iot.module.main.content.MainHouseFragment;
import com.evvera.iot.module.main.content.MainModeFragment;
import com.evvera.iot.module.setting.device.content.SmartArkSettingActivity;
import com.evvera.iot.module.setting.house.content.HouseCreateActivity;
import com.evvera.iot.module.setting.mode.content.ModeSettingsActivity;
import com.evvera.iot.module.setting.sbs50.content.SBS50DrivewayAlarmPushIntervalActivity;
import com.evvera.iot.module.setting.security.content.SecurityAlarmDelayActivity;
import com.evvera.iot.module.setting.security.content.SecurityDispatchActivity;
import com.evvera.iot.module.setting.security.content.SecurityHistoryActivity;
import com.evvera.iot.module.setting.security.content.SecurityImmunityActivity;
import com.evvera.iot.module.setting.security.content.SecuritySettingPinCodeActivity;
import com.evvera.iot.module.setting.security.content.SecuritySettingPinCodeCreateActivity;
import com.evvera.iot.module.setting.security.content.SecuritySettingPoliceAddressActivity;
import com.evvera.iot.module.setting.user.content.AccountSettingsActivity;
import com.evvera.iot.module.setting.user.content.GoogleAsPinListActivity;
import com.evvera.iot.view.VerifyCodeView;
import com.evvera.iot.view.VoiceSeekBar;
import com.google.android.gms.maps.model.LatLng;
import com.google.common.util.concurrent.ListenableFuture;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.xsense.security.R;

import account.AccountPermissionConsumer;
import app.alarm3.AccountDataStore;
import app.alarm3.LogWriter;
import app.audio.LiveVideoControls;
import app.audio.VideoPlayer;
import app.activation.ActivationCodeDialog;
import app.activation.DeviceBottomDialog;
import app.device.station.ConfigController;
import app.ipc.IpcHelper;
import app.ipc.callback.IpcDeviceMainLoadCallback;
import app.ipc.callback.PermissionErrorConsumer;
import app.listener.ActivityActionListener;
import app.log.AppLog;
import app.mvp.BaseRecyclerAdapter;
import app.mvp.FinishWithResultListener;
import app.mvp.ResultCallback;
import app.permission.PermissionPageStep;
import app.player.BitmapCallback;
import app.player.PlayerListener;
import app.player.WebrtcPlayerWrap;
import app.security.listener.PermissionResultConsumer;
import app.settings.support.ThemeSettingsBase;
import app.ui.ThemeDeviceSettingsHolder;
import app.udp.MessageHandler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import media.player.bridge.StringPair;
import media.player.bridge.ReportListener;
import permission.PermissionHelper;
import handler.PermissionHandler;
import f7.OnItemPickListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import app.util.CheckUtils;
import app.util.DateUtils2;
import app.util.PermissionUtils;
import app.util.PreferenceStore;
import app.util.ResourceUtils;
import app.util.ToastUtils;
import entity.ZoneListItem;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.PeerConnection;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Implementing every interface lets one instance type stand in for any of them; the interface
 * method the caller invokes, together with $r8$classId, picks the behaviour.
 */
public final class MultiCallback implements OnItemSelectListener, CallbackToFutureAdapter.Resolver, ListenerSet.Event, ListenerSet.IterationFinishedEvent, TrackSelectionUtil.AdaptiveTrackSelectionFactory, P2PConnection.CreateOfferCallback, PermissionHandler.Callback, Action1, MyWaveBar.WaveListener, BitmapCallback, LiveVideoControls.LightListener, ReportListener, PullToRefreshBase.OnRefreshListener, MessageHandler, OnRightClickListener, VerifyCodeView.OnChangeListener, BaseRecyclerAdapter.OnItemChildClickListener2, OnItemChildClickListener, OnItemPickListener, VoiceSeekBar.TouchResponseListener, IDeviceClient.Callback2 {
    /**
     * Selector fixed at construction and read by each method's own switch; any value without a
     * case falls to that method's default branch (in onItemSelect, for example, every value above
     * 14 reaches the GoogleAsPinListActivity branch).
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * Target set once in the constructor and cast per branch; its runtime type must match the
     * branch that the selector picks.
     */
    public final /* synthetic */ Object f$0;

    /** This callback as an rx Func1; Java lets call(Object) serve Action1 only. */
    public Func1 func() {
        return this::callAsFunc;
    }

    // Func1 entry point; Action1.call below has the same erased signature.
    public Object callAsFunc(Object obj) {
        // Selector 0 ignores the incoming argument and builds the white-light query from the
        // captured SerialNoEntry; every other selector treats the target as a Kotlin Function1 and
        // applies it to the argument.
        switch (this.$r8$classId) {
            case 0:
                SerialNoEntry entry = (SerialNoEntry) this.f$0;
                Intrinsics.checkNotNullParameter(entry, "$entry");
                // The returned Observable comes straight from the shared AddxApiClient instance,
                // so subscribing to it is what issues the query.
                return AddxApiClient.getInstance().queryWhiteLight(entry);
            default:
                Function1 tmp0 = (Function1) this.f$0;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                // The function's result is cast to Observable, so a function returning anything
                // else fails here with ClassCastException.
                return (Observable) tmp0.invoke(obj);
        }
    }

    /**
     * Both Boolean arguments are unboxed before the view null check, so a null flag throws
     * NullPointerException; the two values reach refreshLightUI unchanged and in the same order.
     */
    @Override // app.audio.LiveVideoControls.LightListener
    public void callback(Boolean bool, Boolean bool2) {
        LiveAddxVideoView this$0 = (LiveAddxVideoView) this.f$0;
        boolean booleanValue = bool.booleanValue();
        boolean booleanValue2 = bool2.booleanValue();
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.refreshLightUI(booleanValue, booleanValue2);
    }

    /**
     * Shares one snapshot bitmap with every list item of type 1 or 3; a null bitmap is ignored
     * entirely, leaving items and the list untouched.
     */
    @Override // app.player.BitmapCallback
    public final void completed(final Bitmap bitmap) {
        final ZoneActivity this$0 = (ZoneActivity) this.f$0;
        Objects.requireNonNull(this$0);
        if (bitmap != null) {
            // zoneItems is read through an unchecked cast, so every element must be a ZoneListItem;
            // items of other types keep their current bitmap.
            for (ZoneListItem next : (ArrayList<ZoneListItem>) this$0.zoneItems) {
                if (next.getItemType() == 3 || next.getItemType() == 1) {
                    next.setBitmap(bitmap);
                }
            }
            // The refresh is queued on the list view's message queue, so it runs after every
            // matching item has its bitmap rather than inside this callback.
            this$0.zoneRecyclerView.post(new androidx.activity.c_2(this$0, 13));
        }
    }

    /**
     * Parses a UDP reply as ConfigResult JSON and routes on msgType: "cfgack" goes to onCfgAck,
     * "confirmack" to onConfirmAck, "regSuccack" to onRegSuccAck; any other type only records the
     * station serial.
     */
    @Override // app.udp.MessageHandler
    public final void handleMessage(String str) {
        ConfigController this$0 = (ConfigController) this.f$0;
        boolean equals;
        Objects.requireNonNull(this$0);
        try {
            // Checking cancelled first means packets that arrive after the controller stops are
            // neither logged nor acted on.
            if (!this$0.cancelled) {
                AppLog.d(Intrinsics.stringPlus("UDP 收到消息: ", str));
                LogWriter.getInstance().addLog(Intrinsics.stringPlus("Udp receive msg: ", str));
                // Empty or null payloads only log a warning and never reach gson.
                if (CheckUtils.isEmpty(str)) {
                    AppLog.w("udp result is null.");
                } else {
                    ConfigResult configResult = (ConfigResult) this$0.gson.fromJson(str, ConfigResult.class);
                    // stationSn is overwritten from every parsed message before the type check, so
                    // unrecognised message types still update it.
                    this$0.stationSn = configResult.getStationSN();
                    // Literal-first comparisons make a null msgType compare false instead of
                    // throwing.
                    equals = "cfgack".equals(configResult.getMsgType());
                    if (equals) {
                        this$0.onCfgAck();
                    } else {
                        equals = "confirmack".equals(configResult.getMsgType());
                        if (equals) {
                            this$0.onConfirmAck();
                        } else {
                            equals = "regSuccack".equals(configResult.getMsgType());
                            if (equals) {
                                this$0.onRegSuccAck();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, from malformed JSON or from the ack handlers, is caught and printed
            // here, so one bad packet never propagates to the UDP receiver.
            e.printStackTrace();
        }
    }

    @Override // permissions.PermissionHandler.Callback
    public void onCallback(List list) {
        // Selector 11 finishes a PermissionPageStep with Success only when every permission in the
        // list is granted and Failed otherwise; other selectors drive the QR scan screen.
        switch (this.$r8$classId) {
            case 11:
                PermissionPageStep this$0 = (PermissionPageStep) this.f$0;
                Objects.requireNonNull(this$0);
                this$0.finish(PermissionHelper.isPermissionsAllGranted(list) ? PageStep.PageStepResult.Success : PageStep.PageStepResult.Failed);
                return;
            default:
                ScanQrCodeOtherActivity this$02 = (ScanQrCodeOtherActivity) this.f$0;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(list, "it");
                // Only list.get(0) is inspected, so the list must be non-empty (an empty list
                // throws IndexOutOfBoundsException) and further results are ignored.
                if (((PermissionHandler.PermissionResult) list.get(0)).granted) {
                    // Granted starts scanning and hides the permission prompt with INVISIBLE,
                    // which keeps its layout space; denied shows the prompt with VISIBLE.
                    this$02.startScanAnimation();
                    ((LinearLayout) this$02._$_findCachedViewById(com.ai.addxbind.R.id.permission_root)).setVisibility(View.INVISIBLE);
                    return;
                } else {
                    ((LinearLayout) this$02._$_findCachedViewById(com.ai.addxbind.R.id.permission_root)).setVisibility(View.VISIBLE);
                    return;
                }
        }
    }

    /**
     * Runs once a WebRTC offer exists; i is the error code and str the SDP. Selector 9 sends the
     * offer over MediaPlayerImpl's signal channel; other selectors wrap it as JSON for the
     * player's playControl (changeTransceiverOffer).
     */
    @Override // com.a4x.player.internal.P2PConnection.CreateOfferCallback
    public final void onCreateSucc(int i, String str) {
        String str2;
        switch (this.$r8$classId) {
            case 9:
                MediaPlayerImpl this$0 = (MediaPlayerImpl) this.f$0;
                this$0.traceLog.d("MediaPlayer", "dealPeerIn, createOffer, send sdp offer---webrtc, error=" + i);
                // Only error code 0 proceeds; any other value logs the failure and sends nothing.
                if (i == 0) {
                    // Live playback attaches the resolution to the offer; every other player type
                    // sends an empty string in that slot.
                    if (this$0.playerType == CommonEntry.PlayerType.PLAYER_LIVE) {
                        str2 = this$0.resolution;
                    } else {
                        str2 = "";
                    }
                    String makeSendSdpOffer;
                    // In AP network mode the offer also needs apPlayParam.first; if the param or
                    // its info is null, the offer text becomes empty and is still passed to send
                    // below.
                    if (this$0.networkMode == A4xCommonEntity.NetworkMode.NET_MODE_AP) {
                        StringPair apPlayParam = this$0.apPlayParam;
                        String apInfo = apPlayParam != null ? apPlayParam.first : null;
                        if (apInfo != null) {
                            makeSendSdpOffer = this$0.p2pConnection.makeSendSdpOffer(str, this$0.senderId, this$0.recipientId, this$0.appName, str2, apInfo);
                        } else {
                            com.a4x.player.internal.AppLog.e("MediaPlayer", "mAPPlayParam is invalid");
                            makeSendSdpOffer = "";
                        }
                    } else {
                        // Outside AP mode the AP-info slot is filled with an empty string.
                        makeSendSdpOffer = this$0.p2pConnection.makeSendSdpOffer(str, this$0.senderId, this$0.recipientId, this$0.appName, str2, "");
                    }
                    this$0.traceLog.d("MediaPlayer", "createOffer SUCC and send offer");
                    // A nonzero return from send counts as failure and is only logged; the report
                    // below is issued either way.
                    if (this$0.signalConnection.send(makeSendSdpOffer.getBytes(), makeSendSdpOffer.length(), false) != 0) {
                        this$0.traceLog.e("MediaPlayer", "send offer failed");
                    }
                    // The three flags capture signalling, device and peer-connection state at send
                    // time, giving report text such as "send sdp
                    // offer(appSocketState:true,deviceSocketState:true,p2pConnectState:false,sessionId:...)".
                    Boolean valueOf = Boolean.valueOf(this$0.signalState == A4xSignal.SignalConnState.SIGNAL_CONNECTED);
                    Boolean valueOf2 = Boolean.valueOf(this$0.deviceOnline == CommonEntry.DeviceOnlineState.DEVICE_ONLINE);
                    Boolean valueOf3 = Boolean.valueOf(this$0.p2pConnection.getState() == PeerConnection.PeerConnectionState.CONNECTED);
                    String str3 = "send sdp offer(appSocketState:" + valueOf + ",deviceSocketState:" + valueOf2 + ",p2pConnectState:" + valueOf3 + ",sessionId:" + this$0.p2pConnection.getSessionId() + ")";
                    // The "liveSendOffer" report carries that text plus buildReport with an empty
                    // argument.
                    this$0.reportLogger.report("liveSendOffer", str3, this$0.buildReportInfo(""));
                    return;
                }
                this$0.traceLog.e("MediaPlayer", "dealPeerIn, createOffer failed");
                return;
            default:
                MediaPlayerImpl this$02 = (MediaPlayerImpl) this.f$0;
                Objects.requireNonNull(this$02);
                com.a4x.player.internal.AppLog.d("MediaPlayer", "======DataChannelObserver, CMD_REQUEST_CHANGE_TRANSCEIVER_OFFER, send sdpoffer");
                // Builds an object with "type" set to "offer" and "sdp" set to the created SDP
                // text.
                JSONObject jSONObject2 = new JSONObject();
                try {
                    jSONObject2.put("type", "offer");
                    jSONObject2.put("sdp", str);
                    String offerJson;
                    // Replace the escaped slashes ("\/") that JSONObject emits with plain ones.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Splitting on the regex for a backslash followed by a slash and rejoining
                        // with "/" removes each escape: "a\/b\/c" splits to [a, b, c] and rejoins
                        // as "a/b/c".
                        String[] split = jSONObject2.toString().split("\\\\/");
                        StringBuilder sb = new StringBuilder();
                        // The JSON text always ends with "}", so split never drops a trailing
                        // empty piece and the rejoin loses no slash.
                        if (split.length > 0) {
                            sb.append((CharSequence) split[0]);
                            int length = split.length;
                            for (int i3 = 1; i3 < length; i3++) {
                                sb.append((CharSequence) "/");
                                sb.append((CharSequence) split[i3]);
                            }
                        }
                        offerJson = sb.toString();
                    } else {
                        // The older-API branch does the same join with a while loop that inserts
                        // "/" between consecutive pieces but not after the last, giving identical
                        // output.
                        String[] split2 = jSONObject2.toString().split("\\\\/");
                        StringBuilder sb2 = new StringBuilder();
                        int i4 = 0;
                        while (i4 < split2.length) {
                            sb2.append(split2[i4]);
                            i4++;
                            if (i4 < split2.length) {
                                sb2.append("/");
                            }
                        }
                        offerJson = sb2.toString();
                    }
                    // Flag 2 is Base64.NO_WRAP, so the encoded offer is a single line with no
                    // trailing newline.
                    String encodeToString = Base64.encodeToString(offerJson.getBytes(), 2);
                    // The encoded offer goes to the player's playControl with null as the
                    // second argument.
                    this$02.playControl.changeTransceiverOffer(encodeToString, null);
                    return;
                } catch (JSONException e) {
                    // Only JSONObject.put can throw here; on failure the stack trace is printed
                    // and nothing is sent.
                    e.printStackTrace();
                    return;
                }
        }
    }

    @Override // com.chad.library.adapter.base.listener.OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Selector 25 serves BottomGirdDialog and any other selector BottomListDialog; both pass
        // the clicked child view and adapter position to the optional listener, then dismiss, so
        // the dialog closes even with no listener set.
        switch (this.$r8$classId) {
            case 25:
                BottomGirdDialog this$0 = (BottomGirdDialog) this.f$0;
                OnItemSelectListener onItemSelectListener = this$0.onItemSelectListener;
                if (onItemSelectListener != null) {
                    onItemSelectListener.onItemSelect(view, i);
                }
                this$0.dismiss();
                return;
            default:
                BottomListDialog this$02 = (BottomListDialog) this.f$0;
                OnItemSelectListener onItemSelectListener2 = this$02.onItemSelectListener;
                if (onItemSelectListener2 != null) {
                    onItemSelectListener2.onItemSelect(view, i);
                }
                this$02.dismiss();
                return;
        }
    }

    @Override // app.mvp.BaseRecyclerAdapter.OnItemChildClickListener2
    public void onItemChildClick(BaseRecyclerAdapter baseRecyclerAdapter, View view, int i) {
        // Same forward-then-dismiss order for DeviceBottomDialog through its itemSelectListener,
        // reached through BaseRecyclerAdapter's listener type.
        DeviceBottomDialog this$0 = (DeviceBottomDialog) this.f$0;
        OnItemSelectListener onItemSelectListener = this$0.itemSelectListener;
        if (onItemSelectListener != null) {
            onItemSelectListener.onItemSelect(view, i);
        }
        this$0.dismiss();
    }

    @Override // com.evvera.iot.callback.OnItemSelectListener
    public final void onItemSelect(View view, int i) {
        // i is the chosen index in whatever option list the target showed, and each selector maps
        // it to a target-specific setting; branches that index a list assume i is in range, except
        // case 1, which checks bounds.
        switch (this.$r8$classId) {
            case 0:
                GpsGeofenceActivity this$0 = (GpsGeofenceActivity) this.f$0;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Without a current location nothing changes, not even the radius label.
                if (this$0.currentLatLng == null) {
                    return;
                }
                AutomationInfoBean automationInfoBean2 = this$0.automationInfo;
                AutomationInfoBean.AutoItem autoItem;
                if (automationInfoBean2 == null) {
                    autoItem = null;
                } else {
                    autoItem = automationInfoBean2.getAutoItem();
                }
                if (autoItem != null) {
                    // The radius is stored as String.valueOf of the chosen option's value, while
                    // the label below shows that option's display text after the localised radius
                    // prefix.
                    autoItem.setRadius(String.valueOf(this$0.kmList.get(i).getValue()));
                }
                ((TextView) this$0._$_findCachedViewById(com.evvera.iot.R.id.tvRadius)).setText(Intrinsics.stringPlus(Intrinsics.stringPlus(this$0.getString(R.string.geofence_text_radius), ": "), this$0.kmList.get(i).getText()));
                LatLng latLng = this$0.currentLatLng;
                Intrinsics.checkNotNull(latLng);
                // currentLatLng was checked for null at the top of this case, so the assertion
                // holds and the fence is redrawn at the new radius.
                this$0.drawGenfence(latLng);
                return;
            case 1:
                SBS50LightAutoSettingsActivity this$02 = (SBS50LightAutoSettingsActivity) this.f$0;
                // Out-of-range indexes are ignored; otherwise the chosen item's time is converted
                // by LightShadowBean.getBeanPirTime and handed to the presenter.
                if (!CheckUtils.isOutOfBounds(this$02.autoTimeList, i)) {
                    WaterLaterTimeItem waterLaterTimeItem = this$02.autoTimeList.get(i);
                    this$02.presenter.changeInfo(LightShadowBean.getBeanPirTime(waterLaterTimeItem.getTime()));
                    return;
                }
                return;
            case 2:
                MainHouseFragment this$03 = (MainHouseFragment) this.f$0;
                // Index 0 postpones the update reminder by one day and every other index by two;
                // the date from DateUtils2.getAfterDay is stored under "ota_remind_time".
                if (i == 0) {
                    ToastUtils.showShortToast(this$03.getString(R.string.item_remind_one_day_later));
                    PreferenceStore.getInstance().put("ota_remind_time", DateUtils2.getAfterDay(1));
                    return;
                }
                ToastUtils.showShortToast(this$03.getString(R.string.item_remind_two_days_later));
                PreferenceStore.getInstance().put("ota_remind_time", DateUtils2.getAfterDay(2));
                return;
            case 3:
                MainModeFragment this$04 = (MainModeFragment) this.f$0;
                // Index 0 opens Home mode settings; every other index opens Away.
                if (i == 0) {
                    this$04.startModeSettings("Home");
                    return;
                } else {
                    this$04.startModeSettings("Away");
                    return;
                }
            case 4:
                SmartArkSettingActivity this$05 = (SmartArkSettingActivity) this.f$0;
                // The raw index goes straight to setSmartModel with no range check here.
                this$05.setSmartModel(i);
                return;
            case 5:
                HouseCreateActivity this$06 = (HouseCreateActivity) this.f$0;
                Objects.requireNonNull(this$06);
                // Index 0 selects band "915" and index 1 band "868"; each sets both country's
                // rfBand and loraBand and the region label. Any other index changes nothing.
                if (i == 0) {
                    this$06.country.setRfBand("915");
                    this$06.loraBand = "915";
                    this$06.mRegionNameTv.setText("China");
                    return;
                } else if (i == 1) {
                    this$06.loraBand = "868";
                    this$06.country.setRfBand("868");
                    this$06.mRegionNameTv.setText("Singapore");
                    return;
                } else {
                    return;
                }
            case 6:
                ModeSettingsActivity this$07 = (ModeSettingsActivity) this.f$0;
                // The screen is marked modified before the change. exitDelayPosition, modeDetails
                // and the label then take the same delayTimes entry, and the adapter is rebuilt to
                // show it.
                this$07.markModified();
                this$07.exitDelayPosition = i;
                this$07.modeDetails.setExitDelay((String) this$07.delayTimes.get(i));
                this$07.updateExitDelayText((String) this$07.delayTimes.get(i));
                this$07.setupAdapter();
                return;
            case 7:
                SBS50DrivewayAlarmPushIntervalActivity this$08 = (SBS50DrivewayAlarmPushIntervalActivity) this.f$0;
                Intrinsics.checkNotNullParameter(this$08, "this$0");
                // Stores the position and its delay text and copies the text into the shadow bean;
                // a fresh DeviceShadowBean then carries only the new alarmInterval.
                this$08.setSelectPosition(i);
                List<String> mList = this$08.getMList();
                Intrinsics.checkNotNull(mList);
                this$08.setDelayTime(mList.get(i));
                this$08.setShadowBean(this$08.getMShadowBean());
                DeviceShadowBean shadowBean = this$08.getShadowBean();
                Intrinsics.checkNotNull(shadowBean);
                shadowBean.setAlarmInterval(this$08.getDelayTime());
                DeviceShadowBean deviceShadowBean = new DeviceShadowBean();
                deviceShadowBean.setAlarmInterval(this$08.getDelayTime());
                // The device update is sent only when the chosen interval differs from
                // getMShadowBeanInterval(), so picking the current value sends nothing.
                if (!Intrinsics.areEqual(this$08.getMShadowBeanInterval(), deviceShadowBean.getAlarmInterval())) {
                    this$08.onChangeVolume(deviceShadowBean);
                    return;
                }
                return;
            case 8:
                SecurityAlarmDelayActivity this$09 = (SecurityAlarmDelayActivity) this.f$0;
                this$09.selectedIndex = i;
                // "0" or null shows "10s"; any other value shows itself with an "s" suffix, so
                // "30" becomes "30s".
                this$09.delaySecond = this$09.delayOptions.get(i);
                String delayText = !"0".equals(this$09.delaySecond) && this$09.delaySecond != null
                        ? androidx.camera.camera2.internal.StringBuilderHelper.a(new StringBuilder(), this$09.delaySecond, "s") : "10s";
                this$09.binding.timeTv.setText(delayText);
                return;
            case 9:
                SecurityDispatchActivity this$010 = (SecurityDispatchActivity) this.f$0;
                Objects.requireNonNull(this$010);
                // Index 0 sets openSettings, shows loading and asks the
                // presenter for the list; index 1 opens the history screen for serviceId. Other
                // indexes do nothing.
                if (i == 0) {
                    this$010.openSettings = true;
                    this$010.onShowLoading();
                    this$010.presenter.onQueryServiceListInfo();
                } else if (i == 1) {
                    BaseActivity dispatchContext = this$010.activity;
                    Intent historyIntent = new Intent(dispatchContext, SecurityHistoryActivity.class);
                    historyIntent.putExtra("serviceId", this$010.serviceId);
                    this$010.startActivity(historyIntent);
                }
                return;
            case 10:
                SecurityDispatchActivity.DispatchClickHandler this$011 = (SecurityDispatchActivity.DispatchClickHandler) this.f$0;
                SecurityDispatchActivity securityDispatchActivity = this$011.outer;
                // Records the position, sets targetEnable to "0" and shows loading, then asks the
                // presenter to stop dispatch, passing the position as a decimal string (2 becomes
                // "2").
                securityDispatchActivity.selectedPosition = i;
                securityDispatchActivity.targetEnable = "0";
                securityDispatchActivity.onShowLoading();
                SecurityDispatchActivity securityDispatchActivity2 = this$011.outer;
                securityDispatchActivity2.presenter.onStopDispatchInfo(securityDispatchActivity2.serviceId, securityDispatchActivity2.targetEnable,
                        android.support.v4.media.a_2.o(new StringBuilder(), this$011.outer.selectedPosition, ""));
                return;
            case 11:
                SecurityImmunityActivity this$012 = (SecurityImmunityActivity) this.f$0;
                Objects.requireNonNull(this$012);
                // Index 0 requests CAMERA permission and index 1 the image permission from
                // PermissionUtils.getCompatImagesPermission(). The consumer is built with 1 for
                // camera and 0 for images, each with its own error consumer.
                if (i == 0) {
                    new RxPermissions(this$012).request("android.permission.CAMERA").subscribe(new PermissionResultConsumer(this$012, 1), PermissionErrorConsumer.immunityLocationErrorAlt);
                    return;
                } else if (i == 1) {
                    new RxPermissions(this$012).request(PermissionUtils.getCompatImagesPermission()).subscribe(new PermissionResultConsumer(this$012, 0), PermissionErrorConsumer.immunityLocationError);
                    return;
                } else {
                    return;
                }
            case 12:
                SecuritySettingPinCodeActivity.PinActionHandler this$013 = (SecuritySettingPinCodeActivity.PinActionHandler) this.f$0;
                Objects.requireNonNull(this$013);
                // Index 0 opens PIN creation with business type 0, confirm flag false and
                // serviceId in a bundle; any other index asks for delete confirmation instead.
                if (i == 0) {
                    SecuritySettingPinCodeActivity securitySettingPinCodeActivity = this$013.outer;
                    BaseActivity baseActivity = securitySettingPinCodeActivity.activity;
                    Intent intent = new Intent(baseActivity, SecuritySettingPinCodeCreateActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt(this$013.outer.businessTypeKey, 0);
                    bundle.putBoolean(this$013.outer.confirmTag, false);
                    bundle.putString("serviceId", this$013.outer.serviceId);
                    intent.putExtras(bundle);
                    this$013.outer.startActivity(intent);
                    return;
                }
                SecuritySettingPinCodeActivity securitySettingPinCodeActivity2 = this$013.outer;
                // The confirmation dialog is created on first use and reused afterwards; its texts
                // are reset on each tap, back press is disabled and touching outside cancels it.
                if (securitySettingPinCodeActivity2.dialog == null) {
                    BaseActivity baseActivity2 = securitySettingPinCodeActivity2.activity;
                    securitySettingPinCodeActivity2.dialog = new TipNoIconDialog2(baseActivity2);
                }
                TipNoIconDialog2 beDetermine = securitySettingPinCodeActivity2.dialog.setLeftText(securitySettingPinCodeActivity2.getString(R.string.text_cancel)).setRightText(securitySettingPinCodeActivity2.getString(R.string.text_delete)).setTipText(securitySettingPinCodeActivity2.getString(R.string.text_pin_code_delete)).setBackPressed(false).setOnTouchOutCancel(true);
                // Deletion runs only when the right-hand button is clicked, through
                // ActivityActionListener with selector 22.
                beDetermine.setOnRightClickListener(new ActivityActionListener(securitySettingPinCodeActivity2, 22));
                beDetermine.show();
                return;
            case 13:
                SecuritySettingPoliceAddressActivity.PoliceAddressListener this$014 = (SecuritySettingPoliceAddressActivity.PoliceAddressListener) this.f$0;
                SecuritySettingPoliceAddressActivity securitySettingPoliceAddressActivity = this$014.outer;
                // Records the chosen state and shows its text, hides any error with GONE and
                // resets the input background to the normal style.
                securitySettingPoliceAddressActivity.selectedPosition = i;
                securitySettingPoliceAddressActivity.binding.addressStateTv.setText(securitySettingPoliceAddressActivity.optionList.get(i));
                this$014.outer.binding.stateTipTv.setVisibility(View.GONE);
                this$014.outer.binding.addressStateRl.setBackgroundResource(R.drawable.bg_et_input_normal);
                return;
            case 14:
                AccountSettingsActivity this$015 = (AccountSettingsActivity) this.f$0;
                Objects.requireNonNull(this$015);
                // Same camera and images split as case 11, but the consumer gets 0 for camera and
                // 1 for images.
                if (i == 0) {
                    new RxPermissions(this$015).request("android.permission.CAMERA").subscribe(new AccountPermissionConsumer(this$015, 0), PermissionErrorConsumer.accountLocationError);
                    return;
                } else if (i == 1) {
                    new RxPermissions(this$015).request(PermissionUtils.getCompatImagesPermission()).subscribe(new AccountPermissionConsumer(this$015, 1), PermissionErrorConsumer.accountLocationErrorAlt);
                    return;
                } else {
                    return;
                }
            default:
                GoogleAsPinListActivity this$016 = (GoogleAsPinListActivity) this.f$0;
                Intrinsics.checkNotNullParameter(this$016, "this$0");
                // Any selector not listed above lands here and opens the add-PIN screen for
                // houseList.get(i).
                this$016.startUpdatePinCodeActivity(GoogleAsPinListActivity.PIN_BUSINESS_TYPE_ADD, this$016.houseList.get(i));
                return;
        }
    }

    @Override // f7.OnItemPickListener
    public final void onItemSelected(int i) {
        // Selector 16 forwards the wheel index to a PickerView listener when one is set; every
        // other selector only stores it in BottomPickerViewDialog.selectPosition for later reads.
        switch (this.$r8$classId) {
            case 16:
                PickerView this$0 = (PickerView) this.f$0;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                PickerView.PickerListener pickerListener = this$0.listener;
                if (pickerListener != null) {
                    pickerListener.onFirstListSelectedListener(i);
                    return;
                }
                return;
            default:
                ((BottomPickerViewDialog) this.f$0).selectPosition = i;
                return;
        }
    }

    /**
     * Forwards a pull-to-refresh to refreshListener.
     */
    @Override // com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener
    public final void onRefresh(PullToRefreshBase pullToRefreshBase) {
        ThemeDeviceSettingsHolder this$0 = (ThemeDeviceSettingsHolder) this.f$0;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        LogUtils.d("ThemeDeviceSettingsHolder", "onRefresh");
        ThemeSettingsBase.OnRefreshListener onRefreshListener = this$0.refreshListener;
        // When that lateinit field was never set, throwUninitializedPropertyAccessException
        // throws, so the assignment and the call after it are never reached.
        if (onRefreshListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRefreshListener");
            onRefreshListener = null;
        }
        onRefreshListener.onRefresh();
    }

    /**
     * Forwards the report to the player state listener, which is held through a Reference and may
     * already be cleared; a cleared or missing listener only skips forwarding.
     */
    @Override // media.player.bridge.ReportListener
    public final void onReport(String str, ReportListener.ReportData data) {
        WebrtcPlayerWrap this$0 = (WebrtcPlayerWrap) this.f$0;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Reference reference = this$0.getMPlayerStateListener();
        PlayerListener playerListener = null;
        if (reference != null) {
            playerListener = (PlayerListener) reference.get();
        }
        if (playerListener != null) {
            playerListener.onReport(str, data);
        }
        // Every report field is logged on its own line whether or not a listener received it; data
        // must be non-null or building this string throws NullPointerException.
        LogUtils.d(this$0.getTAG(), "=====onReport, topic=" + str + "\n serialNumber=" + data.serialNumber + "\n traceId=" + data.traceId + "\n userId=" + data.userId + "\n clickId=" + data.clickId + "\n cmd=" + data.cmd + "\n connectLog=\n" + data.connectLog + "\n error_msg=" + data.errorMsg + "\n wait_time=" + data.waitTime + "\n p2p_connection_type=" + data.p2pConnectionType + "\n stream_protocol=" + data.streamProtocol + "\n download_speeds=" + data.downloadSpeeds);
    }

    /**
     * A right-button click always returns to the main activity, whatever the selector.
     */
    @Override // com.evvera.iot.callback.OnRightClickListener
    public final void onRightClick() {
        ((BaseExitActivity) this.f$0).goToMainActivity();
    }

    @Override // com.ai.addxbase.IDeviceClient.Callback2
    public final void onResult(IDeviceClient.ResponseStatus responseStatus, Object obj) {
        // responseStatus carries the result code, and 0 means success in the branches that check
        // it; obj is the payload, whose type depends on the selector.
        switch (this.$r8$classId) {
            case 0:
                IpcDeviceMainActivity this$0 = (IpcDeviceMainActivity) this.f$0;
                DeviceBean data = (DeviceBean) obj;
                Objects.requireNonNull(this$0);
                // A null payload is ignored; an empty device name finishes the screen without
                // further checks.
                if (data != null) {
                    String deviceName = data.getDeviceName();
                    if (TextUtils.isEmpty(deviceName)) {
                        this$0.finish();
                        return;
                    }
                    // When the name changed, the video view and title are updated and the first
                    // cached IPC entry with the same serial number is renamed; the loop stops at
                    // that first match.
                    if (!TextUtils.equals(this$0.deviceBean.getDeviceName(), deviceName)) {
                        com.google.android.gms.internal.measurement.a_2.C("IPC TIP: 修改后的设备名称： ", deviceName);
                        this$0.mVideoView.setDeviceName(deviceName);
                        this$0.mTopTitleTv.setText(deviceName);
                        List<DeviceBean> ipcList = AccountDataStore.getInstance().getIpcList();
                        int i3 = 0;
                        while (true) {
                            if (i3 >= ipcList.size()) {
                                break;
                            } else if (TextUtils.equals(ipcList.get(i3).getSerialNumber(), data.getSerialNumber())) {
                                ipcList.get(i3).setDeviceName(deviceName);
                                break;
                            } else {
                                i3++;
                            }
                        }
                    }
                    String locationName = data.getLocationName();
                    // A changed location is copied into the matching cached entry, name and id
                    // together.
                    if (!TextUtils.equals(this$0.deviceBean.getLocationName(), locationName)) {
                        AppLog.d(Intrinsics.stringPlus("IPC TIP: 修改后的房间名称： ", locationName));
                        List<DeviceBean> ipcList2 = AccountDataStore.getInstance().getIpcList();
                        int i4 = 0;
                        while (true) {
                            if (i4 >= ipcList2.size()) {
                                break;
                            } else if (TextUtils.equals(ipcList2.get(i4).getSerialNumber(), data.getSerialNumber())) {
                                ipcList2.get(i4).setLocationName(locationName);
                                ipcList2.get(i4).setLocationId(data.getLocationId());
                                break;
                            } else {
                                i4++;
                            }
                        }
                    }
                    // Sends one server update when either the name or the location differs from
                    // deviceBean, showing loading until IpcDeviceMainLoadCallback handles the
                    // reply.
                    if (!TextUtils.equals(this$0.deviceBean.getDeviceName(), deviceName) || !TextUtils.equals(this$0.deviceBean.getLocationName(), locationName)) {
                        this$0.onShowLoading();
                        IpcHelper.updateIpcInfo(AccountDataStore.getInstance().getCurrentHouseId(), this$0.deviceBean.getSerialNumber(), this$0.deviceBean.getUserSn(), this$0.ipcCategory, deviceName, locationName, this$0.deviceBean.getMcuNumber(), new IpcDeviceMainLoadCallback(this$0));
                        return;
                    }
                    return;
                }
                return;
            case 1:
                IpcSettingShareActivity this$02 = (IpcSettingShareActivity) this.f$0;
                Pair pair = (Pair) obj;
                // Loading is hidden before the null check, so it also clears on an empty result.
                this$02.onHideLoading();
                if (pair != null) {
                    // Pair.first is the QR bitmap and Pair.second the token data, whose expireTime
                    // passes through several DateUtils2 conversions to become the shown expiry
                    // text.
                    this$02.mQrCodeIv.setImageBitmap((Bitmap) pair.first);
                    this$02.mTimeTv.setText(ResourceUtils.formatByStringId(R.string.text_share_device_2, DateUtils2.convertAllTime(Intrinsics.stringPlus("", DateUtils2.byDataTimeConvertStamp(DateUtils2.timestampToStr(((GetShareTokenResponse.DataBean) pair.second).expireTime))))));
                    return;
                }
                return;
            case 2:
                PirVideoActivity this$03 = (PirVideoActivity) this.f$0;
                DeleteRecordResponse.RecordDeleteResult recordDeleteResult = (DeleteRecordResponse.RecordDeleteResult) obj;
                this$03.onHideLoading();
                // Code 0 with no failed trace ids counts as success: it shows a toast and closes
                // the screen. Failed ids or a nonzero code show the failure toast, and code 0 with
                // a null result shows nothing.
                if (responseStatus.getResponseCode() == 0) {
                    if (recordDeleteResult != null) {
                        if (CheckUtils.isNotEmpty(recordDeleteResult.getFailedTraceIdList())) {
                            ToastUtils.showShortToast(this$03.getString(R.string.toast_not_disturb_fail));
                            return;
                        } else {
                            ToastUtils.showShortToast(this$03.getString(R.string.tip_pwd_pwd_del_success));
                            this$03.finish();
                            return;
                        }
                    }
                    return;
                }
                ToastUtils.showShortToast(this$03.getString(R.string.toast_not_disturb_fail));
                return;
            case 3:
                FinishWithResultListener finishWithResultListener = (FinishWithResultListener) this.f$0;
                UserConfigBean userConfigBean = (UserConfigBean) obj;
                // Reports needMotion as a string after ResourceUtils.parseInt; a null config or a
                // null needMotion reports "0".
                if (userConfigBean != null && userConfigBean.getNeedMotion() != null) {
                    finishWithResultListener.onFinish("" + ResourceUtils.parseInt("" + userConfigBean.getNeedMotion()));
                    return;
                } else {
                    finishWithResultListener.onFinish("0");
                    return;
                }
            default:
                ResultCallback callback = (ResultCallback) this.f$0;
                RecordBean data2 = (RecordBean) obj;
                // Code 0 passes the RecordBean, possibly null, to onSuccess; any other code calls
                // onFailure with an empty message.
                if (responseStatus.getResponseCode() == 0) {
                    callback.onSuccess(data2);
                    return;
                } else {
                    callback.onFailure("");
                    return;
                }
        }
    }

    /**
     * Scrolls the time-zone list to the header item (type 1) whose data equals the tapped index
     * text, placing it at the top with zero offset.
     */
    @Override // com.ai.addxsettings.view.MyWaveBar.WaveListener
    public final void onSelectIndexItem(String index) {
        SelectTimeZoneActivity this$0 = (SelectTimeZoneActivity) this.f$0;
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) this$0.timeZoneList.getLayoutManager();
        // Nothing happens until the list has a LinearLayoutManager.
        if (linearLayoutManager == null) {
            return;
        }
        List<MultiItemTimeZone> data = this$0.adapter.getData();
        int size = data.size();
        // The first matching header wins; when none matches, i keeps its initial -1 and that value
        // is what gets scrolled to.
        int i = -1;
        int i2 = 0;
        while (true) {
            if (i2 < size) {
                MultiItemTimeZone multiItemTimeZone = data.get(i2);
                if (multiItemTimeZone.getItemType() == 1 && index.equals((String) multiItemTimeZone.getData())) {
                    i = i2;
                    break;
                }
                i2++;
            } else {
                break;
            }
        }
        linearLayoutManager.scrollToPositionWithOffset(i, 0);
    }

    @Override // com.evvera.iot.view.VoiceSeekBar.TouchResponseListener
    public final void onTouchResponse(int i) {
        // Converts the seek bar progress with VoiceSeekBar.Companion.switchProgress, stores it as
        // the dialog volume and reports it at once with the current tone type, so each touch
        // response acts as a confirm.
        switch (this.$r8$classId) {
            case 28:
                CoRFAudioDialog this$0 = (CoRFAudioDialog) this.f$0;
                Objects.requireNonNull(this$0);
                this$0.volume = VoiceSeekBar.Companion.switchProgress(i);
                this$0.confirmClickListener.onConfirmClick(this$0.volume, this$0.alarmToneType);
                return;
            default:
                DrivewayAudioDialog this$02 = (DrivewayAudioDialog) this.f$0;
                Objects.requireNonNull(this$02);
                this$02.volume = VoiceSeekBar.Companion.switchProgress(i);
                int i4 = this$02.volume;
                // The driveway dialog caps the converted volume at 100 before reporting, so 120
                // becomes 100; no lower bound is applied.
                if (i4 > 100) {
                    this$02.volume = 100;
                }
                this$02.confirmListener.onConfirmClick(this$02.volume, this$02.toneType);
                return;
        }
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        PreLocationAdapter this$0;
        // These are RxJava error actions, so obj is the Throwable. Selector 13 handles an SD-card
        // format query failure; other selectors handle a failed preset-location deletion.
        switch (this.$r8$classId) {
            case 13:
                SDFormatService this$02 = (SDFormatService) this.f$0;
                Throwable th = (Throwable) obj;
                // The format status query is issued again before the failure is logged.
                this$02.queryFormatStatus();
                LogUtils.e("SDFormatService", "query sd card format failed", th);
                return;
            default:
                boolean z = true;
                this$0 = (PreLocationAdapter) this.f$0;
                Throwable th2 = (Throwable) obj;
                Objects.requireNonNull(this$0);
                LogUtils.e(com.ai.addxbase.adapter.base.BaseQuickAdapter.TAG, "删除预设位置失败", th2);
                VideoPlayer videoPlayer = this$0.player;
                // The full-screen flag is true only when a player exists and is in full screen.
                if (videoPlayer == null || !videoPlayer.isFullScreen()) {
                    z = false;
                }
                // That flag, false, and "server_delete_failure:exception=" followed by the
                // exception message go into the failure report.
                this$0.reportPreLocationFailure(z, false, android.support.v4.media.a_2.t("server_delete_failure:exception=").append(th2.getMessage()).toString());
                return;
        }
    }

    /**
     * Only stores target and selector with no validation, so a mismatch shows up when an interface
     * method casts f$0.
     */
    public /* synthetic */ MultiCallback(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Selector 0 completes the completer when the CameraRepository in f$0 has deinitialized,
        // selector 1 when the DeferrableSurface in f$0 has terminated; any other selector mirrors
        // the ListenableFuture in f$0 without letting a cancel reach it. The returned tag names
        // the operation.
        switch (this.$r8$classId) {
            case 0:
                Futures.propagate(((CameraRepository) this.f$0).deinit(), completer);
                return "CameraRepository-deinit";
            case 1:
                Futures.propagate(((DeferrableSurface) this.f$0).getTerminationFuture(), completer);
                return "DeferrableSurface-termination(" + this.f$0 + ")";
            default:
                Futures.propagate(Futures.nonCancellationPropagating((ListenableFuture) this.f$0), completer);
                return "nonCancellationPropagating[" + this.f$0 + "]";
        }
    }

    /**
     * Each adaptive selection is a RandomTrackSelection over the given definition's group, tracks
     * and type.
     */
    @Override // androidx.media3.exoplayer.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory
    public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        return new RandomTrackSelection(definition.group, definition.tracks, definition.type, new Random());
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        // Each Player.Listener in the set gets the event: selector 3 hands it the Tracks in f$0,
        // other selectors the MediaMetadata.
        Player.Listener listener = (Player.Listener) obj;
        switch (this.$r8$classId) {
            case 3:
                listener.onTracksChanged((Tracks) this.f$0);
                return;
            default:
                listener.onMediaMetadataChanged((MediaMetadata) this.f$0);
                return;
        }
    }

    @Override // androidx.media3.common.util.ListenerSet.IterationFinishedEvent
    public void invoke(Object obj, FlagSet flagSet) {
        // At the end of an iteration the listener gets the player and the collected flags.
        ((Player.Listener) obj).onEvents((SimpleBasePlayer) this.f$0, new Player.Events(flagSet));
    }

    @Override // com.evvera.iot.view.VerifyCodeView.OnChangeListener
    public final void onChange(String str) {
        // Any change to the entered code hides the error tip; the new text itself is not used.
        ActivationCodeDialog this$0 = (ActivationCodeDialog) this.f$0;
        this$0.hideErrorTip();
    }

    // For binary-search seeking (BinarySearchSeeker.SeekTimestampConverter is protected in the
    // served media3, so the interface is not implemented here).
    public long timeUsToTargetTime(long j) {
        // For binary-search seeking, a time in microseconds is converted to a FLAC sample number
        // through getSampleNumber, so the search compares sample positions.
        return ((FlacStreamMetadata) this.f$0).getSampleNumber(j);
    }
}
