/*
 * Declares device and station Sn status lookups, both sent to "/register" with the token under
 * "authorization" and a caller-built RequestBody, each read into its own result class.
 */
package app.remote;

import com.evvera.iot.bean.result.QueryDeviceSnStatusResult;
import com.evvera.iot.bean.result.QueryStationSnStatusResult;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import io.reactivex.Observable;

public interface SnStatusApi {

    @POST("/register")
    Observable<QueryDeviceSnStatusResult> queryDeviceSnStatus(@Header("authorization") String token, @Body RequestBody data);

    @POST("/register")
    Observable<QueryStationSnStatusResult> queryStationSnStatus(@Header("authorization") String token, @Body RequestBody data);
}
