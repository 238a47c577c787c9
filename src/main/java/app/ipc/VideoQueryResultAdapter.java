/*
 * Adapts an IDeviceClient.Callback2 result to an IQueryVideoCallBack and adds the stored device serial
 * number. resultType decides how the untyped result is cast: 0 casts it to a List, and any other
 * value casts it to LibraryStatusResponse.LibraryStatusData.
 */
package app.ipc;

import com.ai.addx.model.response.LibraryStatusResponse;
import com.ai.addxbase.IDeviceClient;
import com.evvera.iot.callback.IQueryVideoCallBack;

import java.util.List;

public final class VideoQueryResultAdapter implements IDeviceClient.Callback2 {
    public final IQueryVideoCallBack callback;
    public final String deviceSn;
    public final int resultType;

    public VideoQueryResultAdapter(IQueryVideoCallBack callback, String deviceSn,int resultType) {
        this.resultType = resultType;
        this.callback = callback;
        this.deviceSn = deviceSn;
    }

    @Override
    public void onResult(IDeviceClient.ResponseStatus responseStatus, Object o) {
        switch (resultType) {
            case 0:
                // A null callback drops the result silently, and a result of the wrong runtime
                // type fails the cast with ClassCastException.
                if (callback != null) {
                    callback.onResult(deviceSn, responseStatus, (List) o);
                }
                break;
            default:
                if (callback != null) {
                    callback.onResult(deviceSn, responseStatus, (LibraryStatusResponse.LibraryStatusData) o);
                }
                break;
        }
    }
}
