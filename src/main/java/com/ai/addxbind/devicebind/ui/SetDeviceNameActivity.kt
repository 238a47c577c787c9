/*
 * Lets the user name a newly bound device and pick one of its locations before binding goes on.
 * initListeners wires the DeviceBindViewModel observers, the name field, the toolbar and the
 * buttons, then asks the view model to load the location list. Taps on location rows go to
 * onClick, which either selects a row or, in edit mode, opens LocationActivity.
 * refreshLocationList and bindLocationView redraw every row from locationList, and
 * onActivityResult reloads the list afterwards. gotoNextPage passes the serial number and an OTA
 * flag to the next step.
 */
package com.ai.addxbind.devicebind.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.belvovia.common.utils.SettingClickAction
import com.belvovia.common.utils.TextHelper
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.LocationBean
import com.ai.addxbase.ADDXBind
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.mvvm.LocationActivity
import com.ai.addxbind.R
import com.ai.addxbind.devicebind.viewmodel.DeviceBindViewModel
import com.ai.addxbind.devicebind.view.LoadingDialog
import kotlinx.android.synthetic.main.activity_set_device_name.*
import app.cache2.ResourceHelper
import app.bind.navigation.BindNavigator
import app.devicebind.listeners.BindStateObserver
import app.devicebind.listeners.SetDeviceNameClickListener
import app.devicebind.listeners.SetDeviceNameObserver

class SetDeviceNameActivity : BaseToolBarActivity() {

    private val viewCache = HashMap<Int, View>()

    /**
     * The view with this id in the content view, looked up once and then kept; the Kotlin Android
     * Extensions plug-in generated this member, and Java callers use it.
     */
    fun `_$_findCachedViewById`(id: Int): View? =
        viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
    /**
     * Both flow flags are read once, when the activity is constructed, so a flow change after that
     * is not seen here.
     */
    private val inRegisterFlow = ADDXBind.isInRegisterFlow()
    /**
     * Lazy because the intent is only available after construction; a missing extra gives an empty
     * serial number rather than null.
     */
    val mSN: String by lazy { intent.getStringExtra("DEVICE_SERIAL_NO") ?: "" }
    @JvmField val inRebindFlow = ADDXBind.isInRebindFlow()
    lateinit var mBindViewModel: DeviceBindViewModel
    @JvmField var locationList: List<LocationBean>? = null
    @JvmField var selectedLocation: LocationBean? = null
    @JvmField var selectedPosition: Int? = null
    /**
     * Switches onClick and bindLocationView between selecting a location and editing one.
     */
    @JvmField var editMode: Boolean = false
    override fun onClick(v: View?) {
        // Both branches assume locationList has been filled and that each row's tag is its Int
        // index into that list.
        if (editMode) {
            val item = locationList!![v!!.tag as Int]
            // Each entry's local flag is read but the result is not used.
            for (location in locationList!!) {
                location.isLocalData
            }
            // Only non-local rows stay visible in edit mode (see bindLocationView), so only those
            // can be tapped here.
            toLocationActivityForResult(this, 2, item, inRegisterFlow, false)
        } else {
            // Clears the previous choice first so that at most one bean has isSelected set before
            // the rows are redrawn.
            selectedLocation?.isSelected = false
            selectedLocation = locationList!![v!!.tag as Int]
            selectedLocation!!.isSelected = true
            refreshLocationList()
            updateNextButton()
        }
    }

    fun gotoNextPage(needOta: Boolean) {
        // Cable AP and cable QR flows hand off to BindNavigator; every other flow goes on to
        // BindNetworkActivity.
        if (ADDXBind.isInCableAPBindFlow() || ADDXBind.isInCableQRBindFlow()) {
            BindNavigator.onBindGuideSuccess(
                this,
                intent.apply {
                    putExtra("DEVICE_SERIAL_NO", mSN)
                    putExtra("BIND_NEED_TO_OTA_PAGE", needOta)
                }
            )
        } else {
            // Reuses this activity's own intent with a new target class, so the extras it arrived
            // with are carried to BindNetworkActivity as well.
            intent.setClass(context, BindNetworkActivity::class.java)
            intent.putExtra("DEVICE_SERIAL_NO", mSN)
            intent.putExtra("BIND_NEED_TO_OTA_PAGE", needOta)
            startActivity(intent)
        }
    }

