/*
 * Bundles fourteen unrelated deferred actions into one Runnable, so each can be posted as a single
 * object that carries a target and one int. run() switches on the kind c, casts the target f to
 * the type that kind expects, and passes it with d to camera, font, device-binding, playback,
 * video-view, guide, provisioning, log-cleanup or BLE-search code. Apart from these three final
 * fields the object keeps no state. The kind given to the constructor must match the target's
 * type, or the cast in run() throws ClassCastException.
 */
package androidx.camera.view;

import android.util.Log;
import android.view.View;

import androidx.camera.core.w_2;
import androidx.core.content.res.ResourcesCompat;

import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.NetworkUtils;
import com.ai.addxbind.devicebind.ui.BindCameraActivity;
import com.ai.addxsettings.ui.playback.PlaybackActivity;
import com.ai.addxsettings.ui.playback.PlaybackDataProvider;
import com.ai.addxsettings.ui.playback.SdcardPlayListener;
import com.ai.addxsettings.ui.playback.SdcardPlaybackFragment;
import com.ai.addxvideo.R;
import com.ai.addxvideo.addxvideoplay.AddxBaseVideoView;
import com.ai.addxvideo.addxvideoplay.SdcardAddxVideoView;
import com.evvera.iot.module.ipc.content.videoview.DemoBaseVideoView;
import com.evvera.iot.module.setting.device.content.WifiSmokeBluetoothSearchActivity;

import app.blufi.BlufiConfigManager;
import app.blufi.BlufiConfigurator;
import app.blufi.BlufiSmokeConfigurator;
import app.blufi.DeviceStatusService;
import app.blufi.ProvisionCallback;
import app.device.station.ConfigController;
import app.device.station.ConfigListener;
import app.account.DeviceTypes;
import app.log.AppLog;
import app.alarm3.LogWriter;
import app.house.StoragePaths;
import app.util.ToastUtils;
import app.util.CheckUtils;

import app.audio.VideoUiHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import com.app.hubert.guide.listener.OnGuideChangedListener;
import kotlin.jvm.internal.Intrinsics;

