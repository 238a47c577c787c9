/*
 * Keeps process-wide state for one device bind flow. A single lazily created instance collects
 * option ids and Wi-Fi credentials, runs a repeating bind check on a shared DeviceBindViewModel,
 * and passes each check result to the registered listeners. A page first calls
 * initBindCheckIfNeed, which makes it the owner and subscribes to app foreground and background
 * changes. Going to the background stops the check, and coming back restarts it with every
 * collected id. Only the owning page's clearIfNeed ends the flow, and the instance also routes the
 * bind help icon to chat, feedback or a device picker.
 */
package bravozo

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Pair
import app.api.NodePreferences
import app.bind.navigation.BindNavigator
import app.cache2.DeviceCache
import app.cache2.FunJumpHelper
import app.cache2.LanguageUtils
import app.core.AppInfo
import app.util.ToastUtils
import app.prefs.AppPrefs
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.NetworkUtil
import com.belvovia.common.utils.Utils
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.WiFiBean
import com.ai.addx.model.response.CheckBindResponse
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxbase.mvvm.DeviceViewModel
import com.ai.addxbase.zendesk.FeedbackActivity
import com.ai.addxbase.zendesk.ZendeskManager
import com.ai.addxbind.R
import com.ai.addxbind.devicebind.viewmodel.DeviceBindViewModel
import com.ai.addxbind.devicebind.viewmodel.ZenDeskViewModel
import com.ai.addxbind.devicebind.zendesk.Question

private const val TAG = "BravoZoViewModel"

class BravoZoViewModel : Utils.AppStatusListener {
    companion object {
        /**
         * SYNCHRONIZED mode means that even concurrent first accesses create exactly one instance.
         */
        private val lazyInstance: Lazy<BravoZoViewModel> =
            lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
                BravoZoViewModel()
            }

