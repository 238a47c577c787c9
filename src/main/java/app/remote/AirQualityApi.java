/*
 * Declares lookups for CO readings, history and STH chart data. Every method goes to "/app" with
 * the token under "authorization" and a caller-built RequestBody, and each returns z_2 of its own
 * result class.
 */
package app.remote;

import com.evvera.iot.bean.result.QueryCoDetailsResult;
import com.evvera.iot.bean.result.QueryCoListResult;
import com.evvera.iot.bean.result.QueryHistoryMonthListResult;
import com.evvera.iot.bean.result.QueryHistoryResult;
import com.evvera.iot.bean.result.QuerySTHChartResult;

import okhttp3.RequestBody;

import meta.a_2;
import meta.i_2;
import meta.o_2;

import qd.z_2;

public interface AirQualityApi {

    @o_2("/app")
    z_2<QueryCoDetailsResult> queryCoPPMDetails(@i_2("authorization") String token, @a_2 RequestBody data);


    @o_2("/app")
    z_2<QueryCoListResult> queryCoPPMList(@i_2("authorization") String token, @a_2 RequestBody data);

    /**
     * History is split over two calls: queryHistoryMonth reads QueryHistoryMonthListResult and
     * queryHistory reads QueryHistoryResult.
     */
    @o_2("/app")
    z_2<QueryHistoryMonthListResult> queryHistoryMonth(@i_2("authorization") String token, @a_2 RequestBody data);


    @o_2("/app")
    z_2<QueryHistoryResult> queryHistory(@i_2("authorization") String token, @a_2 RequestBody data);

    @o_2("/app")
    z_2<QuerySTHChartResult> querySTHDetails(@i_2("authorization") String token, @a_2 RequestBody data);


}
