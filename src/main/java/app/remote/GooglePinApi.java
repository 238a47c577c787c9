/*
 * Declares the pin list query and its add, update and delete calls, all sent to "/app" with the
 * caller's token under "authorization" and a caller-built RequestBody. Only the query reads data,
 * as QueryGooglePinResult; the three changes return NoBodyResult.
 */
package app.remote;

import com.evvera.iot.bean.result.NoBodyResult;
import com.evvera.iot.bean.result.QueryGooglePinResult;

import okhttp3.RequestBody;

import meta.a_2;
import meta.i_2;
import meta.o_2;

import qd.z_2;

public interface GooglePinApi {
    @o_2("/app")
    z_2<QueryGooglePinResult> queryGooglePinList(@i_2("authorization") String token, @a_2 RequestBody data);


    @o_2("/app")
    z_2<NoBodyResult> onUpdateGooglePin(@i_2("authorization") String token, @a_2 RequestBody data);

    @o_2("/app")
    z_2<NoBodyResult> onDeleteGooglePin(@i_2("authorization") String token, @a_2 RequestBody data);

    @o_2("/app")
    z_2<NoBodyResult> onAddGooglePin(@i_2("authorization") String token, @a_2 RequestBody data);

}
