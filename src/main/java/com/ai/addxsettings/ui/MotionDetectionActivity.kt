/*
 * Shows and edits a camera's motion-detection settings: the detection switch, person detection,
 * sensitivity, recording duration, resolution, the shooting interval (cooldown) and motion
 * tracking. initListeners finds and tags the views, initData attaches the row listeners and three
 * LiveData observers, afterInit may push corrective config and refresh the device, and updateUi
 * paints every row from the cached config. Each edit builds a UserConfigBean, or a CooldownEntry,
 * that carries only the changed field and the serial number, and hands it to deviceConfigViewModel
 * under a key equal to the row's view tag. Most branches split on isApConnected: on the AP link,
 * options come from the config's local value lists; otherwise they come from server setting
 * options, which are fetched once and cached.
 */
package com.ai.addxsettings.ui

import android.annotation.SuppressLint
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.api.CloudApiClient
import app.audio.VideoResolution
import app.audio.VideoUiHelper
import app.cache2.DeviceUtil
import app.cache2.ResourceHelper
import app.cache2.UserConfigUtilsKt.getCooldownIntervalTime
import app.cache2.UserConfigUtilsKt.isCoolDownStateOpen
import app.cache2.UserConfigUtilsKt.isMotionDetectionOpen
import app.cache2.UserConfigUtilsKt.isPersonDetectionOpen
import app.cache2.UserConfigUtilsKt.isRecordOpen
import app.cache2.UserConfigUtilsKt.isSportTrackOpen
import app.cache2.UserConfigUtilsKt.supportCoolDown
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.UserConfigBean
import com.ai.addx.model.request.CooldownEntry
import com.ai.addx.model.request.SNEntry
import com.ai.addx.model.request.SerialNoEntry
import com.ai.addx.model.response.SettingOptionsResponse
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxnet.AddxApiClient
import com.ai.addxsettings.ADDXSettings
import com.ai.addxsettings.R
import com.ai.addxsettings.dialog.CommonBottomDialog
import ap.connect.WelroVoManager
import app.dialog.DialogButtonListener
import kotlinx.coroutines.launch
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

/**
 * Switch rows report through onCheckedChanged. Clickable rows register this activity as their
 * click listener, and the clicks land in the onClick override.
 */
class MotionDetectionActivity : BaseDeviceConfigActivity(), CompoundButton.OnCheckedChangeListener {
    private lateinit var mSwitchMotionDetectionItem: CommonSettingItemView
    private lateinit var mRecordDurationItem: CommonSettingItemView
    lateinit var mShootingIntervalItem: CommonSettingItemView
    lateinit var mSwitchShootingIntervalItem: CommonSettingItemView
    private lateinit var mInterval: View
    private lateinit var mIntervalTextView: TextView
    lateinit var mDetectionSensitivityItem: CommonSettingItemView
    lateinit var mResolutionItem: CommonSettingItemView
    private lateinit var mSwitchItemDetectionPerson: CommonSettingItemView
    private lateinit var mSportTrack: CommonSettingItemView
    lateinit var mSportTrackModeItem: CommonSettingItemView
    private lateinit var tvRecordVideoTips: TextView
    private lateinit var mRecordGroup: View
    private lateinit var mSportTrackGroup: View
    private lateinit var mSportTrackDesc: TextView
    /**
     * Holds the server option lists cached by loadSettingOptions. It stays null until a response
     * arrives with result 0, so a later tap on the duration or interval row tries to fetch them
     * again.
     */
    private var settingOptions: SettingOptionsResponse.OptionsData? = null
    var mLoadingDialogCount = AtomicInteger(0)
    /**
     * Being lazy, it reads the connection state once on first use. Every later isApConnected call
     * returns that first value for the life of the activity.
     */
    private val apConnLazy = lazy {
        WelroVoManager.INSTANCE.apConn
    }
    /**
     * parseRatio refills this map on every tap of the resolution row, and its insertion order sets
     * the order of the dialog entries. setVideoResolution looks the choice up by the dialog
     * position used as the key, so the keys are expected to be 0-based positions in the same
     * order.
     */
    var mDeviceRatioList = LinkedHashMap<Int, String>()

