/*
 * Shows the current house's automations in a swipe-to-refresh list and handles the presenter's
 * results for querying and updating them. Both onResume and the swipe gesture call the presenter
 * with the stored current house id. The query callback refills the shared automationList that the
 * adapter was built over and toggles the empty placeholder. Tapping an item records its index in
 * openPosition and opens the edit screen. A later update success flips that entry's enabled flag,
 * mirrors it into the account store's list, and starts or stops the location updates service
 * depending on whether any stored automation remains enabled. An EventBus subscription, registered
 * in initView and unregistered in onDestroyView, clears the list on deletion events.
 */
package app.alarm.callback

import android.annotation.SuppressLint
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evvera.iot.R
import com.evvera.iot.adapter.ModeAutomationListAdapter
import com.evvera.iot.bean.event.RefreshDelAutoListEvent
import com.evvera.iot.bean.result.AutomationDbBean
import com.evvera.iot.bean.result.AutomationInfoBean
import com.evvera.iot.dialog.TipTitleDialog
import com.evvera.iot.module.auto.OperationAutomationActivity
import com.evvera.iot.net.service.LocationUpdatesService
import app.log.AppLog
import app.mvp.BaseFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.tbruyelle.rxpermissions2.RxPermissions
import app.security2.AutomationContract
import app.security2.AutomationPresenter
import app.security2.AutomationView
import app.alarm3.AccountDataStore
import app.util.CheckUtils
import app.util.FusedLocationUtils
import app.util.PermissionUtils
import app.util.ResourceUtils
import app.util.ToastUtils
import app.util.ViewClickUtils

