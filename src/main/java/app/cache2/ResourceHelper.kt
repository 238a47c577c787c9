/*
 * Gathers resource helpers: a bridge that suspends a coroutine until an Rx response observable
 * emits, device-category labels, a theme-colored Lottie JSON loader, a price splitter and the
 * ResConfig builder for formatted strings. Most lookups use the application instance's resources
 * rather than a passed Context. ResConfig collects format arguments in call order and hands them
 * to getString only in build, so a resource's placeholders are filled in the order of the append
 * calls.
 */
package app.cache2

import android.content.Context
import android.graphics.Color
import app.core.AppInfo
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.response.BaseResponse
import com.ai.addxbase.R
import kotlinx.coroutines.suspendCancellableCoroutine
import rx.Observable
import rx.schedulers.Schedulers
import subscriber.ResponseSubscriber
import kotlin.coroutines.resume

object ResourceHelper {

    /**
     * Runs the observable on the IO scheduler and resumes with the first emitted item, or with
     * null on error; the isActive checks stop a later emission, or one after cancellation, from
     * resuming the continuation again.
     */
    suspend fun <T : BaseResponse> await(observable: Observable<T>): T? = suspendCancellableCoroutine { continuation ->
        try {
            observable.subscribeOn(Schedulers.io()).subscribe(object : ResponseSubscriber<T>() {
                override fun doOnError(e: Throwable) {
                    val c = continuation
                    if (continuation.isActive) {
                        c.resume(null as T?)
                    }
                }

                override fun doOnNext(t: T) {
                    val c = continuation
                    if (continuation.isActive) {
                        c.resume(t)
                    }
                }
            })
        } catch (e: Exception) {
        }
    }

    fun dp(value: Float): Int {
        return (value * com.ai.addxbase.contentprovider.MyApp.getInstance().resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Maps modelCategory 1 to the camera label, 2 to doorbell and anything else, including a null
     * bean, to unknown.
     */
    fun getDeviceCategray(bean: DeviceBean? = null): String {
        return com.ai.addxbase.contentprovider.MyApp.getInstance().resources.getString(when (bean?.modelCategory) {
            1 -> R.string.device_type_camera
            2 -> R.string.device_type_doorbell
            else -> R.string.device_type_unknown
        })
    }

    /**
     * Uses the same code 2 that getDeviceCategray labels as doorbell.
     */
    fun DeviceBean.isDoorbell(): Boolean {
        return modelCategory == 2
    }

    @JvmOverloads
    fun lottieFilePlaceholderToThemeColor(resourceId: Int, context: Context, placeHolder: String = "111,222,333"): String {
        return context.resources.run {
            openRawResource(resourceId).bufferedReader().use { it.readText() }
        }.let { rawJson ->
            val color = context.resources.getColor(R.color.theme_color)
            // Lottie stores colors as 0..1 fractions, so each channel is divided by 255: a channel
            // of 255 becomes 1.0 and 51 becomes 0.2; every occurrence of the placeholder in the
            // JSON is replaced.
            val replaceColor = "${Color.red(color) / 255f},${Color.green(color) / 255f},${Color.blue(color) / 255f}"
            rawJson.replace(placeHolder, replaceColor)
        }
    }

    /**
     * Splits a price into the text up to the last number and the rest; inputs of three characters
     * or fewer, inputs without a number (split yields one piece) and any exception give empty to
     * the whole price.
     */
    fun matchPrice(price: String): Pair<String, String> {
        try {
            if (price.length > "000".length) {
                val list = "([-+])?\\d+(\\.\\d+)?".toRegex().split(price)
                if (list.size != 1) {
                    return when (list.size) {
                        2 -> {
                            // One number: "HK$ 99" splits into "HK$ " and "", giving "HK$ " to
                            // "99".
                            list[0] to price.substring(list[0].length)
                        }
                        else -> {
                            // Several numbers: "US$ 1,299.00" splits into "US$ ", ",", "", so
                            // first ends at the last "," as "US$ 1," and second is "299.00".
                            val index = list[list.size - 2]
                            val first = price.substring(0, price.lastIndexOf(index, ignoreCase = false) + index.length)
                            val second = price.substringAfter(first)
                            first to second
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
        return "" to price
    }

    fun String.priceSplit(): Pair<String, String> {
        return matchPrice(this)
    }

    fun resConfig(resourceId: Int): ResConfig {
        return ResConfig(resourceId)
    }

    fun string(resourceId: Int): String {
        return resConfig(resourceId).config()
    }

    /**
     * Returns "-" when the lookup throws, such as for an unknown id.
     */
    fun string(resourceId: Int, context: Context): String {
        return try {
            context.resources.getString(resourceId)
        } catch (e: Exception) {
            "-"
        }
    }

    /**
     * Each config* helper appends to the same list, so calling two on one instance passes the
     * arguments of both.
     */
    class ResConfig(var res: Int) {

        var list = arrayListOf<String>()
        /**
         * Mutable, so a caller can swap the context before formatting.
         */
        var context: Context = com.ai.addxbase.contentprovider.MyApp.getInstance()

        fun append(str: String): ResConfig {
            list.add(str)
            return this
        }

        fun append(resourceId: Int): ResConfig {
            return append(formatString(resourceId, null))
        }

        fun appendByDevice(bean: DeviceBean?): ResConfig {
            return append(getDeviceCategray(bean))
        }

        fun appendAppName(): ResConfig {
            return append(AppInfo.getAppName())
        }

        fun appendDevice(): ResConfig {
            return append(formatString(R.string.device_type_unknown, null))
        }

        fun appendCamera(): ResConfig {
            return append(formatString(R.string.device_type_camera, null))
        }

        fun appendDoorbell(): ResConfig {
            return append(formatString(R.string.device_type_doorbell, null))
        }

        fun build(): String {
            return formatString(res, list.toTypedArray())
        }

        fun config(): String {
            return formatString(res, null)
        }

        fun configWith(resourceId: Int): String {
            return append(resourceId).build()
        }

        fun configWith(args: String): String {
            return append(args).build()
        }

        fun configAppName(): String {
            return appendAppName().build()
        }

        fun configAppNameDevice(): String {
            return appendAppName().appendDevice().build()
        }

        fun configDevice(): String {
            return appendDevice().build()
        }

        fun configCamera(): String {
            return appendCamera().build()
        }

        fun configByDevice(bean: DeviceBean?): String {
            return appendByDevice(bean).build()
        }

        // Formats with the arguments when given; falls back to the plain string if formatting fails
        private fun formatString(resId: Int, args: Array<String>?): String {
            return try {
                if (args != null) {
                    context.resources.getString(resId, *args)
                } else {
                    context.resources.getString(resId)
                }
            } catch (e: Exception) {
                // With too few arguments formatting throws, so the result is the unformatted text,
                // placeholders included.
                context.resources.getString(resId)
            }
        }
    }
}
