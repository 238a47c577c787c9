/*
 * Handles taps for the automation list owned by AutomationListFragment. onRightClick sends the
 * user either to the system location settings or to the app's settings, depending on the type
 * fixed at construction. onItemChildClick either opens an automation or flips its enabled flag
 * through the fragment's presenter.
 */
package app.alarm.callback

import android.content.Intent
import android.provider.Settings
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.evvera.iot.callback.OnRightClickListener
import com.xsense.security.R

class AutomationItemListener(presenter: AutomationListFragment, type: Int) : OnRightClickListener,
    OnItemChildClickListener {
    private val presenter: AutomationListFragment = presenter
    private val type: Int = type

    override fun onRightClick() {
        // Type 0 takes the location-settings path; any other value opens the app settings.
        if (type == 0) {
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            // request code for returning from the location settings screen
            presenter.startActivityForResult(intent, 305)
        } else {
            presenter.startAppSettingActivity()

        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.getId()) {
            R.id.bottom_contain_ll -> {
                presenter.openAutomationPage(presenter.automationList[position])
            }

            R.id.swiOpenView -> {
                // Recorded on the fragment before the update request, marking which row is being
                // toggled.
                presenter.openPosition = position

                // enabled is a string flag: "0" is sent as "1", and any other value, including
                // null, is sent as "0". When the presenter is null, nothing is sent, but
                // openPosition has already been set.
                if (presenter.automationList[position].enabled == "0") {
                    presenter.presenter?.updateAutomationInfo(
                        presenter.automationList[position],
                        "1"
                    )
                } else {
                    presenter.presenter?.updateAutomationInfo(
                        presenter.automationList[position],
                        "0"
                    )
                }
            }

            else -> {}
        }
    }
}
