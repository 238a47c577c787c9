/*
 * Declares lookups for CO readings, history and STH chart data. Every method goes to "/app" with
 * the token under "authorization" and a caller-built RequestBody, and each returns Observable of its own
 * result class.
 */
package app.remote;

import com.evvera.iot.bean.result.QueryCoDetailsResult;
import com.evvera.iot.bean.result.QueryCoListResult;
import com.evvera.iot.bean.result.QueryHistoryMonthListResult;
import com.evvera.iot.bean.result.QueryHistoryResult;
import com.evvera.iot.bean.result.QuerySTHChartResult;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import io.reactivex.Observable;

public interface AirQualityApi {

    @POST("/app")
    Observable<QueryCoDetailsResult> queryCoPPMDetails(@Header("authorization") String token, @Body RequestBody data);


    @POST("/app")
    Observable<QueryCoListResult> queryCoPPMList(@Header("authorization") String token, @Body RequestBody data);

    /**
     * History is split over two calls: queryHistoryMonth reads QueryHistoryMonthListResult and
     * queryHistory reads QueryHistoryResult.
     */
    @POST("/app")
    Observable<QueryHistoryMonthListResult> queryHistoryMonth(@Header("authorization") String token, @Body RequestBody data);


    @POST("/app")
    Observable<QueryHistoryResult> queryHistory(@Header("authorization") String token, @Body RequestBody data);

    @POST("/app")
    Observable<QuerySTHChartResult> querySTHDetails(@Header("authorization") String token, @Body RequestBody data);


}
