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

import meta.a_2;
import meta.i_2;
import meta.o_2;

import qd.z_2;

public interface RoomApi {


    @o_2("/app")
    z_2<QueryRoomResult> queryRoom(@i_2("authorization") String token, @a_2 RequestBody data);

    @o_2("/app")
    z_2<RoomSortResult> sortRoom(@i_2("authorization") String token,@a_2 RequestBody data);

    @o_2("/app")
    z_2<CreateRoomResult> createRoom(@i_2("authorization") String token, @a_2 RequestBody data);

    /**
     * Returns CreateRoomListResult rather than createRoom's CreateRoomResult, so single and list
     * creation are read into different classes.
     */
    @o_2("/app")
    z_2<CreateRoomListResult> createRoomList(@i_2("authorization") String token, @a_2 RequestBody data);


    /**
     * Delete is the only room call returning NoBodyResult.
     */
    @o_2("/app")
    z_2<NoBodyResult> deleteRoom(@i_2("authorization") String token,@a_2 RequestBody data);
}
