/*
 * Returns loadSettingOptions' result unchanged, for use by the shooting-interval dialog.
 */
package com.ai.addxsettings.ui

import com.ai.addx.model.response.SettingOptionsResponse

internal fun MotionDetectionActivity.loadShootingIntervalOptionsCoroutine(): SettingOptionsResponse.OptionsData? {
    return loadSettingOptions()
}
