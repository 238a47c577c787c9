/*
 * Declares device and station Sn status lookups, both sent to "/register" with the token under
 * "authorization" and a caller-built RequestBody, each read into its own result class.
 */
package app.remote;

import com.evvera.iot.bean.result.QueryDeviceSnStatusResult;
import com.evvera.iot.bean.result.QueryStationSnStatusResult;

import okhttp3.RequestBody;

import meta.a_2;
import meta.i_2;
import meta.o_2;

import qd.z_2;

public interface SnStatusApi {

    @o_2("/register")
    z_2<QueryDeviceSnStatusResult> queryDeviceSnStatus(@i_2("authorization") String token, @a_2 RequestBody data);

    @o_2("/register")
    z_2<QueryStationSnStatusResult> queryStationSnStatus(@i_2("authorization") String token, @a_2 RequestBody data);
}
