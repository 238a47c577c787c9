/*
 * Reads and changes the current mode; both calls share the "/app" path and the authorization
 * header.
 */
package app.remote;

import retrofit2.http.POST;
import retrofit2.http.Header;
import retrofit2.http.Body;
import com.evvera.iot.bean.result.QueryNightModeResult;
import com.evvera.iot.bean.result.RequestIdResult;

import okhttp3.RequestBody;

import io.reactivex.Observable;

public interface ModeApi {

    @POST("/app")
    Observable<QueryNightModeResult> queryMode(@Header("authorization") String auth, @Body RequestBody queryModeEncryptedBody);

    /**
     * The reply holds only a request id.
     */
    @POST("/app")
    Observable<RequestIdResult> changeMode(@Header("authorization") String auth, @Body RequestBody changeModeEncryptedBody);


}
