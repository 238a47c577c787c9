/*
 * Lets the user have temperature and humidity readings of SBS50 sensors sent to an email address,
 * either once for a chosen start and end time or on a repeating daily, weekly or monthly schedule
 * at a set hour. initData reads the target device from the intent, builds a selectable list of
 * sensors and prefills the email, then onClick opens pickers whose results come back through
 * listener objects that receive this activity. The fields startTime, endTime, the selected* values
 * and the cycle, weekday and month-day indices are shared between this class, those listeners and
 * submitExportData. updateExportButtonState decides after each change whether the export button is
 * enabled. submitExportData turns the collected state into a request for the presenter, whose
 * outcome arrives in setExportDataSuccess or setExportDataFailure.
 */
package com.evvera.iot.module.setting.sbs50.content

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.AccountManager
import app.account.DeviceTypes
import app.alarm3.AccountDataStore
import app.device.sync.CallbackDispatcher
import app.devicesetup.TempHumidityExportPresenter
import app.devicesetup.TempHumidityExportPresenterImpl
import app.devicesetup.TempHumidityExportView
import app.listener.DataTimePickListener
import app.listener.PickerItemSelectListener
import app.listener.TaskListExportClickListener
import app.util.CheckUtils
import app.util.DateUtils2
import app.util.ToastUtils
import com.evvera.iot.adapter.TempHumidityTaskExportDeviceAdapter
import com.evvera.iot.base.BaseActivity
import com.evvera.iot.bean.request.TempHumidityExportDataEditInfo
import com.evvera.iot.bean.result.DeviceBean
import com.evvera.iot.bean.result.TempHumidityTaskListBean
import com.evvera.iot.callback.OnItemSelectListener
import com.evvera.iot.dialog.BottomSTH51TaskDialog
import com.evvera.iot.dialog.DataTimePickerViewDialog
import com.evvera.iot.dialog.PickerViewDialog
import com.evvera.iot.dialog.TipNoIconDialog2
import com.evvera.iot.view.MyRecyclerView
import com.evvera.iot.view.SimpleTextWatcher
import com.evvera.iot.view.SwitchButton
import com.githang.statusbar.StatusBarCompat
import com.xsense.security.R
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * Acts as the presenter's view and handles clicks on the screen's rows itself, so every row
 * listener set in init points back to onClick.
 */
