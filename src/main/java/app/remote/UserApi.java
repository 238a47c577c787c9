/*
 * Declares the user-account calls made against the remote server, each bound by annotation to a
 * path and a request body. Nearly every method posts to the same "/app" path, so calls differ only
 * in the body the caller builds and the result class the reply is read into. Most calls also send
 * the caller's token in the "authorization" header. Three calls differ: appEventLog,
 * appEventLogNew and queryClientInfo take no header, and the two event-log calls return mj.b
 * rather than z_2.
 */
package app.remote;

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

import qd.z_2;

public interface UserApi {
    @qj.o_2("/app")
    z_2<UserDeleteResult> deleteUser(@qj.i_2("authorization") String auth, @qj.a_2 RequestBody deleteUserEncryptedBody);

    @qj.o_2("/app")
    z_2<NoBodyResult> editUser(@qj.i_2("authorization") String auth, @qj.a_2 RequestBody editUserEncryptedBody);

    @qj.o_2("/app")
    z_2<NoBodyResult> inviteUser(@qj.i_2("authorization") String auth, @qj.a_2 RequestBody inviteUserEncryptedBody);

    @qj.o_2("/app")
    z_2<ObtainAuthResult> obtainAuth(@qj.i_2("authorization") String auth, @qj.a_2 RequestBody obtainAuthEncryptedBody);

    /**
     * Sends no authorization header, so it can be used before a token is held, and returns mj.b
     * instead of z_2.
     */
    @qj.o_2("/app")
    mj.b<NoBodyResult> appEventLog(@qj.a_2 RequestBody obtainAuthEncryptedBody);

    /**
     * The only call here on "/applog"; it takes a plain String body rather than an okhttp3
     * RequestBody.
     */
    @qj.o_2("/applog")
    mj.b<NoBodyResult> appEventLogNew(@qj.a_2 String body);

    @qj.o_2("/app")
    z_2<QueryAlarmSoundResult> queryAlarmSound(@qj.i_2("authorization") String auth, @qj.a_2 RequestBody queryAlarmSoundEncryptedBody);

    /**
     * Sends no authorization header, unlike the other query calls.
     */
    @qj.o_2("/app")
    z_2<QueryUserClientResult> queryClientInfo(@qj.a_2 RequestBody queryClientInfoEncryptedBody);

    @qj.o_2("/app")
    z_2<QueryHouseUserResult> queryHouseUser(@qj.i_2("authorization") String auth, @qj.a_2 RequestBody queryHouseUserEncryptedBody);

    @qj.o_2("/app")
    z_2<QueryPushVoiceStatusResult> queryPushVoiceStatus(@qj.i_2("authorization") String auth, @qj.a_2 RequestBody queryPushVoiceStatusEncryptedBody);

    @qj.o_2("/app")
    z_2<QueryUserResult> queryUserInfo(@qj.i_2("authorization") String auth, @qj.a_2 RequestBody queryUserEncryptedBody);

    @qj.o_2("/app")
    z_2<QueryUserInviteResult> queryUserInvite(@qj.i_2("authorization") String auth, @qj.a_2 RequestBody queryUserInviteEncryptedBody);

    @qj.o_2("/app")
    z_2<NoBodyResult> unregisterPush(@qj.i_2("authorization") String auth, @qj.a_2 RequestBody unregisterPushEncryptedBody);


    @qj.o_2("/app")
    z_2<NoBodyResult> updatePushVoiceStatus(@qj.i_2("authorization") String auth, @qj.a_2 RequestBody updatePushVoiceStatusEncryptedBody);

    /**
     * Despite the name, the reply is read into QueryUserStatusResult.
     */
    @qj.o_2("/app")
    z_2<QueryUserStatusResult> checkUserValid(@qj.i_2("authorization") String auth, @qj.a_2 RequestBody checkUserValidEncryptedBody);

}
