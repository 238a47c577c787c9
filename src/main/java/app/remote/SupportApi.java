/*
 * Declares FAQ, feedback and temperature-humidity task calls, each sent to "/app" with the token
 * under "authorization" and a caller-built RequestBody. The two queries return list result
 * classes, while uploadFeedback and setTempHumidityTask return NoBodyResult.
 */
package app.remote;

import com.evvera.iot.bean.result.NoBodyResult;
import com.evvera.iot.bean.result.QueryFAQResult;
import com.evvera.iot.bean.result.QueryTempHumidityTaskListResult;

import okhttp3.RequestBody;

import meta.a_2;
import meta.i_2;
import meta.o_2;

import qd.z_2;

public interface SupportApi {

    @o_2("/app")
    z_2<QueryFAQResult> queryFAQList(@i_2("authorization") String token, @a_2 RequestBody data);

    @o_2("/app")
    z_2<NoBodyResult> uploadFeedback(@i_2("authorization") String token, @a_2 RequestBody data);

    @o_2("/app")
    z_2<NoBodyResult> setTempHumidityTask(@i_2("authorization") String token, @a_2 RequestBody data);

    @o_2("/app")
    z_2<QueryTempHumidityTaskListResult> queryTempHumidityTaskList(@i_2("authorization") String token, @a_2 RequestBody data);
}
