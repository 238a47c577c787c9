/*
 * Runnables posted for BindCameraAPSearchingActivity, with the action picking the task. Actions 0
 * and 1 start a Wi‑Fi scan through BleWifiManager, with and without the true flag, and log the
 * same message. Higher actions switch scene_2_root to another ConstraintSet with an animated
 * transition, and record that set in currentSet first.
 */
package app.devicebind.listeners

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.belvovia.common.ui.BaseRecycleView
import com.belvovia.common.utils.LogUtils
import com.ai.addxbind.R
import com.ai.addxbind.devicebind.bluetooth.BleWifiManager
import com.ai.addxbind.devicebind.ui.BindCameraAPSearchingActivity

class BleSceneRunnable(private val activity: BindCameraAPSearchingActivity, private val action: Int):Runnable {
    override fun run() {
        when(action){
            0-> {
                LogUtils.d(activity.tag, "startBleSearchIfNeed")
                BleWifiManager.INSTANCE.startScanWifi(true)
            }
            1-> {
                LogUtils.d(activity.tag, "startBleSearchIfNeed")
                BleWifiManager.INSTANCE.startScanWifi()
            }
            2->{
                activity.currentSet= activity.getBleSearchedSet()
                activity.findViewById<BaseRecycleView>(R.id.blue_list).animate().alpha(1f).setDuration(500).start()
                activity.findViewById<TextView>(R.id.title_text).setText(R.string.bt_select_device)
                val root = activity.findViewById<ConstraintLayout>(R.id.scene_2_root)
                val transition = AutoTransition()
                transition.duration = 800
                // beginDelayedTransition must run before applyTo so the constraint change is
                // animated, here over 800 ms while the list fades in over 500 ms.
                TransitionManager.beginDelayedTransition(root, transition)
                activity.getBleSearchedSet().applyTo(activity.findViewById(R.id.scene_2_root))
            }
            else->{
                activity.currentSet = activity.getBleSearchedOverTimeSet()
                LogUtils.d(activity.tag, "changeToBleOverTimeScene")
                // This uses the default transition rather than the 800 ms one above, and the list
                // is not faded.
                TransitionManager.beginDelayedTransition(activity.findViewById(R.id.scene_2_root))
                activity.getBleSearchedOverTimeSet().applyTo(activity.findViewById(R.id.scene_2_root))
            }
        }

    }
}
