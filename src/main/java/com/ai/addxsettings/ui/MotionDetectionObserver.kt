/*
 * Reacts to motion-detection settings requests, picking a handler by kind: 0 for alarm-type items,
 * 1 for the video resolution item, anything else for the shooting-interval switch. Each emission
 * is an android.util.Pair whose state drives a per-item loading indicator through setItemLoading,
 * keyed by a string. On success the activity's cacheConfig is copied into config, while a failure
 * shows a retry toast and clears loading without touching config.
 */
package com.ai.addxsettings.ui

import android.util.Pair
import android.view.View
import androidx.lifecycle.Observer
import app.audio.VideoResolution
import app.util.ToastUtils
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxsettings.R

class MotionDetectionObserver(
    private val activity: MotionDetectionActivity,
    private val kind: Int,
) : Observer<Any> {
    override fun onChanged(value: Any) {
        when (kind) {
            0 -> {
                val p = value as Pair<String, RxViewModel.State>
                val k = p.second
                val alarmType = p.first
                // Emissions for this key are ignored entirely, so the item's loading state is left
                // as it is.
                if (alarmType === "KEY_NEED_VIDEO") {
                    return
                }
                // A null state is handled as ERROR: the failure toast shows and loading is
                // cleared.
                when (k ?: RxViewModel.State.ERROR) {
                    RxViewModel.State.LOADING -> {
                        activity.setItemLoading(alarmType, true)
                    }

                    RxViewModel.State.ERROR,
                    RxViewModel.State.NET_ERROR -> {
                        ToastUtils.showShort(R.string.open_fail_retry)
                        activity.setItemLoading(alarmType, false)
                        // config keeps its previous value here before the redraw.
                        activity.updateUi()
                    }

                    RxViewModel.State.SUCCESS -> {
                        activity.config = activity.cacheConfig
                        activity.setItemLoading(alarmType, false)
                        activity.updateUi()
                    }

                    else -> {}
                }
            }

            1 -> {
                val p = value as Pair<String, RxViewModel.State>
                // The loading key comes from the resolution item's tag rather than the emission,
                // so the tag must hold a String or the cast throws.
                val key = activity.mResolutionItem.tag as String
                when (p.second ?: RxViewModel.State.ERROR) {
                    RxViewModel.State.LOADING -> {
                        activity.setItemLoading(key, true)
                    }

                    RxViewModel.State.ERROR,
                    RxViewModel.State.NET_ERROR -> {
                        ToastUtils.showShort(R.string.open_fail_retry)
                        activity.setItemLoading(key, false)
                    }

                    RxViewModel.State.SUCCESS -> {
                        activity.setItemLoading(key, false)
                        // p.first carries the resolution string, which is parsed and turned into
                        // the text shown as the item's description.
                        activity.mResolutionItem.setDescText(VideoResolution.helper
                            .getShowTextByResolutionStr(
                                activity, VideoResolution.helper.parseRatio(p.first)
                            ))
                    }

                    else -> {}
                }
            }

            else -> {
                val p = value as Pair<String, RxViewModel.State>
                when (p.second) {
                    RxViewModel.State.LOADING -> {
                        activity.setItemLoading(p.first, true)
                    }

                    RxViewModel.State.ERROR -> {
                        ToastUtils.showShort(R.string.open_fail_retry)
                        activity.setItemLoading(p.first, false)
                    }

                    RxViewModel.State.SUCCESS -> {
                        activity.setItemLoading(p.first, false)
                        // The interval row is visible only while the shooting-interval switch is
                        // checked.
                        if (activity.mSwitchShootingIntervalItem.isChecked) activity.mShootingIntervalItem.visibility =
                            View.VISIBLE
                        else activity.mShootingIntervalItem.visibility = View.GONE
                        activity.config = activity.cacheConfig
                    }

                    else -> {}
                }
            }
        }
    }
}
