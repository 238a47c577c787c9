/*
 * Reads and changes the current mode; both calls share the "/app" path and the authorization
 * header.
 */
package app.remote;

import com.evvera.iot.bean.result.QueryNightModeResult;
import com.evvera.iot.bean.result.RequestIdResult;

import okhttp3.RequestBody;

import qd.z_2;

public interface ModeApi {

    @qj.o_2("/app")
    z_2<QueryNightModeResult> queryMode(@qj.i_2("authorization") String auth, @qj.a_2 RequestBody queryModeEncryptedBody);

    /**
     * The reply holds only a request id.
     */
    @qj.o_2("/app")
    z_2<RequestIdResult> changeMode(@qj.i_2("authorization") String auth, @qj.a_2 RequestBody changeModeEncryptedBody);


}
