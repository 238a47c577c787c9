/*
 * Acts as the back control. When the llSearch layout is gone, the map screen closes. Otherwise the
 * search view is flipped to the opposite of searchViewStatus.
 */
package app.automation.geofence

import android.view.View
import android.widget.LinearLayout
import com.evvera.iot.R
import com.evvera.iot.module.auto.GpsGeofenceActivity

internal class BackOrToggleSearchAction(
    private val activity: GpsGeofenceActivity
) : () -> Unit {
    override fun invoke() {
        if (activity.findViewById<LinearLayout>(R.id.llSearch).visibility == View.GONE) {
            activity.finish()
        } else {
            activity.showSearchView(!activity.searchViewStatus)
        }
    }
}
