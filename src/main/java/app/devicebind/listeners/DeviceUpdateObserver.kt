/*
 * Observes DeviceUpdateActivity's LiveData: action 0 handles the OTA state stream and any other
 * action handles keep-alive. OTA emissions are Pairs of a state and optional status data. No
 * update ends the flow as a bind success, progress states update the title and the progress bar,
 * and terminal states set endWay and isActive, report, then post DeviceUpdateTimeoutRunnable after
 * 2 s. The keep-alive path starts the OTA once a SUCCESS arrives, cancels the activity's timeout
 * task and stops observing.
 */
package app.devicebind.listeners

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.ai.addx.model.response.GetOtaStatueResponse
import com.ai.addxbase.mvvm.KeepAliveViewModel
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxbind.R
import com.ai.addxbind.devicebind.ui.DeviceUpdateActivity
import com.belvovia.common.utils.LogUtils
import app.util.ToastUtils
class DeviceUpdateObserver(private val activity: DeviceUpdateActivity, private val action: Int): Observer<Any>{
    override fun onChanged(t: Any) {
        when(action){
            0->{
                val p = t as Pair<RxViewModel.OtaState, GetOtaStatueResponse.OtaStatueData?>
                LogUtils.d(activity.tag, "first = ${p.first}     second = ${p.second}")
                when (p.first) {
                    // Skipping the update still ends as a success: endWay "skip", isActive false,
                    // then notifyBindSuccess.
                    RxViewModel.OtaState.SKIP -> {
                        activity.endWay = "skip"
                        activity.isActive = false
                        activity.notifyBindSuccess()
                    }

                    RxViewModel.OtaState.START -> {
                        activity.updateProgress(0)
                    }

                    RxViewModel.OtaState.START_SUCCESS -> {
                        activity.findViewById<TextView>(R.id.tv_next).visibility = View.VISIBLE
                    }

                    // The inner when sets endWay, isActive and a toast for each terminal state,
                    // and the report and delayed runnable after it run for all of them. The else
                    // covers server error and network error.
                    RxViewModel.OtaState.FAILED, RxViewModel.OtaState.ERROR, RxViewModel.OtaState.NET_ERROR, RxViewModel.OtaState.SUCCESS, RxViewModel.OtaState.TIME_OUT -> {
                        when (p.first) {
                            RxViewModel.OtaState.FAILED -> {
                                activity.endWay = "otaFailed"
                                activity.isActive = false
                                ToastUtils.showShort(R.string.firmware_update_fail);
                            }

                            RxViewModel.OtaState.SUCCESS -> {
                                activity.updateProgress(100)
                                ToastUtils.showShort(R.string.firmware_upgraded_successfully)
                                activity.endWay = "otaSuccess"
                                // Only success leaves isActive true, so the shared report below
                                // passes true.
                                activity.isActive = true
                            }

                            RxViewModel.OtaState.TIME_OUT -> {
                                activity.endWay = "timeOutServer"
                                activity.isActive = false
                                ToastUtils.showShort(R.string.firmware_update_timeout)
                            }

                            else -> {
                                activity.endWay = "otaFailed"
                                activity.isActive = false
                                ToastUtils.showShort(R.string.network_low);
                            }
                        }
                        activity.reportUpdateResult(activity.isActive, activity.progress)
                        // Posted on tv_title with action 1, 2000 ms after the result is reported.
                        activity.findViewById<TextView>(R.id.tv_title).postDelayed(DeviceUpdateTimeoutRunnable(activity, 1), 2000)
                    }

                    RxViewModel.OtaState.UPDATE, RxViewModel.OtaState.INSTALLING -> {
                        // Without status data the emission is ignored; with it, the title shows
                        // the target firmware and the progress takes localDataProgress.
                        p.second?.let {
                            activity.findViewById<TextView>(R.id.tv_title).text = activity.getString(R.string.update_the_latest_version,it.targetFirmware)
                            activity.updateProgress(it.localDataProgress)
                        }
                    }
                    else -> {}
                }
            }
            else->{
                val p = t as Pair<*, *>
                // The identity check works because enum constants are single instances; any other
                // keep-alive state is ignored.
                if(p.second === KeepAliveViewModel.KeepAliveState.SUCCESS){
                    // This cancels the timeout task only if it was posted on tv_title.
                    activity.findViewById<TextView>(R.id.tv_title).removeCallbacks(activity.timeoutTask)
                    activity.bindViewModel.startOta(activity.mSN, true)
                    // Removing every observer the activity registered on this LiveData keeps later
                    // SUCCESS emissions from starting a second OTA.
                    activity.keepAliveViewModel.keepAliveLiveData.removeObservers(activity)
                    // Message 2 is sent only when loadingDialog2 is non-null.
                    activity.loadingDialog2?.obtainMessage(2)?.sendToTarget()
                }
            }
        }
    }

}
