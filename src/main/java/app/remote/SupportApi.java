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

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import io.reactivex.Observable;

public interface SupportApi {

    @POST("/app")
    Observable<QueryFAQResult> queryFAQList(@Header("authorization") String token, @Body RequestBody data);

    @POST("/app")
    Observable<NoBodyResult> uploadFeedback(@Header("authorization") String token, @Body RequestBody data);

    @POST("/app")
    Observable<NoBodyResult> setTempHumidityTask(@Header("authorization") String token, @Body RequestBody data);

    @POST("/app")
    Observable<QueryTempHumidityTaskListResult> queryTempHumidityTaskList(@Header("authorization") String token, @Body RequestBody data);
}
