/*
 * Packs a target object, a payload object and an integer kind into one Runnable, and run() picks
 * one of thirty branches by kind, casting target and payload to the types that branch expects. The
 * branches cover several jobs: refreshing alarm screens and scheduling a delayed follow-up,
 * passing a Wi-Fi list on to the next screen, creating a sub-device, filling caches from the
 * database or preferences, pruning chart cache files, and presigning an S3 URL. Several branches
 * return their result by posting another runnable to a Handler. Kind 16 posts a new
 * DispatchRunnable of kind 18 to the main looper, so a query result reaches its listener on the
 * main thread. The caller must pair each kind with matching target and payload types, or the cast
 * throws ClassCastException at run time.
 */
package app.alarm.callback;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.amazonaws.auth.BasicSessionCredentials;
import com.amazonaws.services.s3.AmazonS3Client;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.item.QuestionImageItem;
import com.evvera.iot.bean.request.AddDeviceInfo;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.DownloadVersion;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.QuerySecurityServiceResult;
import com.evvera.iot.bean.result.QuerySecurityTrialState;
import com.evvera.iot.bean.result.STHChartResult;
import com.evvera.iot.bean.shadow.StationShadowBean;
import com.evvera.iot.module.main.content.AlarmSC07Activity;
import com.evvera.iot.module.main.content.AlarmSmokeActivity;
import com.evvera.iot.module.main.content.MainHistoryFragment;
import com.evvera.iot.module.scan.content.BluetoothSearchActivity;
import com.evvera.iot.module.scan.content.BluetoothSetWifiActivity;
import com.evvera.iot.module.scan.content.BtSearchWiFiSetActivity;
import com.evvera.iot.module.setting.device.content.DeviceConnectActivity2;
import com.evvera.iot.module.setting.device.content.SmartDropConnectActivity;
import com.evvera.iot.module.setting.device.content.WifiSmokeBluetoothSearchActivity;
import com.evvera.iot.module.setting.sbs50.content.SBS50BluetoothSearchActivity;
import com.evvera.iot.module.setting.sbs50.content.SBS50BluetoothSetWifiActivity;
import com.evvera.iot.module.setting.security.content.SecurityPayWebViewActivity;
import com.evvera.iot.module.setting.user.content.AccountSettingsActivity;
import com.evvera.iot.module.setting.user.content.FeedbackActivity;
import com.google.gson.Gson;
import com.theartofdev.edmodo.cropper.CropImage;
import com.xsense.security.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.URL;
import java.util.Date;
import java.util.List;
import java.util.Map;

import androidx.media3.common.util.d_2;
import app.device.AddDevicePresenter;
import app.device.listener.DelayedActionRunnable;
import app.mvp.FinishListener;
import app.mvp.FinishWithResultListener;
import app.mvp.Presenter;
import app.mvp.ResultCallback;
import app.security2.CancelAlarmPresenter;
import app.security2.DeviceControlPresenter;
import app.security2.SmokeDispatchPresenter;
import app.security.mode.ModePresenter;
import app.security.mode.MqttConnectCallback;
import app.security.SecurityRepository;
import app.ipc.IpcDeviceFacade;
import app.util.AppState;
import app.util.CheckUtils;
import app.util.PreferenceStore;
import app.util.ResourceUtils;
import app.log.AppLog;
import app.net.CallbackRunner;
import app.net.NetworkCheckTask;
import app.net.UserSession;
import app.account.AccountManager;
import app.account.DeviceTypes;
import app.database3.ManagerHolder;
import app.house.DownloadVersionCache;
import app.house.FeedbackRepository;
import app.house.HashMapTypeToken;
import app.house.RegionRequester;
import app.house.StationControlManager;
import app.chart.SthChartCache;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;

public final  class DispatchRunnable implements Runnable {
    /**
     * Receiver of the branch's work, cast per kind; for kinds 11, 12, 15, 16, 25 and the default
     * it holds data or a Handler rather than a screen or presenter.
     */
    public final Object target;
    /**
     * Second argument of the branch, cast per kind; it may be null only where the branch checks
     * for it, as with the listener in kind 11.
     */
    public final Object payload;
    /**
     * Selects the switch branch; any value outside 0 to 28 takes the default branch.
     */
    public final int kind;

