/*
 * Loads the setting options on a worker thread, then, back in the caller's context, shows the
 * record-duration dialog built from the videoSeconds list.
 */
package com.ai.addxsettings.ui

import app.cache2.ThreadSchedulers
import app.util.ToastUtils
import com.ai.addx.model.response.SettingOptionsResponse
import com.ai.addxsettings.R
import kotlinx.coroutines.withContext

internal suspend fun MotionDetectionActivity.videoDurationDialogCoroutine() {
    val options: SettingOptionsResponse.OptionsData? =
        withContext(ThreadSchedulers.worker()) { loadVideoDurationOptionsCoroutine() }
    // A null result shows a low-network toast; options without a videoSeconds list show nothing at
    // all.
    if (options == null) {
        ToastUtils.showShort(R.string.network_low)
        return
    }
    options.deviceFormOptions?.videoSeconds?.let { list ->
        showRecordDurationDialog(list)
    }
}