    @SuppressLint("InflateParams")
    override fun initListeners() {
        // Must come first: the observers below and loadServerLoacation at the end all use
        // mBindViewModel.
        mBindViewModel = ViewModelUtils.get(DeviceBindViewModel::class.java, this)
        TextHelper.disableEmoji(et_device_name)
        myToolBar.setLeftShowDrawable(false)
            .setOnLeftClickListener(SettingClickAction.SET_DEVICE_NAME)
        val loadingDialog = LoadingDialog(context)
        mBindViewModel.mAddNewLocationData.observe(this, BindStateObserver(
            loadingDialog, this, 1))
        mBindViewModel.mAddDeviceLoactionData.observe(this, SetDeviceNameObserver(
            this, 0))
        mBindViewModel.mSetDeviceNameData.observe(this, SetDeviceNameObserver(this, 1))
        mBindViewModel.mDeviceNameUploadData.observe(
            this,
            SetDeviceNameObserver(this, 2)
        )
        et_device_name.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // An empty string clears the error shown for an empty name; the tip appears again
                // once the field becomes empty.
                et_device_name_root.error = if (!TextUtils.isEmpty(s)) "" else getString(R.string.device_name_invalid_tips)
                updateNextButton()
            }
        })
        myToolBar.setOnLeftClickListener(SetDeviceNameClickListener(this, 0))
        tv_next.setOnClickListener(SetDeviceNameClickListener(this,1))
        tv_edit.setOnClickListener(SetDeviceNameClickListener(this, 2))
        // Location loading starts only after every observer is attached, so no result is missed; a
        // loading dialog is shown while it runs.
        mBindViewModel.loadServerLoacation(mSN,inRebindFlow,true)
        showLoadingDialog()
        tv_title.setText(ResourceHelper.resConfig(R.string.new_bind_device_name).configDevice())
        et_device_name_root.hint = ResourceHelper.resConfig(R.string.device_name).configDevice()
    }

    fun updateNextButton() {
        // For example, the name "Cam" with no location selected leaves Next disabled; selecting
        // any row enables it.
        tv_next.isEnabled = !TextUtils.isEmpty(et_device_name.text) && selectedLocation != null
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_set_device_name
    }

    override fun onResume() {
        super.onResume()
        // Re-checks on return because a location may have changed while another screen was on top.
        updateNextButton()
    }

    override fun getToolBarTitle(): String? {
        return null
    }

    override fun isSetDeviceNameActivity(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun bindLocationView(convertView: View?, locationBean: LocationBean?) {
        if (convertView == null) {
            return
        }
        if (locationBean != null) {
            convertView.findViewById<TextView>(R.id.name).text = locationBean.locationName
            // Local entries get a stroked background and server entries a gray one; a selected
            // entry then overrides this with bg_radius_8 and white text.
            if (locationBean.isLocalData){
                convertView.findViewById<TextView>(R.id.name).background =resources.getDrawable(R.drawable.bg_white_stroke_gray_corners_8)
            }else{
                convertView.findViewById<TextView>(R.id.name).background =resources.getDrawable(R.drawable.bg_gray_corners_8)
            }
            if (locationBean.isSelected) {
                convertView.findViewById<TextView>(R.id.name).setTextColor(
                        resources.getColor(R.color.white)
                )
                convertView.findViewById<TextView>(R.id.name).background =resources.getDrawable(R.drawable.bg_radius_8)
            } else {
                convertView.findViewById<TextView>(R.id.name).setTextColor(
                    resources.getColor(R.color.text_color_black)
                )
            }
            convertView.findViewById<ImageView>(R.id.icon).visibility = if (editMode) View.VISIBLE else View.INVISIBLE
        }
        // In edit mode, rows with no bean or with local data are hidden, so only server locations
        // can be edited; outside edit mode every row is shown.
        if (editMode) {
            convertView.visibility = if (locationBean == null || locationBean.isLocalData ) View.GONE else View.VISIBLE
        } else {
            convertView.visibility = View.VISIBLE
        }
    }

    fun refreshLocationList() {
        tv_edit.setText(if (editMode) R.string.done else R.string.edit)
        locationList?.let {
            // The range includes childCount itself; getChildAt returns null for that index, so
            // bindLocationView returns at once. With 5 rows and 3 locations, rows 3 and 4 get a
            // null bean.
            for (i in 0..location_list.childCount) {
                bindLocationView(location_list.getChildAt(i), if (it.size > i) it[i] else null)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads on every result, whatever the request or result code, so edits made in
        // LocationActivity show up here.
        mBindViewModel.loadServerLoacation(mSN,inRebindFlow)
    }

    fun toLocationActivityForResult(
        context: Context,
        activityFlag: Int,
        bean: LocationBean?,
        isRegisterFlow: Boolean,
        isLastPosition: Boolean
    ) {
        val intent = Intent(context, LocationActivity::class.java)
        intent.putExtra("LOCATION_ACTIVITY_FLAG", activityFlag)
        intent.putExtra("LOCATION_BEAN", bean)
        intent.putExtra("IS_LAST_POSITION", isLastPosition)
        (context as Activity).startActivityForResult(
           intent,1000
        )
    }

    /**
     * Branch numbers of the location request states for BindStateObserver: 1 shows the loading
     * dialog, 2 (either failure) hides it and 3 is success.
     */
    companion object {
        /** Read by SettingClickAction's merged click branch before it acts on this screen. */
        const val DEFAULT_VALUE = 0
    }

    object StateSwitchMap {
        @JvmField
        val `$SwitchMap$com$ai$addxbase$mvvm$RxViewModel$State`: IntArray = IntArray(com.ai.addxbase.mvvm.RxViewModel.State.values().size).also {
            it[com.ai.addxbase.mvvm.RxViewModel.State.LOADING.ordinal] = 1
            it[com.ai.addxbase.mvvm.RxViewModel.State.NET_ERROR.ordinal] = 2
            it[com.ai.addxbase.mvvm.RxViewModel.State.ERROR.ordinal] = 2
            it[com.ai.addxbase.mvvm.RxViewModel.State.SUCCESS.ordinal] = 3
        }
    }
}