    override fun getLayoutId(): Int {
        return R.layout.activity_motion_detecion
    }

    override fun getToolBarTitle(): String {
        return getString(R.string.motion_detection)
    }

    /**
     * This is the branch point for most edits. When true, values go through setDeviceConfig and
     * options come from config; when false, cooldown changes go through IntervalDeviceConfig and
     * options come from the server.
     */
    fun isApConnected(): Boolean {
        return apConnLazy.value
    }

    /**
     * Uses views that are assigned in initListeners, so initListeners must run first or the
     * lateinit fields throw. The three observers are the same class and differ only in the integer
     * passed with them.
     */
    override fun initData() {
        mResolutionItem.setOnClickListener(this)
        mSwitchMotionDetectionItem.setOnCheckedChangeListener(this)
        mSwitchItemDetectionPerson.setOnCheckedChangeListener(this)
        mSwitchShootingIntervalItem.setOnCheckedChangeListener(this)
        mSportTrack.setOnCheckedChangeListener(this)
        mRecordDurationItem.setOnClickListener(this)
        mShootingIntervalItem.setOnClickListener(this)
        mDetectionSensitivityItem.setOnClickListener(this)
        mSportTrackModeItem.setOnClickListener(this)
        deviceConfigViewModel.setConfigLiveData.observe(this, MotionDetectionObserver(this, 0))
        deviceConfigViewModel.resolutionLiveData.observe(this, MotionDetectionObserver(this, 1))
        deviceConfigViewModel.mIntervalLiveData.observe(this, MotionDetectionObserver(this, 2))
    }

