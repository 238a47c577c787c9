/*
 * Declares the Ipc service, subscription, purchase record, user, free trial and device calls. All
 * of them go to "/ipc" rather than "/app", each with the caller's token under "authorization" and
 * a caller-built RequestBody. Queries read their replies into their own list or info result
 * classes. The update, cancel and create calls return NoBodyResult.
 */
package app.remote;

import com.evvera.iot.bean.result.NoBodyResult;
import com.evvera.iot.bean.result.QueryIpcFreeTrialStatusListResult;
import com.evvera.iot.bean.result.QueryIpcInfoResult;
import com.evvera.iot.bean.result.QueryIpcPurchaseRecordListResult;
import com.evvera.iot.bean.result.QueryIpcServiceInfoListResult;
import com.evvera.iot.bean.result.QueryIpcServiceInfoPayListResult;
import com.evvera.iot.bean.result.QueryIpcServiceListResult;
import com.evvera.iot.bean.result.QueryIpcServiceSubscribeListResult;
import com.evvera.iot.bean.result.QueryIpcTokenResult;
import com.evvera.iot.bean.result.QueryIpcUserListResult;

import okhttp3.RequestBody;

import meta.a_2;
import meta.i_2;
import meta.o_2;

import qd.z_2;

public interface IpcApi {
    @o_2("/ipc")
    z_2<QueryIpcServiceInfoListResult> queryIpcServiceInfo(@i_2("authorization") String token, @a_2 RequestBody data);

    /**
     * Takes the same inputs as queryIpcServiceInfo but reads its reply as
     * QueryIpcServiceInfoPayListResult instead of QueryIpcServiceInfoListResult.
     */
    @o_2("/ipc")
    z_2<QueryIpcServiceInfoPayListResult> queryIpcServiceInfoPay(@i_2("authorization") String token, @a_2 RequestBody data);

    @o_2("/ipc")
    z_2<QueryIpcServiceListResult> queryIpcServiceList(@i_2("authorization") String token, @a_2 RequestBody data);

    @o_2("/ipc")
    z_2<QueryIpcServiceSubscribeListResult> queryIpcServiceSubscribe(@i_2("authorization") String token, @a_2 RequestBody data);

    @o_2("/ipc")
    z_2<QueryIpcPurchaseRecordListResult> queryPurchaseRecordList(@i_2("authorization") String token, @a_2 RequestBody data);


    @o_2("/ipc")
    z_2<QueryIpcUserListResult> queryIpcUser(@i_2("authorization") String token, @a_2 RequestBody data);


    @o_2("/ipc")
    z_2<QueryIpcFreeTrialStatusListResult> queryIpcFreeTrialStatus(@i_2("authorization") String token, @a_2 RequestBody data);

    @o_2("/ipc")
    z_2<QueryIpcInfoResult> queryIpcInfo(@i_2("authorization") String token, @a_2 RequestBody data);

    /**
     * Pairs with queryIpcInfo above; the update returns no body of its own.
     */
    @o_2("/ipc")
    z_2<NoBodyResult> updateIpcInfo(@i_2("authorization") String token, @a_2 RequestBody data);


    @o_2("/ipc")
    z_2<NoBodyResult> subscribeCancelInfo(@i_2("authorization") String token, @a_2 RequestBody data);


    /**
     * Despite its register name, the reply is read as QueryIpcTokenResult, so this call yields
     * data while createIpc yields only NoBodyResult.
     */
    @o_2("/ipc")
    z_2<QueryIpcTokenResult> registerIpc(@i_2("authorization") String token,@a_2 RequestBody data);


    @o_2("/ipc")
    z_2<NoBodyResult> createIpc(@i_2("authorization") String token,@a_2 RequestBody data);

}
