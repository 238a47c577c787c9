/*
 * Declares room query, sort, create, list create and delete calls to "/app", each with the token
 * under "authorization" and a caller-built RequestBody.
 */
package app.remote;

import com.evvera.iot.bean.result.CreateRoomListResult;
import com.evvera.iot.bean.result.CreateRoomResult;
import com.evvera.iot.bean.result.NoBodyResult;
import com.evvera.iot.bean.result.QueryRoomResult;
import com.evvera.iot.bean.result.RoomSortResult;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import io.reactivex.Observable;

public interface RoomApi {


    @POST("/app")
    Observable<QueryRoomResult> queryRoom(@Header("authorization") String token, @Body RequestBody data);

    @POST("/app")
    Observable<RoomSortResult> sortRoom(@Header("authorization") String token,@Body RequestBody data);

    @POST("/app")
    Observable<CreateRoomResult> createRoom(@Header("authorization") String token, @Body RequestBody data);

    /**
     * Returns CreateRoomListResult rather than createRoom's CreateRoomResult, so single and list
     * creation are read into different classes.
     */
    @POST("/app")
    Observable<CreateRoomListResult> createRoomList(@Header("authorization") String token, @Body RequestBody data);


    /**
     * Delete is the only room call returning NoBodyResult.
     */
    @POST("/app")
    Observable<NoBodyResult> deleteRoom(@Header("authorization") String token,@Body RequestBody data);
}
