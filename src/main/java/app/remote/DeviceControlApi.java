/*
 * Declares two calls to the "/app" path, each taking the caller's token under "authorization" and
 * a caller-built okhttp3 RequestBody; requestOTA returns only NoBodyResult.
 */
package app.remote;

import com.evvera.iot.bean.result.NoBodyResult;
import com.evvera.iot.bean.result.QueryDeviceControlResult;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import io.reactivex.Observable;

public interface DeviceControlApi {
    @POST("/app")
    Observable<QueryDeviceControlResult> queryDeviceControl(@Header("authorization") String token, @Body RequestBody data);

    @POST("/app")
    Observable<NoBodyResult> requestOTA(@Header("authorization") String token, @Body RequestBody body);
}