    /**
     * The first argument is stored as target and the second as payload.
     */
    public DispatchRunnable(Object defaultStatus, Object info, int kind) {
        this.kind = kind;
        this.target = defaultStatus;
        this.payload = info;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                AlarmSC07Activity alarmSC07Activity = (AlarmSC07Activity) this.target;
                BaseStationBean baseStationBean = (BaseStationBean) this.payload;
                // The view is refreshed first, so the screen updates even when house is null and
                // the rest of the branch is skipped.
                alarmSC07Activity.updateAlarmView();
                if (alarmSC07Activity.house != null) {
                    Presenter presenter = alarmSC07Activity.presenter;
                    // Subscribing needs a presenter, but without one the delayed task below is
                    // still scheduled.
                    if (presenter != null) {
                        ((SmokeDispatchPresenter) presenter).subscribeMuteUpTopic(alarmSC07Activity.house, alarmSC07Activity.stationSn, alarmSC07Activity.deviceType);
                    }

                    HouseBean house = alarmSC07Activity.house;
                    // The new d_2 with tag 10 is kept in dismissTask as well as posted on the
                    // activity's handler after 20000 ms, that is 20 s.
                    alarmSC07Activity.dismissTask = new d_2(alarmSC07Activity, house, baseStationBean, 10);
                    alarmSC07Activity.handler.postDelayed(alarmSC07Activity.dismissTask, 20000);
                }
                break;
            }
            case 1: {
                AlarmSmokeActivity alarmSmokeActivity = (AlarmSmokeActivity) this.target;
                BaseStationBean baseStationBean2 = (BaseStationBean) this.payload;
                // Same flow as kind 0 for the smoke alarm screen, using tag 11 and the
                // dismissRunnable field.
                alarmSmokeActivity.refreshAlarmView();
                if (alarmSmokeActivity.house != null) {
                    Presenter presenter = alarmSmokeActivity.presenter;
                    if (presenter != null) {
                        ((SmokeDispatchPresenter) presenter).subscribeMuteUpTopic(alarmSmokeActivity.house, alarmSmokeActivity.stationSn, alarmSmokeActivity.deviceType);
                    }

                    HouseBean house = alarmSmokeActivity.house;
                    alarmSmokeActivity.dismissRunnable = new d_2(alarmSmokeActivity, house, baseStationBean2, 11);
                    alarmSmokeActivity.handler.postDelayed(alarmSmokeActivity.dismissRunnable, 20000);
                }
                break;
            }

