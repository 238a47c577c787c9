/*
 * Declares the app update and latest privacy lookups, both sent to "/app" with the token under
 * "authorization" and a caller-built RequestBody.
 */
package app.remote;

import com.evvera.iot.bean.result.QueryAppUpdateResult;
import com.evvera.iot.bean.result.QueryPrivacyResult;

import okhttp3.RequestBody;

import meta.a_2;
import meta.i_2;
import meta.o_2;

import qd.z_2;

public interface AppApi {
    @o_2("/app")
    z_2<QueryAppUpdateResult> queryAppUpdate(@i_2("authorization") String token, @a_2 RequestBody data);

    @o_2("/app")
    z_2<QueryPrivacyResult> queryLatestPrivacy(@i_2("authorization") String token, @a_2 RequestBody data);

}
