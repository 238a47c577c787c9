/*
 * Declares a Retrofit service in which each method POSTs one request entry as the body to a fixed
 * server path and returns an unexecuted Call typed to the matching response model. Nothing is sent
 * until the caller executes or enqueues that Call. Each request type maps to one path, except
 * SerialNoEntry, which feeds both the user-config and the single-device queries.
 */
package app.api

import com.ai.addx.model.request.AiEventEntry
import com.ai.addx.model.request.FindIconEntry
import com.ai.addx.model.request.PersonDetectEntry
import com.ai.addx.model.request.SNEntry
import com.ai.addx.model.request.SerialNoEntry
import com.ai.addx.model.request.ZoneGetEntry
import com.ai.addx.model.response.AiEventResponse
import com.ai.addx.model.response.FindIconResponse
import com.ai.addx.model.response.GetSingleDeviceResponse
import com.ai.addx.model.response.PersonDetectionResponse
import com.ai.addx.model.response.SettingOptionsResponse
import com.ai.addx.model.response.UserConfigResponse
import com.ai.addx.model.response.ZoneGetResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * CloudApiClient implements this same interface, so a method added here needs a matching
 * forwarding override there.
 */
interface CloudApi2 {

    @POST("/user/getFormOptions")
    fun querySettingOptions(@Body entry: SNEntry): Call<SettingOptionsResponse>;

    @POST("/device/queryFoundDeviceInfo")
    fun queryFoundDeviceInfo(@Body entry: FindIconEntry): Call<FindIconResponse>;

    @POST("/aiAssist/queryEventObjectSwitch")
    fun queryAiEventInfo(@Body entry: AiEventEntry): Call<AiEventResponse>;

    /**
     * The version segment is part of the route and has to stay exactly as written when the path is
     * edited.
     */
    @POST("/device/queryMessageNotification/v1")
    fun loadPersonDetectionDetailInfo(@Body orderEntry: PersonDetectEntry): Call<PersonDetectionResponse>;

    /**
     * 加载用户配置
     */
    @POST("/device/getuserconfig")
    fun getUserConfig(@Body entry: SerialNoEntry): Call<UserConfigResponse>;

    /**
     * 获取指定设备的信息
     */
    @POST("/device/selectsingledevice")
    fun getSingleDevice(@Body entry: SerialNoEntry): Call<GetSingleDeviceResponse>;

    /**
     * 获取活动区域的信息
     */
    @POST("/device/getactivityzone")
    fun getActivityZone(@Body entry: ZoneGetEntry): Call<ZoneGetResponse>;
}
