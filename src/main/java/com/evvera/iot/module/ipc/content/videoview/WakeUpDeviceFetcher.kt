/*
 * Chains a wake-up reply into a device refresh. A result of 0 fetches the single device for the
 * stored serial number. Any other result becomes an error Observable that carries the code, so
 * downstream subscribers receive it in onError instead of device data.
 */
package com.evvera.iot.module.ipc.content.videoview

import com.ai.addx.model.request.SerialNoEntry
import com.ai.addx.model.response.BaseResponse
import com.ai.addx.model.response.GetSingleDeviceResponse
import com.ai.addxnet.AddxApiClient
import rx.Observable

class WakeUpDeviceFetcher(private val serialNo: String) : (BaseResponse) -> Observable<out GetSingleDeviceResponse> {
    override fun invoke(response: BaseResponse): Observable<out GetSingleDeviceResponse> {
        return if (response.result == 0) {
            val request = SerialNoEntry(serialNo)
            AddxApiClient.getInstance().getSingleDevice(request)
        } else Observable.error(
            Throwable("sleepSwitchSetting wakeup camera failed code=" + response.result)
        )
    }

}
