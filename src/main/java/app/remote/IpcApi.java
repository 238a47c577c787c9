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

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import io.reactivex.Observable;

public interface IpcApi {
    @POST("/ipc")
    Observable<QueryIpcServiceInfoListResult> queryIpcServiceInfo(@Header("authorization") String token, @Body RequestBody data);

    /**
     * Takes the same inputs as queryIpcServiceInfo but reads its reply as
     * QueryIpcServiceInfoPayListResult instead of QueryIpcServiceInfoListResult.
     */
    @POST("/ipc")
    Observable<QueryIpcServiceInfoPayListResult> queryIpcServiceInfoPay(@Header("authorization") String token, @Body RequestBody data);

    @POST("/ipc")
    Observable<QueryIpcServiceListResult> queryIpcServiceList(@Header("authorization") String token, @Body RequestBody data);

    @POST("/ipc")
    Observable<QueryIpcServiceSubscribeListResult> queryIpcServiceSubscribe(@Header("authorization") String token, @Body RequestBody data);

    @POST("/ipc")
    Observable<QueryIpcPurchaseRecordListResult> queryPurchaseRecordList(@Header("authorization") String token, @Body RequestBody data);


    @POST("/ipc")
    Observable<QueryIpcUserListResult> queryIpcUser(@Header("authorization") String token, @Body RequestBody data);


    @POST("/ipc")
    Observable<QueryIpcFreeTrialStatusListResult> queryIpcFreeTrialStatus(@Header("authorization") String token, @Body RequestBody data);

    @POST("/ipc")
    Observable<QueryIpcInfoResult> queryIpcInfo(@Header("authorization") String token, @Body RequestBody data);

    /**
     * Pairs with queryIpcInfo above; the update returns no body of its own.
     */
    @POST("/ipc")
    Observable<NoBodyResult> updateIpcInfo(@Header("authorization") String token, @Body RequestBody data);


    @POST("/ipc")
    Observable<NoBodyResult> subscribeCancelInfo(@Header("authorization") String token, @Body RequestBody data);


    /**
     * Despite its register name, the reply is read as QueryIpcTokenResult, so this call yields
     * data while createIpc yields only NoBodyResult.
     */
    @POST("/ipc")
    Observable<QueryIpcTokenResult> registerIpc(@Header("authorization") String token,@Body RequestBody data);


    @POST("/ipc")
    Observable<NoBodyResult> createIpc(@Header("authorization") String token,@Body RequestBody data);

}
