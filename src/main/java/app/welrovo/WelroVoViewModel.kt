/*
 * Loads the account's cameras for the AI assistant screens. listDevice asks the camera cloud for
 * the device list and posts a pair to listDeviceLiveData: code 0 with the response on success,
 * the response's own code when the cloud refuses, and 1 (no network) when the request fails.
 */
package app.welrovo

import android.app.Application
import android.util.Pair
import androidx.lifecycle.MutableLiveData
import app.api.HttpSubscriber
import com.ai.addx.model.request.BaseEntry
import com.ai.addx.model.response.AllDeviceResponse
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxnet.AddxApiClient
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class WelroVoViewModel(application: Application) : RxViewModel(application) {

    val listDeviceLiveData = MutableLiveData<Pair<Int, AllDeviceResponse?>>()

    fun listDevice() {
        addSubscription(AddxApiClient.getInstance()
            .listDevice(BaseEntry())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<AllDeviceResponse>() {
                override fun doOnNext(t: AllDeviceResponse) {
                    val code = if (t.result < 0) t.result else 0
                    listDeviceLiveData.value = Pair(code, t)
                }

                override fun doOnError(e: Throwable?) {
                    super.doOnError(e)
                    listDeviceLiveData.value = Pair(1, null)
                }
            }))
    }
}
