/*
 * Runs one of many unrelated small jobs, chosen by an integer code, so that a single Runnable
 * class can be handed to executors and handlers. The jobs cover media event dispatch, future
 * chaining, database lookups, thumbnail and avatar loading, alarm re-checks and renderer steps. A
 * constructor stores up to three untyped arguments and the code. run() switches on the code, casts
 * the arguments to the types that branch expects and does the work on whatever thread runs it.
 * Most app branches do their lookup or I/O inline and then post a result-delivering task to a
 * Handler rather than calling the listener directly.
 */
package androidx.media3.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.belvovia.common.utils.BitmapUtils;
import com.belvovia.common.utils.ImageDownloader;
import com.belvovia.common.utils.Md5Utils;
import com.amazonaws.auth.BasicSessionCredentials;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.S3Object;
import com.amazonaws.services.s3.model.S3ObjectInputStream;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.shadow.LightShadowBean;
import com.evvera.iot.dao.db.BaseStationBeanDao;
import com.evvera.iot.db.BaseStationManager;
import com.evvera.iot.module.ipc.bean.IpcThumbnailBean;
import com.evvera.iot.module.main.content.AlarmSC07Activity;
import com.evvera.iot.module.main.content.AlarmSmokeActivity;
import com.evvera.iot.module.main.content.AlarmSmokeRFActivity;
import com.evvera.iot.module.main.content.DrivewayAlarmActivity;
import com.evvera.iot.module.main.content.HouseDevicesFragment;
import com.evvera.iot.module.main.content.MailboxAlarmActivity;
import com.evvera.iot.module.main.content.MainActivity;
import com.evvera.iot.module.main.content.TempAlarmActivity;
import com.evvera.iot.module.main.content.WaterAlarmActivity;
import com.evvera.iot.module.main.content.XH02MAlarmActivity;
import com.evvera.iot.module.main.content.XP02SMRAlarmActivity;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;
import com.xsense.security.R;

import app.account.AccountManager;
import app.account.ErrorCallbackTask;
import app.account.FailureCallbackTask;
import app.alarm.callback.DispatchRunnable;
import app.alarm.callback.GuideShowListener;
import app.cache2.VideoPreferences;
import app.core.LocalCoverCache;
import app.database3.ManagerHolder;
import app.device.AddDevicePresenter;
import app.device.AddDeviceViewContract;
import app.ipc.ThumbnailFinishRunnable;
import app.iot.topic.MqttConnectParams;
import app.log.AppLog;
import app.mqtt.MqttConnectionManager;
import app.mvp.FinishWithResultListener;
import app.mvp.ResultCallback;
import app.net.CallbackRunner;
import app.net.UserSession;
import app.security2.ChangeModeTask;
import app.security2.MainPresenter;
import app.security2.OtaUpdateCallback;
import app.house.BitmapDeliveryTask;
import app.house.DeviceRepository;
import app.house.FeedbackRepository;
import app.house.GuidePageFactory;
import app.house.RegionRequester;
import app.house.StationControlManager;
import app.util.DateUtils2;
import app.util.EventReporter;
import app.util.ImageUtils;
import app.util.PreferenceStore;
import app.util.ResourceUtils;

import com.app.hubert.guide.NewbieGuide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.webrtc.EglBase;
import org.webrtc.EglRenderer;
import org.webrtc.GlRectDrawer;

/**
 * Instances never change after construction, because all four fields are final and set once, so
 * posting the same object twice repeats exactly the same job.
 */
public final class d_2 implements Runnable {
    /**
     * Selects the branch in run(). Any value other than 0–28 falls to the default branch, which
     * treats the arguments as renderer inputs.
     */
    public final int c; // 标识当前任务类型
    /**
     * The meaning and runtime type of these three arguments depend entirely on c. A mismatch
     * surfaces only as a ClassCastException when run() executes, not at construction.
     */
    public final Object d, f, g;

