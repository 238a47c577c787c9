/*
 * Declares the station, smart password, smoke and device calls, each taking a caller-built okhttp3
 * RequestBody and returning Observable of a result class. Most go to "/app" with the caller's token under
 * "authorization", while the two registration calls go to "/register". Many methods share one path
 * and the same parameters, so within a path they differ here only in the result class their reply
 * is read into.
 */
package app.remote;

import com.evvera.iot.bean.result.CreateStationResult;
import com.evvera.iot.bean.result.NoBodyResult;
import com.evvera.iot.bean.result.QueryDeviceResult;
import com.evvera.iot.bean.result.QueryRequestIdResult;
import com.evvera.iot.bean.result.QuerySmartNotificationResult;
import com.evvera.iot.bean.result.QuerySmartPwdInfoResult;
import com.evvera.iot.bean.result.QuerySmokeResult;
import com.evvera.iot.bean.result.QueryStationStatusResult;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import io.reactivex.Observable;

public interface StationApi {
    /**
     * The only method here with no token parameter, so no "authorization" value is passed; it and
     * smokeRegister are the two calls sent to "/register".
     */
    @POST("/register")
    Observable<NoBodyResult> stationRegister(@Body RequestBody data);

    @POST("/app")
    Observable<NoBodyResult> updateStation(@Header("authorization") String token,@Body RequestBody data);


    @POST("/app")
    Observable<QuerySmartNotificationResult> getSmartNotificationInfo(@Header("authorization") String token,@Body RequestBody data);

    @POST("/app")
    Observable<QuerySmartPwdInfoResult> querySmartPwdInfo(@Header("authorization") String token,@Body RequestBody data);

    @POST("/app")
    Observable<NoBodyResult> addSmartPwd(@Header("authorization") String token,@Body RequestBody data);

    @POST("/app")
    Observable<QuerySmokeResult> getSmokeInfo(@Header("authorization") String token,@Body RequestBody data);

    @POST("/app")
    Observable<NoBodyResult> modifySmartPwdInfo(@Header("authorization") String token,@Body RequestBody data);

    /**
     * Unlike stationRegister, this "/register" call also takes the token.
     */
    @POST("/register")
    Observable<NoBodyResult> smokeRegister(@Header("authorization") String token,@Body RequestBody data);

    @POST("/app")
    Observable<QueryStationStatusResult> queryStationStatus(@Header("authorization") String token,@Body RequestBody data);

    @POST("/app")
    Observable<QueryRequestIdResult> getRequestId(@Header("authorization") String token,@Body RequestBody data);


    @POST("/app")
    Observable<NoBodyResult> deleteStation(@Header("authorization") String token,@Body RequestBody data);


    /**
     * Returns CreateStationResult, so creating a station yields a reply body, while updateStation
     * and deleteStation get only NoBodyResult.
     */
    @POST("/app")
    Observable<CreateStationResult> createStation(@Header("authorization") String token,@Body RequestBody data);


    @POST("/app")
    Observable<QueryDeviceResult> queryDevices(@Header("authorization") String token, @Body RequestBody data);
}
