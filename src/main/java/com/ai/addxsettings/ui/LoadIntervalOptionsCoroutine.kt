/*
 * Enables the shooting-interval switch only when the loaded options have a non-empty
 * cooldownUserEnable value, loading them on a worker thread and applying the result back in the
 * caller's context.
 */
package com.ai.addxsettings.ui

import app.cache2.ThreadSchedulers
import com.ai.addx.model.response.SettingOptionsResponse
import kotlinx.coroutines.withContext

internal suspend fun MotionDetectionActivity.loadIntervalOptionsCoroutine() {
    val options: SettingOptionsResponse.OptionsData? =
        withContext(ThreadSchedulers.worker()) { loadSettingOptionsCoroutine() }
    // When no options come back the switch keeps its current enabled state.
    options?.let {
        mSwitchShootingIntervalItem.setSwitchEnable(
            !it.deviceFormOptions?.cooldownUserEnable.isNullOrEmpty())
    }
}
