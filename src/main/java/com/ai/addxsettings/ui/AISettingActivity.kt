/*
 * Shows one AI detection switch per object type for a single device and opens the notification
 * settings screen when needed. initListeners reads the device and the starting switch states from
 * the launching Intent. It fills mSelectorList in display order, then inflates one grid cell per
 * entry and binds it in bindSelectorItem. Switch changes go to AISettingSwitchListener, and
 * updateSwitchState shows a request's progress on a cell. When opened with FROM set, the page
 * queries AI event info under a loading dialog, which initData's observers close. Back and the
 * toolbar's left button then return to NotificationSettingActivity.
 */
package com.ai.addxsettings.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.belvovia.common.utils.DensityUtils
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.DeviceBean
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.mvvm.DeviceViewModel
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import app.core.AppFeatures
import app.device.helper.DeviceSettingHelper
import app.viewmodel.AiEventViewModel
import app.viewmodel.NotificationViewModel

// AI侦测设置页面
class AISettingActivity : BaseToolBarActivity() {
    lateinit var mViewModel: NotificationViewModel
    /**
     * These four flags are the starting checked states that bindSelectorItem gives each switch,
     * read from the Intent in initListeners.
     */
    @JvmField
    var petSelected: Boolean = false
    @JvmField
    var personSelected: Boolean = false
    @JvmField
    var packageSelected: Boolean = false
    @JvmField
    var vehicleSelected: Boolean = false
    @JvmField
    var fromNotification: Boolean = false
    var device: DeviceBean? = null

    enum class SelectorItem {
        Person, PET, PACKAGE, VEHICLE
    }

    override fun getToolBarTitle(): String {
        return getString(R.string.ai_analysis)
    }

    /**
     * This is lateinit and only assigned in initListeners, so initData's observers need
     * initListeners to have run first.
     */
    lateinit var mAIViewModel: AiEventViewModel
    override fun getLayoutId() = R.layout.activity_ai_settings
    override fun initData() {
        // Either LiveData emitting closes the loading dialog shown before queryAiEventInfo,
        // whichever answers first.
        mAIViewModel.mDetectionData.observe(this) {
            dismissLoadingDialog()
        }
        mAIViewModel.mSwitchData.observe(this) {
            dismissLoadingDialog()
        }
        // This click always opens NotificationSettingActivity with the current device, whether the
        // banner reads go_buy or not.
        findViewById<TextView>(R.id.go_buy_or_settings).setOnClickListener {
            context.startActivity(
                Intent(context, NotificationSettingActivity::class.java).apply {
                    putExtra("DEVICE_BEAN", device)
                })
        }
    }


