/*
 * Shows a sensor device's current temperature and humidity and two linked charts for it, using the
 * device, house and base-station-online extras from the launching Intent. init paints the
 * readings, wires the tabs and chart listeners, then asks the presenter for cached chart data and
 * subscribes to a topic for the device's serial number and type. When the cache is loaded a server
 * query follows, and each successful result replaces chartData and redraws both charts from the
 * same point map. The zoom level is shared state: chart callbacks write it, and updateRangeTabs
 * maps it to a highlighted tab and animates the indicator. A presenter sync task runs only between
 * onResume and onPause.
 */
package com.evvera.iot.module.setting.sbs50.content

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.chart.TempHumidityRepository
import app.devicebind.listeners.AnimationUpdateDispatcher
import app.devicesetup.DeviceChartView
import app.devicesetup.DeviceDetailPresenter
import app.devicesetup.TempHumidityChartPresenter
import app.listener.ChartUpdateTask
import app.listener.SthChartClickListener
import app.log.AppLog
import app.util.DateUtils2
import app.util.ResourceUtils

import com.evvera.iot.base.BaseActivity
import com.evvera.iot.bean.result.DeviceBean
import com.evvera.iot.bean.result.HouseBean
import com.evvera.iot.bean.result.STHChartData
import com.evvera.iot.bean.shadow.DeviceShadowBean
import com.evvera.iot.bean.type.STHTempManager
import com.evvera.iot.view.MySwipeRefreshLayout
import com.evvera.iot.view.chart.TempChartView
import com.githang.statusbar.StatusBarCompat
import com.xsense.security.R

import kotlinx.android.synthetic.main.activity_sbs50_sth51_chart.*

@SuppressLint("SetTextI18n")
class SBS50STH51ChartActivity : BaseActivity<DeviceDetailPresenter>(), SwipeRefreshLayout.OnRefreshListener, DeviceChartView, TempChartView.ChartListener, TempChartView.TouchEventListener {

    private val viewCache = HashMap<Int, View>()

