/*
 * Declares the user-account calls made against the remote server, each bound by annotation to a
 * path and a request body. Nearly every method posts to the same "/app" path, so calls differ only
 * in the body the caller builds and the result class the reply is read into. Most calls also send
 * the caller's token in the "authorization" header. Three calls differ: appEventLog,
 * appEventLogNew and queryClientInfo take no header, and the two event-log calls return Call
 * rather than Observable.
 */
package app.remote;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Header;
import retrofit2.http.Body;
import com.evvera.iot.bean.result.NoBodyResult;
import com.evvera.iot.bean.result.ObtainAuthResult;
import com.evvera.iot.bean.result.QueryAlarmSoundResult;
import com.evvera.iot.bean.result.QueryHouseUserResult;
import com.evvera.iot.bean.result.QueryPushVoiceStatusResult;
import com.evvera.iot.bean.result.QueryUserClientResult;
import com.evvera.iot.bean.result.QueryUserInviteResult;
import com.evvera.iot.bean.result.QueryUserResult;
import com.evvera.iot.bean.result.QueryUserStatusResult;
import com.evvera.iot.bean.result.UserDeleteResult;

import okhttp3.RequestBody;

import io.reactivex.Observable;

public interface UserApi {
    @POST("/app")
    Observable<UserDeleteResult> deleteUser(@Header("authorization") String auth, @Body RequestBody deleteUserEncryptedBody);

    @POST("/app")
    Observable<NoBodyResult> editUser(@Header("authorization") String auth, @Body RequestBody editUserEncryptedBody);

    @POST("/app")
    Observable<NoBodyResult> inviteUser(@Header("authorization") String auth, @Body RequestBody inviteUserEncryptedBody);

    @POST("/app")
    Observable<ObtainAuthResult> obtainAuth(@Header("authorization") String auth, @Body RequestBody obtainAuthEncryptedBody);

    /**
     * Sends no authorization header, so it can be used before a token is held, and returns Call
     * instead of Observable.
     */
    @POST("/app")
    Call<NoBodyResult> appEventLog(@Body RequestBody obtainAuthEncryptedBody);

    /**
     * The only call here on "/applog"; it takes a plain String body rather than an okhttp3
     * RequestBody.
     */
    @POST("/applog")
    Call<NoBodyResult> appEventLogNew(@Body String body);

    @POST("/app")
    Observable<QueryAlarmSoundResult> queryAlarmSound(@Header("authorization") String auth, @Body RequestBody queryAlarmSoundEncryptedBody);

    /**
     * Sends no authorization header, unlike the other query calls.
     */
    @POST("/app")
    Observable<QueryUserClientResult> queryClientInfo(@Body RequestBody queryClientInfoEncryptedBody);

    @POST("/app")
    Observable<QueryHouseUserResult> queryHouseUser(@Header("authorization") String auth, @Body RequestBody queryHouseUserEncryptedBody);

    @POST("/app")
    Observable<QueryPushVoiceStatusResult> queryPushVoiceStatus(@Header("authorization") String auth, @Body RequestBody queryPushVoiceStatusEncryptedBody);

    @POST("/app")
    Observable<QueryUserResult> queryUserInfo(@Header("authorization") String auth, @Body RequestBody queryUserEncryptedBody);

    @POST("/app")
    Observable<QueryUserInviteResult> queryUserInvite(@Header("authorization") String auth, @Body RequestBody queryUserInviteEncryptedBody);

    @POST("/app")
    Observable<NoBodyResult> unregisterPush(@Header("authorization") String auth, @Body RequestBody unregisterPushEncryptedBody);


    @POST("/app")
    Observable<NoBodyResult> updatePushVoiceStatus(@Header("authorization") String auth, @Body RequestBody updatePushVoiceStatusEncryptedBody);

    /**
     * Despite the name, the reply is read into QueryUserStatusResult.
     */
    @POST("/app")
    Observable<QueryUserStatusResult> checkUserValid(@Header("authorization") String auth, @Body RequestBody checkUserValidEncryptedBody);

}
