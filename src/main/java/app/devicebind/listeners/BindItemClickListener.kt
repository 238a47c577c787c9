/*
 * Routes list-item taps on three binding screens. The constructor's action decides which activity
 * type the listener casts to, and a mismatched activity throws ClassCastException. Action 0 stores
 * the tapped Bluetooth scan entry and starts the Bluetooth bind flow. Action 1 connects to the
 * tapped device. Other actions mark the tapped question and open the next feedback step.
 */
package app.devicebind.listeners

import android.view.View
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbind.devicebind.bluetooth.BleWifiManager
import com.ai.addxbind.devicebind.bluetooth.DeviceSearcher
import com.ai.addxbind.devicebind.ui.BindCameraAPSearchingActivity
import com.ai.addxbind.devicebind.ui.BindCameraActivity
import com.ai.addxbind.devicebind.ui.SelectionQuestionActivity
import app.cache2.DeviceCache
import app.cache2.FunJumpHelper
import app.bind.navigation.BindNavigator

class BindItemClickListener(private val activity: BaseToolBarActivity, private val action: Int):BaseQuickAdapter.OnItemClickListener{
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        when(action){
            0->{
                (activity as BindCameraAPSearchingActivity).let {
                    // The position indexes the adapter's current data, so it must be within that
                    // list.
                    val data = it.getBluetoothAdapter().data[position] as DeviceSearcher.ScanData
                    // Stored on the singleton before the jump so the bind flow can read the chosen
                    // entry.
                    BleWifiManager.INSTANCE.setCurrentItem(data)
                    it.jumpToBleBindFlow()
                }
            }
            1->{
                (activity as BindCameraActivity).let {
                    val data = it.deviceAdapter.data[position] as DeviceSearcher.ScanData
                    it.connectDevice(data)
                }
            }
            else->{
                (activity as SelectionQuestionActivity).let {
                    it.selectionQuestionAdapter.setCheckPosition(position)
                    val deviceList = DeviceCache.getInstance().all
                    // With no cached devices (null or empty), the question goes to QR-code
                    // scanning; otherwise it goes to a device picker with the cached list.
                    if (deviceList.isNullOrEmpty()) {
                        BindNavigator.instance.toQuestionScanQrCodeActivity(
                            it.getContext(),
                            it.getQuestion()
                        )
                    } else {
                        FunJumpHelper.toFeedbackSelectDevice(
                            it.getContext(),
                            deviceList,
                            it.getQuestion()
                        )
                    }
                }
            }
        }
    }

}