    /**
     * The view with this id in the content view, looked up once and then kept; the Kotlin Android
     * Extensions plug-in generated this member, and Java callers use it.
     */
    fun `_$_findCachedViewById`(id: Int): View? =
        viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }

    // Formats the temperature text and colour from the last bound device; every path here calls
    // bindDevice before updateTempHumidity, so it always formats current values.
    private val tempManager = STHTempManager()
    // Zoom level shared by both charts; the starting value of 1 maps to the hour tab because
    // updateRangeTabs selects hour for any level below 5.
    @JvmField
    var level = 1
    // Last chart result received; starts empty, so the first updateCharts in init draws this empty
    // object's dataMap.
    private var chartData = STHChartData()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    var mHouseBean: HouseBean? = null
    lateinit var mDeviceBean: DeviceBean
    // Comes from the "device_online" extra; when that extra is missing it stays 0, and
    // updateTempHumidity then shows "--" for both readings.
    var baseStationOnLine = DEFAULT_VALUE
    // Filled in init before updateTempHumidity first reads it; until then it holds 0.
    private var normalColor = DEFAULT_VALUE
    private var alertColor = DEFAULT_VALUE

    override fun getLayoutId(): Int {
        return R.layout.activity_sbs50_sth51_chart
    }

    // Resolves the colours before any reading is painted, and finishes early when the Intent or
    // device extra is missing, before the lateinit mDeviceBean is ever read.
    override fun init() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.white))

        ContextCompat.getColor(mContext, R.color.text_c4c4c4)
        normalColor = ContextCompat.getColor(mContext, R.color.color_00ACE8)
        alertColor = ContextCompat.getColor(mContext, R.color.red_d44443)

        swipeRefreshLayout.setColorSchemeResources(R.color.color_00ACE8)
        swipeRefreshLayout.setOnRefreshListener(this)
        swipeRefreshLayout.setTouchSlop(ResourceUtils.dip2px(66f))

        if (intent == null) {
            finish()
            return
        }
        // A missing or null device extra ends the activity, because every later step dereferences
        // mDeviceBean.
        val deviceBean = intent.getSerializableExtra("device_bean") as DeviceBean?
        if (deviceBean == null) {
            finish()
            return
        }
        mDeviceBean = deviceBean
        bindDevice(mDeviceBean)
        mHouseBean = intent.getSerializableExtra("house_bean") as HouseBean?

        baseStationOnLine = intent.getIntExtra("device_online", DEFAULT_VALUE)
        top_title_tv.text = mDeviceBean.deviceName
        top_right_icon_ll1.visibility = View.VISIBLE
        top_right_icon_iv1.setBackgroundResource(R.drawable.icon_device_setting)
        update_time_tv.visibility = View.GONE

        tempChartView.setLabelTextAvg(ResourceUtils.getStringById(R.string.text_avg))
        tempChartView.setLabelTextMax(ResourceUtils.getStringById(R.string.text_max))
        tempChartView.setLabelTextMin(ResourceUtils.getStringById(R.string.text_min))

        humChartView.setLabelTextAvg(ResourceUtils.getStringById(R.string.text_avg))
        humChartView.setLabelTextMax(ResourceUtils.getStringById(R.string.text_max))
        humChartView.setLabelTextMin(ResourceUtils.getStringById(R.string.text_min))

        // Readings are painted before the charts; at this point the charts still use the empty
        // initial chartData.
        updateTempHumidity(mDeviceBean)
        // 更新图表显示
        updateCharts()

        tempChartView.setEventListener(this)
        humChartView.setEventListener(this)

        tempChartView.setOnTouchEventListener(this)
        humChartView.setOnTouchEventListener(this)

        top_right_icon_ll1.setOnClickListener(SthChartClickListener(this, 0))// 设备设置

        close_view.setOnClickListener(SthChartClickListener(this, 1))
        next_ll.setOnClickListener(SthChartClickListener(this, 2))

        hour_ll.setOnClickListener(SthChartClickListener(this, 3))
        day_ll.setOnClickListener(SthChartClickListener(this, 4))
        week_ll.setOnClickListener(SthChartClickListener(this, 5))
        month_ll.setOnClickListener(SthChartClickListener(this, 6))
        year_ll.setOnClickListener(SthChartClickListener(this, 7))

        // Posting queues the task on the UI thread, so it runs only after init has returned.
        indicator_view.post(ChartUpdateTask(this, 0))
        updateRangeTabs()

        // The spinner stays on until onQueryChartSuccess, onQueryChartFailed or onQueryChartFinish
        // turns it off.
        swipeRefreshLayout.isRefreshing = true
        // The cache result arrives in onLoadCacheFinish, which then starts the server query.
        presenter.loadCache(mDeviceBean.deviceId)
        presenter.subscribeTopic(mDeviceBean.deviceSn, mDeviceBean.deviceType)
    }

    // Only the shared level and the tab highlight change here; the charts pick up the level again
    // on the next updateCharts call.
    override fun onLevelChanged(view: TempChartView, level: Int) {
        this.level = level
        updateRangeTabs()
    }

    override fun setPresenter(): DeviceDetailPresenter {
        return TempHumidityChartPresenter(this)
    }

    // Copies only the live readings, ranges, battery and signal fields, leaving name and room
    // untouched; the charts are not redrawn, so new ranges reach them only on the next
    // updateCharts call.
    override fun onMainPageUpdate(result: DeviceBean) {
        mDeviceBean.online = result.online
        mDeviceBean.temperature = result.temperature
        mDeviceBean.tempUnit = result.tempUnit
        mDeviceBean.humidity = result.humidity
        mDeviceBean.tempRangeMin = result.tempRangeMin
        mDeviceBean.tempRangeMax = result.tempRangeMax
        mDeviceBean.humRangeMin = result.humRangeMin
        mDeviceBean.humRangeMax = result.humRangeMax
        mDeviceBean.batInfo = result.batInfo
        mDeviceBean.rfLevel = result.rfLevel

        bindDevice(mDeviceBean)
        updateTempHumidity(mDeviceBean)
    }

    // A log update is handled as a full manual refresh, including the spinner.
    override fun onLogUpdate() {
        onRefresh()
    }

    // Handles only request code 201, and only when the returned data carries shadow info.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 201) {
            if (data == null) {
                return
            }
            try {
                val shadowInfo = data.getSerializableExtra("device_shadow_info") as DeviceShadowBean?
                if (shadowInfo == null) {
                    return
                }
                val deviceBean = data.getSerializableExtra("device_bean") as DeviceBean?
                if (deviceBean != null) {
                    mDeviceBean.deviceName = deviceBean.deviceName
                    top_title_tv.text = mDeviceBean.deviceName

                    mDeviceBean.roomId = deviceBean.roomId
                    mDeviceBean.roomName = deviceBean.roomName
                }
                // A range such as "[-10,40]" becomes "-10,40", so index 0 gives min -10 and index
                // 1 gives max 40; a value without a comma makes index 1 throw, which the catch
                // absorbs, and any fields assigned before that point stay changed.
                val tHistory = shadowInfo.tRange?.replace("[", "")?.replace("]", "").toString()
                val hHistory = shadowInfo.hRange?.replace("[", "")?.replace("]", "").toString()

                mDeviceBean.tempRangeMin = ResourceUtils.parseFloat(tHistory.split(",")[0])
                mDeviceBean.tempRangeMax = ResourceUtils.parseFloat(tHistory.split(",")[1])

                mDeviceBean.humRangeMin = ResourceUtils.parseFloat(hHistory.split(",")[0])
                mDeviceBean.humRangeMax = ResourceUtils.parseFloat(hHistory.split(",")[1])

                // bindDevice comes after the unit change, so tempManager formats with the new
                // unit.
                mDeviceBean.tempUnit = shadowInfo.tempUnit
                bindDevice(mDeviceBean)

                // 根据最新的温度单位显示温湿度
                updateTempHumidity(mDeviceBean)
                // 更新图表显示
                updateCharts()
            } catch (exception: Exception) {
                exception.printStackTrace()
            }

        }
    }

    // Hands the device to tempManager; call it after changing device fields and before painting
    // the temperature.
    private fun bindDevice(device: DeviceBean) {
        tempManager.bindData(device)
    }

    // A reading is shown only when the base station is online, the device is online and the value
    // is not empty; otherwise it shows "--" in the normal colour and hides the unit.
    private fun updateTempHumidity(bean: DeviceBean) {
        //更新温度
        if (baseStationOnLine != 0 && bean.online != 0 && !TextUtils.isEmpty(bean.temperature)) {
            tempManager.setTempTextAndColor(temp_tv, temp_unit_tv)
        } else {
            temp_tv.text = "--"
            temp_tv.setTextColor(normalColor)
            temp_unit_tv.visibility = View.GONE
        }
        if (baseStationOnLine != 0 && bean.online != 0 && !TextUtils.isEmpty(bean.humidity)) {
            humidity_unit_tv.visibility = View.VISIBLE
            humidity_tv.text = bean.humidity
            // Humidity is normal only inside the inclusive range: with a range of 30 to 70, "70"
            // stays normal and "75" turns red. A value that is not numeric throws here.
            if (!(bean.humidity.toFloat() <= bean.humRangeMax && bean.humidity.toFloat() >= bean.humRangeMin)) {
                humidity_tv.setTextColor(alertColor)
                humidity_unit_tv.setTextColor(alertColor)
            } else {
                humidity_tv.setTextColor(normalColor)
                humidity_unit_tv.setTextColor(normalColor)
            }
        } else {
            humidity_tv.text = "--"
            humidity_tv.setTextColor(normalColor)
            humidity_unit_tv.visibility = View.GONE
        }
    }

    private fun updateCharts() {
        // The chart time is in seconds, while the currentTime field holds milliseconds.
        val currentTime = System.currentTimeMillis().div(1000)
        // 更新温度的值
        tempChartView.setLevel(level)
        tempChartView.setUnit(TempHumidityRepository.getTempUnitText(mDeviceBean.tempUnit))
        tempChartView.setTime(currentTime.toDouble())
        tempChartView.setValueRange(mDeviceBean.tempRangeMax, mDeviceBean.tempRangeMin)
        // Both charts receive the same dataMap, each with its own unit and range, so they stay
        // aligned on the time axis.
        tempChartView.setPoints(chartData.dataMap)

        // 更新湿度的值
        humChartView.setLevel(level)
        humChartView.setUnit("%")
        humChartView.setTime(currentTime.toDouble())
        humChartView.setValueRange(mDeviceBean.humRangeMax, mDeviceBean.humRangeMin)
        humChartView.setPoints(chartData.dataMap)
    }

    // Level groups: below 5 is hour, 5 to 6 day, 7 week, 8 to 9 month, and 10 or more year.
    fun updateRangeTabs() {
        // Chart zoom levels grouped into the hour/day/week/month/year tabs
        val isHourSelected: Boolean = level < 5
        val isDaySelected: Boolean = level in 5..6
        val isWeekSelected: Boolean = level == 7
        val isMonthSelected: Boolean = level in 8..9
        val isYearSelected: Boolean = level >= 10

        setTabSelected(isHourSelected, hour_tv, hour_tag_view)
        setTabSelected(isDaySelected, day_tv, day_tag_view)
        setTabSelected(isWeekSelected, week_tv, week_tag_view)
        setTabSelected(isMonthSelected, month_tv, month_tag_view)
        setTabSelected(isYearSelected, year_tv, year_tag_view)
        val selectedView: View
        when {
            isYearSelected -> selectedView = year_ll
            isMonthSelected -> selectedView = month_ll
            isWeekSelected -> selectedView = week_ll
            isDaySelected -> selectedView = day_ll
            else -> selectedView = hour_ll
        }
        // paddingRight is 0, so the indicator target is simply the selected tab's x position.
        val paddingLeft = selectedView.x
        val paddingRight = 0
        val center = paddingRight / 2.0f + paddingLeft
        // Cancels any running slide first, so only one animator moves the indicator at a time.
        if (indicatorAnimator != null) {
            indicatorAnimator!!.cancel()
        }
        val oldPosition = indicator_view.x
        if (oldPosition == center) {
            return
        }
        indicatorAnimator = ValueAnimator.ofFloat(oldPosition, center)
        // Longer moves take longer: with an indicator 100 px wide, a 250 px move passes the 190 px
        // two-tab mark but not the 290 px three-tab mark, so it runs 150 ms.
        val isCrossMore2Tab = Math.abs(oldPosition - center) >= indicator_view.width * 2 - 10.0f
        val isCrossMore3Tab = Math.abs(oldPosition - center) >= indicator_view.width * 3 - 10.0f
        val duration = if (isCrossMore3Tab) 200 else if (isCrossMore2Tab) 150 else 100
        indicatorAnimator!!.duration = duration.toLong()
        indicatorAnimator!!.interpolator = LinearInterpolator()
        indicatorAnimator!!.addUpdateListener(AnimationUpdateDispatcher(this, 5))
        indicatorAnimator!!.start()
    }

    // Sets the selected or unselected text colour, weight and tag background.
    private fun setTabSelected(isSelected: Boolean, tabView: TextView, tagView: View) {
        if (isSelected) {
            tabView.setTextColor(ContextCompat.getColor(mContext, R.color.red_theme))
            tabView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tagView.setBackgroundResource(R.drawable.bg_btn_login_normal)
        } else {
            tabView.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
            tabView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            tagView.setBackgroundResource(R.drawable.bg_color_f5f5f5)
        }
        // Both branches end with the tag hidden, so the sliding indicator_view is what marks the
        // selection.
        tagView.visibility = View.INVISIBLE
    }

    override fun onMove(view: TempChartView, delta: Float) {}

    override fun onScale(view: TempChartView, scaleFactor: Float, index: Int) {}

    // Passes each touch on to the other chart and not back to its source, so panning or zooming
    // one chart moves the other without echoing the event back.
    override fun onEvent(view: TempChartView, event: MotionEvent) {
        if (view != tempChartView) {
            tempChartView.handleTouchEvent(event)
        }
        if (view != humChartView) {
            humChartView.handleTouchEvent(event)
        }
    }

    // Millisecond time of the latest server query request; it is only written in this class.
    var currentTime: Long = 0

    override fun onRefresh() {
        swipeRefreshLayout.isRefreshing = true
        currentTime = System.currentTimeMillis()
        presenter.queryChartServer(mHouseBean, mDeviceBean)
    }

    // Draws the cached data when present, then always queries the server, even when the cache is
    // empty.
    override fun onLoadCacheFinish(chartBean: STHChartData?) {
        chartBean?.let {
            onQueryChartSuccess(chartBean)
        }
        currentTime = System.currentTimeMillis()
        presenter.queryChartServer(mHouseBean, mDeviceBean)
    }

    // The spinner stops and the update time changes even when result is null; a null result keeps
    // the previous chartData on screen.
    override fun onQueryChartSuccess(result: STHChartData?) {
        AppLog.d("测试图表 查询成功了")

        stopRefreshing()

        update_time_tv.text = ResourceUtils.formatByStringId(R.string.text_last_updated, DateUtils2.getTimeFormat("yyyy-MM-dd HH:mm"))
        update_time_tv.postDelayed(ChartUpdateTask(this, 1), 500)

        result?.let {
            chartData = it
            updateCharts()
        }
    }

    override fun onQueryChartFailed(failMsg: String) {
        stopRefreshing()
    }

    override fun onQueryChartFinish() {
        stopRefreshing()
    }

    private fun stopRefreshing() {
        swipeRefreshLayout.isRefreshing = false
    }

    // The sync task runs only while the activity is in the foreground, started here and stopped in
    // onPause.
    override fun onResume() {
        super.onResume()
        presenter.startSyncTempDataTask(mDeviceBean)
    }

    override fun onPause() {
        super.onPause()
        presenter.stopSyncTempDataTask()
    }

    // Cancels the indicator slide so its update listener stops firing once the activity is
    // destroyed.
    override fun onDestroy() {
        var animator = indicatorAnimator
        if (animator != null) {
            animator.cancel()
        }
        super.onDestroy()
        ResourceUtils.startGC()
    }

    // Replaced on every tab change in updateRangeTabs; null until the indicator first has to move.
    private var indicatorAnimator: ValueAnimator? = null
}
