/*
 * Delegates to loadSettingOptions unchanged, returning its possibly null options.
 */
package com.ai.addxsettings.ui

import com.ai.addx.model.response.SettingOptionsResponse

internal fun MotionDetectionActivity.loadSettingOptionsCoroutine(): SettingOptionsResponse.OptionsData? {
    return loadSettingOptions()
}