class SBS50TempHumidityTaskListExportDataActivity : BaseActivity<TempHumidityExportPresenter>(),
    TempHumidityExportView, View.OnClickListener {

    private val viewCache = HashMap<Int, View>()

    /**
     * The view with this id in the content view, looked up once and then kept; the Kotlin Android
     * Extensions plug-in generated this member, and Java callers use it.
     */
    fun `_$_findCachedViewById`(id: Int): View? =
        viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }

    companion object {
        /**
         * Starting value of selectedMinuteIndex before initDateOptions first runs.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Option lists for the date-time picker, cleared and refilled by initDateOptions each time the
     * picker opens. The selected* strings hold the value currently shown per wheel and are joined
     * by DateTimeSelectListener into "yyyy-MM-dd HH:mm".
     */
    @JvmField
    var yearList = ArrayList<String>()
    @JvmField
    var monthList = ArrayList<String>()
    @JvmField
    var dayList = ArrayList<String>()
    @JvmField
    var hourList = ArrayList<String>()
    @JvmField
    var minuteList = ArrayList<String>()
    @JvmField
    var selectedYear = ""
    @JvmField
    var selectedMonth = ""
    @JvmField
    var selectedDay = ""
    @JvmField
    var selectedHour = ""
    @JvmField
    var selectedMinute = ""

    /**
     * Snapshot of the clock taken in initDateOptions, with a 1-based month, used as the default
     * selection when no time has been chosen yet.
     */
    var currentYear = 0
    var currentMonth = 0
    var currentDay = 0
    var currentHour = 0
    var currentMinute = 0

    /**
     * Position in the cycle list built in onClick: 0 daily, 1 weekly, 2 monthly. submitExportData
     * sends it plus one, so weekly goes out as "2".
     */
    var exportCycleIndex = 0
    /**
     * Read by submitExportData, which sends weekDayIndex as is except that 0 becomes "1", and
     * sends monthDayIndex plus one.
     */
    var weekDayIndex = 1
    var monthDayIndex = 1
    /**
     * Taken from the "activity_finish" extra and handed back unchanged in the result built by
     * finishWithResult.
     */
    var finishAfterExport = false
    /**
     * Clones of the station's SBS50 sensors; their select flag is what getSelectedDeviceIds reads.
     */
    @JvmField
    var deviceList = ArrayList<DeviceBean>()
    var mDeviceBean: DeviceBean? = null

    /**
     * Assigned only in initData after the device check passes, so it stays uninitialized when the
     * activity finishes early.
     */
    lateinit var adapter: TempHumidityTaskExportDeviceAdapter

    /**
     * initData runs before the click listeners are set; when it calls finish(), the rest of init
     * still runs, because finish() does not return from this method.
     */
    override fun init() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.white))
        this.dimLoadingBackground()
        this.setLoadingBackPressed(false)

        findViewById<TextView>(R.id.top_title_tv).text = getString(R.string.text_export_data)


        this.initData()
        this.findViewById<View>(R.id.close_view).setOnClickListener(this)
        this.findViewById<RelativeLayout>(R.id.time_export_rl).setOnClickListener(this)
        this.findViewById<TextView>(R.id.export_data_tv).setOnClickListener(this)
        this.findViewById<RelativeLayout>(R.id.start_time_rl).setOnClickListener(this)
        this.findViewById<RelativeLayout>(R.id.end_time_rl).setOnClickListener(this)
        this.findViewById<LinearLayout>(R.id.export_cycle_ll).setOnClickListener(this)
        this.findViewById<RelativeLayout>(R.id.export_time_rl).setOnClickListener(this)
        this.findViewById<RelativeLayout>(R.id.export_data_rl).setOnClickListener(this)

    }

    /**
     * Loads the device and finish flag from the intent, fills the email and device list, and sets
     * the default export hour; the activity closes when no device was passed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun initData() {
        if (intent != null) {
            // The nullable cast yields null when the extra is absent, which the check below turns
            // into finish().
            mDeviceBean = intent.getSerializableExtra("device_bean") as DeviceBean?
            finishAfterExport = intent.getBooleanExtra("activity_finish", false)
        }
        if (mDeviceBean == null) {
            finish()
            return
        }

        // The email is set before the watcher is added, so this prefill does not call
        // updateExportButtonState; the button state is first computed on a later edit or click.
        findViewById<EditText>(R.id.text_receiving_email_et)
            .setText(AccountManager.getInstance().accountInfo.userLoginIdOriginal)
        findViewById<EditText>(R.id.text_receiving_email_et).addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateExportButtonState()
            }
        })

        // Collect the SBS50 temperature/humidity sensors of the base station that holds the passed device
        if (!CheckUtils.isEmpty(AccountDataStore.getInstance().masterList)) {
            for (k in 0 until AccountDataStore.getInstance().masterList.size) {
                if (CheckUtils.isEmpty(AccountDataStore.getInstance().masterList[k].devices)
                    || AccountDataStore.getInstance().masterList[k].devices.size <= 0
                    || AccountDataStore.getInstance().masterList[k].devices.none { TextUtils.equals(it.deviceId, mDeviceBean?.deviceId) }
                ) {
                    continue
                }
                for (l in 0 until AccountDataStore.getInstance().masterList[k].devices.size) {
                    if (DeviceTypes.isSbs50TempHumidity(AccountDataStore.getInstance().masterList[k].devices[l].getDeviceType())) {
                        // Only sensors whose type passes isSbs50TempHumidity are copied, and
                        // clones are stored so select flags are set on these copies.
                        deviceList.add(AccountDataStore.getInstance().masterList[k].devices[l].clone())
                    }
                }
                // The outer loop stops at the first station that holds the passed device.
                break
            }
        }
        // Preselects only the sensor whose id equals the passed device's id; when nothing matches,
        // no sensor is selected and the export button stays disabled.
        for (i in 0 until deviceList.size) {
            deviceList[i].setSelect(TextUtils.equals(mDeviceBean?.deviceId, deviceList[i].deviceId))
        }
        adapter = TempHumidityTaskExportDeviceAdapter(deviceList)
        adapter.setOnItemChildClickListener(TaskListExportClickListener(this, 2))
        findViewById<MyRecyclerView>(R.id.my_recyclerview).layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        findViewById<MyRecyclerView>(R.id.my_recyclerview).adapter = adapter

        // The default export time is the current hour in the picker's "HH:00" form, e.g. 9 gives
        // "09:00" and 14 gives "14:00", so the hour picker can find it by text.
        val mHours = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        val hours = if (mHours < 10) "0$mHours:00" else "$mHours:00"
        findViewById<TextView>(R.id.export_time_tv).text = hours

    }

    /**
     * Continues only when CheckUtils.isFastClick() returns true; other clicks are dropped.
     */
    override fun onClick(v: View?) {
        if (!CheckUtils.isFastClick()) {
            return
        }
        when (v?.id) {
            R.id.close_view -> {
                finishWithResult();
            }

            // The switch selects the mode: unchecked shows the start and end rows for a one-off
            // export, checked shows the cycle and export time rows for a schedule. The weekday or
            // month-day row appears only for a non-daily cycle.
            R.id.time_export_rl -> {
                if (findViewById<SwitchButton>(R.id.swi_time_export).isChecked) {
                    findViewById<SwitchButton>(R.id.swi_time_export).isChecked = false


                    findViewById<TextView>(R.id.select_device_text)?.visibility = View.VISIBLE
                    findViewById<RelativeLayout>(R.id.start_time_rl)?.visibility = View.VISIBLE
                    findViewById<RelativeLayout>(R.id.end_time_rl)?.visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.export_cycle_ll)?.visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.export_data_rl)?.visibility = View.GONE

                    findViewById<RelativeLayout>(R.id.export_time_rl)?.visibility = View.GONE
                } else {
                    findViewById<SwitchButton>(R.id.swi_time_export).isChecked = true

                    findViewById<TextView>(R.id.select_device_text)?.visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.start_time_rl)?.visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.end_time_rl)?.visibility = View.GONE
                    findViewById<LinearLayout>(R.id.export_cycle_ll)?.visibility = View.VISIBLE
                    findViewById<RelativeLayout>(R.id.export_time_rl)?.visibility = View.VISIBLE
                    findViewById<RelativeLayout>(R.id.export_data_rl)?.visibility =
                        if (exportCycleIndex == 0) View.GONE else View.VISIBLE

                }
                // Re-checked after each toggle because the two modes require different fields.
                updateExportButtonState()
            }

            // The current cycle is found by matching the shown text against the list; if nothing
            // matches, exportCycleIndex keeps its previous value.
            R.id.export_cycle_ll -> {
                val calendar = Calendar.getInstance()
                val exportCycleList = ArrayList<String>()
                exportCycleList.add(mContext.getString(R.string.text_export_daily))
                exportCycleList.add(mContext.getString(R.string.text_export_week_day))
                exportCycleList.add(mContext.getString(R.string.text_export_month_day))
                for (k in exportCycleList.indices) {
                    if (TextUtils.equals(findViewById<TextView>(R.id.export_cycle_tv).text, exportCycleList[k])) {
                        exportCycleIndex = k
                        break
                    }
                }
                PickerViewDialog(mContext)
                    .setPickerNoUnitList(exportCycleList)
                    .setSelectPosition(exportCycleIndex)
                    .setOnItemSelectListener(PickerItemSelectListener(this, exportCycleList, calendar))
                    .show()
            }

            // This local hourList hides the activity's hourList field, so the date-time picker's
            // hour list is left untouched. selectHourIndex starts at 0 and is shared with the
            // listener, so text that matches nothing opens the picker at "00:00".
            R.id.export_time_rl -> {
                val selectHourIndex = Ref.IntRef()
                val hourList = ArrayList<String>()
                for (k in 0..23) {
                    if (k < 10) {
                        hourList.add("0${k}:00")
                    } else {
                        hourList.add("$k:00")
                    }
                    if (TextUtils.equals(findViewById<TextView>(R.id.export_time_tv).text, hourList[k])) {
                        selectHourIndex.element = k
                    }
                }
                PickerViewDialog(mContext)
                    .setPickerNoUnitList(hourList)
                    .setSelectPosition(selectHourIndex.element)
                    .setOnItemSelectListener(PickerItemSelectListener(selectHourIndex, this, hourList))
                    .show()
            }

            // The export request goes through a confirmation dialog whose right button is handed
            // to TaskListExportClickListener with code 0.
            R.id.export_data_tv -> {
                TipNoIconDialog2(mContext)
                    .setLeftText(getString(R.string.text_cancel))
                    .setRightText(getString(R.string.text_confirm))
                    .setTipText(getString(R.string.text_windows_export_data))
                    .setBackPressed(false)
                    .setOnTouchOutCancel(false)
                    .setOnRightClickListener(TaskListExportClickListener(this, 0))
                    .show()
            }

            // Weekly lists Sunday to Saturday at indices 0 to 6; monthly lists "1" to "31". For
            // the daily cycle the list stays empty, and this row is hidden when the switch turns
            // daily scheduling on.
            R.id.export_data_rl -> {
                val selectDateIndex = Ref.IntRef()
                selectDateIndex.element = 0
                val dateFormatList = ArrayList<String>()
                if (exportCycleIndex == 1) {
                    dateFormatList.add(mContext.getString(R.string.week_list_sun_export))
                    dateFormatList.add(mContext.getString(R.string.week_list_mon_export))
                    dateFormatList.add(mContext.getString(R.string.week_list_tue_export))
                    dateFormatList.add(mContext.getString(R.string.week_list_wed_export))
                    dateFormatList.add(mContext.getString(R.string.week_list_thu_export))
                    dateFormatList.add(mContext.getString(R.string.week_list_fri_export))
                    dateFormatList.add(mContext.getString(R.string.week_list_sat_export))
                } else if (exportCycleIndex == 2) {
                    for (k in 1..31) {
                        dateFormatList.add(k.toString())
                    }
                }
                // The picker opens at the entry equal to the shown text, or at index 0 when none
                // matches.
                for (k in dateFormatList.indices) {
                    if (TextUtils.equals(findViewById<TextView>(R.id.export_date_tv).text, dateFormatList[k])) {
                        selectDateIndex.element = k
                        break
                    }
                }
                PickerViewDialog(mContext)
                    .setPickerNoUnitList(dateFormatList)
                    .setSelectPosition(selectDateIndex.element)
                    .setOnItemSelectListener(PickerItemSelectListener(this, selectDateIndex, dateFormatList))
                    .show()
            }

            R.id.start_time_rl -> {
                showDateTimePicker(true)
            }

            // An end time may only be picked after a start time exists.
            R.id.end_time_rl -> {
                if (TextUtils.isEmpty(startTime)) {
                    ToastUtils.showShortToast(mContext.getString(R.string.text_select_start_time))
                } else {
                    showDateTimePicker(false)
                }
            }
        }
    }

    /**
     * Shared by the close button and back press: returns result code 99 with "activity_back" set
     * to true and the finish flag from the intent.
     */
    fun finishWithResult() {
        val intent = Intent()
        intent.putExtra("activity_finish", finishAfterExport)
        intent.putExtra("activity_back", true)
        setResult(99, intent)
        finish()
    }

    // Takes a "yyyyMM" value and returns the month's day count plus one, used as an exclusive bound
    fun getMaxDayOfMonth(data: String): Int {
        // 32 is the fallback bound, so a missing or short value gives the day loops 1 to 31.
        var dayMaxofMonth = 32
        // At least six characters are needed for both substrings; non-digit characters make toInt
        // throw. Example: "202402" sets February 2024, which has 29 days, so 30 is returned.
        if (!TextUtils.isEmpty(data) && (data.length > 5)) {
            val year = data.substring(0, 4).toInt()
            val month = data.substring(4, 6).toInt()
            val calendar = Calendar.getInstance()
            calendar[Calendar.DAY_OF_MONTH] = 1
            calendar[Calendar.YEAR] = year
            calendar[Calendar.MONTH] = month - 1
            dayMaxofMonth = calendar.getActualMaximum(Calendar.DATE) + 1
        }
        return dayMaxofMonth
    }

    /**
     * Held as "yyyy-MM-dd HH:mm", or empty when not yet chosen or after a rejected choice.
     */
    var startTime = ""
    var endTime = ""
    // The year list holds last year and this year, so index 1 is the current year
    @JvmField
    var selectedYearIndex = 1
    /**
     * Positions in the month, day, hour and minute lists, set by initDateOptions and used to place
     * the picker wheels.
     */
    @JvmField
    var selectedMonthIndex = 0
    @JvmField
    var selectedDayIndex = 0
    @JvmField
    var selectedHourIndex = 0
    @JvmField
    var selectedMinuteIndex = DEFAULT_INDEX

    /**
     * Finish listener of the date-time picker: it builds the chosen time from the activity's
     * selected* fields, checks it against the other end, and then shows it or clears both times;
     * the dialog is dismissed in every case.
     */
    class DateTimeSelectListener(
        private var isStartTime: Boolean,
        private val activity: SBS50TempHumidityTaskListExportDataActivity,
        private val pickerViewDialog: DataTimePickerViewDialog,
    ) :
        OnItemSelectListener {
        override fun onItemSelect(view: View?, position: Int) {
            if (isStartTime) {
                activity.startTime =
                    activity.selectedYear + "-" + activity.selectedMonth + "-" + activity.selectedDay + " " + activity.selectedHour + ":" + activity.selectedMinute
                // Plain string comparison works as time order because both values are zero-padded
                // with fixed width, e.g. "2024-03-05 09:00" sorts before "2024-03-05 10:00".
                if (TextUtils.isEmpty(activity.endTime)
                    || (!TextUtils.isEmpty(activity.endTime) && activity.startTime.compareTo(activity.endTime) < 0)
                ) {
                    // Both times are cleared when DateUtils2.compareDateDifferentTime returns more
                    // than 180 for the pair.
                    if (DateUtils2.compareDateDifferentTime(
                            activity.startTime,
                            activity.endTime
                        ) > 180
                    ) {
                        ToastUtils.showShortToast(activity.mContext.getString(R.string.text_start_end_time_max))
                        activity.findViewById<TextView>(R.id.start_time_tv).text = ""
                        activity.findViewById<TextView>(R.id.end_time_tv).text = ""
                        activity.startTime = ""
                        activity.endTime = ""
                        pickerViewDialog.dismiss()
                        return
                    }
                    activity.findViewById<TextView>(R.id.start_time_tv).text = activity.startTime
                    pickerViewDialog.dismiss()
                    // Only an accepted time re-checks the export button; the clearing paths leave
                    // its state as it was.
                    activity.updateExportButtonState()
                    return
                }
                // Reached when the start is not before the end, equal times included; both ends
                // are cleared so the user picks a new range.
                ToastUtils.showShortToast(activity.mContext.getString(R.string.text_start_more_end_time))
                activity.findViewById<TextView>(R.id.start_time_tv).text = ""
                activity.findViewById<TextView>(R.id.end_time_tv).text = ""
                activity.startTime = ""
                activity.endTime = ""
                pickerViewDialog.dismiss()
            } else {
                // Mirrors the start branch with the new value stored as endTime; an empty start
                // skips the order check.
                activity.endTime =
                    activity.selectedYear + "-" + activity.selectedMonth + "-" + activity.selectedDay + " " + activity.selectedHour + ":" + activity.selectedMinute
                if (TextUtils.isEmpty(activity.startTime)
                    || (!(TextUtils.isEmpty(activity.startTime)) && activity.startTime.compareTo(activity.endTime) < 0)
                ) {
                    if (DateUtils2.compareDateDifferentTime(
                            activity.startTime,
                            activity.endTime
                        ) > 180
                    ) {
                        ToastUtils.showShortToast(activity.mContext.getString(R.string.text_start_end_time_max))
                        activity.findViewById<TextView>(R.id.start_time_tv).text = ""
                        activity.findViewById<TextView>(R.id.end_time_tv).text = ""
                        activity.startTime = ""
                        activity.endTime = ""
                        pickerViewDialog.dismiss()
                        return
                    }
                    activity.findViewById<TextView>(R.id.end_time_tv).text = activity.endTime
                    pickerViewDialog.dismiss()
                    activity.updateExportButtonState()
                    return
                }
                ToastUtils.showShortToast(activity.mContext.getString(R.string.text_start_more_end_time))
                activity.findViewById<TextView>(R.id.start_time_tv).text = ""
                activity.findViewById<TextView>(R.id.end_time_tv).text = ""
                activity.startTime = ""
                activity.endTime = ""
                pickerViewDialog.dismiss()
            }
        }
    }

    /**
     * Binds this view to TempHumidityExportPresenterImpl, used later by submitExportData.
     */
    override fun setPresenter(): TempHumidityExportPresenter {
        return TempHumidityExportPresenterImpl(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sbs50_temp_humidity_task_list_export_data
    }

    override fun onBackPressed() {
        finishWithResult()
    }

    /**
     * Enables export only when the trimmed email is non-empty and passes isEmail, the mode's
     * fields are filled (cycle and export time when scheduled, start and end when one-off), and at
     * least one sensor is selected. Example: valid email, one-off mode, start set but end empty
     * leaves the button disabled.
     */
    fun updateExportButtonState() {
        if ((!CheckUtils.isEmpty(findViewById<EditText>(R.id.text_receiving_email_et).text.toString().trim()))
            && CheckUtils.isEmail(findViewById<EditText>(R.id.text_receiving_email_et).text.toString().trim())
        ) {
            if (findViewById<SwitchButton>(R.id.swi_time_export).isChecked) {
                if (TextUtils.isEmpty(findViewById<TextView>(R.id.export_cycle_tv).text)) {
                    findViewById<TextView>(R.id.export_data_tv).isEnabled = false
                    return
                } else if (TextUtils.isEmpty(findViewById<TextView>(R.id.export_time_tv).text)) {
                    findViewById<TextView>(R.id.export_data_tv).isEnabled = false
                    return
                }
            } else if (TextUtils.isEmpty(startTime)) {
                findViewById<TextView>(R.id.export_data_tv).isEnabled = false
                return
            } else if (TextUtils.isEmpty(endTime)) {
                findViewById<TextView>(R.id.export_data_tv).isEnabled = false
                return
            }
            if (getSelectedDeviceIds().isEmpty()) {
                findViewById<TextView>(R.id.export_data_tv).isEnabled = false
                return
            }
            findViewById<TextView>(R.id.export_data_tv).isEnabled = true
            return
        }
        findViewById<TextView>(R.id.export_data_tv).isEnabled = false
    }

    /**
     * Sends fields for both modes on every call, so the unused mode's values go out as well;
     * isMeter is passed through as the timer flag.
     */
    fun submitExportData(isMeter: String) {
        val exportDataEdit = TempHumidityExportDataEditInfo()
        exportDataEdit.setHouseId(AccountDataStore.getInstance().currentHouseId)
        exportDataEdit.setUserEmail(findViewById<EditText>(R.id.text_receiving_email_et).text.toString())
        exportDataEdit.setStationId(mDeviceBean?.getStationId())

        exportDataEdit.setDeviceIds(getSelectedDeviceIds())
        exportDataEdit.setIsTimer(isMeter)
        exportDataEdit.setExpType((exportCycleIndex + 1).toString())
        // Indices 0 and 1 both send "1".
        if (weekDayIndex == 0) {
            exportDataEdit.setWeekDay("1")
        } else {
            exportDataEdit.setWeekDay(weekDayIndex.toString())
        }
        // Index 0 sends "1", so the list entry "1" maps to day 1.
        exportDataEdit.setMonthDay((monthDayIndex + 1).toString())
        // Removes the colon, e.g. "14:00" becomes "1400".
        exportDataEdit.setTimerTime(findViewById<TextView>(R.id.export_time_tv).text.toString().replace(":", ""))
        // Strips separators, e.g. "2024-03-05 09:30" becomes "202403050930"; an empty time stays
        // empty.
        exportDataEdit.setStartTime(startTime.replace("-", "").replace(" ", "").replace(":", ""))
        exportDataEdit.setEndTime(endTime.replace("-", "").replace(" ", "").replace(":", ""))
        // Nothing is sent when no presenter is attached.
        presenter?.setExportData(exportDataEdit)
    }


    /**
     * Ids of the selected sensors in list order; empty when none is selected, which also keeps the
     * export button disabled.
     */
    fun getSelectedDeviceIds(): List<String> {
        val deviceIds = mutableListOf<String>()
        for (k in 0 until deviceList.size) {
            if (deviceList[k].isSelect) {
                deviceIds.add(deviceList[k].deviceId)
            }
        }
        return deviceIds
    }

    /**
     * In scheduled mode the dialog text follows the cycle, and its right button is handled by
     * CallbackDispatcher with the returned timers and code 26. An index outside 0 to 2 leaves the
     * text empty. One-off mode uses a fixed text and TaskListExportClickListener code 1.
     */
    override fun setExportDataSuccess(bean: List<TempHumidityTaskListBean.TimerList>) {
        if (findViewById<SwitchButton>(R.id.swi_time_export).isChecked) {
            var exportInstructionValue = ""
            when (exportCycleIndex) {
                0 -> {
                    exportInstructionValue = mContext.getString(R.string.text_export_day_instruction)
                }

                1 -> {
                    exportInstructionValue = mContext.getString(R.string.text_export_week_instruction)
                }

                2 -> {
                    exportInstructionValue = mContext.getString(R.string.text_export_month_instruction)
                }
            }
            BottomSTH51TaskDialog(mContext)
                .setTipTitleText(getString(R.string.text_exported_date))
                .setTipContentText(exportInstructionValue)
                .setBackPressed(false)
                .setOnTouchOutCancel(false)
                .setOnRightClickListener(CallbackDispatcher(bean, this, 26))
                .show()
        } else {
            BottomSTH51TaskDialog(mContext)
                .setTipTitleText(getString(R.string.text_exported_date))
                .setTipContentText(getString(R.string.text_export_instruction))
                .setBackPressed(false)
                .setOnTouchOutCancel(false)
                .setOnRightClickListener(TaskListExportClickListener(this, 1))
                .show()
        }
    }

    /**
     * The server message is shown as is.
     */
    override fun setExportDataFailure(error: String?) {
        ToastUtils.showShortToast(error)
    }

    /**
     * Rebuilds all five wheel lists and their indices, taking the selection from dateValue or,
     * when it is empty, from the current clock. It must run before the picker is configured, since
     * showDateTimePicker passes these lists and indices straight to it.
     */
    fun initDateOptions(dateValue: String) {
        yearList.clear()
        monthList.clear()
        dayList.clear()
        hourList.clear()
        minuteList.clear()


        val calendar = Calendar.getInstance()
        currentYear = calendar.get(Calendar.YEAR)
        currentMonth = calendar.get(Calendar.MONTH) + 1
        currentDay = calendar.get(Calendar.DAY_OF_MONTH)
        currentHour = calendar.get(Calendar.HOUR_OF_DAY)
        currentMinute = calendar.get(Calendar.MINUTE)


        // dateValue has the form "yyyy-MM-dd HH:mm"
        var dateYearFormat = ""
        var dateMonthFormat = ""
        var dateDayFormat = ""
        var dateHourFormat = ""
        var dateMinuteFormat = ""
        // A non-empty value of 15 characters or fewer leaves these parts empty; the checks below
        // then keep the old indices, and the day count falls back to 31.
        if (dateValue.length > 15) {
            dateYearFormat = dateValue.subSequence(0, 4).toString()
            dateMonthFormat = dateValue.subSequence(5, 7).toString()
            dateDayFormat = dateValue.subSequence(8, 10).toString()
            dateHourFormat = dateValue.subSequence(11, 13).toString()
            dateMinuteFormat = dateValue.subSequence(14, 16).toString()
        }


        // Only last year and this year are offered, e.g. in 2024 the list is "2023","2024" and a
        // stored 2023 gives index 0. A stored year outside them keeps the previous index.
        for (k in currentYear - 1..currentYear) {
            yearList.add(k.toString())
            if (TextUtils.isEmpty(dateValue)) {
                selectedYearIndex = 1
            } else if ((dateValue.length > 15) && (dateYearFormat == k.toString())) {
                selectedYearIndex = k - currentYear + 1
            }
        }

        (1..12).forEach {
            val month = if (it < 10) {
                "0$it"
            } else {
                "$it"
            }
            monthList.add(month)


            // Month index is the month minus one, e.g. a stored "07" gives 6.
            if (TextUtils.isEmpty(dateValue)) {
                selectedMonthIndex = currentMonth - 1
            } else if ((dateValue.length > 15) && (dateMonthFormat.toInt() == it)) {
                selectedMonthIndex = it - 1
            }
        }


        // The day count comes from the stored month or, with no stored value, the current one
        // padded to two digits, e.g. month 3 of 2024 gives "202403".
        val date = if (TextUtils.isEmpty(dateValue)) {
            var monthz = "$currentMonth"
            if ("$currentMonth".length == 1) {
                monthz = "0${currentMonth}"
            }
            getMaxDayOfMonth("$currentYear$monthz")
        } else {
            getMaxDayOfMonth("$dateYearFormat$dateMonthFormat")
        }
        // Days run from "01" to the last day of that month.
        for (k in 1 until date) {
            val day = if (k < 10) {
                "0$k"
            } else {
                "$k"
            }
            dayList.add(day)


            // The stored day is matched by numeric value, so "05" selects index 4.
            if (TextUtils.isEmpty(dateValue)) {
                selectedDayIndex = currentDay - 1
            } else if ((dateValue.length > 15) && (dateDayFormat.toInt() == k)) {
                selectedDayIndex = k - 1
            }
        }

        // Hours "00" to "23", where the index equals the hour.
        for (k in 0 until 24) {
            val hour = if (k < 10) {
                "0$k"
            } else {
                "$k"
            }
            hourList.add(hour)


            if (TextUtils.isEmpty(dateValue)) {
                selectedHourIndex = currentHour
            } else if ((dateValue.length > 15) && (dateHourFormat.toInt() == k)) {
                selectedHourIndex = k
            }
        }


        // Minutes "00" to "59", where the index equals the minute.
        for (k in 0 until 60) {
            val minute = if (k < 10) {
                "0$k"
            } else {
                "$k"
            }
            minuteList.add(minute)


            if (TextUtils.isEmpty(dateValue)) {
                selectedMinuteIndex = currentMinute
            } else if ((dateValue.length > 15) && (dateMinuteFormat.toInt() == k)) {
                selectedMinuteIndex = k
            }
        }

        // These strings are what DateTimeSelectListener uses if the user confirms without moving a
        // wheel.
        selectedYear = yearList[selectedYearIndex]
        selectedMonth = monthList[selectedMonthIndex]
        selectedDay = dayList[selectedDayIndex]
        selectedHour = hourList[selectedHourIndex]
        selectedMinute = minuteList[selectedMinuteIndex]

    }

    /**
     * The picker is seeded from the time being edited, so reopening it shows the last accepted
     * value.
     */
    fun showDateTimePicker(isStartTime: Boolean) {
        if (isStartTime) {
            initDateOptions(startTime)
        } else {
            initDateOptions(endTime)
        }
        // The dialog is created first because DateTimeSelectListener and DataTimePickListener need
        // it to dismiss it or refresh its day wheel.
        val pickerViewDialog = DataTimePickerViewDialog(mContext)
        pickerViewDialog
            .setPickerListYear(yearList)
            .setPickerListMonth(monthList)
            .setPickerListDay(dayList)
            .setPickerListHour(hourList)
            .setPickerListMin(minuteList)
            .setSelectPositionYear(selectedYearIndex)
            .setSelectPositionMonth(selectedMonthIndex)
            .setSelectPositionDay(selectedDayIndex)
            .setSelectPositionHour(selectedHourIndex)
            .setSelectPositionMin(selectedMinuteIndex)
            .setFinishSelectListener(
                DateTimeSelectListener(
                    isStartTime,
                    this,
                    pickerViewDialog
                )
            )
            .setOnItemYearSelectListener(DataTimePickListener(this, pickerViewDialog, 0))
            .setOnItemMonthSelectListener(DataTimePickListener(this, pickerViewDialog, 1))
            .setOnItemDaySelectListener(TaskListExportClickListener(this, 0))
            .setOnItemHourSelectListener(TaskListExportClickListener(this, 1))
            .setOnItemMinSelectListener(TaskListExportClickListener(this, 2))
            .show()
    }

    /**
     * Refills the day wheel for selectedYear and selectedMonth and pushes it to the open dialog.
     * Example: "2023" and "02" give a bound of 29, so the days run "01" to "28".
     */
    fun updateDayPicker(pickerViewDialog: DataTimePickerViewDialog) {
        dayList.clear()
        var monthz = selectedMonth
        if (selectedMonth.length == 1) {
            monthz = "0$selectedMonth"
        }
        val date = getMaxDayOfMonth("$selectedYear$monthz")
        for (k in 1 until date) {
            val day = if (k < 10) {
                "0$k"
            } else {
                "$k"
            }
            dayList.add(day)
        }
        pickerViewDialog.updateDayPickerData(dayList)
        // Keep the selected day valid when the new month is shorter
        selectedDay = if (selectedDayIndex >= dayList.size) {
            // Example: with selectedDayIndex 30, the 31st, and a switch to February 2023, dayList
            // has 28 entries so selectedDay becomes "28", while selectedDayIndex stays 30.
            dayList[dayList.size - 1]
        } else {
            dayList[selectedDayIndex]
        }
    }
}
