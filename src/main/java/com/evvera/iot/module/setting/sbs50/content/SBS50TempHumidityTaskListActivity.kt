/*
 * Lists a device's timer tasks in a sliding list and lets the user delete them or open the create
 * page. init sets up the title bar and calls initData, which reads the device and task list from
 * the launching intent, jumps to the create page when the list is empty, and binds
 * TempHumidityTaskAdapter. The create page is always started with request code 200, and
 * onActivityResult either closes this screen, ignores the result, or replaces the list. A row tap
 * stores its index in position and asks the presenter to switch that task on or off; the delete
 * icon and text ask to delete it. The presenter's success callbacks later read the same position.
 */
package com.evvera.iot.module.setting.sbs50.content

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evvera.iot.R
import com.evvera.iot.base.BaseActivity
import com.evvera.iot.bean.result.DeviceBean
import com.evvera.iot.bean.result.TempHumidityTaskListBean
import com.evvera.iot.view.SlideRecyclerView
import com.githang.statusbar.StatusBarCompat
import com.xsense.security.R as AppR

import app.devicesetup.TaskListPresenter
import app.devicesetup.TaskListView
import app.devicesetup.TempHumidityTaskPresenter

import app.ui.adapter.TempHumidityTaskAdapter
import app.listener.ActivityActionListener
import com.evvera.iot.dialog.TipNoIconDialog2

import app.alarm3.AccountDataStore
import app.util.CheckUtils
import app.util.ToastUtils

