/*
 * Turns each state-and-payload result emitted by CarMarkViewModel into a UI refresh on
 * CarMarkDetailActivity. The constructor's kind decides how the payload is read: kind 0 expects a
 * TypedArg whose update type picks the refresh method, and any other kind expects the new car mark
 * name as a String. On every emission, successful or not, the loading dialog is dismissed.
 */
package aiassistant.ui

import android.util.Pair
import androidx.lifecycle.Observer
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxsettings.ui.aiassistant.CarMarkDetailActivity
import com.ai.addxsettings.ui.aiassistant.CarMarkViewModel

class CarMarkDetailObserver(private val activity: CarMarkDetailActivity, private val kind: Int) :
    Observer<Any?> {
    override fun onChanged(o: Any?) {
        // The emitted value must be an android.util.Pair: any other type, or null, makes this cast
        // throw.
        val observer = o as Pair<*, *>
        when (kind) {
            0 -> {
                if (observer.first == RxViewModel.State.SUCCESS) {
                    val result = observer.second as CarMarkViewModel.TypedArg
                    // Update types other than the three below refresh nothing, and only the dialog
                    // is dismissed.
                    when (result.mUpdateCarMarkType) {
                        CarMarkViewModel.UpdateCarMarkType.CANCEL_MARK -> activity.refreshUnMarkLabelUi(
                            (result.mArg as ArrayList<String>)
                        )

                        CarMarkViewModel.UpdateCarMarkType.MARK -> activity.refreshMarkLabelUi(
                            result.mArg as ArrayList<String>
                        )

                        CarMarkViewModel.UpdateCarMarkType.DELETE_IMAGE -> activity.refreshDeleteImageUi(
                            (result.mArg as java.util.HashMap<String, java.util.ArrayList<String>>)
                        )

                        else -> {}
                    }
                }
                // This runs on failure states too, so the dialog opened for the request always
                // closes.
                activity.dismissLoadingDialog()
            }

            else -> {
                if (observer.first == RxViewModel.State.SUCCESS) {
                    activity.refreshUpdateCarMarkNameUi(observer.second as String)
                }
                activity.dismissLoadingDialog()
            }
        }
    }

}
