/*
 * Picks and starts the device-binding screen for a scanned device based on its cable and wireless
 * support. Before starting a screen, most paths record the chosen mode in ADDXBind.bindType.
 * jumpToBindFlow is the entry point; the combined and cable-only flows lead either to a cable
 * guide screen, to a cable-or-wireless choice screen, or to toConnectCableAp, which requests a
 * cable option id. setBindItemInfo separately fills one scan-result row.
 */
package app.bind

import com.bumptech.glide.Glide
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.cache2.ResourceHelper
import app.observer.ObserverDispatcher
import com.ai.addxbase.ADDXBind
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxbind.R
import com.ai.addxbind.devicebind.bluetooth.DeviceSearcher
import com.ai.addxbind.devicebind.ui.CableGuideActivity
import com.ai.addxbind.devicebind.ui.CableWireChooseActivity
import com.ai.addxbind.devicebind.ui.ChooseWifiActivity
import com.ai.addxbind.devicebind.viewmodel.DeviceBindViewModel
import com.bumptech.glide.load.engine.DiskCacheStrategy

object BindFlowNavigator{
    /**
     * Combined support is checked first, so a device reporting both never lands in the single-mode
     * branches. A device reporting neither still falls back to the BLE flow.
     */
    fun jumpToBindFlow(context: BaseActivity, scanData: DeviceSearcher.ScanData, deviceBindViewModel: DeviceBindViewModel) {

        // supportCable  以太网绑定模式
        // supportWire   蓝牙爱传递模式
        if (scanData.supportCableAndWire()) {
            jumpToCableAndWirelessBindFlow(context, scanData, deviceBindViewModel)
        } else if (scanData.supportWire()) {
            jumpToBleBindFlow(context)
        } else if (scanData.supportCable()) {
            jumpToCableBindFlow(context, scanData, deviceBindViewModel)
        } else {
            jumpToBleBindFlow(context)
        }
    }

    fun jumpToBleBindFlow(context: BaseActivity) {
        ADDXBind.bindType = ADDXBind.BindType.WIFI_AP
        ChooseWifiActivity.startBlePair(context, context.intent)
    }


    /**
     * Cable and network both enabled go straight to the option id request. A cable without network
     * opens the guide with true, and a disabled cable opens the choice screen with useCableAp
     * true.
     */
    fun jumpToCableAndWirelessBindFlow(context: BaseActivity, scanData: DeviceSearcher.ScanData, deviceBindViewModel: DeviceBindViewModel) {
        if (scanData.cableEnabled()) {
            if (scanData.isNetoworkEnabled()) {
                toConnectCableAp(context, scanData, deviceBindViewModel)
            } else {
                ADDXBind.bindType = ADDXBind.BindType.CABLE_AP
                CableGuideActivity.start(context, true, context.intent)
            }
        } else {
            jumpToCableOrWireOnly(context, true)
        }
    }

    /**
     * Unlike the combined flow, this sets CABLE_AP first. A disabled cable opens the guide with
     * false instead of the choice screen.
     */
    fun jumpToCableBindFlow(context: BaseActivity, scanData: DeviceSearcher.ScanData, deviceBindViewModel: DeviceBindViewModel) {
        ADDXBind.bindType = ADDXBind.BindType.CABLE_AP

        if (!scanData.cableEnabled()) {
            CableGuideActivity.start(context, false, context.intent)
        } else if (scanData.isNetoworkEnabled()) {
            toConnectCableAp(context, scanData, deviceBindViewModel)
        } else {
            CableGuideActivity.start(context, true, context.intent)
        }
    }

    /**
     * In wireless-only builds the choice screen is skipped, and useCableAp picks WIFI_AP or
     * WIFI_QR. Otherwise bindType is left unchanged here.
     */
    fun jumpToCableOrWireOnly(context: BaseActivity, useCableAp: Boolean, sn: String? = null) {
        if (ADDXBind.builder.supportWirelessOnly) {
            if (useCableAp) {
                ADDXBind.bindType = ADDXBind.BindType.WIFI_AP
            } else {
                ADDXBind.bindType = ADDXBind.BindType.WIFI_QR
            }
            ChooseWifiActivity.startRebind(context,context.intent)
        } else {
            CableWireChooseActivity.start(context, context.intent, useCableAp, sn)
        }
    }

