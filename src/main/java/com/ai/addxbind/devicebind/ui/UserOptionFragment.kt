/*
 * Guides the user to join the device's own Wi‑Fi access point through the system Wi‑Fi settings
 * during binding, then hands control back to the host activity once the phone is on that network.
 * Two paths lead to the same check, checkApConnected. One is a receiver for Wi‑Fi network-state
 * broadcasts, registered in onViewCreated and removed in onDestroyView. The other is a
 * three-second poll that runs between onStart and onStop. The check asks BleWifiManager whether
 * the current SSID matches; if it does, it cancels the poll and calls the listener's
 * onAPConnected.
 */
package com.ai.addxbind.devicebind.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView
import app.cache2.ResourceHelper
import app.cache2.withBindCommon
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxbase.mvvm.DeviceViewModel
import com.ai.addxbind.R
import com.ai.addxbind.devicebind.bluetooth.BleWifiManager
import com.base.resmodule.view.MyToolBar
import app.core.AppInfo
import app.welrovo.SwipeDismissFragment
import bravozo.BravoZoViewModel
import java.util.concurrent.TimeUnit
import app.bind.navigation.BindNavigator
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import subscriber.ResponseSubscriber
import live.events.TrackManager

class UserOptionFragment : SwipeDismissFragment() {
    /**
     * Filled from the arguments in onViewCreated; reading either before then throws, because they
     * are lateinit.
     */
    lateinit var mSSID: String
    lateinit var mPASSWORD: String
    /**
     * Decides what back does and whether the "can't find Wi‑Fi" link is visible; start always
     * passes true, and a missing argument also yields true.
     */
    @JvmField var isApDirectConnect = false

    private
    var subscription: Subscription? = null
    private
    /**
     * Set by start; when the fragment is recreated, onViewCreated takes the host activity if it
     * implements UserOptionListener, otherwise this stays null and every listener call is skipped.
     */
    var userListener: UserOptionListener? = null

    private fun setOnUserListener(listener: UserOptionListener) {
        userListener = listener
    }

    companion object {
        fun start(context: BaseActivity, ssid: String, password: String) {
            // The host activity must implement UserOptionListener; otherwise nothing is shown.
            if (context !is UserOptionListener) {
                return
            }
            // Returns early when a fragment tagged with this class name is already present, so
            // repeated calls don't open a second copy.
            if (context.supportFragmentManager.findFragmentByTag(UserOptionFragment::class.java.name) != null) {
                return
            }
            val fragment = UserOptionFragment()
            fragment.setOnUserListener(context)
            val bundle = Bundle()
            bundle.putBoolean("IS_AP_DIRECT_CONNECT", true)
            bundle.putString("KEY_SSID", ssid)
            bundle.putString("KEY_PASSWORD", password)

            fragment.arguments = bundle
            context.jumpToPage(fragment)
        }
    }

