/*
 * Lets the user pick a geofence centre and radius on a Google map, then hands the result back
 * through EventBus. init reads the automation bean from the intent. When the bean has no radius it
 * fills in "200" and the cached GPS position. onMapReady then draws the circle and moves the
 * camera to it. Typed text goes to Places autocomplete in searchInfo; a tapped prediction is
 * fetched for its coordinates, and addCricle redraws the circle and looks up the address on a
 * worker thread. currentLatLng is the shared centre that search, radius changes and
 * refreshAumationData all read, while gpsLatLng holds the device position; the MapView needs every
 * lifecycle callback forwarded to it.
 */
package com.evvera.iot.module.auto

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvera.iot.R
import com.evvera.iot.adapter.GeofencePoiAdapter
import com.evvera.iot.adapter.GeofenceSearchAdapter
import com.evvera.iot.base.BaseActivity
import com.evvera.iot.base.WeApplication
import com.evvera.iot.bean.event.GeofenceParmsEvent
import com.evvera.iot.bean.event.LocationEventbus
import com.evvera.iot.bean.item.GeofenceKmItem
import com.evvera.iot.bean.result.AutomationInfoBean
import com.evvera.iot.bean.result.GenfenceSearchInfoBean
import com.evvera.iot.dialog.BottomLocalGeoDialog
import com.evvera.iot.dialog.TipTitleDialog
import com.evvera.iot.net.service.LocationUpdatesService
import com.githang.statusbar.StatusBarCompat
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.gson.Gson
import app.activation.GeofenceKmDialog
import app.automation.geofence.GpsCameraIdleListener
import app.automation.geofence.MultiActionHandler
import app.log.AppLog
import app.mvp.Presenter
import app.security2.AutomationContract
import app.util.CheckUtils
import app.util.CoordinateConverter
import app.util.EditTextUtils
import app.util.FusedLocationUtils
import app.util.PermissionUtils
import app.util.ResourceUtils
import app.util.ThreadPoolManager
import app.util.click
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Receives the map through OnMapReadyCallback and the two my-location callbacks; the map is
 * registered only for the my-location click listener, and location clicks are only logged.
 */
