/*
 * Shows and edits a device's mechanical chime setting inside the device settings screen, taking
 * the device from the hosting DeviceSettingActivity. onViewCreated wires the toolbar, switch, seek
 * bar and pair item, then refreshRingtoneState builds the visible layout from the device's
 * capabilities and its cached user config. Releasing the seek bar sends a new duration through
 * DeviceConfigViewModel. The view model's config and audition LiveData are observed for the view's
 * lifetime. Going back asks the activity to refresh before the default back handling.
 */
package app.settings.ui

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.c_2
import androidx.constraintlayout.widget.ConstraintLayout
import app.welrovo.SwipeDismissFragment
import app.cache2.UserConfigUtilsKt.getCacheConfigOrNull
import app.cache2.UserConfigUtilsKt.isMechanicalDingDongSwitch
import app.devicebind.listeners.CheckedChangeDispatcher
import com.belvovia.common.utils.StringUtils
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.UserConfigBean
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceSettingActivity
import com.ai.addxsettings.viewmodel.DeviceConfigViewModel
import com.base.resmodule.view.MyToolBar

class RingtoneSettingFragment : SwipeDismissFragment() {

    /**
     * The view with this id in the fragment's view; the Kotlin Android Extensions plug-in generated
     * this member, and other classes use it.
     */
    fun `_$_findCachedViewById`(id: Int): View? = view?.findViewById(id)
    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Assigned only after a device is found, so it must not be read when onViewCreated returned
     * early.
     */
    lateinit var mMineViewModel: DeviceConfigViewModel
    @JvmField var userConfig: UserConfigBean? = null
    @JvmField var device: DeviceBean? = null
    /**
     * Lower clamp applied in formatVoiceSize to the progress after it is divided by 10.
     */
    private var minVoiceSize: Int = 20