    /**
     * The coil (power adapter) choice binds over Wi-Fi: WIFI_AP when the screen came from an AP
     * connect, WIFI_QR otherwise, then the Wi-Fi page with the same intent.
     */
    fun navigateToAdapterCableChooseGuidePage(context: BaseActivity, intent: Intent) {
        ADDXBind.bindType = if (intent.getBooleanExtra("BIND_TYPE_IS_AP_CONNECT", false)) {
            ADDXBind.BindType.WIFI_AP
        } else {
            ADDXBind.BindType.WIFI_QR
        }
        ChooseWifiActivity.startRebind(context, intent)
    }

    fun setBindItemInfo(context: Context, view: View, item: DeviceSearcher.ScanData) {
        val mac_address = view.findViewById<TextView>(R.id.cable_mac_address)
        val wire_mac_address = view.findViewById<TextView>(R.id.wire_mac_address)
        // The cable row hides for null, empty or whitespace-only addresses. The wireless row hides
        // only for null or empty ones.
        mac_address.visibility =
            if (item.getCableMacAddress().isNullOrBlank()) View.GONE else View.VISIBLE
        wire_mac_address.visibility =
            if (item.getWirelessMacAddress().isNullOrEmpty()) View.GONE else View.VISIBLE
        val deviceName = item.getDeviceName()
        val sn = item.getDeviceUserSn()
        val iconUrl = item.getDeviceIconUrl()
        val cableMacAddress = item.getCableMacAddress()
        val wirelessMacAddress = item.getWirelessMacAddress()
        val isLanEnabled = item.cableEnabled()

        val tv_name = view.findViewById<TextView>(R.id.name)
        val tv_sn = view.findViewById<TextView>(R.id.sn)
        val img_icon = view.findViewById<ImageView>(R.id.icon)
        val tv_mac = view.findViewById<TextView>(R.id.cable_mac_address)
        val tv_wirless_mac = view.findViewById<TextView>(R.id.wire_mac_address)
        // Name and serial are written only when both the value and its view exist; e.g. sn "A1"
        // shows "S/N:A1".
        if (deviceName != null && tv_name != null) {
            tv_name.text = deviceName
        }
        if (sn != null && tv_sn != null) {
            tv_sn.text = "S/N:$sn"
        }
        if (cableMacAddress != null) {
            // The MAC text is the localized label followed directly by the address, with no
            // separator added here.
            tv_mac.text = ResourceHelper.resConfig(
                R.string.find_device_mac_wire).config() + cableMacAddress
        }
        if (wirelessMacAddress != null) {
            tv_wirless_mac.text = ResourceHelper.resConfig(
                R.string.find_device_mac_wifi).config() + wirelessMacAddress
        }
        tv_mac.isSelected = isLanEnabled

        Glide.with(context)
            .load(iconUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(img_icon)

    }

    /**
     * The rebind flag comes from the launching intent, defaulting to false. The result is handled
     * by ObserverDispatcher in mode 1.
     */
    fun toConnectCableAp(context: BaseActivity, data: DeviceSearcher.ScanData, deviceBindViewModel: DeviceBindViewModel) {
        ADDXBind.bindType = ADDXBind.BindType.CABLE_AP
        context.showLoadingDialog()
        deviceBindViewModel.getOptionIdForCable(
            context.intent.getBooleanExtra("IS_REBIND_WIFI", false),
            data.getDeviceUserSn())
        // The dispatcher is attached only while no observer exists, so repeated calls don't stack
        // handlers. The request itself is still sent on every call.
        if(!deviceBindViewModel.mBindCableOptionIdData.hasObservers()){
            deviceBindViewModel.mBindCableOptionIdData.observe(context, ObserverDispatcher(context, 1))
        }

    }
}
