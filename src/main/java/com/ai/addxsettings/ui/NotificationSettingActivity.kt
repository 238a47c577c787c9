package com.ai.addxsettings.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.cache.CacheStore
import com.belvovia.common.utils.ActivityUtils2
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.SettingClickAction
import com.belvovia.common.utils.StringUtils
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.request.NotifyLabelEntry
import com.ai.addx.model.request.PersonDetectEntry
import com.ai.addxbase.A4xContext
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.mvvm.DeviceViewModel
import com.ai.addxbase.mvvm.VipViewModel
import com.ai.addxbase.view.CommonChooseItemView
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.aiassistant.CarMarkNotifyActivity
import com.ai.addxsettings.ui.aiassistant.CarMarkViewModel
import com.alibaba.fastjson.JSON
import com.blankj.rxbus.RxBus
import app.core.AppFeatures
import app.device.helper.DeviceSettingHelper
import app.dialog.DialogButtonListener
import app.prefs.AppPrefs
import app.cache2.DeviceUtil
import app.cache2.ResourceHelper
import app.viewmodel.NotificationViewModel

class NotificationSettingActivity : BaseToolBarActivity() {

    private val viewCache = HashMap<Int, View>()

    /**
     * The view with this id in the content view, looked up once and then kept; the Kotlin Android
     * Extensions plug-in generated this member, and Java callers use it.
     */
    fun `_$_findCachedViewById`(id: Int): View? =
        viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }

    /**
     * Four view models are obtained in initListeners; initData registers observers on them, so
     * initListeners must have run before initData.
     */
    lateinit var carMarkViewModel: CarMarkViewModel
    lateinit var viewModel: NotificationViewModel
    lateinit var deviceViewModel: DeviceViewModel
    lateinit var mineViewModel: VipViewModel
    /**
     * Car-mark notification labels read by setCarMarkText and the notify_car_mark bus callback; it
     * must be assigned before either of them runs, and both return early when it is empty.
     */
    lateinit var notifyLabelList: List<NotifyLabelEntry>
    /**
     * Taken from the DEVICE_BEAN intent extra in initListeners; later code unwraps it with !!, so
     * it is expected to be present.
     */
    var device: DeviceBean? = null
    /**
     * Holds all nine category views so onChooseItemClicked can count how many are checked. It is
     * lazy so the lookups run on first use, after the layout exists, not when the activity is
     * constructed.
     */
    val chooseItems: ArrayList<CommonChooseItemView> by lazy {
        ArrayList<CommonChooseItemView>().apply {
            add(findViewById(R.id.item_people))
            add(findViewById(R.id.item_pet))
            add(findViewById(R.id.item_car_come))
            add(findViewById(R.id.item_car_leave))
            add(findViewById(R.id.item_package_down))
            add(findViewById(R.id.item_package_up))
            add(findViewById(R.id.item_other))
            add(findViewById(R.id.item_package_exist))
            add(findViewById(R.id.item_car_enter))
        }
    }
    /**
     * Wires clicks to onClick, attaches push-switch listeners and registers one
     * NotificationSettingObserver per data source. Each observer gets its own index, from 0 for
     * detection data to 6 for car-mark labels.
     */
    override fun initData() {
        findViewById<CommonChooseItemView>(R.id.item_people).setOnClickListener(this)
        findViewById<CommonChooseItemView>(R.id.item_pet).setOnClickListener(this)
        findViewById<TextView>(R.id.item_car_mark).setOnClickListener(this)
        findViewById<TextView>(R.id.go_buy_or_settings).setOnClickListener(this)
        findViewById<CommonChooseItemView>(R.id.item_car_come).setOnClickListener(this)
        findViewById<CommonChooseItemView>(R.id.item_car_leave).setOnClickListener(this)
        findViewById<CommonChooseItemView>(R.id.item_car_enter).setOnClickListener(this)
        findViewById<CommonChooseItemView>(R.id.item_package_exist).setOnClickListener(this)
        findViewById<CommonChooseItemView>(R.id.item_package_down).setOnClickListener(this)
        findViewById<CommonChooseItemView>(R.id.item_package_up).setOnClickListener(this)
        findViewById<CommonChooseItemView>(R.id.item_other).setOnClickListener(this)
        findViewById<CommonSettingItemView>(R.id.cc_to_start_sport).setOnClickListener(this)
        // The same switch gets two listeners: one on the whole item with DEFAULT_FLAG, and one on
        // its inner switch with flag 1. The merge-push switch only gets the inner-switch listener,
        // with flag 2.
        findViewById<CommonSettingItemView>(R.id.switch_local_push).setOnCheckedChangeListener(PushSwitchChangeListener(this, DEFAULT_FLAG))
        findViewById<CommonSettingItemView>(R.id.switch_local_push).switchItem.setOnCheckedChangeListener(PushSwitchChangeListener(this, 1))
        findViewById<CommonSettingItemView>(R.id.switch_merge_push).switchItem.setOnCheckedChangeListener(PushSwitchChangeListener(this, 2))
        viewModel.mDetectionData.observe(this, NotificationSettingObserver(this, 0))
        viewModel.mPushSwitchData.observe(this, NotificationSettingObserver(this, 1))
        viewModel.mMergePushSwitchData.observe(this, NotificationSettingObserver(this, 2))
        deviceViewModel.mSingleDeviceData.observe(this, NotificationSettingObserver(this, 3))
        // In getmIsThrid mode the VIP views depend on a cached user config keyed by serial number.
        // When it is missing, getUserConfig fetches it and the mUserConfigData observer handles
        // the reply. Otherwise updateVipViews runs at once, and vipInfo is not observed.
        if (A4xContext.getInstance().getmIsThrid()) {
            val cacheData =
                CacheStore.getInstance(true).getSerializable("CACHE_USER_CONFIG_" + device?.serialNumber)
            if (cacheData == null) {
                deviceViewModel.getUserConfig(device?.serialNumber!!)
            } else {
                updateVipViews()
            }
        } else {
            VipViewModel.vipInfo.observe(this, NotificationSettingObserver(this, 4))
        }

        deviceViewModel.mUserConfigData.observe(this, NotificationSettingObserver(this, 5))
        carMarkViewModel.notifyLabelLive.observe(this, NotificationSettingObserver(this, 6))
        // Other screens post notify_car_mark events. Each event copies its checked flag onto every
        // label with the same mark, then the summary text is rebuilt. The subscription is removed
        // in onDestroy.
        RxBus.getDefault().subscribe(this, "notify_car_mark", object :
            RxBus.Callback<NotifyLabelEntry>() {
            override fun onEvent(event: NotifyLabelEntry) {
                if (notifyLabelList.isEmpty()) {
                    return
                }
                for (notifyLabelEntry in notifyLabelList) {
                    if (event.mark == notifyLabelEntry.mark) {
                        notifyLabelEntry.checked = event.checked
                    }
                }
                setCarMarkText()
            }
        })
    }

    /**
     * Besides creating the view models and reading the device, this starts the first detection
     * load behind a loading dialog. The merge-push switch is requested only when the device is VIP
     * and motion detection is on.
     */
    override fun initListeners() {
        carMarkViewModel = ViewModelUtils.get(CarMarkViewModel::class.java, this)
        viewModel = ViewModelUtils.get(NotificationViewModel::class.java, this)
        deviceViewModel = ViewModelUtils.get(DeviceViewModel::class.java, this)
        mineViewModel = ViewModelUtils.get(VipViewModel::class.java, this)
        device = intent.getSerializableExtra("DEVICE_BEAN") as DeviceBean
        // Without LinkMovementMethod the clickable span in the text below would not react to taps.
        findViewById<TextView>(R.id.know_more).movementMethod = LinkMovementMethod.getInstance()
        val mergePushMore = getString(R.string.smart_push_tips1)
        // Only the smart_push_tips1 part of the text becomes a link, drawn in the opaque ARGB
        // colour given; taps go to NotificationClickListener with flag 1.
        findViewById<TextView>(R.id.know_more).text = StringUtils.getSingleSpanClick(
            getString(R.string.smart_push_tips),
            mergePushMore, 0xFF1484E4.toInt(), NotificationClickListener(this,1
            )
        )

        // The local-push switch starts from the device's pushIgnored flag, inverted, before any
        // server data arrives.
        device?.let {
            LogUtils.d(tag, "setLocalPushUi from init")
            setLocalPushUi(!it.pushIgnored)
        }
        showLoadingDialog()
        viewModel.loadDetailDetection(device!!.userId, device!!.serialNumber)
        if (DeviceSettingHelper.isVip(device) && DeviceSettingHelper.isMotionDetectOpen(device)) {
            viewModel.loadMergePushSwitch()
        }
        // The description string is filled in with the device category.
        findViewById<TextView>(R.id.tv_notification_des).text =
            ResourceHelper.resConfig(R.string.notification_des)
                .configWith(DeviceUtil.getDeviceCategray(device))
    }

    override fun getLayoutId(): Int = R.layout.activity_notification_settings

    /**
     * Refreshes the VIP plan, the single-device record and the car-mark notify setting. It also
     * runs again from onActivityResult, so everything reloads after the motion-detection screen
     * returns.
     */
    override fun afterInit() {
        mineViewModel.getUserVipPlanInfo()
        showLoadingDialog()
        deviceViewModel.getSingleDevice(device!!.serialNumber)
        carMarkViewModel.queryNotifySetting(device!!.serialNumber)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100 is the request code used when starting MotionDetectionActivity from
        // cc_to_start_sport.
        if (requestCode == 100) {
            afterInit()
        }
    }

    override fun getToolBarTitle(): String {
        return getString(R.string.notification_setting)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.item_people, R.id.item_pet, R.id.item_other -> {
                onChooseItemClicked(v as CommonChooseItemView)
            }

            // Package categories also set a one-time preference the first time an enabled package
            // item is tapped; later taps leave it set.
            R.id.item_package_down, R.id.item_package_up, R.id.item_package_exist -> {
                onChooseItemClicked(v as CommonChooseItemView)
                if (!AppPrefs.getInstance(this).isPackageDetectionShowed && v.getItemEnable()) {
                    AppPrefs.getInstance(this).isPackageDetectionShowed = true
                }
            }

            R.id.item_car_come, R.id.item_car_leave, R.id.item_car_enter -> {
                onChooseItemClicked(v as CommonChooseItemView)
            }

            // Reuses this activity's own intent, which still carries DEVICE_BEAN, and only changes
            // its target class, so the extras go along. This screen then closes.
            R.id.go_buy_or_settings -> {
                intent.setClassName(context, "com.ai.guard.vicohome.TierContrastActivity")
                intent.putExtra("HIDE_BUY_BUTTON", false)
                ActivityUtils2.startActivity(context, intent)
                finish()
            }

            R.id.cc_to_start_sport -> {
                //跳转到运动检测界面
                val intent = Intent(this, MotionDetectionActivity::class.java)
                intent.putExtra("DEVICE_BEAN", device)
                startActivityForResult(
                    intent,
                    100
                )
            }

            R.id.item_car_mark -> {
                // The car-mark screen gets only the serial number, not the whole device bean, and
                // is started without a result code.
                val intent = Intent(context, CarMarkNotifyActivity::class.java)
                intent.putExtra(CarMarkNotifyActivity.EXTRA_DEVICE, device?.serialNumber)
                context.startActivity(intent)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the notify_car_mark subscription made in initData so the callback no longer
        // touches this activity.
        RxBus.getDefault().unregister(this)
    }


    /**
     * Applies a result code to a category view: 1 toggles it back, 2 checks it, 3 unchecks it, 5
     * hides it and 6 opens the turn-off dialog. Other codes change nothing but the final state.
     * Every path ends with setState(2), which undoes the setState(1) set in onChooseItemClicked.
     */
    fun applyItemState(chooseItem: CommonChooseItemView, state: Int) {
        when (state) {
            1 -> {
                chooseItem.toggle()
            }

            2 -> {
                chooseItem.setChecked(true)

            }

            3 -> {
                chooseItem.setChecked(false)
            }

            5 -> {
                chooseItem.visibility = View.GONE
            }

            6 -> {
                showTurnOffPushDialog()
            }
        }
        chooseItem.setState(2)
    }

    /**
     * Only acts when motion detection is on and the device is VIP. It flips the tapped category
     * and sends the full set of checked categories to the view model together with the tapped
     * category's own name and new state.
     */
    fun onChooseItemClicked(chooseItem: CommonChooseItemView) {
        if (!DeviceSettingHelper.isMotionDetectOpen(device) || !DeviceSettingHelper.isVip(device)) {
            return
        }
        var checkedCount = 0
        var unCheckItem: CommonChooseItemView? = null
        // The loop stops once a second checked item is found, because only the case of exactly one
        // checked item matters. unCheckItem keeps the last checked item seen.
        for (chooseItemView in chooseItems) {
            if (chooseItemView.isChecked()) {
                checkedCount++
                unCheckItem = chooseItemView
            }
            if (checkedCount > 1) {
                break;
            }
        }
        // The last checked category cannot be turned off directly
        if (checkedCount == 1 && unCheckItem == chooseItem) {
            showTurnOffPushDialog()
            return
        }

        // Marks the view as changing before toggling; applyItemState sets state 2 once the result
        // is known.
        chooseItem.setState(1)
        // 打开了某个分类，就等同于切换这个分类的 上报状态
        chooseItem.toggle()
        val enable = chooseItem.isChecked()
        // Views are matched by identity against fresh lookups; a view not listed maps to an empty
        // category string.
        val category = when (chooseItem) {
            findViewById<CommonChooseItemView>(R.id.item_people) -> {
                "person"
            }

            findViewById<CommonChooseItemView>(R.id.item_pet) -> {
                "pet"
            }

            findViewById<CommonChooseItemView>(R.id.item_car_come) -> {
                "vehicle_enter"
            }

            findViewById<CommonChooseItemView>(R.id.item_car_leave) -> {
                "vehicle_out"
            }

            findViewById<CommonChooseItemView>(R.id.item_car_enter) -> {
                "vehicle_held_up"
            }

            findViewById<CommonChooseItemView>(R.id.item_package_exist) -> {
                "package_exist"
            }

            findViewById<CommonChooseItemView>(R.id.item_package_down) -> {
                "package_drop_off"
            }

            findViewById<CommonChooseItemView>(R.id.item_package_up) -> {
                "package_pick_up"
            }

            findViewById<CommonChooseItemView>(R.id.item_other) -> {
                "other"
            }

            else -> {
                ""
            }
        }
        // The payload is built from the checked state of every category after the toggle, not only
        // the tapped one.
        val personDetectEntry = PersonDetectEntry.PersonDetectSettings.EventObjectTypes()

        // vehicle and packageContent always get lists. person, pet and other are given an empty
        // list only when their item is checked, so their presence, not their contents, carries the
        // choice.
        personDetectEntry.packageContent = ArrayList()
        personDetectEntry.vehicle = ArrayList()
        if(findViewById<CommonChooseItemView>(R.id.item_people).isChecked()){
            personDetectEntry.person = ArrayList()
        }
        if(findViewById<CommonChooseItemView>(R.id.item_pet).isChecked()){
            personDetectEntry.pet = ArrayList()
        }
        if(findViewById<CommonChooseItemView>(R.id.item_other).isChecked()){
            personDetectEntry.other = ArrayList()
        }

        // Vehicle names are always added in the order enter, held_up, out, whatever order they
        // were tapped in. Example: come and leave checked gives vehicle_enter then vehicle_out.
        if (findViewById<CommonChooseItemView>(R.id.item_car_come).isChecked()) {
            personDetectEntry.vehicle.add("vehicle_enter")
        }
        if (findViewById<CommonChooseItemView>(R.id.item_car_enter).isChecked()) {
            personDetectEntry.vehicle.add("vehicle_held_up")
        }
        if (findViewById<CommonChooseItemView>(R.id.item_car_leave).isChecked()) {
            personDetectEntry.vehicle.add("vehicle_out")
        }

        if (findViewById<CommonChooseItemView>(R.id.item_package_down).isChecked()) {
            personDetectEntry.packageContent.add("package_drop_off")
        }
        if (findViewById<CommonChooseItemView>(R.id.item_package_exist).isChecked()) {
            personDetectEntry.packageContent.add("package_exist")
        }
        if (findViewById<CommonChooseItemView>(R.id.item_package_up).isChecked()) {
            personDetectEntry.packageContent.add("package_pick_up")
        }
        // The JSON string is only logged; enableDetection receives the object itself.
        val detectEntryJson = JSON.toJSONString(personDetectEntry)
        LogUtils.d(tag, "uploadDetectionInfo=====toJSONString:$detectEntryJson")
        viewModel.enableDetection(enable, category, device!!.serialNumber, personDetectEntry)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("StringFormatInvalid")
    fun updateVipViews() {
        device?.let {
            viewModel.loadDetailDetection(it.userId, it.serialNumber)
        }
        if (DeviceSettingHelper.isMotionDetectOpen(device)) {
            // The purchase prompt needs motion detection on, a non-VIP device and AppFeatures
            // allowing VIP info. With motion detection on, the entry to the motion-detection
            // screen is always hidden.
            if (!DeviceSettingHelper.isVip(device) && AppFeatures.shouldShowVipInfo()) {
                findViewById<LinearLayout>(R.id.notification_notifi_root).visibility = View.VISIBLE // Show VIP info
                val vipInfoTextView = findViewById<TextView>(R.id.go_buy_or_go_settings)
                val goBuyOrSettingsButton = findViewById<TextView>(R.id.go_buy_or_settings)
                vipInfoTextView.text = getString(R.string.please_pay_vip_first, "ExampleApp")
                goBuyOrSettingsButton.setText(R.string.go_buy)
            } else {
                findViewById<LinearLayout>(R.id.notification_notifi_root).visibility =
                    View.GONE // Hide VIP info
            }

            findViewById<CommonSettingItemView>(R.id.cc_to_start_sport).visibility = View.GONE
            findViewById<View>(R.id.cc_to_start_sport_split).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.notification_notifi_root).visibility =
                View.GONE // Hide VIP info
            findViewById<CommonSettingItemView>(R.id.cc_to_start_sport).visibility = View.VISIBLE
            findViewById<View>(R.id.cc_to_start_sport_split).visibility = View.VISIBLE
        }
    }

    /**
     * Enables or disables every category row together.
     */
    fun setAiFilteCategoryEnable(enable: Boolean) {
        findViewById<CommonChooseItemView>(R.id.item_people).setItemEnable(enable)
        findViewById<CommonChooseItemView>(R.id.item_pet).setItemEnable(enable)
        findViewById<CommonSettingItemView>(R.id.item_cars).setItemEnable(enable)
        findViewById<CommonChooseItemView>(R.id.item_car_come).setItemEnable(enable)
        findViewById<CommonChooseItemView>(R.id.item_car_leave).setItemEnable(enable)
        findViewById<CommonChooseItemView>(R.id.item_car_enter).setItemEnable(enable)
        // The package description tap changes with the enabled state: enabled it goes to
        // NotificationClickListener with flag 0, disabled it uses
        // SettingClickAction.NOTIFICATION_SETTING.
        if (enable) {
            findViewById<CommonSettingItemView>(R.id.item_package).descText
                .setOnClickListener(NotificationClickListener(this, 0))
        } else {
            findViewById<CommonSettingItemView>(R.id.item_package).descText
                .setOnClickListener(SettingClickAction.NOTIFICATION_SETTING)
        }
        findViewById<CommonSettingItemView>(R.id.item_package).setItemEnable(enable)
        findViewById<CommonChooseItemView>(R.id.item_package_exist).setItemEnable(enable)
        findViewById<CommonChooseItemView>(R.id.item_package_down).setItemEnable(enable)
        findViewById<CommonChooseItemView>(R.id.item_package_up).setItemEnable(enable)
        findViewById<CommonChooseItemView>(R.id.item_other).setItemEnable(enable)
    }

    /**
     * The car-mark row is usable only for VIP devices, and is dimmed to 0.3 alpha otherwise.
     */
    fun setCarMark() {
        if (DeviceSettingHelper.isVip(device)) {
            findViewById<TextView>(R.id.item_car_mark).isEnabled = true
            findViewById<TextView>(R.id.item_car_mark).alpha = 1f
        } else {
            findViewById<TextView>(R.id.item_car_mark).isEnabled = false
            findViewById<TextView>(R.id.item_car_mark).alpha = 0.3f
        }
        // Only an explicit false hides the row; a null device compares unequal to false and leaves
        // it visible.
        if (device?.isSupportBattery() == false) {
            findViewById<TextView>(R.id.item_car_mark).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.item_car_mark).visibility = View.VISIBLE
        }
        // Checked last, so getmIsThrid mode hides the row whatever the battery check decided.
        if (A4xContext.getInstance().getmIsThrid()) {
            findViewById<TextView>(R.id.item_car_mark).visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    fun setCarMarkText() {
        if (notifyLabelList.isEmpty()) {
            return
        }
        var mark = 0
        for (notifyLabelEntry in notifyLabelList) {
            if (notifyLabelEntry.mark == NotifyLabelEntry.KNOWN && notifyLabelEntry.checked) {
                mark = mark or 1
            } else if (notifyLabelEntry.mark == NotifyLabelEntry.UNKNOWN && notifyLabelEntry.checked) {
                mark = mark or 2
            }
        }
        // A mask of 0, when no label is checked, leaves the current text unchanged.
        if (mark == 1) {
            findViewById<TextView>(R.id.item_car_mark)
                .text = getString(R.string.notifications_for_marked) + " >>"
        } else if (mark == 2) {
            findViewById<TextView>(R.id.item_car_mark)
                .text = getString(R.string.notifications_for_unmarked) + " >>"
        } else if (mark == 3) {
            findViewById<TextView>(R.id.item_car_mark)
                .text = getString(R.string.notifications_for_two) + " >>"
        }
    }

    /**
     * Controls how usable the switches are from motion detection and VIP status. Which sections
     * are shown depends only on the argument, even when motion detection is off.
     */
    fun setLocalPushUi(isLocalAiPushOpen: Boolean) {
        LogUtils.d(
            tag,
            "setLocalPushUi switch_local_push.isSwitchCheck : ${findViewById<CommonSettingItemView>(R.id.switch_local_push).isSwitchCheck}  isLocalAiPushOpen :" + isLocalAiPushOpen
        )
        // With motion detection off, both switches and all categories are disabled and the local
        // switch is forced off, whatever the argument says.
        if (!DeviceSettingHelper.isMotionDetectOpen(device)) {
            findViewById<CommonSettingItemView>(R.id.switch_local_push).setItemEnable(false)
            findViewById<CommonSettingItemView>(R.id.switch_local_push).setSwitchEnable(false)
            findViewById<CommonSettingItemView>(R.id.switch_merge_push).setItemEnable(false)
            findViewById<CommonSettingItemView>(R.id.switch_merge_push).setSwitchEnable(false)
            setAiFilteCategoryEnable(false)
            findViewById<CommonSettingItemView>(R.id.switch_local_push).setSwitchCheck(false)
        } else {
            findViewById<CommonSettingItemView>(R.id.switch_local_push).setItemEnable(true)
            findViewById<CommonSettingItemView>(R.id.switch_local_push).setSwitchEnable(true)
            findViewById<CommonSettingItemView>(R.id.switch_merge_push).setItemEnable(true)
            findViewById<CommonSettingItemView>(R.id.switch_merge_push).setSwitchEnable(true)
            // Merge push was just enabled above; for non-VIP devices its row is disabled again
            // here along with the categories, but its switch stays enabled.
            if (DeviceSettingHelper.isVip(device)) {
                setAiFilteCategoryEnable(true)
                findViewById<CommonSettingItemView>(R.id.switch_merge_push).setItemEnable(true)
            } else {
                setAiFilteCategoryEnable(false)
                findViewById<CommonSettingItemView>(R.id.switch_merge_push).setItemEnable(false)
            }
            findViewById<CommonSettingItemView>(R.id.switch_local_push).setSwitchCheck(
                isLocalAiPushOpen
            )
        }
        // The AI filter, merge-push and explanation sections all follow the argument, so they hide
        // together when local push is off.
        findViewById<LinearLayout>(R.id.ai_filter_root).visibility =
            if (isLocalAiPushOpen) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.setting_merge_push).visibility =
            if (isLocalAiPushOpen) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.ai_tv).visibility = if (isLocalAiPushOpen) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.meger_push_text).visibility =
            if (isLocalAiPushOpen) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.know_more).visibility = if (isLocalAiPushOpen) View.VISIBLE else View.GONE

        findViewById<LinearLayout>(R.id.ai_filter_category_root).visibility =
            if (!isLocalAiPushOpen) View.GONE else View.VISIBLE
    }

    /**
     * Opened when the last checked category would be cleared and by applyItemState code 6.
     */
    fun showTurnOffPushDialog() {
        val turnOffNotifyDialog = CommonCornerDialog(this).apply {
            setTitleText(R.string.receive_tips)
            // The confirm button does not close the dialog by itself; DialogConfirmClickListener
            // gets both the activity and the dialog.
            dismissAfterRightClick = false
            setMessage(R.string.turn_off_push_tips)
            setLeftText(R.string.cancel)
            setRightText(R.string.confirm)
            setRightClickListener(DialogConfirmClickListener(this@NotificationSettingActivity, this, DEFAULT_FLAG))
            // Inside apply, this is the dialog, so the cancel listener gets the dialog with code
            // 3.
            setLeftClickListener(DialogButtonListener(this, 3))
        }
        turnOffNotifyDialog.show()
    }
    companion object {
        /**
         * The flag passed to the item-level push listener and to the dialog confirm listener, in
         * place of the 1 and 2 used for the inner switches.
         */
        const val DEFAULT_FLAG = 0

    }

    /**
     * Branch numbers of the switch request states for NotificationSettingObserver: 1 is success, 2
     * is loading and the failures fall to its default branch.
     */
    object RxStateSwitchMap {
        @JvmField
        val `$SwitchMap$com$ai$addxbase$mvvm$RxViewModel$State`: IntArray = IntArray(com.ai.addxbase.mvvm.RxViewModel.State.values().size).also {
            it[com.ai.addxbase.mvvm.RxViewModel.State.SUCCESS.ordinal] = 1
            it[com.ai.addxbase.mvvm.RxViewModel.State.LOADING.ordinal] = 2
        }
    }
}
