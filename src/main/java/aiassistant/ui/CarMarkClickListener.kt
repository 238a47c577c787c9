/*
 * One click handler serves three lists and the car mark list screen, and kind picks the branch.
 * Kind 0 toggles an image's selection in the car mark detail grid while editing. Kind 1 toggles a house checkbox in
 * HouseSelectAdapter, and kind 2 toggles a station in ShareStationAdapter. The constructor
 * arguments are untyped and cast only in onClick, so each caller must pass the types its kind
 * expects, or the click throws ClassCastException. The toggling branches write the new state to
 * the view, to the list item and to the DeviceSelectAdapter, and then ask the adapter's callback
 * to redraw.
 */
package aiassistant.ui

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import app.ui.adapter.DeviceSelectAdapter
import app.ui.adapter.HouseSelectAdapter
import app.ui.adapter.ShareStationAdapter
import app.security.binding.ItemSecuritySelectDeviceBinding
import app.security.binding.ItemShareStationBinding
import com.ai.addx.model.request.UpdateCarMarkEntry
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.aiassistant.CarMarkActivity
import com.ai.addxsettings.ui.aiassistant.CarMarkDetailActivity
import com.ai.addxsettings.ui.aiassistant.CarMarkViewModel
import app.account.DeviceTypes
import kotlin.jvm.internal.Ref

class CarMarkClickListener(
    private val target: Any,
    private val extra: Any,
    private val index: Int,
    private val item: Any,
    private val kind: Int
) : View.OnClickListener {

    /**
     * This builds the station-list variant with kind fixed at 2. Note the order: index comes
     * before the binding here, while the primary constructor takes the binding first.
     */
    constructor(
        target: ShareStationAdapter,
        index: Int,
        extra: ItemShareStationBinding,
        item: DeviceSelectAdapter
    ) : this(target, extra, index, item, 2)

    /**
     * The car mark list screen: code 0 confirms merging the selected labels, 1 opens the help
     * article, 2 switches edit mode on the toolbar and 3 confirms deleting the selected labels.
     */
    constructor(activity: CarMarkActivity, code: Int) : this(activity, activity, code, activity, CAR_MARK_LIST + code)

    override fun onClick(view: View) {
        when (kind) {
            CAR_MARK_LIST, CAR_MARK_LIST + 3 -> {
                val activity = target as CarMarkActivity
                // Labels in the order they were picked; a merge folds every later pick into the
                // first one.
                val ids = ArrayList(activity.adapter?.mSelectedMap?.keys?.map { it.labelId } ?: emptyList())
                val entry = UpdateCarMarkEntry()
                val type = if (kind == CAR_MARK_LIST) {
                    entry.merges = ArrayList(ids.drop(1).map { UpdateCarMarkEntry.Merge(it, ids.first()) })
                    CarMarkViewModel.UpdateCarMarkType.MERGE_LABEL
                } else {
                    entry.deleteLabelIds = ids
                    CarMarkViewModel.UpdateCarMarkType.DELETE_LABEL
                }
                activity.showLoadingDialog()
                activity.carMarkViewModel.updateCarMarks(entry, type)
            }

            CAR_MARK_LIST + 1 -> (target as CarMarkActivity).toJumpLearnMore(view)

            CAR_MARK_LIST + 2 -> {
                val activity = target as CarMarkActivity
                if (activity.mIsEditing) {
                    activity.resetEditState()
                } else {
                    // Editing starts with nothing picked; the bottom bar with merge and delete
                    // shows, and the list keeps clear of it.
                    activity.mIsEditing = true
                    activity.myToolBar.setRightText(R.string.cancel)
                    activity.adapter?.mSelectedMap?.clear()
                    val bar = activity.findViewById<View>(R.id.ll_bottom_opt_container)
                    bar.visibility = View.VISIBLE
                    bar.post {
                        val list = activity.findViewById<View>(R.id.gl_known_container)
                        val lp = list.layoutParams as ViewGroup.MarginLayoutParams
                        lp.bottomMargin = bar.height
                        list.layoutParams = lp
                    }
                    activity.adapter?.notifyDataSetChanged()
                }
            }

            0 -> {
                val activity = target as CarMarkDetailActivity
                val adapter = extra as CarMarkDetailActivity.DetailAdapter
                val position = index
                // The image view is read from the Ref when the click happens, not when the
                // listener is created.
                val focusTextView = item as Ref.ObjectRef<AppCompatImageView>
                // Outside editing mode, clicks on images do nothing.
                if (activity.mIsEditing) {
                    // selectedMap maps each selected image bean to its selection order. A newly
                    // selected bean gets the current size plus one, so with two images selected
                    // the third gets 3.
                    if (adapter.mSelectedMap.containsKey(adapter.mImageBeanList!![position])) {
                        val removed = adapter.mSelectedMap.remove(adapter.mImageBeanList!![position])
                        if (removed != null) {
                            for (entry in adapter.mSelectedMap.entries) {
                                if (entry.value > removed) entry.setValue(entry.value - 1)
                            }
                        }
                    } else {
                        adapter.mSelectedMap[adapter.mImageBeanList!![position]] =
                            adapter.mSelectedMap.size + 1
                    }
                    adapter.setFocus(focusTextView.element, position)
                }
            }

            1 -> {
                val adapter = target as HouseSelectAdapter
                val binding = extra as ItemSecuritySelectDeviceBinding
                val position = index
                val deviceItem = item as DeviceSelectAdapter
                // The new state is the inverse of what the checkbox shows, and the same value goes
                // to the house model and deviceItem, keeping all three in step.
                val z = !binding.statusCheckBox.isChecked
                binding.statusCheckBox.isChecked = z
                adapter.applyCheckIcon(z, binding.statusCheckBox)
                adapter.houses[position].setCheck(z)
                deviceItem.setCheck(z)
                // The callback runs after the models are updated, so the redraw sees the new
                // state.
                adapter.selectCallback.updateUi()
            }

            else -> {
                val adapter = target as ShareStationAdapter
                val position = index
                val binding = extra as ItemShareStationBinding
                val deviceItem = item as DeviceSelectAdapter
                // IPC 设备不可在此选择
                if (!DeviceTypes.isDeviceIpc(adapter.stations[position].category)) {
                    val z = !binding.selectStatus.isChecked
                    adapter.setCheckState(z, binding.selectStatus)
                    adapter.stations[position].setSelect(z)
                    deviceItem.setCheck(z)
                    // The UI update runs only when the selection actually changed.
                    adapter.selectListener.updateUi()
                }
            }
        }
    }

    companion object {
        private const val CAR_MARK_LIST = 10
    }
}