        val instance: BravoZoViewModel
            get() {
                return lazyInstance.value
            }
    }

    /**
     * Obtained through ViewModelUtils.getGlobal on the application, so it does not depend on any
     * single screen.
     */
    val mFeedbackViewModel by lazy {
        ViewModelUtils.getGlobal(MyApp.getInstance() as Application, ZenDeskViewModel::class.java)
    }

    val mDeviceViewModel by lazy {
        ViewModelUtils.getGlobal(MyApp.getInstance() as Application, DeviceBindViewModel::class.java).apply {
            val liveData = mBindCheckStateData
            // Registered with observeForever once, on first access of mDeviceViewModel, and never
            // removed here. Each posted bind-check state goes to every listener in
            // sBindCheckListener at that moment.
            liveData.observeForever { t ->
                sBindCheckListener.forEach {
                    it.onCheckSuccess(t.first, t.second)
                }
            }
        }
    }

    /**
     * Set only while a page owns the flow (see updateSNIfInBindFlow). clickBindChatIcon chooses
     * its route by whether this serial is empty.
     */
    var sLocalSNFromScanQR: String? = null
    var sLocalSNRequestid: String? = null

    // BindCheck进行时做额外操作的页面
    var sInitBindCheckPage = ""
    /**
     * These are HashSets, so a listener or id added twice is kept once, and iteration order is not
     * defined.
     */
    val sBindCheckListener = HashSet<BindCheckListener>()
    val sBindCheckOptionId = HashSet<String>()
    /**
     * Keyed by option id. saveWifiIfNeed reads first as the SSID and second as the password, and
     * startBindCheck fills the pair from its wifiId and productId arguments.
     */
    val sWifiInfos = HashMap<String, Pair<String, String>>()

    fun addBinCheckObserver(listener: BindCheckListener) {
        sBindCheckListener.add(listener)
    }

    fun removeObserver(listener: BindCheckListener) {
        sBindCheckListener.remove(listener)
    }

    /**
     * Only the first caller becomes the owner. Calls from other pages are ignored until clear
     * resets the owner to empty.
     */
    fun initBindCheckIfNeed(page: String) {
        if (sInitBindCheckPage.isEmpty()) {
            sInitBindCheckPage = page
            LogUtils.d(TAG, "initBindCheck page $page")
            AppInfo.registerAppStatusChangedListener(this, this)
        }
    }

    /**
     * Drops listeners and ids but keeps sWifiInfos and the owning page. clear resets those as
     * well.
     */
    fun clearBindCheckData() {
        LogUtils.d(TAG, "clearBindCheckData   ids ${sBindCheckOptionId.size}")
        sBindCheckListener.clear()
        sBindCheckOptionId.clear()
    }

    /**
     * Ignored when no page owns the flow, so a scan made outside binding leaves the serial unset.
     */
    fun updateSNIfInBindFlow(sn: String, requestId: String) {
        if (!TextUtils.isEmpty(sInitBindCheckPage)) {
            sLocalSNFromScanQR = sn
            sLocalSNRequestid = requestId
        }
    }

    /**
     * Other pages may call this without ending the flow, because it acts only for the owner.
     */
    fun clearIfNeed(page: String) {
        if (page == sInitBindCheckPage) {
            LogUtils.d(TAG, "clearBindCheck page $page")
            clear()
        }
    }

    /**
     * Stops listening for app state before stopping the loop, and also resets the shared
     * DeviceViewModel.sBindCode.
     */
    fun clear() {
        LogUtils.d(TAG, "clear   ids ${sBindCheckOptionId.size}")
        AppInfo.unregisterAppStatusChangedListener(this)
        stopBindCheckAndClearData()
        sWifiInfos.clear()
        sInitBindCheckPage = ""
        sLocalSNFromScanQR = null
        sLocalSNRequestid = null
        DeviceViewModel.sBindCode = ""
    }

    override fun onBackground() {
        LogUtils.d(TAG, "onBackground")
        mDeviceViewModel?.stopBindCheck()
    }

    override fun onForeground() {
        LogUtils.d(TAG, "onForeground")
        // Passes no arguments, so the loop resumes over every id already collected.
        startBindCheck()
    }

    // Stores the Wi-Fi credentials kept for this option id, if saving Wi-Fi is enabled
    fun saveWifiIfNeed(id: String) {
        val wifi = sWifiInfos[id]
        if (wifi != null) {
            if (AppPrefs.getInstance(MyApp.getInstance()).shouldSaveWifi()) {
                val store = AppPrefs.getInstance(MyApp.getInstance())
                val bean = WiFiBean()
                bean.password = wifi.second
                bean.ssid = wifi.first
                store.saveOrDeleteWifi(bean, false)
            }
        }
    }

    fun startBindCheck(
        optionIds: String? = null,
        wifiId: String? = null,
        productId: String? = null,
    ) {
        // Any running loop is stopped first, so only one loop runs, over the merged set. Example:
        // after earlier id "c", passing "a,b" loops over all three ids in set order and stores
        // credentials under "a" and "b" when wifiId is not blank and productId is non-null.
        mDeviceViewModel.stopBindCheck()
        optionIds?.let {
            // The split does not trim, so "a,,b" adds an empty id.
            val optionIdList = optionIds.split(",")
            optionIdList.forEach {
                sBindCheckOptionId.add(it)
                if (!wifiId.isNullOrBlank() && productId != null) {
                    sWifiInfos[it] = Pair(wifiId, productId)
                }
            }
        }
        val ids = StringBuilder()
        // Commas go only between ids: the last index is appended without a separator.
        sBindCheckOptionId.forEachIndexed { index, id ->
            if (index == sBindCheckOptionId.size - 1) {
                ids.append(id)
            } else {
                ids.append(id).append(",")
            }
        }
        // With no collected ids, the old loop stays stopped and no new loop starts.
        if (ids.isNotEmpty()) {
            LogUtils.d(TAG, "startBindCheck   ids $ids ")
            mDeviceViewModel.bindCheckLoop(ids.toString())
        }
    }

    fun stopBindCheckAndClearData() {
        LogUtils.d(TAG, "stopBindCheck   ids ${sBindCheckOptionId.size}")
        mDeviceViewModel.stopBindCheck()
        clearBindCheckData()
    }

    interface BindCheckListener {
        fun onCheckSuccess(state: DeviceBindViewModel.BindState, result: CheckBindResponse.BindResult?)
    }

    fun clickBindChatIcon(c: Context, page: String? = "known") {
        // No scanned serial opens the device or question picker. A serial plus allowed chat opens
        // the chat page. Otherwise, when online, the feedback screen opens if ZenDeskViewModel is
        // initialized, and if not, an identity is requested.
        if (sLocalSNFromScanQR.isNullOrEmpty()) {
            toQuestionScanQrCodeActivity(c, Question())
        } else if (shouldShowChat(c)) {
            ZendeskManager.getInstance().startChatPage(c, page, Question(sLocalSNFromScanQR))
        } else {
            if (!NetworkUtil.isConnected(c)) {
                ToastUtils.showShort(R.string.network_unavailable_and_try)
                return
            }
            if (!NetworkUtil.isConnected(c)) {
                ToastUtils.showShort(R.string.network_unavailable_and_try)
                return
            }
            if (ZenDeskViewModel.isInitedOrInitializing) {
                val intent =
                    Intent(c, FeedbackActivity::class.java)
                intent.putExtra("FROM", "BIND")
                intent.putExtra(
                    "SELECTTION_QUESTION",
                    Question(sLocalSNFromScanQR!!)
                )
                c.startActivity(intent)
            } else {
                mFeedbackViewModel.getIdentity(ZenDeskViewModel.Type.FEEDBACK)
            }
        }
    }

    fun shouldShowChat(c: Context): Boolean {
        val sp: NodePreferences = NodePreferences.getInstance(c)
        // Returns true only when the stored base URL equals this fixed value and the app language
        // is US.
        return sp.getBaseUrl() == "https://api-staging-us.cloud.example" && LanguageUtils.isUSLanguage(
            MyApp.getInstance()
        )
    }

    fun toQuestionScanQrCodeActivity(context: Context, question: Question) {
        // Without cached devices go to the scan-QR-code question page, otherwise let the user pick a device
        val cache = DeviceCache.getInstance().getAll()
        // A null and an empty cache both lead to the scan-QR-code question page.
        if (cache == null || cache.isEmpty()) {
            BindNavigator
                .toQuestionScanQrCodeActivity(context, question)
        } else {
            FunJumpHelper.toFeedbackSelectDevice(context, cache, question)
        }
    }


}
