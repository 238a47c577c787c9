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

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import io.reactivex.Observable;

public interface LightApi {
    @POST("/app")
    Observable<QueryLightScheduleResult> querySchedule(@Header("authorization") String token, @Body RequestBody data);

    @POST("/app")
    Observable<CreateLightScheduleResult> createSchedule(@Header("authorization") String token,@Body RequestBody data);

    /**
     * changeSchedule and deleteSchedule, like notAddGroup and changeGroupInfo, read their reply as
     * RequestIdResult rather than NoBodyResult.
     */
    @POST("/app")
    Observable<RequestIdResult> changeSchedule(@Header("authorization") String token, @Body RequestBody data);

    @POST("/app")
    Observable<RequestIdResult> deleteSchedule(@Header("authorization") String token, @Body RequestBody data);

    @POST("/app")
    Observable<QueryLightGroupResult> queryGroup(@Header("authorization") String token, @Body RequestBody data);

    /**
     * Unlike createSchedule, creating a group reads no result class of its own.
     */
    @POST("/app")
    Observable<NoBodyResult> createGroup(@Header("authorization") String token,@Body RequestBody data);


    @POST("/app")
    Observable<RequestIdResult> notAddGroup(@Header("authorization") String token, @Body RequestBody data);

    @POST("/app")
    Observable<RequestIdResult> changeGroupInfo(@Header("authorization") String token, @Body RequestBody data);


}
