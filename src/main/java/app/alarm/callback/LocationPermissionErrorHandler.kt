/*
 * Logs a failed location-permission request as a warning, keeping only the throwable's message.
 */
package app.alarm.callback

import app.log.AppLog

object LocationPermissionErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        AppLog.w("requestPermission ACCESS_COARSE_LOCATION error: " + throwable.message)
    }
}
