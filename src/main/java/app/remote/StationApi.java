/*
 * Declares the station, smart password, smoke and device calls, each taking a caller-built okhttp3
 * RequestBody and returning z_2 of a result class. Most go to "/app" with the caller's token under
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

import meta.a_2;
import meta.i_2;
import meta.o_2;

import qd.z_2;

public interface StationApi {
    /**
     * The only method here with no token parameter, so no "authorization" value is passed; it and
     * smokeRegister are the two calls sent to "/register".
     */
    @o_2("/register")
    z_2<NoBodyResult> stationRegister(@a_2 RequestBody data);

    @o_2("/app")
    z_2<NoBodyResult> updateStation(@i_2("authorization") String token,@a_2 RequestBody data);


    @o_2("/app")
    z_2<QuerySmartNotificationResult> getSmartNotificationInfo(@i_2("authorization") String token,@a_2 RequestBody data);

    @o_2("/app")
    z_2<QuerySmartPwdInfoResult> querySmartPwdInfo(@i_2("authorization") String token,@a_2 RequestBody data);

    @o_2("/app")
    z_2<NoBodyResult> addSmartPwd(@i_2("authorization") String token,@a_2 RequestBody data);

    @o_2("/app")
    z_2<QuerySmokeResult> getSmokeInfo(@i_2("authorization") String token,@a_2 RequestBody data);

    @o_2("/app")
    z_2<NoBodyResult> modifySmartPwdInfo(@i_2("authorization") String token,@a_2 RequestBody data);

    /**
     * Unlike stationRegister, this "/register" call also takes the token.
     */
    @o_2("/register")
    z_2<NoBodyResult> smokeRegister(@i_2("authorization") String token,@a_2 RequestBody data);

    @o_2("/app")
    z_2<QueryStationStatusResult> queryStationStatus(@i_2("authorization") String token,@a_2 RequestBody data);

    @o_2("/app")
    z_2<QueryRequestIdResult> getRequestId(@i_2("authorization") String token,@a_2 RequestBody data);


    @o_2("/app")
    z_2<NoBodyResult> deleteStation(@i_2("authorization") String token,@a_2 RequestBody data);


    /**
     * Returns CreateStationResult, so creating a station yields a reply body, while updateStation
     * and deleteStation get only NoBodyResult.
     */
    @o_2("/app")
    z_2<CreateStationResult> createStation(@i_2("authorization") String token,@a_2 RequestBody data);


    @o_2("/app")
    z_2<QueryDeviceResult> queryDevices(@i_2("authorization") String token, @a_2 RequestBody data);
}