    interface UserOptionListener {
        fun onAPConnected(fragment: UserOptionFragment)
        fun onUserClickBack() {}
    }

    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (WifiManager.NETWORK_STATE_CHANGED_ACTION == intent.action) {
                val info: NetworkInfo? = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO)
                if (info != null) {
                    if (info.state === NetworkInfo.State.CONNECTED) {
                        // Only CONNECTED states trigger the check; connecting or disconnected
                        // states are ignored.
                        checkApConnected()
                    }
                }
            }
        }
    }

    fun checkApConnected() {
        if (BleWifiManager.INSTANCE.isSSIDSameOne) {
            // Stops the poll on success; the receiver stays registered, so a later CONNECTED
            // broadcast on the same network can call onAPConnected again.
            subscription?.unsubscribe()
            LogUtils.d(tag, "checkWifiState------ok")
            userListener?.onAPConnected(this)
        }
    }

    fun handleBackClick() {
        // Outside direct AP mode, back returns to the BLE pairing flow through ChooseWifiActivity;
        // in direct mode it only closes this fragment. onUserClickBack runs in both cases, and its
        // default body does nothing.
        if (!isApDirectConnect) {
            ChooseWifiActivity.startBlePair(requireActivity(), requireActivity().intent, true)
        } else {
            onDismiss()
        }
        userListener?.onUserClickBack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.unregisterReceiver(receiver)
    }

    override fun onStart() {
        super.onStart()
        // Cancels any earlier poll before starting a new one, so two intervals never run at once.
        // The interval's initial delay is zero, so the first tick fires at once. Ticks are emitted
        // on the io scheduler but observed on the main thread, where checkApConnected and the
        // listener run. take(Int.MAX_VALUE) only caps the count of ticks, so in practice the poll
        // ends through unsubscribe.
        subscription?.unsubscribe()
        // Poll every 3 seconds until the phone has joined the device's access point
        subscription = Observable.interval(0, 3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .take(Int.MAX_VALUE)
                .subscribe(object : ResponseSubscriber<Long>() {
                    override fun doOnNext(t: Long) {
                        checkApConnected()
                    }

                    // Errors are only printed; the poll then ends and the broadcast receiver is
                    // left as the only trigger.
                    override fun doOnError(e: Throwable) {
                        e.printStackTrace()
                    }
                })
        // Checks once right away, so a phone already on the access point moves on without waiting
        // for a tick.
        checkApConnected()
    }

    override fun onStop() {
        super.onStop()
        // Limits polling to the time the fragment is started; onStart restarts it.
        subscription?.unsubscribe()
    }

    override fun onBackPressed(): Boolean {
        handleBackClick()
        // Returning true marks the back press as handled here.
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_user_opration_wifi
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (userListener == null) userListener = activity as? UserOptionListener
        isApDirectConnect = arguments?.getBoolean("IS_AP_DIRECT_CONNECT", true) ?: true
        mSSID = arguments?.getString("KEY_SSID", "") ?: ""
        mPASSWORD = arguments?.getString("KEY_PASSWORD", "") ?: ""
        val toolBar = view.findViewById<MyToolBar>(R.id.my_tool_bar)
        BindNavigator.setChatInfoIfNeed(toolBar, "user_click")
        // The class name identifies this screen to the shared bind-check state.
        BravoZoViewModel.instance.initBindCheckIfNeed(UserOptionFragment::class.java.name)
        requireView().findViewById<TextView>(R.id.connect_title).text = ResourceHelper.resConfig(R.string.bind_ap_help_title).configDevice()
        requireView().findViewById<TextView>(R.id.ssid_name).text = "$mSSID"
        requireView().findViewById<TextView>(R.id.ssid_title).text = getString(R.string.bind_ap_content, mSSID, AppInfo.getAppName())
        if (mPASSWORD.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.password_title).visibility = View.VISIBLE
            // The label text from resources is followed directly by the raw password.
            requireView().findViewById<TextView>(R.id.password_title).text = "${getString(R.string.bind_ap_help_wifi_pw)}$mPASSWORD"
        }
        toolBar.setBgColor(Color.WHITE).setLeftDrawable(com.ai.addxbase.R.mipmap.ic_arrow_black).setRightShowDrawable(false).setOnLeftClickListener { handleBackClick() }
        // "Next" only opens the system Wi‑Fi settings; progress comes from the checks above once
        // the user comes back.
        requireView().findViewById<TextView>(R.id.tv_next).setOnClickListener { startActivity(Intent(Settings.ACTION_WIFI_SETTINGS)) }
        if (isApDirectConnect) {
            // INVISIBLE rather than GONE, so the link keeps its space in the layout; its click
            // listener below is still attached.
            requireView().findViewById<TextView>(R.id.can_not_find_wifi).visibility = View.INVISIBLE
        }
        requireView().findViewById<TextView>(R.id.can_not_find_wifi).setOnClickListener { handleBackClick() }

        val intentFilter = IntentFilter()
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        // Registered on the activity and unregistered in onDestroyView, so each view creation is
        // paired with one removal.
        requireActivity().registerReceiver(receiver, intentFilter)
        val trackManager = TrackManager.get()
        trackManager.reportEvent(trackManager.getSegmentation(TrackManager.AddCameraEvents.selectApShow).withBindCommon().also {
            // Adds the current bind code to the common bind fields of the "select AP shown" event
            // before it is reported.
            it["bind_code"] = DeviceViewModel.sBindCode
        })
    }
}