    override fun initListeners() {
        mAIViewModel = ViewModelUtils.get(AiEventViewModel::class.java, this)
        mViewModel = ViewModelUtils.get(NotificationViewModel::class.java, this)
        var mDeviceViewModel = ViewModelUtils.get(DeviceViewModel::class.java, this)
        // DEFAULT_VALUE is 0, so the fallback DEFAULT_VALUE == 1 is false and a missing extra
        // leaves the switch off.
        petSelected = intent.getBooleanExtra("EXTRA_PET", DEFAULT_VALUE == 1)
        personSelected = intent.getBooleanExtra("EXTRA_PERSON", DEFAULT_VALUE == 1)
        packageSelected = intent.getBooleanExtra("EXTRA_PACKGET_", DEFAULT_VALUE == 1)
        vehicleSelected = intent.getBooleanExtra("EXTRA_VEHICLE", DEFAULT_VALUE == 1)
        fromNotification = intent.getBooleanExtra("FROM", false)
        device = intent.getSerializableExtra("DEVICE_BEAN") as DeviceBean
        // Insertion order fixes grid order: Person, PET, and, if added, VEHICLE then PACKAGE.
        // Values stay null until the loop below puts in the inflated cell.
        mSelectorList[SelectorItem.Person] = null
        mSelectorList[SelectorItem.PET] = null
        // B0 only offers person and pet detection
        if (!device?.deviceModel?.isB0!!) {
            // When isB0 is false, vehicle and package cells are added. When it is true, only
            // person and pet are shown and ai_text switches to ai_filter_des2.
            mSelectorList[SelectorItem.VEHICLE] = null
            mSelectorList[SelectorItem.PACKAGE] = null
        } else {
            findViewById<TextView>(R.id.ai_text).setText(R.string.ai_filter_des2)
        }

        if (fromNotification) {
            showLoadingDialog()
            mAIViewModel.queryAiEventInfo(false, listOf(device!!.serialNumber))
        }

        // Replacing the value of an existing key is not a structural change to the LinkedHashMap,
        // so setting mSelectorList[item] while iterating keys does not throw.
        mSelectorList.keys.forEach { item ->
            val view = this.layoutInflater.inflate(
                R.layout.include_item_ai,
                findViewById<GridLayout>(R.id.grid_container),
                false
            )
            findViewById<GridLayout>(R.id.grid_container).addView(view)
            mSelectorList[item] = view
            ((view.findViewById<FrameLayout>(R.id.fl_item_container).layoutParams) as GridLayout.LayoutParams).apply {
                // childCount is read after addView, so the first cell sees 1 and gets marginEnd,
                // the second sees 2 and gets marginStart, and so on, alternating.
                if (findViewById<GridLayout>(R.id.grid_container).childCount % 2 == 0) {
                    marginStart = resources.getDimension(R.dimen.dp_4).toInt()
                } else {
                    marginEnd = resources.getDimension(R.dimen.dp_4).toInt()
                }
            }

            // Label width is screen width minus two dp_16 and two dp_3 pixel sizes, halved. For
            // example, a 1080 px screen with sizes of 48 and 9 gives (1080 - 96 - 18) / 2 = 483.
            view.findViewById<TextView>(R.id.tv_ic)
                .setWidth(
                    (DensityUtils.getScreenWidth(this) - (resources.getDimension(R.dimen.dp_16).toInt() * 2) - (
                        resources.getDimension(R.dimen.dp_3).toInt()
                    ) * 2) / 2
                )
            bindSelectorItem(item, view)
        }

        // This only acts when the page was opened with FROM true: it reopens
        // NotificationSettingActivity with the device and finishes. Otherwise the click does
        // nothing here.
        getMyToolBar().setOnLeftClickListener {
            if (fromNotification) {
                context.startActivity(
                    Intent(context, NotificationSettingActivity::class.java).apply {
                        putExtra("DEVICE_BEAN", device)
                    })
                finish()
            }
        }

        device?.let {
            mViewModel.loadDetailDetection(it.userId, it.serialNumber)
        }

        // The pay banner shows only for a non-VIP device when AppFeatures allows VIP info.
        // Otherwise it is hidden.
        if (!DeviceSettingHelper.isVip(device) && AppFeatures.shouldShowVipInfo()) {
            findViewById<LinearLayout>(R.id.notification_notifi_root).visibility =
                View.VISIBLE
            findViewById<TextView>(R.id.go_buy_or_go_settings).text =
                getString(R.string.please_pay_vip_first, "ExampleApp")
            findViewById<TextView>(R.id.go_buy_or_settings).setText(R.string.go_buy)
        } else
            findViewById<LinearLayout>(R.id.notification_notifi_root).visibility =
                View.GONE
    }

    override fun onBackPressed() {
        if (fromNotification) {
            context.startActivity(
                Intent(context, NotificationSettingActivity::class.java).apply {
                    putExtra("DEVICE_BEAN", device)
                })
            finish()
        }
        super.onBackPressed()
    }

    /**
     * SUCCESS clears the switch's loading indicator and LOADING sets it. Any other state flips the
     * switch's checked state once and clears the indicator.
     */
    fun updateSwitchState(view: View?, state: RxViewModel.State) {
        when (state) {
            RxViewModel.State.SUCCESS
            -> view
                ?.findViewById<CommonSettingItemView>(R.id.switch_ai)
                ?.setLoadingState(0)
            RxViewModel.State.LOADING
            -> view
                ?.findViewById<CommonSettingItemView>(R.id.switch_ai)
                ?.setLoadingState(1)
            else -> {
                view?.findViewById<CommonSettingItemView>(R.id.switch_ai)?.toggle()
                view?.findViewById<CommonSettingItemView>(R.id.switch_ai)
                    ?.setLoadingState(0)
            }
        }
    }

