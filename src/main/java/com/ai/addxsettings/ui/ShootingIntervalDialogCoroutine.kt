/*
 * Loads the setting options on a worker thread, then, back in the caller's context, shows the
 * shooting-interval dialog built from the cooldownInS list.
 */
package com.ai.addxsettings.ui

import app.cache2.ThreadSchedulers
import app.util.ToastUtils
import com.ai.addx.model.response.SettingOptionsResponse
import com.ai.addxsettings.R
import kotlinx.coroutines.withContext

internal suspend fun MotionDetectionActivity.shootingIntervalDialogCoroutine() {
    val options: SettingOptionsResponse.OptionsData? =
        withContext(ThreadSchedulers.worker()) { loadShootingIntervalOptionsCoroutine() }
    // A null result shows a low-network toast; options without a cooldownInS list show nothing at
    // all.
    if (options == null) {
        ToastUtils.showShort(R.string.network_low)
        return
    }
    options.deviceFormOptions?.cooldownInS?.let { list ->
        showShootingIntervalDialog(list)
    }
}
