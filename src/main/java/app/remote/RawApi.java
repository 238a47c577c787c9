/*
 * Sends a prepared body to "/app" without a call-specific result class.
 */
package app.remote;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Header;
import retrofit2.http.Body;
import com.evvera.iot.bean.result.NoBodyResult;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import io.reactivex.Observable;

public interface RawApi {
    @POST("/app")
    Observable<NoBodyResult> post(@Header("authorization") String auth, @Body RequestBody updatePushVoiceStatusEncryptedBody);

    /**
     * Returns the raw okhttp3 ResponseBody, so the caller must parse it and close it.
     */
    @POST("/app")
    Call<ResponseBody> httpPost(@Header("authorization") String auth, @Body RequestBody updatePushVoiceStatusEncryptedBody);

}