    /**
     * Besides finding views, it gives each editable row a tag equal to the key later passed to
     * setDeviceConfig. setItemLoading finds rows by that same string, so a tag and its key must
     * stay identical.
     */
    override fun initListeners() {
        mSwitchMotionDetectionItem = findViewById(R.id.switch_motion_detection)
        mSwitchMotionDetectionItem.tag = "KEY_NEED_MOTION"
        mDetectionSensitivityItem = findViewById(R.id.rl_detection_sensitivity)
        mDetectionSensitivityItem.tag = "KEY_MOTION_SENSITIVITY"
        mSwitchItemDetectionPerson = findViewById(R.id.detection_person)
        mSwitchItemDetectionPerson.tag = "KEY_PERSON_DETECTION_ENABLE"
        val deviceInfo = device
        // Devices without person detection never show this row. updateMotionDetectionVisibility
        // re-shows it only for devices that support it.
        mSwitchItemDetectionPerson.visibility = if (deviceInfo.isSupportPersonDetect) View.VISIBLE else View.GONE
        mRecordGroup = findViewById(R.id.record_group)
        mSwitchShootingIntervalItem = findViewById(R.id.switch_shooting_interval)
        mShootingIntervalItem = findViewById(R.id.shooting_interval)
        mInterval = findViewById(R.id.shooting_interval_detail)
        mShootingIntervalItem.tag = "KEY_SHOOTING_INTERVAL"
        mSwitchShootingIntervalItem.tag = "KEY_SHOOTING_INTERVAL_SWITCH"
        mIntervalTextView = findViewById(R.id.tv_interval)
        mIntervalTextView.text = ResourceHelper.resConfig(R.string.shooting_interval_des).configByDevice(device)
        mRecordDurationItem = findViewById(R.id.rl_record_duration)
        mRecordDurationItem.tag = "KEY_VIDEO_SECONDS"
        mResolutionItem = findViewById(R.id.video_resolution_cloud)
        mResolutionItem.tag = "KEY_RESOLUTION"
        tvRecordVideoTips = findViewById(R.id.tv_record_video_tips)
        mSportTrackGroup = findViewById(R.id.sport_track_group)
        mSportTrack = findViewById(R.id.sport_auto_track)
        mSportTrack.tag = "KEY_SPORT_TRACK"
        mSportTrackModeItem = findViewById(R.id.sport_track_mode)
        mSportTrackModeItem.tag = "KEY_SPORT_TRACK_MODE"
        mSportTrackDesc = findViewById(R.id.sport_track_desc)
        mSportTrackDesc.text = ResourceHelper.resConfig(R.string.motion_tracking_open).configWith(DeviceUtil.getDeviceCategray(deviceInfo))
        // This only hides the group at startup. updateMotionDetectionVisibility recomputes its
        // visibility from the detection state and the same support flag.
        if (!device.isSupportSportAuto) {
            mSportTrackGroup.visibility = View.GONE
        }
        findViewById<TextView>(R.id.tv_motion_detection_des)
            .setText(ResourceHelper.resConfig(R.string.motion_detection_des).configWith(DeviceUtil.getDeviceCategray(device)))
        // Launched in lifecycleScope, so the work is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            loadIntervalOptionsCoroutine()
        }
    }

    override fun afterInit() {
        // Detection on with recording off is treated as inconsistent. Detection is switched off,
        // recording is forced on, and a dialog offers to turn detection on again. If only
        // recording is off, recording alone is forced on.
        if (isMotionDetectionOpen(config) && !isRecordOpen(config)) {
            val userConfigBean = UserConfigBean()
            val deviceInfo = device
            userConfigBean.serialNumber = deviceInfo.serialNumber
            userConfigBean.setNeedMotion(0)
            // Sensitivity 1 (high) is sent only when config has none, so an existing choice is
            // kept.
            if (config == null || config.getMotionSensitivity() == null) {
                userConfigBean.setMotionSensitivity(1)
            }
            deviceConfigViewModel.setDeviceConfig("KEY_NEED_MOTION", userConfigBean)
            saveNeedVideo()
            val commonCornerDialog = CommonCornerDialog(this)
            commonCornerDialog.setCanceledOnTouchOutside(false)
            commonCornerDialog.setMessage(R.string.close_motion_detection_tip)
                .setLeftText(R.string.cancel)
                .setRightText(R.string.go_open)
                .setLeftClickListener(DialogButtonListener(commonCornerDialog, 1))
                .setRightClickListener(DialogButtonListener(commonCornerDialog, 2))
            commonCornerDialog.show()
        } else if (!isRecordOpen(config)) {
            saveNeedVideo()
        }
        // Only when not on the AP link, the device record is fetched from the server on an IO
        // thread and delivered on the main thread.
        if (!isApConnected()) {
            AddxApiClient.getInstance().getSingleDevice(SerialNoEntry(device?.serialNumber))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DeviceFetchSubscriber(this))
        }
    }

    @SuppressLint("NonConstantResourceId")
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Only presses by the user count. Without this check, the isSwitchCheck writes in updateUi
        // and in the visibility helpers would send config straight back.
        if (buttonView.isPressed) {
            // The row id comes from the switch's grandparent, so each switch must sit exactly two
            // levels inside its CommonSettingItemView.
            val parent = buttonView.parent.parent as View
            val id = parent.id
            if (id == R.id.switch_motion_detection) {
                // Turning detection on saves at once. Turning it off first asks for confirmation,
                // and the save is left to MotionDetectionClickListener.
                if (isChecked) {
                    saveMotionDetection()
                    return
                }
                val commonCornerDialog = CommonCornerDialog(this)
                commonCornerDialog.setCanceledOnTouchOutside(false)
                commonCornerDialog.setTitleText(R.string.sure_to_turn_off_detection)
                    .setMessage(ResourceHelper.resConfig(R.string.camera_will_not_record).configWith(DeviceUtil.getDeviceCategray(device)))
                    .setLeftText(R.string.no)
                    .setRightText(R.string.yes)
                    .setLeftClickListener(MotionDetectionClickListener(this, commonCornerDialog, 0))
                    .setRightClickListener(MotionDetectionClickListener(this, commonCornerDialog, 1))
                commonCornerDialog.show()
            } else if (id == R.id.detection_person) {
                val userConfigBean = UserConfigBean()
                val deviceInfo = device
                userConfigBean.serialNumber = deviceInfo.serialNumber
                // Sends 1 or 0 from the row's switch state rather than from isChecked.
                userConfigBean.setDevicePersonDetect(if (mSwitchItemDetectionPerson.isSwitchCheck) 1 else 0)
                deviceConfigViewModel.setDeviceConfig(mSwitchItemDetectionPerson.tag as String, userConfigBean)
            } else if (id == R.id.sport_auto_track) {
                // The view is updated before the request is sent, so the row shows the new state
                // while the save is pending.
                updateSportTrackVisibility(mSportTrack.isSwitchCheck)
                val userConfigBean = UserConfigBean()
                val deviceInfo = device
                userConfigBean.serialNumber = deviceInfo.serialNumber
                userConfigBean.setMotionTrack(if (mSportTrack.isSwitchCheck) 1 else 0)
                deviceConfigViewModel.setDeviceConfig("KEY_SPORT_TRACK", userConfigBean)
            } else if (id == R.id.switch_shooting_interval) {
                // On the AP link, only the enable flag is sent. The server path instead sends a
                // full cooldown entry whose value is copied from config.cooldown, so toggling
                // keeps the previous interval; that field must be non-null here.
                if (isApConnected()) {
                    val viewModel = deviceConfigViewModel
                    val userConfigBean = UserConfigBean()
                    val deviceInfo = device
                    userConfigBean.serialNumber = deviceInfo.serialNumber
                    userConfigBean.coolDownEnable = mSwitchShootingIntervalItem.isSwitchCheck
                    viewModel.setDeviceConfig("KEY_SHOOTING_INTERVAL_SWITCH", userConfigBean)
                    return
                }
                val viewModel = deviceConfigViewModel
                val deviceInfo = device
                val cooldown = CooldownEntry.Cooldown()
                cooldown.setUserEnable(mSwitchShootingIntervalItem.isSwitchCheck)
                cooldown.setValue(config.cooldown.value)
                viewModel.IntervalDeviceConfig(CooldownEntry(deviceInfo.serialNumber, cooldown), mSwitchShootingIntervalItem.tag as String)
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View) {
        val id = v.id
        // The duration and interval rows use the same lookup order. On the AP link they use the
        // config's local value list and do nothing if it is absent; otherwise they use the cached
        // server options, and failing that they fetch the options in a coroutine.
        if (id == R.id.rl_record_duration) {
            if (isApConnected()) {
                if (config.videoSecondsValues != null) {
                    val options = ArrayList<SettingOptionsResponse.SwitchOption>()
                    // Each raw local value is wrapped as an enabled option, so local and server
                    // lists feed the same dialog.
                    for (seconds in config.videoSecondsValues) {
                        val switchOption = SettingOptionsResponse.SwitchOption()
                        switchOption.enabled = true
                        switchOption.value = seconds
                        options.add(switchOption)
                    }
                    showRecordDurationDialog(options)
                    return
                }
                return
            }
            val optionsData = settingOptions
            if (optionsData != null) {
                val deviceFormOptions = optionsData.deviceFormOptions
                if (deviceFormOptions != null) {
                    val videoSeconds = deviceFormOptions.videoSeconds
                    if (videoSeconds != null) {
                        showRecordDurationDialog(videoSeconds)
                        return
                    }
                }
            }
            lifecycleScope.launch {
                videoDurationDialogCoroutine()
            }
        } else if (id == R.id.shooting_interval) {
            if (isApConnected()) {
                if (config.coolDownValues != null) {
                    val options = ArrayList<SettingOptionsResponse.SwitchOption>()
                    for (interval in config.coolDownValues) {
                        val switchOption = SettingOptionsResponse.SwitchOption()
                        switchOption.enabled = true
                        switchOption.value = interval
                        options.add(switchOption)
                    }
                    showShootingIntervalDialog(options)
                    return
                }
                return
            }
            val optionsData = settingOptions
            if (optionsData != null) {
                val deviceFormOptions = optionsData.deviceFormOptions
                if (deviceFormOptions != null) {
                    val cooldownInS = deviceFormOptions.cooldownInS
                    if (cooldownInS != null) {
                        showShootingIntervalDialog(cooldownInS)
                        return
                    }
                }
            }
            lifecycleScope.launch {
                shootingIntervalDialogCoroutine()
            }
        } else if (id == R.id.rl_detection_sensitivity) {
            // Four names appear only when config offers exactly four options. Any other count, or
            // no list at all, gives high, medium and low.
            val sensitivityNames = if (config.getMotionSensitivityOptionList() == null || config.getMotionSensitivityOptionList().size != 4) {
                arrayOf(getString(R.string.high), getString(R.string.medium), getString(R.string.low))
            } else {
                arrayOf(getString(R.string.high), getString(R.string.medium), getString(R.string.low), getString(R.string.auto))
            }
            CommonBottomDialog.Builder(this).displayedValues(sensitivityNames).itemClick(SensitivitySelectListener(this)).show()
        } else if (id == R.id.video_resolution_cloud) {
            // The map is rebuilt from the device on every tap, so the dialog always reflects the
            // current device.
            VideoUiHelper.parseRatio(mDeviceRatioList, device)
            val showTexts = ArrayList<String>()
            for ((_, value) in mDeviceRatioList.entries) {
                showTexts.add(VideoResolution.getShowTextByResolutionStr(this, value))
            }
            CommonBottomDialog.Builder(this).displayedValues(showTexts.toTypedArray()).itemClick(ResolutionSelectListener(this)).show()
        } else if (id == R.id.sport_track_mode) {
            // Position 0 is action tracking and position 1 is human tracking. This matches
            // updateUi, which shows action tracking when the mode is null or 0.
            CommonBottomDialog.Builder(this).displayedValues(arrayOf(getString(R.string.action_tracking), getString(R.string.human_tracking)))
                .itemClick(SportTrackModeSelectListener(this)).show()
        }
    }

    /**
     * Fetches the device's setting options with a blocking request; the result is cached after
     * the first successful load.
     */
    fun loadSettingOptions(): SettingOptionsResponse.OptionsData? {
        var options = settingOptions
        if (options == null) {
            try {
                // execute() blocks, so this must run off the main thread. Any exception is logged
                // and leaves the cache null, so a later call tries again.
                val response = CloudApiClient.get().querySettingOptions(SNEntry(device.serialNumber)).execute()
                if (response.isSuccessful) {
                    val body = response.body()
                    // Only result 0 counts as success. Any other result is handled like a failure
                    // and is not cached.
                    if (body != null && body.result == 0) {
                        val data = response.body()?.data
                        settingOptions = data
                        options = data
                    }
                }
            } catch (e: Exception) {
                LogUtils.e(e)
            }
        }
        return options
    }

    /**
     * Only changes the label. The request itself is sent by setVideoResolution.
     */
    fun loadResolutionUi(resolution: String) {
        mResolutionItem.setDescText(VideoResolution.getShowTextByResolutionStr(this, resolution))
    }

    /**
     * The AP path sends coolDownCurrentValue. The server path sends a cooldown entry that also
     * carries the current switch state, so picking a value does not reset the enable flag. Both
     * paths report under KEY_SHOOTING_INTERVAL.
     */
    private fun setInterval(interval: Int) {
        if (isApConnected()) {
            val viewModel = deviceConfigViewModel
            val userConfigBean = UserConfigBean()
            userConfigBean.serialNumber = device.serialNumber
            userConfigBean.coolDownCurrentValue = interval
            viewModel.setDeviceConfig("KEY_SHOOTING_INTERVAL", userConfigBean)
        } else {
            val viewModel = deviceConfigViewModel
            val serialNumber = device.serialNumber
            val cooldown = CooldownEntry.Cooldown()
            cooldown.setValue(interval)
            cooldown.setUserEnable(mSwitchShootingIntervalItem.isSwitchCheck)
            viewModel.IntervalDeviceConfig(CooldownEntry(serialNumber, cooldown), mShootingIntervalItem.tag as String)
        }
    }

    /** Maps the sensitivity label currently shown to its config value (high 1, medium 2, low 3, auto 4). */
    fun setMotionSensitivity() {
        val userConfigBean = UserConfigBean()
        userConfigBean.serialNumber = device.serialNumber
        // Matches on the localized label, so it works only when the row text was set from these
        // same string resources. Any other text, empty included, falls back to 1.
        when (mDetectionSensitivityItem.getDescText()) {
            getString(R.string.high) -> userConfigBean.setMotionSensitivity(1)
            getString(R.string.low) -> userConfigBean.setMotionSensitivity(3)
            getString(R.string.medium) -> userConfigBean.setMotionSensitivity(2)
            getString(R.string.auto) -> userConfigBean.setMotionSensitivity(4)
            else -> userConfigBean.setMotionSensitivity(1)
        }
        deviceConfigViewModel.setDeviceConfig(mDetectionSensitivityItem.tag as String, userConfigBean)
    }

    /**
     * A value of -1 is what updateUi later shows as auto. For example, 30 is shown as "30s".
     */
    private fun setRecordDuration(seconds: Int) {
        val viewModel = deviceConfigViewModel
        val key = mRecordDurationItem.tag as String
        val userConfigBean = UserConfigBean()
        userConfigBean.serialNumber = device.serialNumber
        userConfigBean.setVideoSeconds(seconds)
        viewModel.setDeviceConfig(key, userConfigBean)
    }

    fun setSportTrackMode(mode: Int) {
        val userConfigBean = UserConfigBean()
        userConfigBean.serialNumber = device.serialNumber
        userConfigBean.setMotionTrackMode(mode)
        deviceConfigViewModel.setDeviceConfig(mSportTrackModeItem.tag as String, userConfigBean)
    }

    /**
     * Uses position as the map key, not as an index into insertion order: for position 2 the value
     * stored under key 2 is sent. If there is no such key, the !! throws.
     */
    fun setVideoResolution(position: Int) {
        UserConfigBean().serialNumber = device.serialNumber
        val viewModel = deviceConfigViewModel
        val resolution = mDeviceRatioList[position]!!
        viewModel.updateResolution(resolution, device.serialNumber)
    }

    /**
     * Sends the switch's current state as needMotion 1 or 0 under the row's tag. A default
     * sensitivity of 1 is added only when config has none.
     */
    fun saveMotionDetection() {
        val userConfigBean = UserConfigBean()
        val deviceInfo = device
        userConfigBean.serialNumber = deviceInfo.serialNumber
        userConfigBean.setNeedMotion(if (mSwitchMotionDetectionItem.isSwitchCheck) 1 else 0)
        if (config == null || config.getMotionSensitivity() == null) {
            userConfigBean.setMotionSensitivity(1)
        }
        deviceConfigViewModel.setDeviceConfig(mSwitchMotionDetectionItem.tag as String, userConfigBean)
    }

    /**
     * Always turns recording on. A stored duration of 0 is sent as -1 (auto), the same
     * normalisation updateUi applies to config.
     */
    fun saveNeedVideo() {
        val userConfigBean = UserConfigBean()
        val deviceInfo = device
        userConfigBean.serialNumber = deviceInfo.serialNumber
        userConfigBean.setNeedVideo(1)
        val videoSeconds = config.getVideoSeconds()
        if (videoSeconds != null && videoSeconds == 0) {
            userConfigBean.setVideoSeconds(-1)
        }
        deviceConfigViewModel.setDeviceConfig("KEY_NEED_VIDEO", userConfigBean)
    }

    fun showShootingIntervalDialog(list: List<SettingOptionsResponse.SwitchOption>) {
        CommonBottomDialog.Builder(this).displayedValuesWithEnabled(DeviceSettingPresenter.parseSettingShootintIntervalData(list))
            .itemClick(object : CommonBottomDialog.ItemClickListener {
                // Choosing the label already shown does nothing. Otherwise the label is updated
                // first, and a position past the end of the list leaves only the label changed.
                override fun onItemClick(position: Int, value: String) {
                    if (value == mShootingIntervalItem.getDescText()) {
                        return
                    }
                    mShootingIntervalItem.setDescText(value)
                    if (list.size > position) {
                        val switchOption = list.get(position)
                        // Falls back to 10 when the option carries no integer value
                        val interval = switchOption.value as? Int ?: 10
                        setInterval(interval)
                    }
                }
            })
            .show()
    }

    fun showRecordDurationDialog(list: List<SettingOptionsResponse.SwitchOption>) {
        // The list is indexed by the dialog position, so the parsed pairs must keep the list's
        // order and length. The auto entry gets an extra line of explanation built for this
        // device's category.
        val pairs = DeviceSettingPresenter.parseSettingVideoTimeData(list)
        val hashMap = HashMap<String, String>()
        hashMap[getString(R.string.auto)] = ResourceHelper.resConfig(R.string.auto_video_record_desc)
            .configWith(DeviceUtil.getDeviceCategray(device))
        CommonBottomDialog.Builder(this).displayedValuesWithEnabled(pairs).subDisplayedValues(hashMap)
            .itemClick(object : CommonBottomDialog.ItemClickListener {
                override fun onItemClick(position: Int, value: String) {
                    if (value == mRecordDurationItem.getDescText()) {
                        return
                    }
                    mRecordDurationItem.setDescText(value)
                    val switchOption = list.get(position)
                    setRecordDuration(switchOption.value as Int)
                    // The statistic records the displayed label, such as "Auto" or "20s", after
                    // the request has been sent.
                    statisticValue("device_record_params", value)
                }
            })
            .show()
    }

    /**
     * Searches under root_setting for the view whose tag equals key, so key must be one of the
     * tags set in initListeners. The loading state is 1 while a request is pending and 0
     * otherwise.
     */
    fun setItemLoading(key: String, isLoading: Boolean) {
        val view: View = findViewById<View>(R.id.root_setting).findViewWithTag(key)
        (view as CommonSettingItemView).setLoadingState(if (isLoading) 1 else 0)
    }

    /**
     * With detection on, it shows person detection (when supported), sensitivity and the record
     * group; the record group stays hidden when the app-wide builder disables duration and
     * resolution. With detection off, it hides them all. The interval views are touched only when
     * cooldown is supported.
     */
    fun updateMotionDetectionVisibility(isOpen: Boolean) {
        mSwitchMotionDetectionItem.isSwitchCheck = isOpen
        updateRecordVideoTips()
        val deviceInfo = device
        mSportTrackGroup.visibility = if (isOpen && deviceInfo.isSupportSportAuto) View.VISIBLE else View.GONE
        if (isOpen) {
            if (device.isSupportPersonDetect) {
                mSwitchItemDetectionPerson.visibility = View.VISIBLE
            }
            mDetectionSensitivityItem.visibility = View.VISIBLE
            mRecordGroup.visibility = if (ADDXSettings.builder.isDisableDurationAndResolution) View.GONE else View.VISIBLE
            if (supportCoolDown(config, device)) {
                mInterval.visibility = View.VISIBLE
                mIntervalTextView.visibility = View.VISIBLE
                return
            }
            return
        }
        mSwitchItemDetectionPerson.visibility = View.GONE
        mDetectionSensitivityItem.visibility = View.GONE
        mRecordGroup.visibility = View.GONE
        if (supportCoolDown(config, device)) {
            mInterval.visibility = View.GONE
            mIntervalTextView.visibility = View.GONE
        }
    }

    /**
     * The mode row is hidden in both states. The description shows only while tracking is off.
     */
    fun updateSportTrackVisibility(isOpen: Boolean) {
        mSportTrack.isSwitchCheck = isOpen
        if (isOpen) {
            mSportTrackModeItem.visibility = View.GONE
            mSportTrackDesc.visibility = View.GONE
            return
        }
        mSportTrackModeItem.visibility = View.GONE
        mSportTrackDesc.visibility = View.VISIBLE
    }

    /**
     * Reads the detection switch at call time, so callers must set isSwitchCheck first, as
     * updateMotionDetectionVisibility does.
     */
    fun updateRecordVideoTips() {
        val isSwitchCheck = mSwitchMotionDetectionItem.isSwitchCheck
        val switchCheck = mSportTrack.isSwitchCheck
        val deviceInfo = device
        val isSupportSportAuto = deviceInfo.isSupportSportAuto
        if (!isSwitchCheck) {
            tvRecordVideoTips.visibility = View.GONE
            return
        }
        if (!switchCheck) {
            tvRecordVideoTips.visibility = View.VISIBLE
            tvRecordVideoTips.text = ResourceHelper.resConfig(R.string.record_video_tips).configWith(DeviceUtil.getDeviceCategray(device))
        } else if (!isSupportSportAuto) {
            tvRecordVideoTips.visibility = View.GONE
        } else {
            tvRecordVideoTips.visibility = View.GONE
        }
    }

    override fun updateUi() {
        // Without a config nothing is painted. Otherwise this also normalises several config
        // fields in place before reading them.
        if (config == null) {
            return
        }
        // Runs before the cooldown block, which then overrides the interval views' visibility set
        // here.
        updateMotionDetectionVisibility(isMotionDetectionOpen(config))
        updateSportTrackVisibility(isSportTrackOpen(config))
        val supportCoolDown = supportCoolDown(config, device)
        if (supportCoolDown && isMotionDetectionOpen(config)) {
            mInterval.visibility = View.VISIBLE
            mIntervalTextView.visibility = View.VISIBLE
            // The interval row shows only when cooldown is on. Its label comes from the cooldown
            // seconds via parseTimeSecond.
            mShootingIntervalItem.visibility = if (isCoolDownStateOpen(config)) View.VISIBLE else View.GONE
            mSwitchShootingIntervalItem.isSwitchCheck = isCoolDownStateOpen(config)
            mShootingIntervalItem.setDescText(DeviceSettingPresenter.parseTimeSecond(getCooldownIntervalTime(config)))
        } else {
            mInterval.visibility = View.GONE
            mIntervalTextView.visibility = View.GONE
        }
        if (config.getMotionTrackMode() == null || config.getMotionTrackMode() == 0) {
            mSportTrackModeItem.setDescText(R.string.action_tracking)
        } else {
            mSportTrackModeItem.setDescText(R.string.human_tracking)
        }
        val isRecordOpen = isRecordOpen(config)
        updateRecordVideoTips()
        // Duration and resolution follow the recording flag, not the detection switch.
        if (isRecordOpen) {
            mRecordDurationItem.visibility = View.VISIBLE
            mResolutionItem.visibility = View.VISIBLE
        } else {
            mRecordDurationItem.visibility = View.GONE
            mResolutionItem.visibility = View.GONE
        }
        mSwitchItemDetectionPerson.isSwitchCheck = isPersonDetectionOpen(config)
        // A null or 0 sensitivity becomes 1. For example, 0 turns into 1, and the label then reads
        // high.
        if (config.getMotionSensitivity() != null) {
            val sensitivity = config.getMotionSensitivity()
            if (sensitivity != null && sensitivity == 0) {
                config.setMotionSensitivity(1)
            }
        } else {
            config.setMotionSensitivity(1)
        }
        val motionSensitivity = config.getMotionSensitivity()
        // Value 1, and any value not listed, shows high.
        mDetectionSensitivityItem.setDescText(when {
            motionSensitivity == 3 -> getString(R.string.low)
            motionSensitivity == 2 -> getString(R.string.medium)
            motionSensitivity == 4 -> getString(R.string.auto)
            else -> {
                getString(R.string.high)
            }
        })
        // A null or 0 duration becomes -1, which is shown as Auto. Any other value goes through
        // recordDurationText; for example, 15 gives "15s".
        if (config.getVideoSeconds() != null) {
            val videoSeconds = config.getVideoSeconds()
            if (videoSeconds != null && videoSeconds == 0) {
                config.setVideoSeconds(-1)
            }
        } else {
            config.setVideoSeconds(-1)
        }
        if (config.getVideoSeconds() == null || config.getVideoSeconds() != -1) {
            recordDurationText()
        } else {
            mRecordDurationItem.setDescText(getString(R.string.auto))
        }
        // A null or 0 alarm duration becomes 10 for devices that support the rocker and 5 for all
        // others.
        if (config.getAlarmSeconds() != null) {
            val alarmSeconds = config.getAlarmSeconds()
            if (alarmSeconds != null && alarmSeconds == 0) {
                config.setAlarmSeconds(if (device.isSupportRocker()) 10 else 5)
            }
        } else {
            config.setAlarmSeconds(if (device.isSupportRocker()) 10 else 5)
        }
        // This comes after the recording block, so on the AP link the resolution row stays hidden
        // even when recording is on.
        if (isApConnected()) {
            mResolutionItem.visibility = View.GONE
        }
    }

    private fun recordDurationText() {
        // Formats with the default locale and a trailing "s"; for example, 20 becomes "20s".
        mRecordDurationItem.setDescText(String.format(Locale.getDefault(), "%ds", *arrayOf<Any?>(config.getVideoSeconds())))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
