/*
 * Sends a prepared body to "/app" without a call-specific result class.
 */
package app.remote;

import com.evvera.iot.bean.result.NoBodyResult;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import qd.z_2;

public interface RawApi {
    @qj.o_2("/app")
    z_2<NoBodyResult> post(@qj.i_2("authorization") String auth, @qj.a_2 RequestBody updatePushVoiceStatusEncryptedBody);

    /**
     * Returns the raw okhttp3 ResponseBody, so the caller must parse it and close it.
     */
    @qj.o_2("/app")
    mj.b<ResponseBody> httpPost(@qj.i_2("authorization") String auth, @qj.a_2 RequestBody updatePushVoiceStatusEncryptedBody);

}