class SBS50TempHumidityTaskListActivity :
    BaseActivity<TaskListPresenter>(), TaskListView, View.OnClickListener {

    private val viewCache = HashMap<Int, View>()

    /**
     * The view with this id in the content view, looked up once and then kept; the Kotlin Android
     * Extensions plug-in generated this member, and Java callers use it.
     */
    fun `_$_findCachedViewById`(id: Int): View? =
        viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
    /**
     * Read from the "device_bean" extra and passed on to the create page and to delete requests;
     * it may stay null.
     */
    var mDeviceBean: DeviceBean? = null
    /**
     * True while the title bar shows the done text instead of the more icon; it changes what
     * close_view does.
     */
    @JvmField
    var isDeleteMode = false
    lateinit var adapter: TempHumidityTaskAdapter
    /**
     * The adapter is built over this same list, so later changes mutate it in place and then
     * notify the adapter.
     */
    @JvmField
    var taskList = ArrayList<TempHumidityTaskListBean.TimerList>()
    /**
     * Index of the row last tapped; setTaskListSuccess and deleteTaskListSuccess act on taskList
     * at this index.
     */
    @JvmField
    var position = INITIAL_VALUE

    override fun getLayoutId(): Int {
        return AppR.layout.activity_sbs50_temp_humidity_task_list
    }

    override fun setPresenter(): TaskListPresenter {
        return TempHumidityTaskPresenter(this)
    }

    override fun init() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(activity, AppR.color.white))

        // The loading overlay is dimmed and cannot be dismissed with back while a request runs.
        dimLoadingBackground()
        setLoadingBackPressed(false)

        findViewById<TextView>(R.id.top_right_tv1).text = getString(AppR.string.text_done)
        findViewById<LinearLayout>(R.id.top_right_icon_ll1).visibility =
            View.VISIBLE
        findViewById<TextView>(R.id.top_right_tv1).text = getString(AppR.string.text_finish)
        findViewById<ImageView>(R.id.top_right_icon_iv1).setBackgroundResource(AppR.drawable.default_more_rad)

        // initData must run before the click listeners below, since onClick and the callbacks use
        // the adapter it creates.
        initData()

        findViewById<View>(R.id.close_view).setOnClickListener(this)
        findViewById<TextView>(R.id.top_right_tv1).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.top_right_icon_ll1).setOnClickListener(this)
        findViewById<TextView>(R.id.create_task_tv).setOnClickListener(this)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun initData() {
        // Both extras are read together; taskList is replaced by the intent's list rather than
        // appended to.
        if (intent != null) {
            mDeviceBean = intent.getSerializableExtra("device_bean") as DeviceBean?
           taskList = intent.getSerializableExtra("temphumidity_tasklist") as ArrayList<TempHumidityTaskListBean.TimerList>
        }

        // No tasks yet: go straight to the create page
        if (taskList.size == 0) {
            // Passing activity_finish true lets the create page report back so that
            // onActivityResult closes this screen too.
            val intent = Intent(activity, SBS50TempHumidityTaskListExportDataActivity::class.java)
            intent.putExtra("device_bean", mDeviceBean)
            intent.putExtra("activity_finish", true)
            startActivityForResult(intent, 200)
        }

        // Only the devices of the first master entry that holds the passed device are collected;
        // later masters are skipped because of the break.
        val deviceList = java.util.ArrayList<DeviceBean>()
        for (k in 0 until AccountDataStore.getInstance().getMasterList().size) {
            if ((AccountDataStore.getInstance().getMasterList()[k]).getDevices().any { TextUtils.equals(it.deviceId, mDeviceBean?.deviceId) }) {
                deviceList.addAll((AccountDataStore.getInstance().getMasterList()[k]).getDevices())
                break
            }
        }

        adapter = TempHumidityTaskAdapter(activity, taskList, deviceList)
        findViewById<SlideRecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // ActivityActionListener saves the tapped index in position, so the success callbacks act
        // on that same row: a row tap toggles the task, the delete icon and text ask to delete it.
        adapter.setOnItemChildClickListener(ActivityActionListener(this, 0))
        findViewById<SlideRecyclerView>(R.id.recyclerView).adapter = adapter
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with other request codes or no data are ignored, and so is a cancelled create
        // page that returns no intent.
        if (requestCode == 200 && data != null) {
            if (data.getBooleanExtra("activity_finish", false)) {
                this.finish()
                return
            }
            // activity_back means the user left the create page without changes, so the current
            // list stays as it is.
            if (data.getBooleanExtra("activity_back", false)) {
                return
            }
            // A non-null list replaces the shown tasks wholesale and restores the list and more
            // icon; a null list shows the empty view.
            val list: List<TempHumidityTaskListBean.TimerList>? =
                data.getSerializableExtra("temphumidity_tasklist") as List<TempHumidityTaskListBean.TimerList>?
            if (list != null) {
                findViewById<TextView>(R.id.task_list_empty).visibility = View.GONE
                findViewById<LinearLayout>(R.id.context_ll).visibility =
                    View.VISIBLE
                findViewById<LinearLayout>(R.id.top_right_icon_ll1).visibility =
                    View.VISIBLE
                taskList.clear()
                taskList.addAll(list)
                adapter.notifyDataSetChanged()
            } else {
                findViewById<TextView>(R.id.task_list_empty).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.context_ll).visibility = View.GONE
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setTaskListSuccess() {
        // Flips isEnable between "1" and "0" locally after the server accepts it. Any value other
        // than "1", including null, becomes "1".
        if (TextUtils.equals(
                "1",
                taskList[position].isEnable
            )
        ) {
            taskList[position].isEnable = "0"
        } else {
            taskList[position].isEnable = "1"
        }
        adapter.notifyDataSetChanged()
    }

    override fun setTaskListFailure(error: String?) {
        ToastUtils.showShortToast(error)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun deleteTaskListSuccess() {
        // Removes the row saved in position, for example tapping index 2 of 3 rows leaves 2 rows.
        taskList.remove(taskList[position])
        adapter.notifyDataSetChanged()

        // With no tasks left, delete mode is ended and only the create button remains usable.
        if (taskList.size == 0) {
            findViewById<TextView>(R.id.task_list_empty).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.context_ll).visibility = View.GONE

            isDeleteMode = false
            adapter.setDeleteStatus(false)
            findViewById<LinearLayout>(R.id.top_right_icon_ll1).visibility =
                View.GONE
            findViewById<TextView>(R.id.top_right_tv1).visibility = View.GONE
            findViewById<TextView>(R.id.create_task_tv).visibility = View.VISIBLE
        }
    }

    override fun deleteTaskListFailure(error: String?) {
        ToastUtils.showShortToast(error)
    }

    override fun onClick(view: View?) {
        // The tap is dropped whenever CheckUtils.isFastClick() returns false.
        if (!CheckUtils.isFastClick()) return
        when (view?.id) {
            // In delete mode close_view only leaves delete mode, and a second tap closes the
            // screen.
            AppR.id.close_view -> {
                if (isDeleteMode) {
                    exitDeleteMode()
                } else {
                    this.finish()
                }
            }
            AppR.id.top_right_tv1 -> {
                exitDeleteMode()
            }
            // Entering delete mode hides the create button and more icon, shows the done text, and
            // turns off row sliding.
            AppR.id.top_right_icon_ll1 -> {
                findViewById<TextView>(R.id.create_task_tv).visibility =
                    View.GONE
                findViewById<LinearLayout>(R.id.top_right_icon_ll1).visibility =
                    View.GONE
                findViewById<TextView>(R.id.top_right_tv1).visibility =
                    View.VISIBLE
                isDeleteMode = true
                findViewById<SlideRecyclerView>(R.id.recyclerView).setIsSlide(false)
                adapter.setDeleteStatus(true)
            }
            AppR.id.create_task_tv -> {
                val intent = Intent(activity, SBS50TempHumidityTaskListExportDataActivity::class.java)
                intent.putExtra("device_bean", mDeviceBean)
                // activity_finish false means returning from the create page keeps this screen
                // open.
                intent.putExtra("activity_finish", false)
                startActivityForResult(intent, 200)
            }
        }
    }

    /**
     * Reverses every change made on entering delete mode and turns row sliding back on.
     */
    fun exitDeleteMode() {
        findViewById<TextView>(R.id.create_task_tv).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.top_right_icon_ll1).visibility =
            View.VISIBLE
        findViewById<TextView>(R.id.top_right_tv1).visibility = View.GONE
        isDeleteMode = false
        findViewById<SlideRecyclerView>(R.id.recyclerView).setIsSlide(true)
        adapter.setDeleteStatus(false)
    }

    /**
     * Sliding is turned back on each time the screen comes to the foreground, whatever the delete
     * mode state.
     */
    override fun onResume() {
        super.onResume()
        findViewById<SlideRecyclerView>(R.id.recyclerView).setIsSlide(true)
    }

    /**
     * The parameter shadows the position field; the click listener has already stored the same
     * index there.
     */
    fun deleteTask(position: Int) {
        val houseId = AccountDataStore.getInstance().getCurrentHouseId()
        val stationId = mDeviceBean?.getStationId()
        val taskIdList = java.util.ArrayList<String>()
        // Each request carries exactly one task id. The row stays in taskList until
        // deleteTaskListSuccess runs.
        taskIdList.add(taskList[position].getTaskId())
        findViewById<SlideRecyclerView>(R.id.recyclerView).setIsSlide(true)
        // If mDeviceBean is null, stationId is passed as null. Results arrive through
        // deleteTaskListSuccess or deleteTaskListFailure.
        presenter?.deleteTaskList(houseId, stationId, taskIdList)
    }

    /**
     * Asks before deleting the task at position; confirming sends the delete request.
     */
    fun showDeleteDialog(position: Int) {
        TipNoIconDialog2(activity)
            .setLeftText(getString(AppR.string.text_cancel))
            .setRightText(getString(AppR.string.text_delete))
            .setTipText(getString(AppR.string.text_delete_schedule))
            .setOnRightClickListener { deleteTask(position) }
            .show()
    }

    companion object {
        /**
         * position starts at the first row until a row is tapped.
         */
        const val INITIAL_VALUE = 0
    }
}
