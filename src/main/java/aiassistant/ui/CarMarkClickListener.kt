/*
 * One click handler serves three lists, and kind picks the branch. Kind 0 toggles an image's
 * selection in the car mark detail grid while editing. Kind 1 toggles a house checkbox in
 * HouseSelectAdapter, and kind 2 toggles a station in ShareStationAdapter. The constructor
 * arguments are untyped and cast only in onClick, so each caller must pass the types its kind
 * expects, or the click throws ClassCastException. The toggling branches write the new state to
 * the view, to the list item and to the DeviceSelectAdapter, and then ask the adapter's callback
 * to redraw.
 */
package aiassistant.ui

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.ui.adapter.DeviceSelectAdapter
import app.ui.adapter.HouseSelectAdapter
import app.ui.adapter.ShareStationAdapter
import app.security.binding.ItemSecuritySelectDeviceBinding
import app.security.binding.ItemShareStationBinding
import com.ai.addxsettings.ui.aiassistant.CarMarkDetailActivity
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

    override fun onClick(view: View) {
        when (kind) {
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
                    if (adapter.selectedMap.containsKey(adapter.imageBeanList!![position])) {
                        adapter.selectedMap.remove(adapter.imageBeanList!![position])
                    } else {
                        adapter.selectedMap[adapter.imageBeanList!![position]] =
                            adapter.selectedMap.size + 1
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

}