class AutomationListFragment : BaseFragment<AutomationContract>(), AutomationView,
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Created once in setAdapter and then reused; query results that arrive while it is still null
     * are dropped.
     */
    private var adapter: ModeAutomationListAdapter? = null
    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced, and each change is followed by a notify.
     */
    val automationList = ArrayList<AutomationInfoBean>()
    /**
     * Index into automationList of the last tapped item; it starts at 0 and tells
     * onUpdateAutomationSuccess which entry to toggle.
     */
    var openPosition = initialPosition
    private var serviceIntent: Intent? = null


    @SuppressLint("NotifyDataSetChanged")
    override fun onQueryAutomationListSuccess(listAutos: List<AutomationInfoBean>?) {
        // Returns when the view is gone, so results arriving after the view is destroyed are
        // ignored.
        val contain = view?.findViewById<TextView>(R.id.contain_create_auto) ?: return
        if (adapter == null) return
        automationList.clear()
        // Null and empty results both show the empty placeholder and hide the create entry,
        // leaving the cleared list empty.
        if (listAutos.isNullOrEmpty()) {
            contain.visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.empty_contain_auto).visibility =
                View.VISIBLE
        } else {
            contain.visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.empty_contain_auto).visibility = View.GONE
            automationList.addAll(listAutos) // 添加数据源
        }
        adapter!!.notifyDataSetChanged()
    }

    override fun onCreateAutomationFailure(errorMsg: String) {
        // 创建自动化失败
    }

    override fun onDeleteAutomationSuccess() {
        // 删除自动化成功
    }

    override fun onDeleteAutomationFailure(errorMsg: String) {
        // 删除自动化失败
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onUpdateAutomationSuccess() {
        run { ToastUtils.showShortToast(getString(com.xsense.security.R.string.mode_toast_auto_success)) }
        // 是否启用true: 启用 (1) false:禁用 (0)
        if (automationList[openPosition].enabled.equals("0")) {
            automationList[openPosition].enabled = "1"
        } else {
            automationList[openPosition].enabled = "0"
        }
        // Only a newly enabled automation reports the cached location, and only when a cached fix
        // exists; with no cached fix nothing is reported.
        if (automationList[openPosition].enabled == "1") {
            val location = Location("gps")
            val cacheNewLang = FusedLocationUtils.getCacheNewLang()
            if (cacheNewLang != null) {
                location.latitude = cacheNewLang.latitude
                location.longitude = cacheNewLang.longitude
                FusedLocationUtils.rePortLocation(location,
                    arrayListOf(
                        AutomationDbBean.ConvertInfoBean(
                            automationList[openPosition]
                        )
                    ))
            }
        }
        // serviceIntent is rebuilt on every update and used for both starting and stopping the
        // service.
        if (activity != null) {
            serviceIntent = Intent(activity, LocationUpdatesService::class.java)
            // Stored entries whose autoId matches the toggled one are updated in place; if the
            // stored list is null or empty, a local one-element list is built from the toggled
            // entry instead and is not written back here.
            var autoList = AccountDataStore.instance.autoList
            if (autoList.isNullOrEmpty()) {
                autoList = arrayListOf(AutomationDbBean.ConvertInfoBean(automationList[openPosition]))
            } else {
                for (i in autoList.indices) {
                    if (autoList[i].autoId == (automationList[openPosition].autoId)) {
                        autoList[i].enabled = automationList[openPosition].enabled
                    }
                }
            }
            if (CheckUtils.isEmpty(autoList)) {
                // Whether the service is running is checked through its fully qualified class name
                // string.
                if (ResourceUtils.isServiceRunning(LocationUpdatesService::class.java.name)) {
                    AppLog.i("数据为空 -- 服务正在运行")
                    activity!!.stopService(serviceIntent)
                }
            } else {
                // flag ends true if any stored automation is enabled. For example, stored entries
                // "0" and "1" give true, so the service is kept or started; after the last "1"
                // entry is disabled all are "0" and the service is stopped.
                var flag = false
                for (automationDbBean in autoList) {
                    if (automationDbBean!!.enabled == "1") {
                        flag = true
                        break
                    }
                }
                if (activity != null)
                    FusedLocationUtils().androidApi12Checkpermission(requireActivity())
                //存在已启用的自动化
                if (flag) {
                    if (ResourceUtils.isServiceRunning(LocationUpdatesService::class.java.name)) {
                        AppLog.i("存在自动化 --停止掉   服务正在运行")
                    } else {
                        // The permission result arrives asynchronously: a grant leads to the
                        // location-service check and a denial to the settings tip, while
                        // startService below runs right away without waiting for the result.
                        RxPermissions(this).request(
                            "android.permission.ACCESS_FINE_LOCATION",
                            "android.permission.ACCESS_COARSE_LOCATION"
                        ).subscribe({ aBoolean ->
                            if (aBoolean) {
                                checkLocationService()
                            } else {
                                showLocationPermissionTip()
                            }
                        }, { it.printStackTrace() })
                        AppLog.i("存在自动化 --正在开启 服务正在运行")
                        activity!!.startService(serviceIntent)
                    }
                } else {
                    //没有已启用的自动化，就关闭后台服务.
                    activity!!.stopService(serviceIntent)
                }
            }
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Shows a dialog that back press and outside touches cannot dismiss, only when PermissionUtils
     * reports location services off; its right button opens the system location source settings.
     */
    fun checkLocationService() {
        if (activity == null) return
        if (!PermissionUtils.openLocationService()) {
            val dialog =
                TipTitleDialog(context)
                    .title(getString(com.xsense.security.R.string.geofence_title_no_location))
                    .setLeftText(getString(com.xsense.security.R.string.text_cancel))
                    .setRightText(getString(com.xsense.security.R.string.text_go_to_settings))
                    .setContentText(getString(com.xsense.security.R.string.geofence_text_no_location))
                    .setBackPressed(false)
                    .setOnTouchOutCancel(false) as TipTitleDialog
            dialog.setOnRightClickListener {
                val intent = Intent().apply {
                    action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                }
                startActivity(intent)
            }.setOnLeftClickListener { }.show()
        }
    }

    // 定位权限被拒绝时提示去设置页开启
    fun showLocationPermissionTip() {
        // Same dialog style as checkLocationService, but its right button leads to this app's
        // settings page so location permission can be granted there.
        val dialog =
            TipTitleDialog(context)
                .title(getString(com.xsense.security.R.string.geofence_title_always_location))
                .setLeftText(getString(com.xsense.security.R.string.text_cancel))
                .setRightText(getString(com.xsense.security.R.string.text_go_to_settings))
                .setContentText(getString(com.xsense.security.R.string.geofence_text_always_location))
                .setBackPressed(false)
                .setOnTouchOutCancel(false) as TipTitleDialog
        dialog.setOnRightClickListener {
            startAppSettingActivity()
        }.setOnLeftClickListener { }.show()
    }

    /**
     * Runs on the main thread and clears the list without querying again, so the next onResume or
     * swipe refresh reloads the data.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDelAutoEvent(event: RefreshDelAutoListEvent) {
        AppLog.i("收到删除自动化, 刷新页面...")
        automationList.clear()
        adapter?.notifyDataSetChanged()
    }

    /**
     * Unregisters what initView registered, so events stop reaching a fragment whose view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault()?.unregister(this)
    }

    override fun initView(view: View) {
        EventBus.getDefault().register(this)
    }

    override fun setPresenter(): AutomationContract {
        return AutomationPresenter(this)
    }

    override fun getLayoutId(): Int {
        return com.xsense.security.R.layout.fragment_mode_automation
    }

    override fun onRefresh() {
        onRefreshData()
    }

    /**
     * A null current house passes a null houseId to the presenter.
     */
    fun onRefreshData() {
        // 查询自动化列表
        val selectHouseBean = AccountDataStore.instance.currentHouse
        presenter?.queryAutomationList(selectHouseBean?.houseId)
    }

    override fun onResume() {
        super.onResume()
        onRefreshData()
    }

    /**
     * setAdapter has to run here, because onQueryAutomationListSuccess returns without showing
     * anything while the adapter is null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<LinearLayout>(R.id.empty_contain_auto).visibility = View.GONE
        requireView().findViewById<SwipeRefreshLayout>(R.id.autoRefreshLayout)
            .setColorSchemeResources(com.xsense.security.R.color.red_theme)
        requireView().findViewById<SwipeRefreshLayout>(R.id.autoRefreshLayout)
            .setOnRefreshListener(this)
        setAdapter()
        ViewClickUtils.click(requireView().findViewById<TextView>(R.id.add_device_tv)
        ) { openAutomationPage(null) }
        ViewClickUtils.click(requireView().findViewById<TextView>(R.id.contain_create_auto)
        ) { openAutomationPage(null) }
    }

    /**
     * The null check means repeated calls keep the first adapter and its click listener.
     */
    fun setAdapter() {
        if (adapter == null) {
            adapter = ModeAutomationListAdapter(automationList)
            requireView().findViewById<RecyclerView>(R.id.recycleAuto).layoutManager =
                LinearLayoutManager(context)
            requireView().findViewById<RecyclerView>(R.id.recycleAuto).adapter = adapter
            // A row opens its automation; its switch saves the position and toggles it.
            adapter!!.setOnItemChildClickListener(AutomationItemListener(this, 0))
        }
    }


    /**
     * A null bean opens the screen in add mode; a non-null one opens it in update mode, with the
     * bean passed under key_geofence_auto_bean.
     */
    fun openAutomationPage(automationInfoBean: AutomationInfoBean?) {
        val intent = Intent(context, OperationAutomationActivity::class.java)
        intent.putExtra("key_geofence_auto_bean", automationInfoBean)
        if (automationInfoBean == null) {
            intent.putExtra(OperationAutomationActivity.AUTOTYPE, OperationAutomationActivity.AUTOTYPE_ADD)
        } else {
            intent.putExtra(OperationAutomationActivity.AUTOTYPE, OperationAutomationActivity.AUTOTYPE_UPDATE)
        }
        startActivity(intent)
    }

    /**
     * Opens this app's details page in system settings, identified by package name, using a fixed
     * request code.
     */
    fun startAppSettingActivity() {
        val localIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        localIntent.data = Uri.fromParts("package", context.packageName, null)
        startActivityForResult(localIntent, 0x132)
    }

    /**
     * Both loading callbacks drive the swipe indicator and need the view to exist, because
     * requireView throws otherwise.
     */
    override fun onHideLoading() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.autoRefreshLayout).isRefreshing = false
    }

    override fun onShowLoading() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.autoRefreshLayout).isRefreshing = true
    }

    override fun onUpdateAutomationFailure(errorMsg: String) {
        run { ToastUtils.showShortToast(errorMsg) }
    }

    override fun onCreateAutomationSuccess(automationInfoBean: AutomationInfoBean?) {
        // 创建自动化成功
    }

    override fun onQueryAutomationListFailure(errorMsg: String) {
        // 查询自动化列表失败
    }

    companion object {
        const val initialPosition = 0
    }
}
