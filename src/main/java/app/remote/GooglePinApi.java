/*
 * Declares the pin list query and its add, update and delete calls, all sent to "/app" with the
 * caller's token under "authorization" and a caller-built RequestBody. Only the query reads data,
 * as QueryGooglePinResult; the three changes return NoBodyResult.
 */
package app.remote;

import com.evvera.iot.bean.result.NoBodyResult;
import com.evvera.iot.bean.result.QueryGooglePinResult;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import io.reactivex.Observable;

public interface GooglePinApi {
    @POST("/app")
    Observable<QueryGooglePinResult> queryGooglePinList(@Header("authorization") String token, @Body RequestBody data);


    @POST("/app")
    Observable<NoBodyResult> onUpdateGooglePin(@Header("authorization") String token, @Body RequestBody data);

    @POST("/app")
    Observable<NoBodyResult> onDeleteGooglePin(@Header("authorization") String token, @Body RequestBody data);

    @POST("/app")
    Observable<NoBodyResult> onAddGooglePin(@Header("authorization") String token, @Body RequestBody data);

}
