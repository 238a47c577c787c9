/*
 * Declares the keypad code query, change and create calls to "/app", each with the token under
 * "authorization" and a caller-built RequestBody. Change and create both return
 * AddPwdKeypadCodeResult.
 */
package app.remote;

import com.evvera.iot.bean.result.AddPwdKeypadCodeResult;
import com.evvera.iot.bean.result.QueryKeypadCodeResult;

import okhttp3.RequestBody;

import meta.a_2;
import meta.i_2;
import meta.o_2;

import qd.z_2;

public interface KeypadCodeApi {
    @o_2("/app")
    z_2<QueryKeypadCodeResult> queryCodes(@i_2("authorization") String token, @a_2 RequestBody data);


    @o_2("/app")
    z_2<AddPwdKeypadCodeResult> changeCode(@i_2("authorization") String token,@a_2 RequestBody data);

    @o_2("/app")
    z_2<AddPwdKeypadCodeResult> createCode(@i_2("authorization") String token,@a_2 RequestBody data);

}
