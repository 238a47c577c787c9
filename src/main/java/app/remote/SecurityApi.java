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

import meta.a_2;
import meta.i_2;
import meta.o_2;

import qd.z_2;

public interface SecurityApi {
    @o_2("/app")
    z_2<QuerySecurityServiceListResult> querySecurityServiceList(@i_2("authorization") String token, @a_2 RequestBody data);

    @o_2("/app")
    z_2<QuerySecurityServiceDescResult> querySecurityServiceDesc(@i_2("authorization") String token, @a_2 RequestBody data);

    @o_2("/app")
    z_2<QuerySecurityVerificationCodeResult> queryVerificationCode(@i_2("authorization") String token, @a_2 RequestBody data);

    /**
     * The create calls from here through createImmunityInfo share one shape: token and body in,
     * NoBodyResult out.
     */
    @o_2("/app")
    z_2<NoBodyResult> createServiceActivationInfo(@i_2("authorization") String token, @a_2 RequestBody data);

    @o_2("/app")
    z_2<NoBodyResult> createContactBaseInfo(@i_2("authorization") String token, @a_2 RequestBody data);

    @o_2("/app")
    z_2<NoBodyResult> createRemarksInfo(@i_2("authorization") String token, @a_2 RequestBody data);

    @o_2("/app")
    z_2<NoBodyResult> createPinCodeInfo(@i_2("authorization") String token, @a_2 RequestBody data);

    @o_2("/app")
    z_2<NoBodyResult> createPoliceAddressInfo(@i_2("authorization") String token, @a_2 RequestBody data);

    @o_2("/app")
    z_2<NoBodyResult> createMonitoringInfo(@i_2("authorization") String token, @a_2 RequestBody data);

    @o_2("/app")
    z_2<NoBodyResult> createDeviceSelectInfo(@i_2("authorization") String token, @a_2 RequestBody data);

    @o_2("/app")
    z_2<NoBodyResult> createImmunityInfo(@i_2("authorization") String token, @a_2 RequestBody data);

    @o_2("/app")
    z_2<QuerySecurityHistoryListResult> querySecurityHistoryInfo(@i_2("authorization") String token, @a_2 RequestBody data);

    /**
     * queryDispatch reads QuerySecurityDispatchResult, while onQueryDispatchAlarm and
     * autoDispatchService, which follow it, return only NoBodyResult.
     */
    @o_2("/app")
    z_2<QuerySecurityDispatchResult> queryDispatch(@i_2("authorization") String token, @a_2 RequestBody data);

    @o_2("/app")
    z_2<NoBodyResult> onQueryDispatchAlarm(@i_2("authorization") String token, @a_2 RequestBody data);

    @o_2("/app")
    z_2<NoBodyResult> autoDispatchService(@i_2("authorization") String token, @a_2 RequestBody data);


    @o_2("/app")
    z_2<NoBodyResult> onAppEmergencyDispatchInfo(@i_2("authorization") String token, @a_2 RequestBody data);

    /**
     * Of the three dispatch actions, only cancel reads a result class,
     * QuerySecurityDispatchCancelResult; onAppEmergencyDispatchInfo and onStopDispatchInfo return
     * NoBodyResult.
     */
    @o_2("/app")
    z_2<QuerySecurityDispatchCancelResult> onCancelDispatchInfo(@i_2("authorization") String token, @a_2 RequestBody data);

    @o_2("/app")
    z_2<NoBodyResult> onStopDispatchInfo(@i_2("authorization") String token, @a_2 RequestBody data);

    /**
     * createAlarmDelayInfo and createServiceDescInfo follow the same NoBodyResult shape as the
     * earlier create calls.
     */
    @o_2("/app")
    z_2<NoBodyResult> createAlarmDelayInfo(@i_2("authorization") String token, @a_2 RequestBody data);

    @o_2("/app")
    z_2<NoBodyResult> createServiceDescInfo(@i_2("authorization") String token, @a_2 RequestBody data);

    /**
     * The reply is read as QuerySecurityPayBilsListResult, and callers use the method name exactly
     * as spelled here.
     */
    @o_2("/app")
    z_2<QuerySecurityPayBilsListResult> queryPayBilsList(@i_2("authorization") String token, @a_2 RequestBody data);

    @o_2("/app")
    z_2<QuerySecurityTrialStateResult> querySecurityTrialState(@i_2("authorization") String token, @a_2 RequestBody data);

    /**
     * The name starts with a capital letter, so callers invoke it by that exact name; it returns
     * NoBodyResult.
     */
    @o_2("/app")
    z_2<NoBodyResult> UnsubscribeSecurityService(@i_2("authorization") String token, @a_2 RequestBody data);

    @o_2("/app")
    z_2<QuerySecurityDispatchDescResult> queryDispatchDesc(@i_2("authorization") String token, @a_2 RequestBody data);

    /**
     * Though named create, this call reads a list result,
     * QuerySecurityEmergencyContactsListResult, unlike the other create calls.
     */
    @o_2("/app")
    z_2<QuerySecurityEmergencyContactsListResult> createEmergencyContactsList(@i_2("authorization") String token,@a_2 RequestBody data);
}
