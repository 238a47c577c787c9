/*
 * Socket callback for fetchDeviceConfig over the AP link. On a reply it parses the device holder,
 * stamps the settings with the requested serial and caches them. It then posts SUCCESS with the
 * original tag; a failure posts ERROR.
 */
package com.ai.addxsettings.viewmodel

import android.util.Pair
import app.model.DeviceConfigHolder
import app.cache2.UserConfigUtilsKt.cacheConfig
import ap.connect.LocalWebSocketClient
import com.ai.addx.model.response.BaseResponse
import com.ai.addxbase.mvvm.RxViewModel
import com.alibaba.fastjson.JSON

class ApFetchConfigListener(private val sn: String, private val viewModel: DeviceConfigViewModel, private val tag: String?) :
    LocalWebSocketClient.ResponseCallback<BaseResponse>() {
    override fun onFailed() {
        viewModel.fetchConfigLiveData.postValue(Pair(tag, RxViewModel.State.ERROR))
    }

    override fun onSuccessMessage(result: BaseResponse, message: String) {
        val deviceDetailBeanResponse = JSON.parseObject(message, DeviceConfigHolder::class.java)
        // The serial is stamped before caching so the entry is keyed to the device that was asked
        // for.
        deviceDetailBeanResponse.settings.serialNumber = sn
        cacheConfig(deviceDetailBeanResponse.settings)
        viewModel.fetchConfigLiveData.postValue(Pair(tag, RxViewModel.State.SUCCESS))
    }

}