class GpsGeofenceActivity : BaseActivity<Presenter?>(), OnMapReadyCallback,
    GoogleMap.OnMyLocationButtonClickListener, GoogleMap.OnMyLocationClickListener {

    private val viewCache = HashMap<Int, View>()

    /**
     * The view with this id in the content view, looked up once and then kept; the Kotlin Android
     * Extensions plug-in generated this member, and Java callers use it.
     */
    fun `_$_findCachedViewById`(id: Int): View? =
        viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
    @JvmField var placesClient: PlacesClient? = null
    /**
     * Centre of the geofence being edited. While it is null, searchInfo returns at once, a radius
     * change does not redraw, and refreshAumationData posts nothing.
     */
    @JvmField var currentLatLng: LatLng? = null
    /**
     * Device position, taken from the FusedLocationUtils cache in init and replaced on every
     * LocationEventbus event; the reset button moves the camera here.
     */
    var gpsLatLng: LatLng? = null
    /**
     * The one circle on the map. The first addCricle creates it; later calls move and resize it
     * through drawGenfence.
     */
    var circle: Circle? = null
    /**
     * Kept in step with llSearch visibility by showSearchView; close_view and back toggle the
     * panel by negating it.
     */
    var searchViewStatus = false
    /**
     * True when the bean arrived without a radius, so its lat/lng came from the cached fix;
     * onMapReady then runs them through wgs84ToGcj02 before drawing. False means the stored
     * coordinates are used as they are.
     */
    var correctInit = false
    var request: FindAutocompletePredictionsRequest? = null
    /**
     * One token source is shared by every autocomplete request, so cancelling it in onDestroy
     * stops all pending requests at once.
     */
    var cancellationToken: CancellationTokenSource? = null
    @JvmField var listType: MutableList<Place.Field> = ArrayList()
    var clickMyLocation = false
    /**
     * Index into searchData of the last tapped result; clickSelectIpo stays true from the tap
     * until the place fetch succeeds.
     */
    var selectIpoPosition = 0
    var clickSelectIpo = false
    /**
     * Set only when checkLocationService starts the service, so onDestroy stops the service only
     * if this screen started it.
     */
    var gpsIntent: Intent? = null
    @JvmField var googleMap: GoogleMap? = null
    @JvmField var automationInfo: AutomationInfoBean? = null
    private var poiAdapter: GeofencePoiAdapter? = null
    private var searchAdapter: GeofenceSearchAdapter? = null
    private var poiList = ArrayList<Any>()
    /**
     * Shared by reference with searchAdapter, so each clear or append must be followed by
     * notifyDataSetChanged for the list to match.
     */
    @JvmField var searchData = ArrayList<GenfenceSearchInfoBean?>()
    /**
     * Rebuilt from scratch each time showKmDialog runs.
     */
    @JvmField var kmList: MutableList<GeofenceKmItem> = ArrayList()
    var geofenceKmDialog: GeofenceKmDialog? = null

    override fun getLayoutId(): Int {
        return com.xsense.security.R.layout.activity_gps_geofence
    }

    @SuppressLint("MissingPermission")
    override fun init() {
        findViewById<TextView>(R.id.top_title_tv).setText(getString(com.xsense.security.R.string.geofence_title_geofence))
        findViewById<TextView>(R.id.top_right_tv1).setText(getString(com.xsense.security.R.string.geofence_title_continue))
        // A null bean turns every later getAutoItem chain into a no-op or a null value.
        automationInfo = intent.getSerializableExtra("key_geofence_auto_bean") as AutomationInfoBean?
        if (automationInfo?.getAutoItem()?.radius.isNullOrEmpty()) {
            correctInit = true
            automationInfo?.getAutoItem()?.radius = "200"
            val cacheNewLang = FusedLocationUtils.getCacheNewLang()
            if (cacheNewLang != null) {
                automationInfo?.getAutoItem()
                    ?.setLat(cacheNewLang.latitude.toString())
                automationInfo?.getAutoItem()
                    ?.setLng(cacheNewLang.longitude.toString())
                gpsLatLng = LatLng(
                    cacheNewLang.latitude,
                    cacheNewLang.longitude
                )
            }
        } else {
            correctInit = false
            val cacheNewLang = FusedLocationUtils.getCacheNewLang()
            if (cacheNewLang != null) {
                gpsLatLng = LatLng(
                    cacheNewLang.latitude,
                    cacheNewLang.longitude
                )
            }
            AppLog.d(
                "gpsLatLng :  lat " + automationInfo?.getAutoItem()
                    ?.getLat()!! + "  lng " + automationInfo?.getAutoItem()?.getLng()!!
            )
        }
        // Maps the stored radius string to its label. Only "200", "500", "1000" and "3000" match;
        // any other value leaves tvRadius with its layout text.
        automationInfo?.getAutoItem()?.radius?.let { it ->
            when (it) {
                "200" -> {
                    findViewById<TextView>(R.id.tvRadius).setText(getString(com.xsense.security.R.string.geofence_text_radius) + ": " + getString(com.xsense.security.R.string.geofence_text_radius_one))
                }
                "500" -> {
                    findViewById<TextView>(R.id.tvRadius).setText(getString(com.xsense.security.R.string.geofence_text_radius) + ": " + getString(com.xsense.security.R.string.geofence_text_radius_two))
                }
                "1000" -> {
                    findViewById<TextView>(R.id.tvRadius).setText(getString(com.xsense.security.R.string.geofence_text_radius) + ": " + getString(com.xsense.security.R.string.geofence_text_radius_three))
                }
                "3000" -> {
                    findViewById<TextView>(R.id.tvRadius).setText(getString(com.xsense.security.R.string.geofence_text_radius) + ": " + getString(com.xsense.security.R.string.geofence_text_radius_four))
                }
            }
        }
        findViewById<TextView>(R.id.tvRadius).click {
            showKmDialog()
        }
        // getMyLocation ignores null, so this button does nothing until a fix is cached or arrives
        // by event.
        findViewById<ImageView>(R.id.ivRestGps).click {
            //还原当前地图gps位置
            getMyLocation(gpsLatLng)
        }


        findViewById<LinearLayout>(R.id.llSearchHint).click {
            showSearchView(true)
        }
        findViewById<View>(R.id.close_view).click {
            showSearchView(!searchViewStatus)
        }
        // Continue is ignored while no address is shown. Otherwise it posts the geofence and
        // closes the screen; the screen closes even when refreshAumationData posts nothing because
        // currentLatLng is null.
        findViewById<TextView>(R.id.top_right_tv1).click {
            if (findViewById<TextView>(R.id.tvIpoAddress).text.isNullOrEmpty()) {
                return@click
            }
            refreshAumationData()
            finish()
        }
        // Clearing the field fires the watcher with empty text, which empties the result list and
        // starts no search.
        findViewById<ImageView>(R.id.ivTopSearch).click { findViewById<EditText>(R.id.editSearch).text.clear() }
        findViewById<EditText>(R.id.editSearch)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // before == count + 1 holds when one character is removed, e.g. deleting the
                    // last char of "ab" gives before=1, count=0. The circle is then redrawn at
                    // currentLatLng, which also looks the address up again.
                    if (before == count + 1) {
                        AppLog.d("按了删除键,删除后不会存在字符了，应该改变searchview")
                        currentLatLng?.let { addCricle(it) }
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    // Every edit drops the old results first; non-empty text then starts a new
                    // search, whose results are appended later.
                    val text = s.toString()
                    searchData.clear()
                    searchAdapter?.notifyDataSetChanged()
                    AppLog.d("afterTextChanged  字符串是啥：$text")
                    if (text.isNotEmpty()) searchInfo(text)
                }
            })
    }

    /**
     * 添加圆形到地图上面
     */
    fun addCricle(driftCorrentLatLng: LatLng, fullAddress: String = "") {
        // Copies the point; this local is what the circle and the geocoding task use.
        var latLng: LatLng? = LatLng(driftCorrentLatLng.latitude, driftCorrentLatLng.longitude)
        // An empty fullAddress means the text is unknown, so getAddress runs on a
        // ThreadPoolManager thread (Geocoder blocks) and posts the text back itself. Otherwise the
        // given text is shown directly.
        if (fullAddress.isEmpty()) {
            // 在后台线程逆地理编码获取地址
            ThreadPoolManager.getInstance()
                .executeTask { getAddress(latLng!!) }
        } else {
            findViewById<TextView>(R.id.tvIpoAddress).setText(fullAddress)
        }


        // The first call builds the circle with the bean's radius string parsed as metres, e.g.
        // "500" gives 500.0, with no stroke and the tinted fill. If the map is not ready yet,
        // circle stays null and the next call tries again.
        if (circle == null) {
            circle = googleMap?.addCircle(
                CircleOptions()
                    .center(latLng!!)
                    .radius(automationInfo?.getAutoItem()?.radius!!.toDouble())
                    .strokeWidth(0f)
                    .fillColor(
                        ContextCompat.getColor(
                            WeApplication.getContext(),
                            com.xsense.security.R.color.detector_D6000F_33
                        )
                    )
            )
        } else {
            drawGenfence(latLng!!)
        }
    }

    /**
     * Returns no presenter; this screen calls Places, Geocoder and EventBus directly.
     */
    override fun setPresenter(): AutomationContract? {
        return null
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The MapView gets a null bundle, so map state is not restored when the activity is
        // recreated. getMapAsync below later calls onMapReady.
        findViewById<MapView>(R.id.mapView).onCreate(null)
        // Registration is needed for onTaskEvent; onDestroy undoes it.
        EventBus.getDefault().register(this)
        StatusBarCompat.setStatusBarColor(this, resources.getColor(com.xsense.security.R.color.white))
        dimLoadingBackground()
        findViewById<MapView>(R.id.mapView).getMapAsync(this)
        // Places must already be initialised for createClient to succeed.
        placesClient = Places.createClient(this)
        cancellationToken = CancellationTokenSource()
        poiAdapter = GeofencePoiAdapter(poiList)
        val layoutManager = LinearLayoutManager(activity)
        findViewById<RecyclerView>(R.id.recyclePoi).setLayoutManager(layoutManager)
        findViewById<RecyclerView>(R.id.recyclePoi).setAdapter(poiAdapter)
        searchAdapter = GeofenceSearchAdapter(searchData)
        val layoutManagerSearch = LinearLayoutManager(activity)
        findViewById<RecyclerView>(R.id.recycleSearch).setLayoutManager(layoutManagerSearch)
        findViewById<RecyclerView>(R.id.recycleSearch).setAdapter(searchAdapter)
        // Tapping a result shows its primary text at once, then fetches only LAT_LNG for its
        // placeId. On success the circle moves there, the address is geocoded again (replacing the
        // primary text), the panel closes and the camera follows. On failure only a log is
        // written, so the label changes while currentLatLng stays put. A null placeId sends no
        // request.
        searchAdapter?.setOnItemClickListener { adapter, v, position ->
            selectIpoPosition = position
            clickSelectIpo = true
            findViewById<TextView>(R.id.tvIpoAddress).setText(searchData[selectIpoPosition]?.addressText)
            // Specify the fields to return.
            val placeFields = listOf(Place.Field.LAT_LNG)
            // Construct a request object, passing the place ID and fields array.
            val fetchPlaceRequest =
                searchData[selectIpoPosition]?.placeId?.let {
                    FetchPlaceRequest.newInstance(
                        it,
                        placeFields
                    )
                }
            //获取某个地址的经纬出
            fetchPlaceRequest?.let {
                placesClient!!.fetchPlace(it).addOnSuccessListener(
                    { response: FetchPlaceResponse ->
                        val place = response.place
                        currentLatLng = place.latLng
                        clickSelectIpo = false
                        currentLatLng?.let { it1 -> addCricle(it1) }
                        showSearchView(false)
                        if (currentLatLng != null) getMyLocation(currentLatLng)
                        AppLog.i(
                            "某个地址的经纬出：" + place.latLng?.latitude + " lng: " + place.latLng?.longitude + " 名称 ：" + place.name
                        )
                    }
                ).addOnFailureListener { exception: Exception ->
                    if (exception is ApiException) {
                        AppLog.i("获取某个地址的经纬出 某个地址错误 " + exception.message + "")
                    }
                }
            }
        }
        listType.add(Place.Field.ADDRESS)
        listType.add(Place.Field.LAT_LNG)
        // Without fine location permission the bottom dialog offers two paths: left leads to the
        // always-location settings prompt, right runs checkLocationService. With permission
        // nothing is started here.
        if (!PermissionUtils.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            val dialog = BottomLocalGeoDialog(this)
            dialog.setOnLeftClickListener {
                this@GpsGeofenceActivity.showAlwaysLocationDialog()
            }
            dialog.setOnRightClickListener {
                //开启定位service服务
                checkLocationService()
            }
            dialog.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the circle before the MapView is torn down.
        googleMap?.clear()
        findViewById<MapView>(R.id.mapView).onDestroy()
        EventBus.getDefault().unregister(this)
        findViewById<MapView>(R.id.mapView)
            .apply {
                googleMap = null // NULL TO MAKE SURE THIS IS DONE AFTER MAPVIEW.ONDESTROY
            }
        // Stops any autocomplete request still in flight so its callbacks do not touch a destroyed
        // activity.
        cancellationToken?.cancel()
        if (gpsIntent != null) {
            this@GpsGeofenceActivity.stopService(gpsIntent)
            AppLog.d("wait google map  is onDestory")
        }
    }

    /**
     * MapView needs each activity lifecycle call passed on; onPause, onStop, onStart, onResume and
     * onLowMemory below each forward straight through.
     */
    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.mapView).onPause()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        findViewById<MapView>(R.id.mapView).onLowMemory()
    }

    override fun onBackPressed() {
        // Back closes the search panel first; only when llSearch is GONE does it leave the screen.
        if (findViewById<LinearLayout>(R.id.llSearch).visibility == View.GONE) {
            super.onBackPressed()
        } else {
            showSearchView(!searchViewStatus)
        }
    }

    override fun onStart() {
        super.onStart()
        findViewById<MapView>(R.id.mapView).onStart()

    }

    override fun onStop() {
        super.onStop()
        findViewById<MapView>(R.id.mapView).onStop()
    }

    override fun onResume() {
        super.onResume()
        AppLog.d("MapView GpsGeofenceActivity  onResume: time" + System.currentTimeMillis())
        findViewById<MapView>(R.id.mapView).onResume()
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(p0: GoogleMap) {
        // Clearing the map here removes any circle reference from before; circle is still null at
        // this point on first load.
        this.googleMap = p0
        this.googleMap?.setOnMyLocationClickListener(this)
        findViewById<TextView>(R.id.top_right_tv1).setVisibility(View.VISIBLE)
        this.googleMap?.clear()
        // The camera-idle listener gets this activity so it can reach its public fields and
        // methods.
        this.googleMap?.setOnCameraIdleListener(GpsCameraIdleListener(this))
        // With no stored latitude the map keeps its default camera and no circle is drawn.
        if (automationInfo?.getAutoItem()?.getLat().isNullOrEmpty()) {
            return
        } else {
            var lng: LatLng
            // For a new geofence the cached fix is converted before drawing; for a stored one the
            // saved coordinates are parsed and used unchanged.
            if (correctInit) {
                val cp = CoordinateConverter.wgs84ToGcj02(
                    CoordinateConverter.CoordinatePair(
                        java.lang.Double.parseDouble(automationInfo?.getAutoItem()?.getLat()!!),
                        java.lang.Double.parseDouble(automationInfo?.getAutoItem()?.getLng()!!)
                    )
                )
                lng = LatLng(cp.latitude, cp.longitude)

            } else {
                lng = LatLng(
                    java.lang.Double.parseDouble(automationInfo?.getAutoItem()?.getLat()!!),
                    java.lang.Double.parseDouble(automationInfo?.getAutoItem()?.getLng()!!)
                )
            }
            // Draws the circle first, then animates the camera to it at zoom 16.
            addCricle(lng)
            getMyLocation(lng)
        }
    }


    /**
     * 点击我的位置按钮，返回 true 表示已处理该事件
     */
    override fun onMyLocationButtonClick(): Boolean {
        // Because the click is consumed, the map does not jump to the device position; the
        // ivRestGps button does that instead.
        return true
    }

    /**
     * 画圆圈的方法具体实现
     */
    fun drawGenfence(latLng: LatLng) {
        circle?.setRadius(automationInfo?.getAutoItem()?.radius!!.toDouble())
        circle?.setCenter(latLng)
        circle?.setFillColor(
            ContextCompat.getColor(
                this,
                com.xsense.security.R.color.detector_D6000F_33
            )
        )
    }

    /**
     * Runs off the main thread when called from addCricle. Any Geocoder exception becomes an empty
     * list, which returns null and leaves the label as it was. Only one result is requested.
     */
    fun getAddress(latLng: LatLng): Address? {
        val geocoder = Geocoder(this, Locale.getDefault())
        val addresses = try {
            geocoder.getFromLocation(
                latLng.latitude,
                latLng.longitude, 1
            )
        } catch (ioException: Exception) {
            emptyList()
        }
        if (CheckUtils.isNotEmpty(addresses)) {
            AppLog.d(
                "逆编码地址：  " + addresses!![0].locality + "  locality  subLocality " +
                        addresses[0].subLocality + "  adminArea " + addresses[0].adminArea +
                        "  subAdminArea " + addresses[0].subAdminArea + " featureName " +
                        addresses[0].featureName + "premises " + addresses[0].premises +
                        " subThroughfare " + addresses[0].subThoroughfare + "  addressLine " +
                        addresses[0].getAddressLine(0) + "   maxAddressLineIndex " +
                        addresses[0].maxAddressLineIndex + " "
            )
            if (addresses[0].maxAddressLineIndex >= 0) {
                runOnUiThread {
                    findViewById<TextView>(R.id.tvIpoAddress).setText(addresses[0].getAddressLine(0))
                }
            }
            AppLog.d("逆编码地址：  " + Gson().toJson(addresses))
            return addresses[0]
        } else {
            return null
        }
    }

    /**
     * Does nothing for null, and nothing before onMapReady since googleMap is still null;
     * otherwise it animates to the point at zoom 16.
     */
    fun getMyLocation(lng: LatLng?) {
        if (lng != null) {
            AppLog.d(
                " getMyLocation" +
                        " gpsLatLng :  lat " + lng.latitude
                        + "  lng " + lng.longitude
            )
            val myLocation = lng
            val newLatLngZoom = CameraUpdateFactory.newLatLngZoom(myLocation, 16f)
            googleMap?.animateCamera(newLatLngZoom)
        }


    }

    /**
     * Returns at once while finishing. When location is on and a service with that class name is
     * already running, nothing more happens. Otherwise it runs the Android 12 permission check and
     * starts the service, keeping the intent for onDestroy. When location is off, it shows a
     * settings prompt instead.
     */
    fun checkLocationService() {
        if (isFinishing) {
            return
        }
        if (PermissionUtils.openLocationService()) {
            if (ResourceUtils.isServiceRunning(LocationUpdatesService::class.java.name)) {
                AppLog.i("服务正在运行")
                return
            }

            FusedLocationUtils().androidApi12Checkpermission(this)
            gpsIntent = Intent(this, LocationUpdatesService::class.java)
            this.startService(gpsIntent)
        } else {
            // Back and outside touches cannot dismiss this dialog; the left button has an empty
            // handler, and the right opens this app's settings page.
            TipTitleDialog(activity)
                .title(getString(com.xsense.security.R.string.geofence_title_no_location))
                .setLeftText(getString(com.xsense.security.R.string.text_cancel))
                .setRightText(getString(com.xsense.security.R.string.text_go_to_settings))
                .setContentText(getString(com.xsense.security.R.string.geofence_text_no_location))
                .setBackPressed(false)
                .setOnTouchOutCancel(false).setOnRightClickListener {
                    startAppSettingActivity()
                }.setOnLeftClickListener {
                }.show()
        }
    }

    /**
     * Delivered on the main thread. Each event replaces gpsLatLng with the event's position
     * converted by wgs84ToGcj02, which the reset button then uses.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTaskEvent(event: LocationEventbus) {
        val cp = CoordinateConverter.wgs84ToGcj02(
            CoordinateConverter.CoordinatePair(
                event.latLng.latitude,
                event.latLng.longitude
            )
        )
        gpsLatLng = LatLng(
            cp.latitude,
            cp.longitude
        )
        AppLog.d(
            " onTaskEvent gpsLatLng :  lat " + event.latLng.latitude
                    + "  lng " + event.latLng.longitude
        )
    }

    override fun onMyLocationClick(p0: Location) {
        AppLog.i("onMyLocationClick : latitude " + p0.latitude + "  + longitude  " + p0.longitude)
    }

    /**
     * Opens this package's app details page in Settings. Request code 306 sends the return through
     * onActivityResult.
     */
    fun startAppSettingActivity() {
        val localIntent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        localIntent.setData(Uri.fromParts("package", packageName, null))
        startActivityForResult(localIntent, 306)
    }

    /**
     * Same non-dismissable prompt as the location-off case, with its own text; the right button
     * goes to app settings.
     */
    fun showAlwaysLocationDialog() {
        TipTitleDialog(activity)
            .title(getString(com.xsense.security.R.string.geofence_title_always_location))
            .setLeftText(getString(com.xsense.security.R.string.text_cancel))
            .setRightText(getString(com.xsense.security.R.string.text_go_to_settings))
            .setContentText(getString(com.xsense.security.R.string.geofence_text_always_location))
            .setBackPressed(false)
            .setOnTouchOutCancel(false).setOnRightClickListener {
                startAppSettingActivity()
            }.setOnLeftClickListener {
            }.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (isFinishing) {
            return
        }
        // 305 re-runs checkLocationService. 306, coming back from app settings, checks fine
        // location again: if it was granted the service check runs, otherwise this prompt shows
        // again, until the user cancels.
        if (requestCode == 305) {
            checkLocationService()
        } else if (requestCode == 306) {
            if (PermissionUtils.hasPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                checkLocationService()
            } else {
                showAlwaysLocationDialog()
            }
        }
    }

    /**
     * 通过 EventBus 发送地理围栏参数
     */
    fun refreshAumationData() {
        // addrName is filled before the null check, but nothing is posted unless currentLatLng is
        // set. Coordinates are sent as Double strings, e.g. 22.5 becomes "22.5"; radius is the
        // bean's string, e.g. "1000" after picking the third option.
        val event = GeofenceParmsEvent()
        event.addrName = findViewById<TextView>(R.id.tvIpoAddress).text.toString()
        if (currentLatLng == null) return
        event.lat = (currentLatLng?.latitude).toString()
        event.lng = (currentLatLng?.longitude).toString()
        event.radius = (automationInfo?.getAutoItem()?.radius)
        EventBus.getDefault().post(event)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    fun searchInfo(query: String) {
        // No search runs until a centre exists. The bias rectangle comes from
        // FusedLocationUtils.toBounds around currentLatLng.
        if (currentLatLng == null) return
        // 以当前位置为中心限定搜索范围
        val bounds: RectangularBounds =
            RectangularBounds.newInstance(
                FusedLocationUtils.toBounds(
                    currentLatLng!!, 30000.0
                )
            )
        // setOrigin lets Places measure distance from the centre. Each call gets a new session
        // token, but all calls share the one cancellation token.
        request = FindAutocompletePredictionsRequest.builder()
            .setOrigin(currentLatLng)
            .setLocationBias(bounds)
            .setSessionToken(AutocompleteSessionToken.newInstance())
            .setCancellationToken(cancellationToken?.token)
            .setQuery(query)
            .build()
        val task: Task<FindAutocompletePredictionsResponse>? =
            placesClient?.findAutocompletePredictions(request!!)
        // Each prediction adds one entry holding its placeId, full text and primary text. The
        // primary text is what a tap later shows. The adapter is notified once after the loop;
        // failures go to MultiActionHandler.placeNotFoundFailure.
        task?.addOnSuccessListener { response ->
            if (query != findViewById<EditText>(R.id.editSearch).text.toString()) return@addOnSuccessListener
            searchData.clear()
            for (prediction in response.autocompletePredictions) {
                val genfenceSearchInfoBean = GenfenceSearchInfoBean()
                genfenceSearchInfoBean.placeId = prediction.placeId
                AppLog.d(
                    "search address   fullText ${prediction.getFullText(null)} " +
                            "primaryText ${prediction.getPrimaryText(null)} " +
                            " secondaryText ${prediction.getSecondaryText(null)}"
                )
                genfenceSearchInfoBean.fullAddress = prediction.getFullText(null).toString()
                genfenceSearchInfoBean.addressText = prediction.getPrimaryText(null).toString()
                searchData.add(genfenceSearchInfoBean)
                AppLog.i(prediction.getPlaceId())
                AppLog.i(prediction.getPrimaryText(null).toString())
            }
            searchAdapter?.notifyDataSetChanged() // This needs to run on the main thread
        }?.addOnFailureListener(MultiActionHandler.placeNotFoundFailure)
    }

    fun showKmDialog() {
        // Rebuilds the same four options each time: 200, 500, 1000 and 3000, matching the labels
        // set in init.
        kmList.clear()
        var kmItem = GeofenceKmItem()
        kmItem.text = getString(com.xsense.security.R.string.geofence_text_radius_one)
        kmItem.value = 200

        var kmItem1 = GeofenceKmItem()
        kmItem1.text = getString(com.xsense.security.R.string.geofence_text_radius_two)
        kmItem1.value = 500

        var kmItem2 = GeofenceKmItem()
        kmItem2.text = getString(com.xsense.security.R.string.geofence_text_radius_three)
        kmItem2.value = 1000

        var kmItem3 = GeofenceKmItem()
        kmItem3.text = getString(com.xsense.security.R.string.geofence_text_radius_four)
        kmItem3.value = 3000

        kmList.add(kmItem)
        kmList.add(kmItem1)
        kmList.add(kmItem2)
        kmList.add(kmItem3)
        // Marks the option whose value string equals the stored radius, e.g. "500" marks the
        // second. With no match, none is selected.
        for (item in kmList) {
            if (item.value!!.toString() == automationInfo?.getAutoItem()?.getRadius()) {
                item.isSelect = true
                break
            }
        }
        geofenceKmDialog = GeofenceKmDialog(this@GpsGeofenceActivity, kmList)
        geofenceKmDialog?.show()
        // A pick updates the label and writes the value back as a string, e.g. 3000 becomes
        // "3000". It then redraws the circle at currentLatLng. Without a centre, only the label
        // and bean change, and the circle keeps its old size until the next addCricle.
        geofenceKmDialog?.setOnItemSelectListener { _, position ->
            val item = kmList[position]
            //将该半径更新到ui
            findViewById<TextView>(R.id.tvRadius).setText(getString(com.xsense.security.R.string.geofence_text_radius) + ": " + item.text)
            //更新autoInfo的半径
            automationInfo?.getAutoItem()?.radius = item.value.toString()
            //按新半径重新绘制圆圈
            currentLatLng?.let { it1 -> addCricle(it1) }
        }
    }

    /**
     * Sets the flag and shows the panel with the keyboard, or hides the keyboard before hiding the
     * panel.
     */
    fun showSearchView(visible: Boolean) {
        searchViewStatus = visible
        if (visible) {
            searchViewStatus = true
            findViewById<LinearLayout>(R.id.llSearch).setVisibility(View.VISIBLE)
            EditTextUtils.showKeyBoard(this@GpsGeofenceActivity, findViewById<EditText>(R.id.editSearch))
        } else {
            EditTextUtils.hideKeyBoard(findViewById<EditText>(R.id.editSearch), this@GpsGeofenceActivity)
            searchViewStatus = false
            findViewById<LinearLayout>(R.id.llSearch).setVisibility(View.GONE)
        }
    }
}
