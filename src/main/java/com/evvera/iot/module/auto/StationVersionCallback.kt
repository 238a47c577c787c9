/*
 * Handles the shadow fetched for a chosen station: it parses the sw version through the activity's
 * StationRepository, then applies the selection or warns, and hides the loading and dismisses the
 * device dialog in every case.
 */
package com.evvera.iot.module.auto

import app.mvp.ResultCallback
import com.evvera.iot.bean.result.BaseStationBean
import com.evvera.iot.bean.shadow.StationShadowBean

class StationVersionCallback(private val activity: ExecGenfenceTaskActivity, private val deviceList: MutableList<BaseStationBean>) : ResultCallback<StationShadowBean?> {
    override fun onSuccess(data: StationShadowBean?) {
        val version: Int? = activity.stationHelper?.getStationVersion(data?.sw)
        // A null version neither applies the station nor warns; only the dialog closes.
        if (version != null) {
            // stations below version 140 get the low-version tip instead of being selected
            if (version >= 140) {
                activity.checkStationVersion(deviceList)
            } else {
                activity.showLowVersionDialog()
            }
        }
        activity.onHideLoading()
        activity.deviceDialog?.dismiss()
    }

    override fun onFailure(message: String?) {
        activity.onHideLoading()
        activity.deviceDialog?.dismiss()
    }
}
