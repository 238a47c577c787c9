/*
 * Requests high-accuracy fused location updates and checks each fix against the account's
 * automation geofences, reporting the in-or-out state to the server. A caller passes a listener to
 * requestLocationUpdate. On first use it creates the provider client, checks location settings and
 * starts updates once that check succeeds; if the GoogleApiClient is not connected or connecting,
 * it also connects it. Each fix is cached in the companion, posted on EventBus, reported through
 * rePortLocation with reportType 1 and then handed to the listener. stopLocation removes the
 * callback, and recycleResource disconnects and clears the client and listener, so the next
 * request repeats the settings check.
 */
package app.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.util.Log
import app.account.AccountManager
import app.alarm3.AccountDataStore
import app.alarm3.RequestSigner
import app.ipc.LocationSettingsHandler
import app.log.AppLog
import app.net.CloudApi
import app.network2.RetrofitManager
import app.remote.AutomationApi
import app.settings.TaskCallback
import com.evvera.iot.base.WeApplication
import com.evvera.iot.bean.event.LocationEventbus
import com.evvera.iot.bean.result.AutomationDbBean
import com.evvera.iot.bean.result.NoBodyResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.gson.Gson
import com.google.maps.android.SphericalUtil
import kotlin.math.sqrt
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FusedLocationUtils {
    private var fusedClient: FusedLocationProviderClient? = null
    @JvmField var listener: LocationListener2? = null
    private val connectionFailureHandler = ConnectionFailureListener(this)
    private val connectionCallbacks = ApiConnectionListener()
    /**
     * Built from the application context when the instance is created, so it is independent of any
     * Activity passed in later.
     */
    val apiClient = GoogleApiClient.Builder(WeApplication.getContext())
        .addOnConnectionFailedListener(connectionFailureHandler)
        .addConnectionCallbacks(connectionCallbacks)
        .addApi(LocationServices.API)
        .build()
    /**
     * Asks for a fix about every 30 s, but accepts one as often as every 10 s when other apps
     * already receive updates.
     */
    private val locationRequest = LocationRequest().apply {
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        interval = 30000
        fastestInterval = 10000
    }
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            Log.e("FusedLocationUtils", "onLocationResult")
            // Results without a last location are ignored, so neither the cache, the event nor the
            // listener is updated for them.
            locationResult.lastLocation?.let { location ->
                Log.e("onLocationResult", "==locationResult:$location")
                setCacheNewLang(LatLng(location.latitude, location.longitude))
                EventBus.getDefault().post(LocationEventbus().apply {
                    latLng = LatLng(location.latitude, location.longitude)
                })
                //上报服务端判断
                AccountDataStore.getInstance().autoList?.let {
                    // reportType 1 turns on the per-house duplicate check in rePortLocation, so an
                    // unchanged inside/outside state is not sent again on every fix.
                    rePortLocation(location, it, 1)
                }
                listener?.let {
                    it.onLatLngResult(LatLng(location.latitude, location.longitude))
                    // The second argument is always true here.
                    it.onLocationChange(location, true)
                }
            }
        }
    }

    fun androidApi12Checkpermission(activity: Activity?) {
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(locationRequest)
        val locationSettingsRequest = builder.build()
        // The activity must not be null; the settings check only has a failure listener, so
        // nothing happens when settings already fit the request.
        val settingsClient = LocationServices.getSettingsClient(activity!!)
        val task =
            settingsClient.checkLocationSettings(locationSettingsRequest).addOnFailureListener(
                TaskCallback(activity, 5)
            )

    }

    fun recycleResource() {
        if (apiClient.isConnected) {
            apiClient.disconnect()
        } else if (apiClient.isConnecting) {
            apiClient.disconnect()
        }
        // Only clears the reference; a registered callback is removed by stopLocation, not here.
        fusedClient?.let { fusedClient = null }
        listener = null
    }

    fun requestLocationUpdate(context: Context?, listener: LocationListener2?) {
        this.listener = listener
        // The client is null only on the first call or after recycleResource, so the settings
        // check runs just then and the listener is replaced on every call.
        if (fusedClient == null) {
            if (context is Activity) {
                fusedClient = LocationServices.getFusedLocationProviderClient(context)
            } else {
                fusedClient = LocationServices.getFusedLocationProviderClient(context!!)
            }
            val builder = LocationSettingsRequest.Builder()
            builder.addLocationRequest(locationRequest)
            val locationSettingsRequest = builder.build()
            val settingsClient: SettingsClient
            if (context is Activity) {
                settingsClient = LocationServices.getSettingsClient(context)
            } else {
                settingsClient = LocationServices.getSettingsClient(context)
            }
            val task = settingsClient.checkLocationSettings(locationSettingsRequest)
            task.addOnSuccessListener {
                Log.e("checkLocationSettings", "==onSuccess")
                // Updates start only after the device settings satisfy locationRequest; a failure
                // goes to LocationSettingsHandler instead.
                startLocationUpdates()
            }.addOnFailureListener(
                LocationSettingsHandler(context)
            )
        }
        if (apiClient.isConnected) {
            fusedClient!!.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.myLooper()!!
            )
        } else if (apiClient.isConnecting) {
        } else {
            // ApiConnectionListener.onConnected does nothing, so connecting alone starts no
            // updates; they come from the settings success path or a later call made once the
            // client is connected.
            apiClient.connect()
        }

    }

    @SuppressLint("MissingPermission")
    fun startLocationUpdates() {
        fusedClient?.let {
            it.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.myLooper()!!
            )
        }
    }

    @SuppressLint("MissingPermission")
    fun stopLocation() {
        fusedClient?.let {
            it.removeLocationUpdates(locationCallback)
        }
    }

    interface LocationListener2 {
        fun onLatLngResult(latLng: LatLng)
        fun onLocationChange(location: Location, isSignificant: Boolean)
    }


    companion object {
        /**
         * Shared by all instances; holds the latest fix and stays null until the first result
         * arrives.
         */
        private var cachedLatLng: LatLng? = null

        fun setCacheNewLang(latLng: LatLng?) {
            cachedLatLng = latLng
        }

        fun getCacheNewLang(): LatLng? {
            return cachedLatLng
        }

        /**
         * For each automation, compares the fix with the automation's lat/lng and radius and sends
         * state "1" (inside) or "0" (outside). The first time the fix is used, it is converted
         * from WGS-84 to GCJ-02 in place, so the caller's Location object is changed.
         */
        fun rePortLocation(
            location: Location?,
            autoBeanList: List<AutomationDbBean>,
            reportType: Int = 0
        ) {
            if (!NetworkUtils.isNetworkConnected()) {
                return
            }
            // 定位坐标只需转换一次,避免多条自动化时重复转换
            var converted = false
            autoBeanList.let { lis ->
                for (i in lis.indices) {
                    // An entry with enabled "0" or no stationId is skipped, and the entries after
                    // it are still reported.
                    if (autoBeanList[i].enabled.equals("0")) {
                        continue
                    }
                    if (autoBeanList[i].stationId.isNullOrEmpty()) {
                        continue
                    }
                    val token = AccountManager.getInstance().token
                    val paramsMap = mapOf<String, Any?>("autoId" to autoBeanList[i].autoId)
                        .toMutableMap()


                    val denver = Location("gps")
                    denver.latitude = autoBeanList[i].lat.toDouble()
                    denver.longitude = autoBeanList[i].lng.toDouble()
                    location?.let {
                        //进行转换
                        if (!converted) {
                            val coordinate = CoordinateConverter.wgs84ToGcj02(
                                CoordinateConverter.CoordinatePair(
                                    it.latitude,
                                    it.longitude
                                )
                            )
                            it.latitude = coordinate.lat
                            it.longitude = coordinate.lng
                            // The flag keeps later entries from converting the already converted
                            // coordinates a second time.
                            converted = true
                        }
                    } ?: return;
                    val distance = location.distanceTo(denver)
                    AppLog.d("出来后的坐标: distance $distance")

                    // Example: a distance of 80 m with radius "100" gives state "1"; 120 m gives
                    // "0". The boundary itself counts as outside.
                    if (distance < autoBeanList[i].radius.toDouble()) {
                        paramsMap["state"] = "1"
                    } else {
                        paramsMap["state"] = "0"
                    }
                    if (reportType == 1) {
                        val cacheAutoStatus = AccountDataStore.getInstance().cacheAutoStatus
                        val cacheState = cacheAutoStatus.get(autoBeanList[i].houseId)
                        val state = paramsMap["state"]
                        AppLog.d("防止多次上报导致问题,  cacheState $cacheState state $state  ")
                        // Example: if the cache holds "1" for this houseId and the new state is
                        // "1", this entry is skipped and nothing is sent for it; a change to "0"
                        // stores "0" and goes on to report.
                        if (cacheState == state) {
                            continue
                        }
                        cacheAutoStatus.put(autoBeanList[i].houseId, state as String)
                        // Assigns the map back to the store so the changed cache is saved.
                        AccountDataStore.getInstance().cacheAutoStatus = cacheAutoStatus
                        AppLog.d("put AutoStatus" + Gson().toJson(cacheAutoStatus))
                    }
                    // Signed parameters are serialized to JSON and sent with the account token;
                    // enqueue runs the call asynchronously, so the loop does not wait for a
                    // response.
                    val body = RequestSigner.handleRequestHeader(paramsMap, "130005")
                    val requestBody = Gson().toJson(body)
                    AppLog.d("自动化上报json: $requestBody")
                    val requestBodyCipherText = RequestBody.create(
                        CloudApi.jsonMediaType, requestBody
                    )
                    val reportCall = RetrofitManager.getRetrofit().create(
                        AutomationApi::class.java
                    ).reportAutomation(token, requestBodyCipherText)
                    if (reportCall != null) {
                        val houseId = autoBeanList[i].houseId
                        reportCall.enqueue(ReportCallback().apply {
                            if (reportType == 1) {
                                onFailed = {
                                    val cache = AccountDataStore.getInstance().cacheAutoStatus
                                    cache.remove(houseId)
                                    AccountDataStore.getInstance().cacheAutoStatus = cache
                                }
                            }
                        })
                    }

                }
            }
        }

        /***
         * 以 center 为中心、radius 为半边长的正方形区域
         */
        fun toBounds(center: LatLng, radius: Double): LatLngBounds {
            // The corner of a square with half-side r lies r·√2 from the center; for r = 100 m,
            // that is about 141.4 m at headings 225° (south-west) and 45° (north-east).
            val distanceFromCenterToCorner = sqrt(2.0) * radius
            val southWestCorner =
                SphericalUtil.computeOffset(center, distanceFromCenterToCorner, 225.0)
            val northEastCorner =
                SphericalUtil.computeOffset(center, distanceFromCenterToCorner, 45.0)
            return LatLngBounds(southWestCorner, northEastCorner)
        }

        private class ReportCallback : Callback<NoBodyResult?> {
            var onFailed: (() -> Unit)? = null

            /**
             * Only logs the body; a lost report is not retried, but with reportType 1 its cached
             * state is cleared so a later fix sends it again.
             */
            override fun onResponse(call: Call<NoBodyResult?>, response: Response<NoBodyResult?>) {
                val weatherBean = response.body()
                AppLog.d(" 自动化上报json数据回调:" + Gson().toJson(weatherBean))
            }

            override fun onFailure(call: Call<NoBodyResult?>, t: Throwable) {
                onFailed?.invoke()
            }
        }

    }


    /**
     * Both callbacks are empty, so a connection or suspension triggers no work here.
     */
    class ApiConnectionListener : GoogleApiClient.ConnectionCallbacks {
        override fun onConnectionSuspended(p0: Int) {
        }

        override fun onConnected(p0: Bundle?) {
        }
    }


}