    @SuppressLint("CutPasteId")
    fun bindSelectorItem(item: SelectorItem, view: View) {

        // A non-VIP device still gets its icon, text and listener, but the switch is disabled.
        if (!DeviceSettingHelper.isVip(device)) {
            view.findViewById<CommonSettingItemView>(R.id.switch_ai).setItemEnable(false)
        }
        when (item) {
            SelectorItem.Person -> {
                view.findViewById<ImageView>(R.id.iv_ic).setImageResource(R.mipmap.setting_person)
                view.findViewById<TextView>(R.id.tv_ic)
                    .setText(R.string.notification_detection_people)
                view.findViewById<CommonSettingItemView>(R.id.switch_ai)
                    .setSwitchCheck(personSelected)
                // The index passed (0 person, 1 pet, 2 vehicle) is the only thing that sets these
                // listeners apart.
                view.findViewById<CommonSettingItemView>(R.id.switch_ai).switchItem
                    .setOnCheckedChangeListener(AISettingSwitchListener(view, this, 0))
            }

            SelectorItem.PET -> {
                view.findViewById<ImageView>(R.id.iv_ic).setImageResource(R.mipmap.setting_dog)
                view.findViewById<TextView>(R.id.tv_ic).setText(R.string.ai_pet)
                view.findViewById<TextView>(R.id.tv_pet).apply {
                    visibility = View.VISIBLE
                    text = getString(R.string.ai_pet_hint)
                }
                view.findViewById<CommonSettingItemView>(R.id.switch_ai).setSwitchCheck(petSelected)
                view.findViewById<CommonSettingItemView>(R.id.switch_ai).switchItem
                    .setOnCheckedChangeListener(AISettingSwitchListener(view, this, 1))
            }

            SelectorItem.VEHICLE -> {
                view.findViewById<ImageView>(R.id.iv_ic).setImageResource(R.mipmap.setting_car)
                view.findViewById<TextView>(R.id.tv_ic).setText(R.string.ai_car)
                view.findViewById<CommonSettingItemView>(R.id.switch_ai)
                    .setSwitchCheck(vehicleSelected)
                view.findViewById<CommonSettingItemView>(R.id.switch_ai).switchItem
                    .setOnCheckedChangeListener(AISettingSwitchListener(view, this, 2))
            }

            SelectorItem.PACKAGE -> {
                view.findViewById<ImageView>(R.id.iv_ic).setImageResource(R.mipmap.library_package)
                view.findViewById<TextView>(R.id.tv_ic).setText(R.string.package_tag)
                view.findViewById<CommonSettingItemView>(R.id.switch_ai)
                    .setSwitchCheck(packageSelected)
                // The package cell reuses tv_pet as a blue, clickable guide link that opens
                // the package-detection guide (AISettingClickListener, default kind).
                view.findViewById<TextView>(R.id.tv_pet).apply {
                    visibility = View.VISIBLE
                    text = getString(R.string.user_guide_package)
                    setTextColor(Color.parseColor("#027AFF"))
                    textSize = 13F
                    setOnClickListener(AISettingClickListener(this@AISettingActivity, 2))
                }
                // Unlike the other cells, the package switch uses the two-argument
                // AISettingSwitchListener constructor with no index.
                view.findViewById<CommonSettingItemView>(R.id.switch_ai).switchItem
                    .setOnCheckedChangeListener(AISettingSwitchListener(this, view))
            }
        }
    }

    /**
     * This maps each shown item to its inflated cell. It is null for an item until the inflation
     * loop in initListeners reaches it.
     */
    var mSelectorList = LinkedHashMap<SelectorItem, View?>()

    companion object {
        const val DEFAULT_VALUE = 0

    }
}