    /**
     * General constructor that keeps the arguments in positional order d, f, g, so callers must
     * pass them in the order the chosen case casts them.
     */
    public d_2(Object firstArg, Object secondArg, Object thirdArg, int taskType) {
        this.c = taskType;
        this.d = firstArg;
        this.f = secondArg;
        this.g = thirdArg;
    }

  @Override
  public final void run() {
    switch (c) {
        case 0:
            // Unless the settable future in d was cancelled, runs the Runnable in f and completes
            // the future with g, or with whatever the Runnable throws.
            try {
                if (!((SettableFuture<Object>) d).isCancelled()) {
                    ((Runnable) f).run();
                    ((SettableFuture<Object>) d).set(g);
                }
            } catch (Throwable e) {
                ((SettableFuture<Object>) d).setException(e);
            }
            break;
        case 1:
            // f and d are read the other way round from case 0: f is the source future and d the
            // settable future, matching how the three-argument constructor at the end fills them.
            // d follows the future the AsyncFunction in g makes from f's result.
            ((SettableFuture<Object>) d).setFuture(Futures.transformAsync((ListenableFuture<Object>) f,
                    (AsyncFunction<Object, Object>) g, MoreExecutors.directExecutor()));
            break;
        case 2:
            // Media cases 2–5 report the two event values in f and g through the dispatcher in d:
            // audio and video input-format changes, a DRM session error and a downstream format
            // change for the listener in f.
            ((AudioRendererEventListener.EventDispatcher) d).inputFormatChanged((Format) f,
                    (DecoderReuseEvaluation) g);
            break;
        case 3: {
            DrmSessionEventListener.EventDispatcher drm = (DrmSessionEventListener.EventDispatcher) d;
            ((DrmSessionEventListener) f).onDrmSessionManagerError(drm.windowIndex, drm.mediaPeriodId,
                    (Exception) g);
            break;
        }
        case 4: {
            MediaSourceEventListener.EventDispatcher source = (MediaSourceEventListener.EventDispatcher) d;
            ((MediaSourceEventListener) f).onDownstreamFormatChanged(source.windowIndex,
                    source.mediaPeriodId, (MediaLoadData) g);
            break;
        }
        case 5:
            ((VideoRendererEventListener.EventDispatcher) d).inputFormatChanged((Format) f,
                    (DecoderReuseEvaluation) g);
            break;
        case 6:
            ((MqttConnectionManager) d).doConnect(((MqttConnectParams) f), ((ResultCallback) g));
            break;
        case 7: {
            // 更新数据库中的主设备
            BaseStationManager _this = (BaseStationManager) d;
            String mUserName = (String) f;
            // The query below expects at most one stored row matching user name, house ID and
            // station ID together.
            BaseStationBeanDao dao = _this.daoSession.getBaseStationBeanDao();
            BaseStationBean bean3 = (BaseStationBean) g;
            BaseStationBean bean = dao.queryBuilder().where(BaseStationBeanDao.Properties.UserName.eq(mUserName),
                    BaseStationBeanDao.Properties.HouseId.eq(bean3.getHouseId()),
                    BaseStationBeanDao.Properties.StationId.eq(bean3.getStationId())).unique();
            // A missing row means the station no longer exists in the database, so nothing is
            // written and the incoming bean is only logged.
            if(bean == null) {
                AppLog.i("更新主设备失败, 该主设备已经被删除或不存在: " + bean3.toString());
            } else {
                //从数据库中取ID、userId和userName等字段补全到实体类中再更新
                bean3.setID(bean.getID());
                // Copying the stored ID is what ties updateObject to the existing row, and the
                // incoming bean's own ID, user and category values are discarded in favour of the
                // stored ones.
                bean3.setUserId(bean.getUserId());
                bean3.setUserName(bean.getUserName());
                bean3.setCategory(bean.getCategory());
                _this.updateObject(bean3);
            }
            break;
        }
        case 8:
            // 本地缩略图
            DeviceBean deviceBean = (DeviceBean)d;
            Handler mainHandler = (Handler)f;
            FinishWithResultListener<IpcThumbnailBean> listener = (FinishWithResultListener<IpcThumbnailBean>)g;
            // The local refresh time is divided by 1000 before use, while the server time below is
            // read without scaling, and the two are compared directly.
            long timestamp = VideoPreferences.getInstance(WeApplication.getContext()).getThumbImgLastLocalFreshTime(
                    deviceBean.getStationId()) / 1000;
            // 服务端缩略图更新时间
            long updateTime = VideoPreferences.getInstance(WeApplication.getContext()).getThumbImgLastServerFreshTime(
                    deviceBean.getStationId());
            String timeStr = "";
            // The downloaded thumbnail file, named by the MD5 of the station ID, is tried only
            // when the server time is newer than the local one. Otherwise, or if cropping that
            // file yields null, control falls through to the local cover cache.
            if (updateTime > timestamp) {
                //获取缓存的图片
                Bitmap bitmap1 = BitmapUtils.cropRectBitmap(ImageDownloader.getThumbImgDir(WeApplication.getContext()) +
                        Md5Utils.md5(deviceBean.getStationId()) + ".jpg", 1.3333334f);
                if (bitmap1 != null) {
                    String time = DateUtils2.timestampToUTC(updateTime);
                    // An empty time or one in the epoch year 1970 means the value is unusable, so
                    // the age is computed from the per-station "ipc_img_time" preference instead.
                    // If that is also empty or 1970, timeStr stays empty.
                    if (TextUtils.isEmpty(time) || time.startsWith("1970")) {
                        String updateTimeStr = DateUtils2.timestampToUTC(ResourceUtils.parseLong(
                                PreferenceStore.getInstance().getString(deviceBean.getStationId() + "ipc_img_time")));
                        if (!TextUtils.isEmpty(updateTimeStr) && !updateTimeStr.startsWith("1970")) {
                            float hour = DateUtils2.compareDateDifferentHour(updateTimeStr, DateUtils2.getCurrentUTCTime());
                            // The elapsed hours are turned into a label. For example, 50.7 hours
                            // gives the day text with (int) 50.7 / 24 = 2, 5 hours gives the hour
                            // text with 5, and 0.5 hours gives the within-an-hour text. Exactly 24
                            // gives 24 hours, exactly 1 gives the within-an-hour text, and zero or
                            // negative leaves timeStr empty.
                            if (hour > 24) {
                                timeStr = ResourceUtils.formatByStringId(R.string.text_day_front, (int) hour / 24);
                            } else if (hour > 1) {
                                timeStr = ResourceUtils.formatByStringId(R.string.text_hour_front, (int) hour);
                            } else if (hour > 0) {
                                timeStr = ResourceUtils.getStringById(R.string.text_hour_in);
                            }
                        }
                    } else {
                        // Same bucketing as above, but measured from the server update time itself
                        // because it converted to a usable date.
                        float hour = DateUtils2.compareDateDifferentHour(time, DateUtils2.getCurrentUTCTime());
                        if (hour > 24) {
                            timeStr = ResourceUtils.formatByStringId(R.string.text_day_front, (int) hour / 24);
                        } else if (hour > 1) {
                            timeStr = ResourceUtils.formatByStringId(R.string.text_hour_front, (int) hour);
                        } else if (hour > 0) {
                            timeStr = ResourceUtils.getStringById(R.string.text_hour_in);
                        }
                    }
                    IpcThumbnailBean bean = new IpcThumbnailBean();
                    bean.setBitmap(bitmap1);
                    bean.setTime(timeStr);
                    // The result goes back through the caller's Handler, so the listener runs on
                    // that handler's thread. The return skips the local-cache fallback entirely.
                    mainHandler.post(new ThumbnailFinishRunnable(listener, bean, 0));
                    return;
                }
            }
            // 获取缓存的图片
            Bitmap bitmap = LocalCoverCache.Companion.getInstance().getLocalCoverBitmap(
                    deviceBean.getStationId());
            if (bitmap != null) {
                // The cache path labels the age from the divided local timestamp, not from the
                // server time used above.
                String time = DateUtils2.timestampToUTC(timestamp);
                if (TextUtils.isEmpty(time) || time.startsWith("1970")) {
                    String updateTimeStr = DateUtils2.timestampToUTC(ResourceUtils.parseLong(
                            PreferenceStore.getInstance().getString(deviceBean.getStationId() + "ipc_img_time")));
                    if (!TextUtils.isEmpty(updateTimeStr) && !updateTimeStr.startsWith("1970")) {
                        float hour = DateUtils2.compareDateDifferentHour(updateTimeStr, DateUtils2.getCurrentUTCTime());
                        if (hour > 24) {
                            timeStr = ResourceUtils.formatByStringId(R.string.text_day_front, (int) hour / 24);
                        } else if (hour > 1) {
                            timeStr = ResourceUtils.formatByStringId(R.string.text_hour_front, (int) hour);
                        } else if (hour > 0) {
                            timeStr = ResourceUtils.getStringById(R.string.text_hour_in);
                        }
                    }
                } else {
                    float hour = DateUtils2.compareDateDifferentHour(time, DateUtils2.getCurrentUTCTime());
                    if (hour > 24) {
                        timeStr = ResourceUtils.formatByStringId(R.string.text_day_front, (int) hour / 24);
                    } else if (hour > 1) {
                        timeStr = ResourceUtils.formatByStringId(R.string.text_hour_front, (int) hour);
                    } else if (hour > 0) {
                        timeStr = ResourceUtils.getStringById(R.string.text_hour_in);
                    }
                }
            } else {
                // With no cached cover, the bundled default image is used and timeStr stays empty,
                // so the listener still receives a bean, only without an age label.
                bitmap = BitmapFactory.decodeResource(WeApplication.getContext().getResources()
                        , R.mipmap.live_default_cover);
            }
            IpcThumbnailBean bean = new IpcThumbnailBean();
            bean.setBitmap(bitmap);
            bean.setTime(timeStr);
            // Posts with 1 where the server-thumbnail path used 0; apart from that code, the two
            // posts differ only in the bean contents.
            mainHandler.post(new ThumbnailFinishRunnable(listener, bean, 1));
            break;
        case 9:
            // 获取数据库中的light shadow
            String sn = (String) d;
            Handler handler = (Handler)f;
            FinishWithResultListener<List<LightShadowBean>> listener2 = (FinishWithResultListener<List<LightShadowBean>>)g;
            // The database query runs on this thread, and only delivery of the list is posted to
            // the handler.
            List<LightShadowBean> result = ManagerHolder.getLightShadowManager().queryByStationSn(sn);
            handler.post(new app.account.TaskRunnable(listener2, result, 26));
            break;
        case 10:
            // 检查设备告警状态
            AlarmSC07Activity alarmSC07Activity = (AlarmSC07Activity) d;
            HouseBean houseBean = (HouseBean) f;
            BaseStationBean stationBean = (BaseStationBean) g;
            int defaultValue = AlarmSC07Activity.activeAlarmCount;
            // Alarm cases 10–13 and 15–19 share this shape: the activity in d re-checks the
            // station in g using the MQTT region of the house in f.
            alarmSC07Activity.checkDeviceAlarmStatus(houseBean.getMqttRegion(), stationBean);
            break;
        case 11:
            // 检查设备告警状态
            AlarmSmokeActivity alarmSmokeActivity = (AlarmSmokeActivity) d;
            HouseBean houseBean11 = (HouseBean) f;
            BaseStationBean stationBean11 = (BaseStationBean) g;
            int defaultValue11 = AlarmSmokeActivity.alarmCount;
            alarmSmokeActivity.checkDeviceAlarmStatus(houseBean11.getMqttRegion(), stationBean11);
            break;
        case 12:
            // 检查设备告警状态
            AlarmSmokeRFActivity alarmSmokeRFActivity = (AlarmSmokeRFActivity) d;
            HouseBean houseBean12 = (HouseBean) f;
            BaseStationBean stationBean12 = (BaseStationBean) g;
            int defaultValue12 = AlarmSmokeRFActivity.DEFAULT_VALUE;
            alarmSmokeRFActivity.checkDeviceAlarmStatus(houseBean12.getMqttRegion(), stationBean12);
            break;
        case 13:
            // 检查设备告警状态
            DrivewayAlarmActivity drivewayAlarmActivity = (DrivewayAlarmActivity) d;
            HouseBean houseBean13 = (HouseBean) f;
            BaseStationBean stationBean13 = (BaseStationBean) g;
            int defaultValue13 = DrivewayAlarmActivity.DEFAULT_FLAG;
            drivewayAlarmActivity.checkDeviceAlarmStatus(houseBean13.getMqttRegion(), stationBean13);
            break;
        case 14:
            // home tab
            HouseDevicesFragment houseDevicesFragment = (HouseDevicesFragment) d;
            MainActivity _activity = (MainActivity) f;
            View header = (View) g;
            int STATION_MANAGER_TAG = HouseDevicesFragment.DEFAULT_MODE;
            // The station guide is attempted only while the fragment is visible and the home tab
            // is selected. Otherwise guideShown is cleared and no guide is built.
            if(houseDevicesFragment.userVisible && _activity.isHomeSelect()) {
                // Any exception from building or showing the guide is printed and swallowed, and
                // guideShown is left as it was.
                try {
                    NewbieGuide.with(houseDevicesFragment).setLabel("main_station_set").setShowCounts(1)
                            .addGuidePage(GuidePageFactory.createGuideStation(houseDevicesFragment.context, header))
                            .setOnGuideChangedListener(new GuideShowListener())
                            .show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                houseDevicesFragment.guideShown = false;
            }
            break;
        case 15:
            // 检查设备告警状态
            MailboxAlarmActivity mailboxAlarmActivity = (MailboxAlarmActivity) d;
            HouseBean houseBean15 = (HouseBean) f;
            BaseStationBean stationBean15 = (BaseStationBean) g;
            int defaultValue15 = MailboxAlarmActivity.defaultValue;
            mailboxAlarmActivity.checkDeviceAlarmStatus(houseBean15.getMqttRegion(), stationBean15);
            break;
        case 16:
            // 检查设备告警状态
            TempAlarmActivity tempAlarmActivity = (TempAlarmActivity) d;
            HouseBean houseBean16 = (HouseBean) f;
            BaseStationBean stationBean16 = (BaseStationBean) g;
            int defaultValue16 = TempAlarmActivity.defaultFlag;
            tempAlarmActivity.checkDeviceAlarmStatus(houseBean16.getMqttRegion(), stationBean16);
            break;
        case 17:
            // 检查设备告警状态
            WaterAlarmActivity alarmWaterActivity = (WaterAlarmActivity) d;
            HouseBean houseBean17 = (HouseBean) f;
            BaseStationBean stationBean17 = (BaseStationBean) g;
            int defaultValue17 = WaterAlarmActivity.DEFAULT_VALUE;
            alarmWaterActivity.checkDeviceAlarmStatus(houseBean17.getMqttRegion(), stationBean17);
            break;
        case 18:
            // 检查设备告警状态
            XH02MAlarmActivity xh02MAlarmActivity = (XH02MAlarmActivity) d;
            HouseBean houseBean18 = (HouseBean) f;
            BaseStationBean stationBean18 = (BaseStationBean) g;
            int defaultValue18 = XH02MAlarmActivity.DEFAULT_INT;
            xh02MAlarmActivity.checkDeviceAlarmStatus(houseBean18.getMqttRegion(), stationBean18);
            break;
        case 19:
            // 检查设备告警状态
            XP02SMRAlarmActivity xP02SMRAlarmActivity = (XP02SMRAlarmActivity) d;
            HouseBean houseBean19 = (HouseBean) f;
            BaseStationBean stationBean19 = (BaseStationBean) g;
            int defaultValue19 = XP02SMRAlarmActivity.DEFAULT_FLAG;
            xP02SMRAlarmActivity.checkDeviceAlarmStatus(houseBean19.getMqttRegion(), stationBean19);
            break;
        case 20:
            // 查询设备所在房间名
            MainPresenter mainPresenter = (MainPresenter) d;
            List<BaseStationBean> devices = (List<BaseStationBean>) f;
            HouseBean homeBean = (HouseBean) g;

            // Room names are filled in on this thread first. The presenter is told only
            // afterwards, by posting to its main handler, so the posted task runs after the query
            // has returned.
            DeviceRepository.queryDevicesRoomName(devices, homeBean.getHouseId());
            mainPresenter.mHandler.post(new ChangeModeTask(mainPresenter, 2));
            break;
        case 21:
            //mainPresenter onOTATimeout
            MainPresenter presenter = (MainPresenter) d;
            String category = (String) f;
            String stationSn = (String) g;
            AppLog.w("固件升级 onOTATimeout..");
            // On an OTA timeout the station's OTA thing shadow is fetched again, and the callback
            // carries the presenter, category and station SN needed to act on the answer.
            StationControlManager.getOTAThingShadow(stationSn, new OtaUpdateCallback(presenter, category, stationSn));
            break;
        case 22:
            AddDevicePresenter addDevicePresenter = (AddDevicePresenter) d;
            String devStationSn = (String) f;
            String category1 = (String) g;
            // The view may already be detached when this runs, in which case the allow-upgrade
            // notification is dropped.
            if (addDevicePresenter.getView() != null) {
                ((AddDeviceViewContract) addDevicePresenter.getView()).onReceiveAllowUp(devStationSn, category1);
            }
            break;
        case 23:
            FeedbackRepository repository = (FeedbackRepository) d;
            String path = (String) f;
            ResultCallback<Bitmap> callback = (ResultCallback<Bitmap>) g;
            try {
                // Failures are reported through the same FailureCallbackTask with three different
                // codes: 15 for a null path, 16 when compression yields null and 17 when an
                // exception is thrown.
                if (path == null) {
                    repository.mainHandler.post(new FailureCallbackTask(callback, 15));
                } else {
                    AppLog.d("反馈bitmap path: " + path);
                    // The image is first downsampled by sample size and then recompressed by
                    // quality. Only a null from the second step is treated as failure here.
                    Bitmap bitmap2 = ImageUtils.compressSampleSize(path);
                    Bitmap bitmap4 = ImageUtils.compressQuality(bitmap2);
                    if (bitmap4 != null) {
                        repository.mainHandler.post(new BitmapDeliveryTask(callback, bitmap4, 0));
                    } else {
                        repository.mainHandler.post(new FailureCallbackTask(callback, 16));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                repository.mainHandler.post(new FailureCallbackTask(callback, 17));
            }
            break;
        case 24:
            // 查询主设备
            String stationId2 = (String) d;
            String houseId = (String) f;
            FinishWithResultListener<BaseStationBean> finishWithResultListener = (FinishWithResultListener<BaseStationBean>) g;
            // Looked up by SN within the given house, and a null result is still delivered to the
            // listener.
            BaseStationBean result2 = ManagerHolder.getBaseStationManager().queryStationBySn(stationId2, houseId);
            // A new Handler on the main looper is created here, so delivery targets the main
            // thread whichever thread runs this task.
            new Handler(Looper.getMainLooper()).post(new DispatchRunnable(finishWithResultListener, result2, 17));
            break;
        case 25:
            app.devicesetup.AddDevicePresenter deviceAddPresenter = (app.devicesetup.AddDevicePresenter) this.d;
            String stationSn1 = (String) this.f;
            String category2 = (String) this.g;

            // Timeout path of device registration: it hides the loading state, reports the
            // server-timeout message and records an "api_reg" timeout event with the station SN
            // and category.
            deviceAddPresenter.hideLoading();
            deviceAddPresenter.handleCreateFailure(
                    WeApplication.getContext().getString(R.string.text_code_server_out));
            EventReporter.INSTANCE.eventDeviceAddExceptionStatus(stationSn1, category2, "api_reg",
                    "error:Timeout");
            break;
        case 26:
            // 下载用户头像
            String filePath = (String) d;
            Handler handler2 = (Handler)f;
            ResultCallback<InputStream> callback2 = (ResultCallback<InputStream>)g;
            S3ObjectInputStream inputStream = null;
            FileOutputStream fos = null;
            try {
                AppLog.d("开始下载用户头像.");
                String userLoginId = AccountManager.getInstance().getAccountInfo().getUserLoginId();
                // The login ID plus ".jpg" serves both as the object key and as the local file
                // name under filePath, and FileOutputStream replaces any existing file with that
                // name.
                String key = userLoginId + ".jpg";
                File outputFile = new File(filePath, key);

                Date expires = new Date(new Date().getTime() + (long)(1000 * 60 * 60 * 1));
                BasicSessionCredentials sessionCredentials = new BasicSessionCredentials(
                        UserSession.accessKeyId, UserSession.secretAccessKey,UserSession.sessionToken);
                // A new client is built on every run from the session's temporary credentials and
                // the region supplied by RegionRequester.
                AmazonS3Client s3Client = new AmazonS3Client(sessionCredentials,
                        RegionRequester.getRegionS3());
                if (app.config.AppConfig.cloudUrl != null) {
                    s3Client.setEndpoint(app.config.AppConfig.cloudUrl);
                }
                S3Object object = s3Client.getObject(RegionRequester.getBucketName(), key);
                inputStream = object.getObjectContent();
                AppLog.d("用户头像 inputStream: " + inputStream);

                fos = new FileOutputStream(outputFile);
                byte[] buffer = new byte[4096];
                int read;
                // Copies in 4096-byte chunks until read returns -1, and a zero-length read writes
                // nothing.
                while ((read = inputStream.read(buffer)) != -1) {
                    if (read > 0) {
                        fos.write(buffer, 0, read);
                    }
                }
                fos.flush();
                AppLog.d("保存用户头像完成");
                // Success is posted only after the whole object has been written and flushed to
                // the file.
                handler2.post(new CallbackRunner(callback2, inputStream, 0));
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception during credential setup, download or file write is posted to the
                // callback together with the exception.
                handler2.post(new ErrorCallbackTask(callback2, e, 3));
            } finally {
                // Both streams are closed in finally whether or not the copy succeeded, and a
                // failure while closing is only printed.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            break;
        case 27:
            byte[] bytes = (byte[]) d;
            Handler handler3 = (Handler)f;
            ResultCallback<Bitmap> callback3 = (ResultCallback<Bitmap>)g;
            Bitmap avatarBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            // The bytes are always decoded first, and only inputs over 60,000 bytes are rescaled
            // to a side of 130 dp in pixels. For example, a 90,000-byte image is shrunk while a
            // 50,000-byte one is kept as decoded.
            if (bytes.length > 60 * 1000) {
                int side = ResourceUtils.dip2px(130);
                avatarBitmap = ImageUtils.compressMatrix(avatarBitmap, side);
            }
            // The account's cached avatar is replaced before the callback is posted, so the
            // listener and later readers of the account see the same bitmap.
            AccountManager.getInstance().getAccountInfo().setAvatarBitmap(avatarBitmap);
            handler3.post(new BitmapDeliveryTask(callback3, avatarBitmap, 2));
            break;
        case 28:
            // Takes the frame listener in g off the renderer in d and releases the latch in f.
            ((EglRenderer) d).removeFrameListener((EglRenderer.FrameListener) g);
            ((CountDownLatch) f).countDown();
            break;
        default:
            // Every code outside 0–28 lands here, so a wrong code casts its arguments for this
            // call instead of failing at the switch. The renderer in d is set up on the shared
            // EGL context in f with the config attributes in g.
            ((EglRenderer) d).init((EglBase.Context) f, (int[]) g, new GlRectDrawer());
            break;
    }
  }

    /**
     * Dedicated constructor for case 1. It stores the source future in f and the settable future
     * in d, the reverse of the parameter order, which is exactly how case 1 reads them.
     */
    public d_2(ListenableFuture future, SettableFuture settableFuture, AsyncFunction function) {
        this.c = 1;
        this.f = future;
        this.d = settableFuture;
        this.g = function;
    }
}