    override fun getLayoutId(): Int {
        return R.layout.fragment_ringtone_setting
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //①toolbar：返回、标题
        view.findViewById<MyToolBar>(R.id.my_tool_bar).setTitle(getString(R.string.chime_setting_title))
            .setOnLeftClickListener(ActionClickListener(this, 0)).setLeftDrawable(R.mipmap.ic_arrow_black)
            .setBackgroundColor(Color.WHITE)
        //②设备信息
        device = (activity as DeviceSettingActivity).device
        // Without a device there is nothing to configure, so the fragment dismisses itself before
        // the view model and listeners are set up.
        if (device == null) {
            onDismiss()
            return
        }
        mMineViewModel = ViewModelUtils.get(DeviceConfigViewModel::class.java, this)
        // These tags are the config keys; setDeviceVoiceSize reads the seek bar tag back as a
        // String, so changing or removing it breaks that cast.
        view.findViewById<CommonSettingItemView>(R.id.switch_ringtone).tag = "KEY_RING_TONE"
        view.findViewById<SeekBar>(R.id.ring_seekbar).tag = "KEY_RING_RONE_VOICE_SIZE"
        //界面：显示/隐藏
        refreshRingtoneState()

        //③功能点
        view.findViewById<CommonSettingItemView>(R.id.switch_ringtone)
            .setOnCheckedChangeListener(CheckedChangeDispatcher(this, 11))
        // Dragging only updates the label; the value is sent to the device once, when the touch
        // ends.
        view.findViewById<SeekBar>(R.id.ring_seekbar).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The label reads the bar's progress back through the fragment view rather than
                // using the callback argument, and shows it after " x " in formatVoiceSize form.
                this@RingtoneSettingFragment.view?.findViewById<TextView>(R.id.tv_ring_twice)?.text =
                    " x ${formatVoiceSize(this@RingtoneSettingFragment.view?.findViewById<SeekBar>(R.id.ring_seekbar)?.progress!!)}"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                setDeviceVoiceSize(seekBar.progress)
            }
        })
        view.findViewById<CommonSettingItemView>(R.id.cs_pair).setOnClickListener(ActionClickListener(this, 1))
        //④观察
        mMineViewModel.setConfigLiveData.observe(this.viewLifecycleOwner, RingToneStateObserver(this, 0))
        mMineViewModel.mAuditionData.observe(this.viewLifecycleOwner, RingToneStateObserver(this, 1))

    }

    // Sends the chosen ring duration (seek bar progress x 10) as the device config
    fun setDeviceVoiceSize(size: Int) {
        val bean = UserConfigBean()
        bean.serialNumber = device!!.serialNumber
        // Example: a progress of 150 is sent as a duration of 1500.
        bean.mechanicalDingDongDuration = size * 10
        mMineViewModel.setDeviceConfig(view?.findViewById<SeekBar>(R.id.ring_seekbar)?.tag as String, bean)
    }

    /**
     * Converts seek bar progress to a one-decimal display value. For example, a progress of 1500
     * gives 150 and shows "1.5". A progress of 100 gives 10, which is raised to 20 and shows
     * "0.2". The upper clamp compares against the bar's max. The decimal separator follows the
     * default locale.
     */
    fun formatVoiceSize(size: Int): String {
        var value = size / 10
        if (value < minVoiceSize) {
            value = minVoiceSize
        } else if (value > view?.findViewById<SeekBar>(R.id.ring_seekbar)?.max!!) {
            value = view?.findViewById<SeekBar>(R.id.ring_seekbar)?.max!!
        }
        return String.format("%.1f", value * 0.01)
    }

    /**
     * Puts the audition icon back to the play image and stops any animation running on it.
     */
    fun stopAudition() {
        this@RingtoneSettingFragment.view?.findViewById<ImageView>(R.id.iv_ring_audition)
            ?.setImageResource(R.mipmap.ic_device_play)
        this@RingtoneSettingFragment.view?.findViewById<ImageView>(R.id.iv_ring_audition)
            ?.clearAnimation()
    }

    /**
     * Rebuilds the chime section from the cached config, choosing one of three layouts. Devices
     * without mechanical chime support hide the group and both tips. Supported devices with
     * charging mode 1 get the switch and audition controls. Other supported devices get an error
     * message with a tappable tip.
     */
    fun refreshRingtoneState() {
        // Reread from the cache on every call, so it may be null; the switch check below then
        // takes that null receiver.
        userConfig = device?.serialNumber?.let { getCacheConfigOrNull(it) }
        if (device?.isSupportMechanicalDingDong() == true) {//设备是否支持机械门铃音
            if (device?.chargingMode == 1) {
                //判定设备开关状态
                if (isMechanicalDingDongSwitch(userConfig)) {
                    view?.findViewById<CommonSettingItemView>(R.id.switch_ringtone)?.setSwitchCheck(true)
                    view?.findViewById<ConstraintLayout>(R.id.cl_ring_seekbar)?.visibility =
                        View.VISIBLE
                    // Posted so that it runs after the bar has been laid out.
                    view?.findViewById<SeekBar>(R.id.ring_seekbar)?.post(c_2(this, 14))
                } else {
                    view?.findViewById<CommonSettingItemView>(R.id.switch_ringtone)
                        ?.setSwitchCheck(false)
                    view?.findViewById<ConstraintLayout>(R.id.cl_ring_seekbar)?.visibility =
                        View.GONE
                }
                view?.findViewById<TextView>(R.id.tv_tip)?.visibility = View.GONE

                // One listener instance is shared by the audition icon and its label, so tapping
                // either one does the same thing.
                var onClickListener = ActionClickListener(this, 3)
                view?.findViewById<ImageView>(R.id.iv_ring_audition)
                    ?.setOnClickListener(onClickListener)
                view?.findViewById<TextView>(R.id.tv_ring_audition)
                    ?.setOnClickListener(onClickListener)
            } else {
                view?.findViewById<LinearLayout>(R.id.ll_ring_seekbar)?.visibility = View.GONE
                view?.findViewById<CommonSettingItemView>(R.id.switch_ringtone)?.visibility =
                    View.GONE

                view?.findViewById<TextView>(R.id.tv_ring_tips)?.text =
                    getString(R.string.mechanical_chime_switch)
                view?.findViewById<TextView>(R.id.tv_ring_audition)?.text =
                    getString(R.string.mechanical_chime_switch_error)
                view?.findViewById<ImageView>(R.id.iv_ring_audition)
                    ?.setImageResource(R.mipmap.library_missing)
                view?.findViewById<TextView>(R.id.tv_ring_audition)
                    ?.setTextColor(resources.getColor(R.color.primary_dark_material_light))

                view?.findViewById<TextView>(R.id.tv_tip)?.visibility = View.VISIBLE
                view?.findViewById<TextView>(R.id.tv_tip)?.highlightColor = Color.TRANSPARENT
                view?.findViewById<TextView>(R.id.tv_tip)?.movementMethod =
                    LinkMovementMethod.getInstance()

                // The tip text drops its last two characters and gets a clickable link span, drawn
                // in the given ARGB colour. The movement method set above is what makes that link
                // respond to taps.
                view?.findViewById<TextView>(R.id.tv_tip)?.text = StringUtils.getSingleSpanClick(
                    getString(R.string.mechanical_chime_switch_error_text).dropLast(2),
                    getString(R.string.mechanical_chime_switch_error_text_link),
                    0xFF1484E4.toInt(),
                    ActionClickListener(this, 2)
                )
            }
        } else {

            view?.findViewById<LinearLayout>(R.id.ll_ring_group)?.visibility = View.GONE
            view?.findViewById<TextView>(R.id.tv_tip1)?.visibility = View.GONE
            view?.findViewById<TextView>(R.id.tv_tip)?.visibility = View.GONE//如不支持机械门铃音，那么最下面的那条提示语也不显示
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Asks the hosting activity to refresh before leaving, so the settings list reflects changes
     * made here.
     */
    override fun onBackPressed(): Boolean {
        (activity as DeviceSettingActivity).refreshing()
        return super.onBackPressed()
    }

    /**
     * Branch numbers of the request states for RingToneStateObserver's switches: 1 and 2 are the
     * failures, 3 is loading and 4 is success.
     */
    object StateSwitchMap {
        @JvmField
        val `$SwitchMap$com$ai$addxbase$mvvm$RxViewModel$State`: IntArray = IntArray(com.ai.addxbase.mvvm.RxViewModel.State.values().size).also {
            it[com.ai.addxbase.mvvm.RxViewModel.State.NET_ERROR.ordinal] = 1
            it[com.ai.addxbase.mvvm.RxViewModel.State.ERROR.ordinal] = 2
            it[com.ai.addxbase.mvvm.RxViewModel.State.LOADING.ordinal] = 3
            it[com.ai.addxbase.mvvm.RxViewModel.State.SUCCESS.ordinal] = 4
        }
    }
}
