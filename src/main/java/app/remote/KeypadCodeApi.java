/*
 * Declares the keypad code query, change and create calls to "/app", each with the token under
 * "authorization" and a caller-built RequestBody. Change and create both return
 * AddPwdKeypadCodeResult.
 */
package app.remote;

import com.evvera.iot.bean.result.AddPwdKeypadCodeResult;
import com.evvera.iot.bean.result.QueryKeypadCodeResult;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import io.reactivex.Observable;

public interface KeypadCodeApi {
    @POST("/app")
    Observable<QueryKeypadCodeResult> queryCodes(@Header("authorization") String token, @Body RequestBody data);


    @POST("/app")
    Observable<AddPwdKeypadCodeResult> changeCode(@Header("authorization") String token,@Body RequestBody data);

    @POST("/app")
    Observable<AddPwdKeypadCodeResult> createCode(@Header("authorization") String token,@Body RequestBody data);

}
