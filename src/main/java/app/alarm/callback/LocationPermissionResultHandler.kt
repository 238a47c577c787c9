/*
 * Routes a location-permission result: granted checks the location service, and denied shows the
 * permission tip.
 */
package app.alarm.callback

class LocationPermissionResultHandler(private val owner: AutomationListFragment) : (Boolean) -> Unit {
    override fun invoke(aBoolean: Boolean) {
        if (aBoolean) {
            owner.checkLocationService()
        } else {
            owner.showLocationPermissionTip()
        }
    }
}