// Runs one of several deferred actions on the target f with the int argument d; c selects the action.
public final class a_2 implements Runnable {
    public final int c;
    public final Object f;
    public final int d;

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 turns a camera controller's use cases to the rotation d, kind 1 reports a failed
        // font load with reason d. Any kind above 12 falls to default, which
        // treats f as the Wi-Fi smoke BLE search activity.
        switch (this.c) {
            case 0:
                CameraController controller = (CameraController) this.f;
                controller.mImageAnalysis.setTargetRotation(this.d);
                controller.mImageCapture.setTargetRotation(this.d);
                controller.mVideoCapture.setTargetRotation(this.d);
                return;
            case 1:
                ((ResourcesCompat.FontCallback) this.f).onFontRetrievalFailed(this.d);
                return;
            case 2:
                BindCameraActivity this$0 = (BindCameraActivity) this.f;
                int changedState = this.d;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Acts only while currentSet equals the set from getNormalNoPermissionSet().
                // Intrinsics.areEqual lets equals() decide, and a null currentSet just fails the
                // test, so the state change is ignored in every other case.
                if (Intrinsics.areEqual(this$0.currentSet, this$0.getNormalNoPermissionSet())) {
                    LogUtils.d(this$0.TAG, Intrinsics.stringPlus("startBleSearchIfNeed change ", Integer.valueOf(changedState)));
                    this$0.showSearchedScene(false);
                    return;
                }
                return;
            case 3:
                SdcardPlayListener playListener = (SdcardPlayListener) this.f;
                int playbackError = this.d;
                int defaultIndex = PlaybackActivity.DEFAULT_INDEX;
                PlaybackDataProvider currentPage = playListener.activity.getCurrentPage();
                // Any page other than an SD-card playback fragment, including null, ends here,
                // because only that fragment has its dialog dismissed below.
                SdcardPlaybackFragment sdcardPlaybackFragment = currentPage instanceof SdcardPlaybackFragment ? (SdcardPlaybackFragment) currentPage : null;
                if (sdcardPlaybackFragment == null) {
                    return;
                }
                View view = playListener.activity.normalPage;
                // 0 is View.VISIBLE. An error is applied only while normalPage exists, is not
                // visible and the fragment is still loading, so an error that arrives after
                // loading has finished is dropped.
                if (view == null || view.getVisibility() == 0 || !sdcardPlaybackFragment.isLoadingData()) {
                    return;
                }
                // Every handled code first dismisses the fragment's dialog and then maps: -120000
                // to ERROR_DEVICE_MAX_CONNECT_LIMIT, -20001 to NETWORK_ERROR, -10009 to TIMEOUT
                // and -40001 to the no-access dialog. Any other code returns early and leaves the
                // dialog open.
                if (playbackError == -120000) {
                    sdcardPlaybackFragment.dismissDialog();
                    PlaybackActivity limitActivity = playListener.activity;
                    PlaybackActivity.applyStateIfAlive(limitActivity, PlaybackActivity.State.ERROR_DEVICE_MAX_CONNECT_LIMIT);
                    return;
                } else if (playbackError != -20001) {
                    if (playbackError != -10009) {
                        if (playbackError != -40001) {
                            return;
                        }
                        sdcardPlaybackFragment.dismissDialog();
                        VideoUiHelper.Companion companion = VideoUiHelper.Companion;
                        PlaybackActivity context = playListener.activity;
                        companion.showNoAccessDialog(context, w_2.n);
                        return;
                    }
                    sdcardPlaybackFragment.dismissDialog();
                    PlaybackActivity timeoutActivity = playListener.activity;
                    PlaybackActivity.applyStateIfAlive(timeoutActivity, PlaybackActivity.State.TIMEOUT);
                    return;
                } else {
                    sdcardPlaybackFragment.dismissDialog();
                    PlaybackActivity networkActivity = playListener.activity;
                    PlaybackActivity.applyStateIfAlive(networkActivity, PlaybackActivity.State.NETWORK_ERROR);
                    return;
                }
            case 4:
                AddxBaseVideoView videoView = (AddxBaseVideoView) this.f;
                int liveError = this.d;
                AddxBaseVideoView.VideoViewCallbacks videoViewCompanion = AddxBaseVideoView.Companion;
                Intrinsics.checkNotNullParameter(videoView, "this$0");
                // The error is reported before the code is looked at, so every error reaches
                // reportState, including the viewer-limit case.
                videoView.reportState("error");
                // -120000 shows the viewer-limit toast and updates state and UI with 0 and the
                // code. Every other code goes to checkDeviceExit instead, so the two branches
                // never both run.
                if (liveError == -120000) {
                    ToastUtils.showShort(R.string.live_viewers_limit);
                    videoView.updateStateAndUI(0, liveError);
                    return;
                }
                videoView.checkDeviceExit();
                return;
            case 5:
                SdcardAddxVideoView sdcardView = (SdcardAddxVideoView) this.f;
                int sdcardError = this.d;
                int sdcardFlag = SdcardAddxVideoView.viewFlag;
                Intrinsics.checkNotNullParameter(sdcardView, "this$0");
                boolean isConnected = NetworkUtils.isConnected(sdcardView.getContext());
                // -120000 and -40001 pass through unchanged. Any other code becomes -20001 when
                // there is no network and -10009 when there is one, which are the codes that kind
                // 3 turns into NETWORK_ERROR and TIMEOUT. For example, error -5 with no connection
                // reaches the callback as -20001.
                if (sdcardError != -120000 && sdcardError != -40001) {
                    if (!isConnected) {
                        SdcardAddxVideoView.ErrorCallback offlineCallback = sdcardView.errorCallback;
                        // If errorCallback is null the error is dropped; no branch has a fallback.
                        if (offlineCallback != null) {
                            offlineCallback.onError(-20001);
                            return;
                        }
                        return;
                    }
                    SdcardAddxVideoView.ErrorCallback timeoutCallback = sdcardView.errorCallback;
                    if (timeoutCallback != null) {
                        timeoutCallback.onError(-10009);
                        return;
                    }
                    return;
                }
                SdcardAddxVideoView.ErrorCallback limitCallback = sdcardView.errorCallback;
                if (limitCallback != null) {
                    limitCallback.onError(sdcardError);
                    return;
                }
                return;
            case 6:
                com.app.hubert.guide.core.Controller guideController = (com.app.hubert.guide.core.Controller) this.f;
                int shownTimes = this.d;
                // A null target throws here, before the try, so the exception is not caught and
                // escapes run().
                Objects.requireNonNull(guideController);
                try {
                    ArrayList arrayList = guideController.g;
                    // With a null or empty g nothing is shown, h is not touched and the stored
                    // count does not change.
                    if (arrayList == null || arrayList.size() == 0) {
                        Log.e("NewbieGuide", "there is no guide to show!! Please add at least one Page.");
                        return;
                    }
                    // h is reset to 0 before a() runs, and the listener is told only after a()
                    // returns.
                    guideController.h = 0;
                    guideController.a();
                    OnGuideChangedListener guideListener = guideController.b;
                    if (guideListener != null) {
                        guideListener.onShowed(guideController);
                    }
                    // Stores one more than the count passed in, under key d; a value of 2 stores
                    // 3. The write comes last, so if a() or the listener throws, the count stays
                    // as it was.
                    guideController.k.edit().putInt(guideController.d, shownTimes + 1).apply();
                    return;
                } catch (Exception e) {
                    // A failure is only printed, and the guide may be left partly shown with no
                    // listener call.
                    e.printStackTrace();
                    return;
                }
            case 7:
                ConfigController configController = (ConfigController) this.f;
                int countDown = this.d;
                ConfigListener configListener = configController.listener;
                if (configListener != null) {
                    // The countdown value is passed on unchanged. With no listener set, the tick
                    // is dropped.
                    configListener.onUpdateCountDown(countDown);
                    return;
                }
                return;
            case 8:
                LogWriter logWriter = (LogWriter) this.f;
                int keepCount = this.d;
                // As in kind 6, a null writer throws before the try and is not caught.
                Objects.requireNonNull(logWriter);
                try {
                    String logPath = StoragePaths.getLogPath();
                    // No log path means no cleanup. A path that does not exist or is not a
                    // directory also ends quietly.
                    if (CheckUtils.isEmpty(logPath)) {
                        return;
                    }
                    File file = new File(logPath);
                    if (file.exists() && file.isDirectory()) {
                        File[] listFiles = file.listFiles();
                        // listFiles() returns null on an I/O error, which ends the cleanup with
                        // nothing deleted.
                        if (listFiles == null) {
                            return;
                        }
                        List asList = Arrays.asList(listFiles);
                        // The comparator c_2.m alone decides which files end up at the front and
                        // are therefore deleted.
                        Collections.sort(asList, androidx.media3.datasource.cache.SharedComparators.m);
                        // Deletes the files at the front of the sorted list, keeping the last keepCount.
                        int index = 0;
                        // With 7 files and keepCount 5, indices 0 and 1 are deleted. With
                        // keepCount 7 or more the bound is zero or below and nothing is deleted.
                        // The exists() check skips files removed since the listing, and the result
                        // of delete() is not checked.
                        while (index < asList.size() - keepCount) {
                            if (((File) asList.get(index)).exists()) {
                                ((File) asList.get(index)).delete();
                            }
                            index++;
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    // An exception from path lookup, listing or deletion is printed, and the
                    // cleanup stops at that point.
                    e.printStackTrace();
                    return;
                }
            case 9:
                DemoBaseVideoView demoView = (DemoBaseVideoView) this.f;
                int demoError = this.d;
                DemoBaseVideoView.VideoViewCallbacks demoViewCompanion = DemoBaseVideoView.Companion;
                Intrinsics.checkNotNullParameter(demoView, "this$0");
                // Works like kind 4 for the demo view, but builds the toast text from this app's
                // string resource through the view's context.
                demoView.reportState("error");
                if (demoError == -120000) {
                    ToastUtils.showShortToast(demoView.getContext().getString(com.xsense.security.R.string.live_viewers_limit));
                    demoView.updateStateAndUI(0, demoError);
                    return;
                }
                demoView.checkDeviceExit();
                return;
            case 10:
                BlufiConfigManager configManager = (BlufiConfigManager) this.f;
                int managerCountDown = this.d;
                ProvisionCallback managerCallback = configManager.listener;
                // Same pass-through as kind 7, on the BlufiConfigManager's callback. Kinds 11 and
                // 12 repeat it for the two configurator classes.
                if (managerCallback != null) {
                    managerCallback.onUpdateCountDown(managerCountDown);
                }
                return;
            case 11:
                BlufiConfigurator configurator = (BlufiConfigurator) this.f;
                int configuratorCountDown = this.d;
                ProvisionCallback configuratorCallback = configurator.listener;
                if (configuratorCallback != null) {
                    configuratorCallback.onUpdateCountDown(configuratorCountDown);
                }
                return;
            case 12:
                BlufiSmokeConfigurator configurator2 = (BlufiSmokeConfigurator) this.f;
                int configurator2CountDown = this.d;
                ProvisionCallback configurator2Callback = configurator2.callback;
                if (configurator2Callback != null) {
                    configurator2Callback.onUpdateCountDown(configurator2CountDown);
                }
                return;
            default:
                WifiSmokeBluetoothSearchActivity searchActivity = (WifiSmokeBluetoothSearchActivity) this.f;
                int position = this.d;
                // position is read outside the try, so an index out of range throws out of run()
                // and nothing below it runs.
                searchActivity.device = searchActivity.scanResults.get(position).getDevice();
                try {
                    // The serial is derived from the device's advertised name. If the lookup or a
                    // replace throws, for example on a null name or result, the error is printed
                    // and stationSn keeps whatever value it held at that point.
                    searchActivity.stationSn = DeviceStatusService.getDeviceSnBySmokeQrCode(searchActivity.device.getName());
                    // The characters stripped depend on device type. Smoke Wi-Fi and SBS50 types
                    // drop every underscore, so AB_12 becomes AB12. SC07 drops every hyphen. All
                    // other types drop each occurrence of the literal text XC04-WX-.
                    if (DeviceTypes.isSmokeWiFi(searchActivity.deviceType) || DeviceTypes.isSBS50SmokeWiFi(searchActivity.deviceType)) {
                        searchActivity.stationSn = searchActivity.stationSn.replace("_", "");
                    } else if (DeviceTypes.isDeviceWifiSC07(searchActivity.deviceType)) {
                        searchActivity.stationSn = searchActivity.stationSn.replace("-", "");
                    } else {
                        searchActivity.stationSn = searchActivity.stationSn.replace("XC04-WX-", "");
                    }
                    AppLog.d("name==" + searchActivity.scanResults.get(position).getDevice().getName() + " stationSn==" + searchActivity.stationSn);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The scan is stopped and the connection started whether or not the serial lookup
                // succeeded.
                searchActivity.stopBleScan();
                searchActivity.connectBlufi();
                searchActivity.connectTimeoutTask = searchActivity.new ConnectTimeoutTask();
                // The timeout task fires 10000 ms (10 s) after posting. The field is overwritten
                // with the new task, so only the latest one can still be referenced.
                searchActivity.handler.postDelayed(searchActivity.connectTimeoutTask, 10000L);
                return;
        }
    }

    /**
     * Arguments come as (target, value, kind), while the fields are c for kind, f for target and d
     * for value, so callers must pass the kind last.
     */
    public a_2(Object obj, int value, int kind) {
        this.c = kind;
        this.f = obj;
        this.d = value;
    }
}
