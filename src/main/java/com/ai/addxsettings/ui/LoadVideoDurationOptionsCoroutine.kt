/*
 * Returns loadSettingOptions' result unchanged, for use by the record-duration dialog.
 */
package com.ai.addxsettings.ui

import com.ai.addx.model.response.SettingOptionsResponse

internal fun MotionDetectionActivity.loadVideoDurationOptionsCoroutine(): SettingOptionsResponse.OptionsData? {
    return loadSettingOptions()
}
