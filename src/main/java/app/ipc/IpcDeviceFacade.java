/*
 * Forwards device, thumbnail, video and service requests to IpcHelper, but only while the
 * initialized flag is set; setInit controls the flag and releaseSdk clears it. With the flag off,
 * most methods return without invoking their callback, so a caller waiting on one gets nothing.
 * queryVideoList and queryVideoStateWithTime instead report status -99999 with an empty list or
 * null, and getVideoDetailInfo calls onFailure. The convertIpc overloads are not gated, and the
 * public constructor allows instances besides the shared one from getInstance.
 */
package app.ipc;

import android.content.Context;

import com.ai.addx.model.RecordBean;
import com.ai.addx.model.response.LibraryStatusResponse;
import com.ai.addxbase.IDeviceClient;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.QueryIpcServiceResult;
import com.evvera.iot.callback.IQueryVideoCallBack;
import com.evvera.iot.module.ipc.bean.IpcThumbnailBean;

import java.util.ArrayList;
import java.util.List;

import app.mvp.FinishWithResultListener;
import app.mvp.ResultCallback;

import app.cache2.VideoFilter;

public final class IpcDeviceFacade {
    public boolean initialized;

    public static IpcDeviceFacade getInstance() {
        return InstanceHolder.instance;
    }

    public IpcDeviceFacade() {
        initialized = false;
    }

    /**
     * The flag tested is this object's, while the flag cleared belongs to the shared instance; for
     * the shared instance they are the same. The flag is cleared before IpcHelper.releaseSdk runs,
     * so calls that arrive meanwhile are already turned away.
     */
    public void releaseSdk() {
        if (initialized){
            getInstance().setInit(false);
            IpcHelper.releaseSdk();
        }
    }

    public void queryMotionIpc(String deviceSn, FinishWithResultListener<String> callback) {
        if (!initialized) {
            return;
        }
        IpcHelper.queryMotionIpc(deviceSn, callback);
    }

    public void getIpcDevice(Context context, ResultCallback<String> callback) {
        if (!initialized) {
            return;
        }
        IpcHelper.getIpcDevice(context, callback);
    }

    public DeviceBean convertIpc(BaseStationBean baseStation, String baseStationSn) {
        return IpcHelper.convertIpc(baseStation, baseStationSn);
    }

    public DeviceBean convertIpc(DeviceBean baseStation, String baseStationSn) {
        return IpcHelper.convertIpc(baseStation, baseStationSn);
    }

    public void updateThumbImageSource(DeviceBean device, FinishWithResultListener<IpcThumbnailBean> callback) {
        if (!initialized) {
            return;
        }
        IpcHelper.updateThumbImageSource(device, callback);
    }

    public void queryVideoList(String deviceSn, long startTime, long endTime,
                               int pageNum, int pageSize, List<String> deviceType, ArrayList<String> status, boolean flag, IQueryVideoCallBack<List<RecordBean>> callBack) {
        if (initialized) {
            IpcHelper.queryVideoList(deviceSn, startTime, endTime,
                    pageNum, pageSize, deviceType, status, flag, callBack);
        } else {
            // Callers get the same callback shape as a real query, with status code -99999 and an
            // empty list, so they need no separate path for the not-ready case. A null callback is
            // skipped.
            IDeviceClient.ResponseStatus responseStatus = new IDeviceClient.ResponseStatus(-99999, "");
            if (callBack != null) {
                callBack.onResult(deviceSn, responseStatus, new ArrayList<>());
            }
        }
    }

    public void getVideoDetailInfo(String videoId, ResultCallback<RecordBean> callback) {
        if (!initialized) {
            // Unlike the other gated methods this one always answers, and it assumes callback is
            // non-null.
            callback.onFailure("error");
            return;
        }
        IpcHelper.getVideoDetailInfo(videoId, callback);
    }

    public void queryVideoStateWithTime(String deviceSn, VideoFilter videoFilter, IQueryVideoCallBack<LibraryStatusResponse.LibraryStatusData> callBack) {
        if (initialized) {
            IpcHelper.queryVideoStateWithTime(deviceSn, videoFilter, callBack);
        } else {
            IDeviceClient.ResponseStatus responseStatus = new IDeviceClient.ResponseStatus(-99999, "");
            if (callBack != null) {
                callBack.onResult(deviceSn, responseStatus, null);
            }
        }
    }

    public void queryServiceListInfo(ResultCallback<QueryIpcServiceResult> callBack) {
        if (!initialized) {
            return;
        }
        IpcHelper.queryServiceListInfo(callBack);
    }

    public void updateIpcInfo(String ipcName, String ipcSN, String ipcLogo, String bannerUrl,
                              String actionUrl, String modelId, String ipcUID, ResultCallback<Object> callback) {
        if (!initialized) {
            return;
        }
        IpcHelper.updateIpcInfo(ipcName, ipcSN, ipcLogo, bannerUrl, actionUrl, modelId, ipcUID, callback);
    }

    public void createIpc(String ipcUID, String mac, String model, String ipcVideoKey,
                          String name, String moduleId, ResultCallback<Object> callback) {
        if (!initialized) {
            return;
        }
        IpcHelper.createIpc(ipcUID, mac, model, ipcVideoKey, name, moduleId, callback);
    }

    public boolean isInit() {
        return initialized;
    }

    public void setInit(boolean init) {
        initialized = init;
    }

    /**
     * The JVM creates the instance the first time getInstance touches InstanceHolder, and class
     * initialization ensures this happens only once.
     */
    public static final class InstanceHolder {
        public static final IpcDeviceFacade instance = new IpcDeviceFacade();
    }
}