            case 2: {
                PirVideoCallback callback = (PirVideoCallback) this.target;
                String videoId = (String) this.payload;
                MainHistoryFragment fragment = callback.fragment;
                // Only the fragment is reused from the old callback; a fresh PirVideoCallback
                // carrying this videoId receives the detail result.
                IpcDeviceFacade.getInstance().getVideoDetailInfo(videoId, new PirVideoCallback(fragment, videoId));

                break;
            }
            case 3: {
                CancelAlarmPresenter cancelAlarmPresenter = (CancelAlarmPresenter) this.target;
                AppLog.w("取消报警超时...");
                // Payload is unused here; the presenter is told the cancel failed, with the
                // server-connection error string.
                cancelAlarmPresenter.notifyCancelFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                break;
            }
            case 4: {
                DeviceControlPresenter deviceControlPresenter = (DeviceControlPresenter) this.target;
                DeviceBean deviceBean = (DeviceBean) this.payload;
                // Light on/off is reported as failed for the device in payload, with the same
                // server-connection error string.
                deviceControlPresenter.onLightOnOffFailed(ResourceUtils.getStringById(R.string.sever_connection_error), deviceBean);
                break;
            }
            case 5: {
                BluetoothSearchActivity searchActivity = (BluetoothSearchActivity) this.target;
                List wifiList = (List) this.payload;
                Intent intent = new Intent(searchActivity.activity, BluetoothSetWifiActivity.class);
                // The list is written into the activity's own extras bundle, so every key already
                // in that bundle is forwarded too.
                searchActivity.extras.putSerializable("wifi_list", (Serializable) wifiList);
                intent.putExtras(searchActivity.extras);
                searchActivity.startActivity(intent);
                // The Bluetooth link is dropped only after the next screen has been started, and
                // then this screen closes.
                searchActivity.disconnectBlufi();
                searchActivity.finish();
                break;
            }
            case 6: {
                BtSearchWiFiSetActivity searchActivity = (BtSearchWiFiSetActivity) this.target;
                List wifiList = (List) this.payload;
                Intent resultIntent = new Intent();
                resultIntent.putExtra("wifi_list", (Serializable)wifiList);
                // Result code 99, with the list under wifi_list, goes back to the screen that
                // started this one.
                searchActivity.setResult(99, resultIntent);
                searchActivity.finish();
                break;
            }
            case 7: {
                DeviceConnectActivity2 deviceConnectActivity2 = (DeviceConnectActivity2) this.target;
                // The serial number is stored on the activity before the request is built, so it
                // is kept even when presenter is null and nothing is sent.
                deviceConnectActivity2.deviceSnAlt = (String) this.payload;
                AppLog.d("添加子设备..");
                if (deviceConnectActivity2.presenter != null) {
                    // The seventh argument is always an empty string.
                    AddDeviceInfo addDeviceInfo = new AddDeviceInfo(deviceConnectActivity2.houseId, deviceConnectActivity2.roomId, deviceConnectActivity2.stationId, deviceConnectActivity2.deviceSnAlt, deviceConnectActivity2.deviceType, deviceConnectActivity2.deviceName, "", deviceConnectActivity2.stationSn);
                    deviceConnectActivity2.presenter.createDevice(addDeviceInfo);
                    break;
                }
                break;
            }
            case 8: {
                SmartDropConnectActivity smartDropConnectActivity = (SmartDropConnectActivity) this.target;
                // Same as kind 7 for the smart-drop screen, storing into deviceSn.
                smartDropConnectActivity.deviceSn = (String) this.payload;
                AppLog.d("添加子设备..");
                if (smartDropConnectActivity.presenter != null) {
                    AddDeviceInfo addDeviceInfo = new AddDeviceInfo(smartDropConnectActivity.houseId, smartDropConnectActivity.roomId, smartDropConnectActivity.stationId, smartDropConnectActivity.deviceSn, smartDropConnectActivity.deviceType, smartDropConnectActivity.deviceName, "", smartDropConnectActivity.stationSn);
                    smartDropConnectActivity.presenter.createDevice(addDeviceInfo);
                    break;
                }
                break;
            }
            case 9: {
                WifiSmokeBluetoothSearchActivity wifiSmokeBluetoothSearchActivity = (WifiSmokeBluetoothSearchActivity) this.target;
                List<String> wifiList = (List<String>)this.payload;
                // Any exception in this block is printed and swallowed, which leaves this screen
                // open.
                try {
                    wifiSmokeBluetoothSearchActivity.onHideLoading();
                    AppLog.d("startAc"+ wifiSmokeBluetoothSearchActivity.stationSn);
                    Intent intent = new Intent(wifiSmokeBluetoothSearchActivity.activity, BluetoothSetWifiActivity.class);
                    wifiSmokeBluetoothSearchActivity.extras.putSerializable("wifi_list", (Serializable) wifiList);
                    wifiSmokeBluetoothSearchActivity.extras.putString("station_sn", wifiSmokeBluetoothSearchActivity.stationSn);
                    // Underscores are removed from the Bluetooth name, e.g. AB_12 becomes AB12,
                    // and this value is also sent as qr_code.
                    String deviceName = wifiSmokeBluetoothSearchActivity.device.getName().replace("_","");
                    if(DeviceTypes.isSmoke(wifiSmokeBluetoothSearchActivity.deviceType)){
                        // For smoke types the type becomes the text before stationSn: with AB12
                        // and stationSn 12, split gives AB. String.split treats stationSn as a
                        // regular expression.
                        wifiSmokeBluetoothSearchActivity.deviceType = deviceName.split(wifiSmokeBluetoothSearchActivity.stationSn)[0];
                        wifiSmokeBluetoothSearchActivity.extras.putString("device_type",  wifiSmokeBluetoothSearchActivity.deviceType);
                    }

                    wifiSmokeBluetoothSearchActivity.extras.putString("qr_code", deviceName);
                    intent.putExtras(wifiSmokeBluetoothSearchActivity.extras);
                    wifiSmokeBluetoothSearchActivity.startActivity(intent);
                    wifiSmokeBluetoothSearchActivity.disconnectBlufi();
                    wifiSmokeBluetoothSearchActivity.finish();
                }catch (Exception e){
                    e.printStackTrace();
                }

                break;
            }
            case 10: {
                AddDevicePresenter addDevicePresenter = (AddDevicePresenter) this.target;
                String errorMsg = (String) payload;
                // The view may already be detached; in that case the error is dropped.
                if (addDevicePresenter.getView() != null) {
                    addDevicePresenter.getView().onConnectMQTTFailure(errorMsg);
                }
                break;
            }
            case 11: {
                List countryBeans = (List)this.target;
                FinishListener finishListener = (FinishListener)this.payload;
                // The insert runs synchronously on the calling thread, so the listener fires only
                // after the rows are stored.
                ManagerHolder.getCountryManager().insertListCurrentThread(countryBeans);
                if (finishListener != null) {
                    finishListener.onFinish();
                }
                break;
            }
            case 12: {
                Handler mainHandler = (Handler)this.target;
                FinishListener finishListener1 = (FinishListener)this.payload;
                long startTime = System.currentTimeMillis();
                List<DownloadVersion> downloadVersions = ManagerHolder.getDownloadVersionManager().queryAll(DownloadVersion.class);
                if (CheckUtils.isNotEmpty(downloadVersions)) {
                    // Each version is cached under tableId followed by tableName, e.g. id 5 and
                    // table House give the key 5House; a later row with the same key overwrites
                    // the earlier one.
                    for (DownloadVersion downloadVersion : downloadVersions) {
                        DownloadVersionCache.downloadVersions.put(downloadVersion.getTableId() + downloadVersion.getTableName(), downloadVersion.getVersion());
                    }
                }

                // Logs how long the query and the cache fill took, in milliseconds.
                AppLog.d("查询房屋时间 House,Room,Device  :" + (System.currentTimeMillis() - startTime));
                // Completion is posted to the given handler instead of being called here, so it
                // runs on that handler's thread.
                mainHandler.post(new DelayedActionRunnable(finishListener1, 14));
                break;
            }
            case 13: {
                FeedbackRepository feedbackRepository = (FeedbackRepository)this.target;
                File directory = (File)this.payload;
                File[] files = directory.listFiles();
                if(files != null){
                    for (File file : files) {
                        if (file.isFile()) {
                            AppLog.d("FeedbackHelper deleteDirWithFile isDelete:" + file.delete());
                        } else if (file.isDirectory()) {
                            feedbackRepository.deleteDirectory(file);
                        }
                    }
                }

                break;
            }
            case 14: {
                StationControlManager stationControlManager = (StationControlManager)this.target;
                FinishWithResultListener listener = (FinishWithResultListener)this.payload;
                try {
                    // The stored JSON is parsed into a map only when it is non-empty; a parse
                    // error is printed and leaves the previous controlConfigCache in place.
                    String objectJson = PreferenceStore.getInstance("DeviceControl").getString("JsonDeviceControl");
                    if (CheckUtils.isNotEmpty(objectJson)) {
                        HashMapTypeToken typeToken = new HashMapTypeToken();
                        StationControlManager.controlConfigCache = (Map)(new Gson()).fromJson(PreferenceStore.getInstance("DeviceControl").getString("JsonDeviceControl"), typeToken.getType());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                (new Handler(Looper.getMainLooper())).post(new DelayedActionRunnable(listener, 15));
                break;
            }
            case 15: {
                String stationId = (String)this.target;
                String sw = (String)this.payload;
                StationShadowBean shadowBean = ManagerHolder.getStationShadowManager().queryStationShadowBean(stationId);
                // An unknown station is left alone, and no new shadow row is created.
                if(shadowBean != null){
                    shadowBean.setSw(sw);
                    ManagerHolder.getStationShadowManager().insertCurrentThread(shadowBean);
                }

                break;
            }
            case 16: {
                String stationId = (String)this.target;
                FinishWithResultListener listener = (FinishWithResultListener)this.payload;
                StationShadowBean shadowBean = ManagerHolder.getStationShadowManager().queryStationShadowBean(stationId);
                (new Handler(Looper.getMainLooper())).post(new DispatchRunnable(listener, shadowBean, 18));
                break;
            }
            case 17:
                ((FinishWithResultListener)this.target).onFinish((BaseStationBean)this.payload);
                break;
            case 18: {
                FinishWithResultListener listener = (FinishWithResultListener)this.target;
                StationShadowBean shadowBean = (StationShadowBean)this.payload;
                if(listener != null){
                    // Only the listener is null-checked; a null shadowBean is still passed on.
                    listener.onFinish(shadowBean);
                }

                break;
            }
            case 19: {
                ModePresenter modePresenter = (ModePresenter)this.target;
                // updateTimedOut is set before onUpdateSuccess, so any later run of this kind on
                // the same presenter does nothing.
                if(!modePresenter.updateTimedOut){
                    modePresenter.updateTimedOut = true;
                    modePresenter.onUpdateSuccess();
                }

                break;
            }
            case 20: {
                MqttConnectCallback connectCallback = (MqttConnectCallback)this.target;
                HouseBean house = (HouseBean)this.payload;
                // Subscribes the presenter held by the connect callback to this house's mode
                // topics.
                connectCallback.presenter.subscribeModeTopics(house);
                break;
            }
            case 21: {
                SBS50BluetoothSearchActivity sbs50BluetoothSearchActivity = (SBS50BluetoothSearchActivity) this.target;
                List<String> wifiList = (List<String>)this.payload;
                Intent intent = new Intent(sbs50BluetoothSearchActivity.activity, SBS50BluetoothSetWifiActivity.class);
                // Same hand-off as kind 5, but to the SBS50 set-Wi-Fi screen, using intentExtras
                // and disconnectDevice.
                sbs50BluetoothSearchActivity.intentExtras.putSerializable("wifi_list", (Serializable)wifiList);
                intent.putExtras(sbs50BluetoothSearchActivity.intentExtras);
                sbs50BluetoothSearchActivity.startActivity(intent);
                sbs50BluetoothSearchActivity.disconnectDevice();
                sbs50BluetoothSearchActivity.finish();

                break;
            }
            case 22: {
                SthChartCache sthChartCache = (SthChartCache) this.target;
                String toStr = (String) this.payload;
                // The stored token for this id is cleared before its cache file is removed.
                sthChartCache.clearLastTimeNextToken(toStr);
                try {
                    File version = new File(sthChartCache.getCacheDir());
                    if (version.isDirectory() && version.exists()) {
                        File[] files = version.listFiles();
                        if (files != null) {
                            int length = files.length;
                            for (int i1 = 0; i1 < length; ++i1) {
                                File cacheFile = files[i1];
                                // File names are compared ignoring case, e.g. toStr abc deletes a
                                // file named ABC.
                                if (cacheFile.getName().equalsIgnoreCase(toStr)) {
                                    AppLog.w("测试图表 删除缓存数据path: " + cacheFile.getName());
                                    cacheFile.delete();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 23: {
                SthChartCache sthChartCache2 = (SthChartCache) this.target;
                STHChartResult chartResult = (STHChartResult) this.payload;
                // Persists the fetched chart result through the cache.
                sthChartCache2.saveDataToCache(chartResult);
                break;
            }
            case 24: {
                SthChartCache cache = (SthChartCache) this.target;
                List<DeviceBean> list = (List) this.payload;
                try {
                    File version = new File(cache.getCacheDir());
                    if (version.isDirectory() && version.exists()) {
                        File[] files = version.listFiles();
                        if(files != null){
                            for (File file : files) {
                                boolean found = false;
                                for (DeviceBean device : list) {
                                    // A file is kept only if its name matches some device id,
                                    // ignoring case.
                                    if (file.getName().equalsIgnoreCase(device.getDeviceId())) {
                                        found = true;
                                        break;
                                    }
                                }
                                // cache files of devices no longer in the list are removed
                                if (!found) {
                                    // The file is deleted first and its token is cleared by name
                                    // afterwards; an empty device list therefore removes every
                                    // file in the cache directory.
                                    file.delete();
                                    if (CheckUtils.isNotEmpty(file.getName())) {
                                        cache.clearLastTimeNextToken(file.getName());
                                    }

                                }
                            }
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 25: {
                String goodId = (String) this.target;
                SecurityPayWebViewActivity.JavascriptBridge javascriptBridge = (SecurityPayWebViewActivity.JavascriptBridge) this.payload;
                Intrinsics.checkNotNullParameter(goodId, "$renewId");
                Intrinsics.checkNotNullParameter(javascriptBridge, "this$0");
                // Region code is set to 0, and a record for goodId is put at the front of
                // securityServices before the list is fetched again.
                AppState.regionCode = "0";
                QuerySecurityServiceResult securityServiceList = new QuerySecurityServiceResult();
                securityServiceList.setServerId(goodId);
                AppState.securityServices.add(0, securityServiceList);
                QuerySecurityTrialState trialState = new QuerySecurityTrialState();
                trialState.setTrialState("2");
                // Subscribers to QuerySecurityTrialState receive trial state 2 through EventBus.
                EventBus.getDefault().post(trialState);
                BaseActivity bridgeActivity = javascriptBridge.getSecurityPayWebViewActivity();
                // The bridge's activity must be non-null, or checkNotNull throws here.
                Intrinsics.checkNotNull(bridgeActivity);
                bridgeActivity.onShowLoading();
                (new SecurityRepository()).getSecurityList(new SecurityPayWebViewActivity.JavascriptBridge.ServiceListCallback(javascriptBridge, goodId));
                break;
            }
            case 26: {
                AccountSettingsActivity settings2Activity = (AccountSettingsActivity) this.target;
                CropImage.ActivityResult result = (CropImage.ActivityResult) this.payload;
                try {
                    Uri resultUri = result.getUri();
                    // The cropped image is decoded into pendingBitmap, and then tag 28 is posted
                    // to the handler; if the file is missing, nothing is posted.
                    try (InputStream inputStream = settings2Activity.getContentResolver().openInputStream(resultUri)) {
                        settings2Activity.pendingBitmap = BitmapFactory.decodeStream(inputStream);
                        settings2Activity.handler.post(new DelayedActionRunnable(settings2Activity, 28));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                break;
            }
            case 27: {
                FeedbackActivity feedbackActivity = (FeedbackActivity) this.target;
                Bitmap bitmap = (Bitmap) this.payload;
                feedbackActivity.onHideLoading();
                // Inserts before the last entry, but once three or more entries exist the last one
                // is dropped and the new item is appended. E.g. size 2 inserts at 1, while size 3
                // removes index 2 and inserts at 2, so the size stays 3.
                int insertIndex = feedbackActivity.imageItems.size() - 1;
                if (feedbackActivity.imageItems.size() >= 3) {
                    feedbackActivity.imageItems.remove(feedbackActivity.imageItems.size() - 1);
                    insertIndex = feedbackActivity.imageItems.size();
                }

                QuestionImageItem questionImageItem = new QuestionImageItem();
                questionImageItem.setImage(bitmap);
                questionImageItem.setName(FeedbackRepository.createImageName());
                feedbackActivity.imageItems.add(insertIndex, questionImageItem);
                // Redraws the image list after the change.
                feedbackActivity.setupImageList();
                break;
            }
            case 28: {
                NetworkCheckTask networkCheckTask = (NetworkCheckTask) this.target;
                FinishWithResultListener listener = (FinishWithResultListener) this.payload;
                try {
                    // Sends three pings to a fixed external host and blocks this thread until the
                    // process ends.
                    Process process = Runtime.getRuntime().exec("ping -c 3 www.apple.com");
                    int exitCode = process.waitFor();
                    // Exit code 0 is reported as reachable, and 1 or 2 as unreachable.
                    if (exitCode == 0) {
                        networkCheckTask.notifyResult(listener, true);
                    } else if (exitCode == 1 || exitCode == 2) {
                        networkCheckTask.notifyResult(listener, false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    networkCheckTask.notifyResult(listener, true);
                }

                break;
            }
            default: {
                Handler handler = (Handler) this.target;
                ResultCallback callback = (ResultCallback)this.payload;
                // The object key is the login id followed by .jpg, e.g. id 42 gives 42.jpg.
                String objectKey = AccountManager.getInstance().getAccountInfo().getUserLoginId() + ".jpg";
                // The presigned URL expires 3600000 ms, one hour, after now.
                Date expiration = new Date(new Date().getTime() + 3600000L);
                // Uses the session credentials held in UserSession, with the region and bucket
                // from RegionRequester.
                BasicSessionCredentials credentials = new BasicSessionCredentials(UserSession.accessKeyId, UserSession.secretAccessKey, UserSession.sessionToken);
                AmazonS3Client s3Client = new AmazonS3Client(credentials, RegionRequester.getRegionS3());
                if (app.config.AppConfig.cloudUrl != null) {
                    s3Client.setEndpoint(app.config.AppConfig.cloudUrl);
                }
                URL url = s3Client.generatePresignedUrl(RegionRequester.getBucketName(), objectKey, expiration);
                AppLog.d("用户头像信息：" + url.getPath());
                // The URL is delivered through CallbackRunner tag 1 on the given handler.
                handler.post(new CallbackRunner(callback, url, 1));
            }

        }

    }

}
