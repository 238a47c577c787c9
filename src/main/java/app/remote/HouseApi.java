/*
 * Declares house, country and region calls to "/app", each taking a caller-built RequestBody and
 * returning z_2 of its own result class.
 */
package app.remote;

import com.evvera.iot.bean.result.CreateHouseResult;
import com.evvera.iot.bean.result.QueryAllCountryResult;
import com.evvera.iot.bean.result.QueryHouseResult;
import com.evvera.iot.bean.result.QueryRegionResult;

import okhttp3.RequestBody;

import meta.a_2;
import meta.i_2;
import meta.o_2;

import qd.z_2;

public interface HouseApi {
    @o_2("/app")
    z_2<QueryHouseResult> queryHouses(@i_2("authorization") String token, @a_2 RequestBody data);

    @o_2("/app")
    z_2<CreateHouseResult> createHouse(@i_2("authorization") String token,@a_2 RequestBody data);

    /**
     * The only call here without a token parameter, so no "authorization" value is passed; its
     * body parameter is named body rather than data.
     */
    @o_2("/app")
    z_2<QueryAllCountryResult> queryAllCountry(@a_2 RequestBody body);

    @o_2("/app")
    z_2<QueryRegionResult> queryRegions(@i_2("authorization") String token, @a_2 RequestBody data);

}
