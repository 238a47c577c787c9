/*
 * Declares house, country and region calls to "/app", each taking a caller-built RequestBody and
 * returning Observable of its own result class.
 */
package app.remote;

import com.evvera.iot.bean.result.CreateHouseResult;
import com.evvera.iot.bean.result.QueryAllCountryResult;
import com.evvera.iot.bean.result.QueryHouseResult;
import com.evvera.iot.bean.result.QueryRegionResult;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import io.reactivex.Observable;

public interface HouseApi {
    @POST("/app")
    Observable<QueryHouseResult> queryHouses(@Header("authorization") String token, @Body RequestBody data);

    @POST("/app")
    Observable<CreateHouseResult> createHouse(@Header("authorization") String token,@Body RequestBody data);

    /**
     * The only call here without a token parameter, so no "authorization" value is passed; its
     * body parameter is named body rather than data.
     */
    @POST("/app")
    Observable<QueryAllCountryResult> queryAllCountry(@Body RequestBody body);

    @POST("/app")
    Observable<QueryRegionResult> queryRegions(@Header("authorization") String token, @Body RequestBody data);

}
