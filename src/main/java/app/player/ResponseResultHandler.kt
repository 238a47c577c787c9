/*
 * Turns one value emitted by an Rx stream into an IDeviceClient result callback. The kind given at
 * construction decides how that value is read: kinds 0 and 2 unwrap a response's result code and
 * message, and every other kind treats the value as an error.
 */
package app.player

import com.ai.addx.model.response.BaseResponse
import com.ai.addx.model.response.PreLocationResponse
import com.ai.addxbase.IDeviceClient
import rx.functions.Action1

class ResponseResultHandler<T> constructor(callback: IDeviceClient.Callback2<*>?, dispatchKind: Int) : Action1<T> {
    private var target: IDeviceClient.Callback2<Any?>? = null
    /**
     * Holds the dispatch kind, not a serial number; it picks the branch in call.
     */
    private var stationSn: Int
    override fun call(`object`: T) {
        when(stationSn) {
            1 -> {
                // Kind 1 and the else branch both report -10000000 with the throwable's text. Kind
                // 1 also accepts a null value, which produces the text "null".
                val throwable = `object` as Throwable?
                target?.let { callback ->
                    (callback)
                        .onResult(IDeviceClient.ResponseStatus(-10000000, throwable.toString()))
                }
            }
            0 -> {
                // Kind 0 also forwards the preset point list from the response data along with the
                // status.
                val preLocationResponse = `object` as PreLocationResponse
                target?.let { callback ->
                    callback.onResult(IDeviceClient.ResponseStatus(preLocationResponse.result, preLocationResponse.msg), preLocationResponse.data.list)
                }
            }
            2 -> {
                val baseResponse = `object` as BaseResponse
                target?.let { callback ->
                    callback.onResult(IDeviceClient.ResponseStatus(baseResponse.result, baseResponse.msg))
                }
            }
            else -> {
            val throwable = `object` as Throwable
            target?.let { callback ->
                callback.onResult(
                    IDeviceClient.ResponseStatus(
                        -10000000,
                        throwable.toString()
                    )
                )
            } }
        }
    }

    /**
     * Runs after the property initializer, so target is null only until this block sets it.
     */
    init {
        @Suppress("UNCHECKED_CAST")
        target = callback as IDeviceClient.Callback2<Any?>?
        stationSn = dispatchKind
    }
}
