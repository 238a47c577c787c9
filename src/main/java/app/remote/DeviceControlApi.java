/*
 * Declares two calls to the "/app" path, each taking the caller's token under "authorization" and
 * a caller-built okhttp3 RequestBody; requestOTA returns only NoBodyResult.
 */
package app.remote;

import com.evvera.iot.bean.result.NoBodyResult;
import com.evvera.iot.bean.result.QueryDeviceControlResult;

import okhttp3.RequestBody;

import meta.a_2;
import meta.i_2;
import meta.o_2;

import qd.z_2;

public interface DeviceControlApi {
    @o_2("/app")
    z_2<QueryDeviceControlResult> queryDeviceControl(@i_2("authorization") String token, @a_2 RequestBody data);

    @o_2("/app")
    z_2<NoBodyResult> requestOTA(@i_2("authorization") String token, @a_2 RequestBody body);
}
