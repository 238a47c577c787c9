/*
 * Shows two vehicle-notification switches: my_car for known vehicles and other_car for unknown
 * ones. initListeners creates CarMarkViewModel, initData wires the clicks (tags 0 and 1) and the
 * NotifyStateObserver instances, and afterInit reads the device id and queries the current
 * settings. The settings list is kept in mList, so local state can be updated after a change is
 * sent.
 */
package com.ai.addxsettings.ui.aiassistant

import aiassistant.ui.CarMarkNotifyClickListener
import aiassistant.ui.NotifyStateObserver
import android.os.Bundle
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.request.NotifyLabelEntry
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxsettings.R
import com.blankj.rxbus.RxBus
import kotlinx.android.synthetic.main.activity_car_mark_notify.*
import android.view.View

/**
 * 车辆通知设置
 */
class CarMarkNotifyActivity : BaseToolBarActivity() {

    private val viewCache = HashMap<Int, View>()

    /**
     * The view with this id in the content view, looked up once and then kept; the Kotlin Android
     * Extensions plug-in generated this member, and Java callers use it.
     */
    fun `_$_findCachedViewById`(id: Int): View? =
        viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }

    companion object {
        val EXTRA_DEVICE = "EXTRA_DEVICE"
    }
    private lateinit var mCarMarkViewModel: CarMarkViewModel
    private var deviceId: String? = null
    private lateinit var mList:List<NotifyLabelEntry>

    /**
     * 根据通知设置刷新界面
     */
    fun refreshNotifyUi(list:List<NotifyLabelEntry>){
        mList = list
        if(list.size>0){
            list.forEach {
                LogUtils.d(TAG,"it.options?.get(0)?.mark------")
                if(it.mark == NotifyLabelEntry.KNOWN){
                    my_car.setChecked(it.checked)
                }else if(it.mark == NotifyLabelEntry.UNKNOWN){
                    other_car.setChecked(it.checked)
                }
            }

        }

    }
    // Requires that refreshNotifyUi has already run, because mList is lateinit and throws if it is
    // read before being set. The update is sent to the view model first. Then every local entry
    // with the same mark is changed and posted on RxBus with the tag notify_car_mark.
    fun setNotify(mark:String, eventObject: String, checked:Boolean){
        mCarMarkViewModel.updateNotifySetting(deviceId, mark, eventObject, checked)
        mList.forEach {
            if(mark == it.mark){
                it.checked = checked
                RxBus.getDefault().post(it, "notify_car_mark")
            }
        }
    }

    @JvmField
    val TAG : String = "CarMarkNotifyActivity"
    override fun getLayoutId(): Int {
        return R.layout.activity_car_mark_notify
    }

    override fun getToolBarTitle(): String {
        return getString(R.string.vehicle_notification)
    }

    override fun initListeners() {
        mCarMarkViewModel = ViewModelUtils.get(CarMarkViewModel::class.java, this)
    }

    override fun initData() {
          my_car.setOnClickListener(CarMarkNotifyClickListener(this, 0))
          other_car.setOnClickListener(CarMarkNotifyClickListener(this, 1))
        // A null LiveData skips the observer, leaving the switches at their layout defaults.
        mCarMarkViewModel.notifyLabelLive.observe(this, NotifyStateObserver(this, 0))
        mCarMarkViewModel.updateNotifyLabelLive.observe(this, NotifyStateObserver(this, 1))
    }

    override fun afterInit() {
        // deviceId stays null if the EXTRA_DEVICE extra is missing, and null is passed on to both
        // the query and the updates.
        deviceId = intent.getStringExtra(EXTRA_DEVICE)
        mCarMarkViewModel.queryNotifySetting(deviceId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
}
