/*
 * Declares the app update and latest privacy lookups, both sent to "/app" with the token under
 * "authorization" and a caller-built RequestBody.
 */
package app.remote;

import com.evvera.iot.bean.result.QueryAppUpdateResult;
import com.evvera.iot.bean.result.QueryPrivacyResult;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import io.reactivex.Observable;

public interface AppApi {
    @POST("/app")
    Observable<QueryAppUpdateResult> queryAppUpdate(@Header("authorization") String token, @Body RequestBody data);

    @POST("/app")
    Observable<QueryPrivacyResult> queryLatestPrivacy(@Header("authorization") String token, @Body RequestBody data);

}
