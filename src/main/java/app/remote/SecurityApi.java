/*
 * Declares the security service calls: service, verification code and trial lookups, a set of
 * create calls, dispatch actions, and history and billing queries. Every method goes to "/app"
 * with the caller's token under "authorization" and a caller-built RequestBody, so each
 * declaration fixes only the result class its reply is read into. Queries return their own result
 * classes, and the create, dispatch and unsubscribe calls mostly return NoBodyResult.
 */
package app.remote;

import com.evvera.iot.bean.result.NoBodyResult;
import com.evvera.iot.bean.result.QuerySecurityDispatchCancelResult;
import com.evvera.iot.bean.result.QuerySecurityDispatchDescResult;
import com.evvera.iot.bean.result.QuerySecurityDispatchResult;
import com.evvera.iot.bean.result.QuerySecurityEmergencyContactsListResult;
import com.evvera.iot.bean.result.QuerySecurityHistoryListResult;
import com.evvera.iot.bean.result.QuerySecurityPayBilsListResult;
import com.evvera.iot.bean.result.QuerySecurityServiceDescResult;
import com.evvera.iot.bean.result.QuerySecurityServiceListResult;
import com.evvera.iot.bean.result.QuerySecurityTrialStateResult;
import com.evvera.iot.bean.result.QuerySecurityVerificationCodeResult;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import io.reactivex.Observable;

public interface SecurityApi {
    @POST("/app")
    Observable<QuerySecurityServiceListResult> querySecurityServiceList(@Header("authorization") String token, @Body RequestBody data);

    @POST("/app")
    Observable<QuerySecurityServiceDescResult> querySecurityServiceDesc(@Header("authorization") String token, @Body RequestBody data);

    @POST("/app")
    Observable<QuerySecurityVerificationCodeResult> queryVerificationCode(@Header("authorization") String token, @Body RequestBody data);

    /**
     * The create calls from here through createImmunityInfo share one shape: token and body in,
     * NoBodyResult out.
     */
    @POST("/app")
    Observable<NoBodyResult> createServiceActivationInfo(@Header("authorization") String token, @Body RequestBody data);

    @POST("/app")
    Observable<NoBodyResult> createContactBaseInfo(@Header("authorization") String token, @Body RequestBody data);

    @POST("/app")
    Observable<NoBodyResult> createRemarksInfo(@Header("authorization") String token, @Body RequestBody data);

    @POST("/app")
    Observable<NoBodyResult> createPinCodeInfo(@Header("authorization") String token, @Body RequestBody data);

    @POST("/app")
    Observable<NoBodyResult> createPoliceAddressInfo(@Header("authorization") String token, @Body RequestBody data);

    @POST("/app")
    Observable<NoBodyResult> createMonitoringInfo(@Header("authorization") String token, @Body RequestBody data);

    @POST("/app")
    Observable<NoBodyResult> createDeviceSelectInfo(@Header("authorization") String token, @Body RequestBody data);

    @POST("/app")
    Observable<NoBodyResult> createImmunityInfo(@Header("authorization") String token, @Body RequestBody data);

    @POST("/app")
    Observable<QuerySecurityHistoryListResult> querySecurityHistoryInfo(@Header("authorization") String token, @Body RequestBody data);

    /**
     * queryDispatch reads QuerySecurityDispatchResult, while onQueryDispatchAlarm and
     * autoDispatchService, which follow it, return only NoBodyResult.
     */
    @POST("/app")
    Observable<QuerySecurityDispatchResult> queryDispatch(@Header("authorization") String token, @Body RequestBody data);

    @POST("/app")
    Observable<NoBodyResult> onQueryDispatchAlarm(@Header("authorization") String token, @Body RequestBody data);

    @POST("/app")
    Observable<NoBodyResult> autoDispatchService(@Header("authorization") String token, @Body RequestBody data);


    @POST("/app")
    Observable<NoBodyResult> onAppEmergencyDispatchInfo(@Header("authorization") String token, @Body RequestBody data);

    /**
     * Of the three dispatch actions, only cancel reads a result class,
     * QuerySecurityDispatchCancelResult; onAppEmergencyDispatchInfo and onStopDispatchInfo return
     * NoBodyResult.
     */
    @POST("/app")
    Observable<QuerySecurityDispatchCancelResult> onCancelDispatchInfo(@Header("authorization") String token, @Body RequestBody data);

    @POST("/app")
    Observable<NoBodyResult> onStopDispatchInfo(@Header("authorization") String token, @Body RequestBody data);

    /**
     * createAlarmDelayInfo and createServiceDescInfo follow the same NoBodyResult shape as the
     * earlier create calls.
     */
    @POST("/app")
    Observable<NoBodyResult> createAlarmDelayInfo(@Header("authorization") String token, @Body RequestBody data);

    @POST("/app")
    Observable<NoBodyResult> createServiceDescInfo(@Header("authorization") String token, @Body RequestBody data);

    /**
     * The reply is read as QuerySecurityPayBilsListResult, and callers use the method name exactly
     * as spelled here.
     */
    @POST("/app")
    Observable<QuerySecurityPayBilsListResult> queryPayBilsList(@Header("authorization") String token, @Body RequestBody data);

    @POST("/app")
    Observable<QuerySecurityTrialStateResult> querySecurityTrialState(@Header("authorization") String token, @Body RequestBody data);

    /**
     * The name starts with a capital letter, so callers invoke it by that exact name; it returns
     * NoBodyResult.
     */
    @POST("/app")
    Observable<NoBodyResult> UnsubscribeSecurityService(@Header("authorization") String token, @Body RequestBody data);

    @POST("/app")
    Observable<QuerySecurityDispatchDescResult> queryDispatchDesc(@Header("authorization") String token, @Body RequestBody data);

    /**
     * Though named create, this call reads a list result,
     * QuerySecurityEmergencyContactsListResult, unlike the other create calls.
     */
    @POST("/app")
    Observable<QuerySecurityEmergencyContactsListResult> createEmergencyContactsList(@Header("authorization") String token,@Body RequestBody data);
}
