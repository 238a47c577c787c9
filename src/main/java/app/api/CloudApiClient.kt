/*
 * Exposes CloudApi2 as one lazily created object that forwards every call to the Retrofit service
 * held by the shared AddxApiClient. Each override passes its entry through api(), which first has
 * AddxApiClient wrap the entry and then returns plainApi. The entry is therefore already filled
 * in when the real service builds the Call. Callers reach the object through get(), and the
 * private constructor stops any other instance from being made.
 */
package app.api

import com.ai.addx.model.request.AiEventEntry
import com.ai.addx.model.request.BaseEntry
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
import com.ai.addxnet.AddxApiClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response

class CloudApiClient private constructor() : CloudApi2 {

    companion object {
        /**
         * SYNCHRONIZED makes the first access from any thread create the object exactly once, and
         * every later get() returns that same instance.
         */
        private val lazyInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CloudApiClient()
        }

        fun get(): CloudApiClient {
            return lazyInstance;
        }

        /**
         * Wraps the entry in place before returning the service, so every override hands the
         * already-wrapped object to the real call.
         */
        private fun api(entry: BaseEntry): CloudApi2 {
            AddxApiClient.getInstance().wrapBaseEntry(entry);
            return AddxApiClient.getInstance().plainApi;
        }
    }

    /**
     * Response.error rejects codes below 400, so 1000 is accepted. The body has no media type and
     * empty content, which lets a caller build a failed Response without making any request.
     */
    fun <T> errorResponse(): Response<T> {
        return Response.error(1000, ResponseBody.create(null, ""));
    }

    override fun getActivityZone(entry: ZoneGetEntry): Call<ZoneGetResponse> {
        return api(entry).getActivityZone(entry);
    }

    override fun getSingleDevice(entry: SerialNoEntry): Call<GetSingleDeviceResponse> {
        return api(entry).getSingleDevice(entry);
    }

    override fun getUserConfig(entry: SerialNoEntry): Call<UserConfigResponse> {
        return api(entry).getUserConfig(entry);
    }

    override fun loadPersonDetectionDetailInfo(orderEntry: PersonDetectEntry): Call<PersonDetectionResponse> {
        return api(orderEntry).loadPersonDetectionDetailInfo(orderEntry);
    }

    override fun queryAiEventInfo(entry: AiEventEntry): Call<AiEventResponse> {
        return api(entry).queryAiEventInfo(entry);
    }

    override fun queryFoundDeviceInfo(entry: FindIconEntry): Call<FindIconResponse> {
        return api(entry).queryFoundDeviceInfo(entry);
    }

    override fun querySettingOptions(entry: SNEntry): Call<SettingOptionsResponse> {
        return api(entry).querySettingOptions(entry);
    }
}
