/*
 * Declares light schedule and light group calls, all sent to "/app" with the token under
 * "authorization" and a caller-built RequestBody. The two queries and createSchedule return their
 * own result classes, while createGroup returns NoBodyResult.
 */
package app.remote;

import com.evvera.iot.bean.result.CreateLightScheduleResult;
import com.evvera.iot.bean.result.NoBodyResult;
import com.evvera.iot.bean.result.QueryLightGroupResult;
import com.evvera.iot.bean.result.QueryLightScheduleResult;
import com.evvera.iot.bean.result.RequestIdResult;

import okhttp3.RequestBody;

import meta.a_2;
import meta.i_2;
import meta.o_2;

import qd.z_2;

public interface LightApi {
    @o_2("/app")
    z_2<QueryLightScheduleResult> querySchedule(@i_2("authorization") String token, @a_2 RequestBody data);

    @o_2("/app")
    z_2<CreateLightScheduleResult> createSchedule(@i_2("authorization") String token,@a_2 RequestBody data);

    /**
     * changeSchedule and deleteSchedule, like notAddGroup and changeGroupInfo, read their reply as
     * RequestIdResult rather than NoBodyResult.
     */
    @o_2("/app")
    z_2<RequestIdResult> changeSchedule(@i_2("authorization") String token, @a_2 RequestBody data);

    @o_2("/app")
    z_2<RequestIdResult> deleteSchedule(@i_2("authorization") String token, @a_2 RequestBody data);

    @o_2("/app")
    z_2<QueryLightGroupResult> queryGroup(@i_2("authorization") String token, @a_2 RequestBody data);

    /**
     * Unlike createSchedule, creating a group reads no result class of its own.
     */
    @o_2("/app")
    z_2<NoBodyResult> createGroup(@i_2("authorization") String token,@a_2 RequestBody data);


    @o_2("/app")
    z_2<RequestIdResult> notAddGroup(@i_2("authorization") String token, @a_2 RequestBody data);

    @o_2("/app")
    z_2<RequestIdResult> changeGroupInfo(@i_2("authorization") String token, @a_2 RequestBody data);


}
