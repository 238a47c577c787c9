/*
 * Collects stateless UI helpers for the video player screen, all on the companion object so
 * callers need no instance. One group switches an AddxBaseVideoView between normal and full
 * screen. Two one-shot guide dialogs read and clear their AppPrefs flags, then style themselves
 * for portrait or landscape. Another group builds live-stream report entries from a Player2 and a
 * DeviceBean, makes record file paths and fills a resolution map from the device's reported list.
 * The rest show non-cancelable notification dialogs for missing access and unsupported payment.
 */
package app.audio

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.cache2.DeviceUtil
import app.cache2.DirManager
import app.cache2.ResourceHelper
import app.device.helper.DismissClickListener
import app.devicebind.listeners.ViewClickDispatcher
import app.player.Player2
import app.prefs.AppPrefs
import app.rtc.signal.MessageUtils
import app.settings.support.ThemeGlobalBase
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.request.ReporLiveCommonEntry
import com.ai.addxbase.A4xContext
import com.ai.addxbase.AccountManager
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxbase.view.NotificationDialog
import com.ai.addxbase.view.dialog.CustomLayoutDialog
import com.ai.addxvideo.R
import com.ai.addxvideo.addxvideoplay.AddxBaseVideoView
import com.belvovia.common.utils.ActivityUtils
import com.belvovia.common.utils.AppUtils
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.NetworkUtils
import com.belvovia.common.utils.PhoneHardwareUtil
import com.belvovia.common.utils.ScreenUtils
import com.facebook.common.util.UriUtil
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

class VideoUiHelper {
    companion object {
        // 横竖屏切换
        fun changeVideoScreen(
            videoPlayerView: AddxBaseVideoView?, toFullScreen: Boolean,
            landspace: Boolean,
        ): Boolean {
            // Returns true when the request was handled. An already full-screen view asked for
            // full screen is left as it is, and a full-screen view asked for normal is returned to
            // normal. A normal view goes full screen only while it is playing or preparing. A null
            // view, a normal view asked for normal, or an idle view asked for full screen all
            // return false.
            if (videoPlayerView != null) {
                if (videoPlayerView.mIsFullScreen) {
                    if (toFullScreen) {
                        return true
                    }
                    LogUtils.d(
                        "d",
                        "mOrientationSensorListener----changeVideoScreen------full to normal"
                    )

                    videoPlayerView!!.backToNormal()
                    return true
                } else if (toFullScreen) {
                    if (videoPlayerView.isPlaying || videoPlayerView.isPrepareing) {
                        LogUtils.d(
                            "d",
                            "mOrientationSensorListener----changeVideoScreen------normal to full"
                        )
                        // The caller's landspace choice is passed on unchanged.
                        videoPlayerView.startFullScreen(landspace)
                        return true
                    }
                }
            }
            return false
        }


        @Suppress("LocalVariableName")
        fun checkShouldShowGuide(
            context: Context,
            bean: DeviceBean,
            isPlayStatusChanged: Boolean,
            shouldShowSportMotionGuide: Boolean,
        ) {
            // Returns before touching preferences when the caller disables the guide, so the
            // stored flag stays set for a later call.
            if (!shouldShowSportMotionGuide) {
                return
            }
            val shouldShowSportTrackGuide: Boolean =
                AppPrefs.getInstance(MyApp.getInstance()).shouldShowSportTrackGuide()
            if (shouldShowSportTrackGuide) {
                // The flag is cleared before any dialog is built, so the guide is offered once per
                // stored flag even if no dialog is then shown.
                AppPrefs.getInstance(MyApp.getInstance()).setShouldShowSportTrackGuide(false)
                val activity: Activity = ActivityUtils.scanForActivity(context)
                // Only the exact SCREEN_ORIENTATION_LANDSCAPE value counts as landscape; sensor or
                // reverse landscape requests get the portrait styling below.
                val isLandscape: Boolean = activity.getRequestedOrientation() ==
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

                val skinHelp = ThemeGlobalBase.create()
                // A themed dialog, when the theme supplies one, replaces the default layout
                // entirely, and its click callback does nothing extra.
                if (skinHelp != null) {
                    val dialog: Dialog? =
                        skinHelp.getSportMoveDialog(activity) { }
                    if (dialog != null) {
                        dialog.show()
                        return
                    }
                }
                // No themed dialog available: fall back to the default layout
                val customLayoutDialog2: CustomLayoutDialog =
                    CustomLayoutDialog.Builder(context)
                        .layout(R.layout.dialog_sport_track)
                        .fullScrren(isLandscape)
                        .show()
                // Both buttons dismiss the dialog; the second argument differs per button and is
                // handed to the listener as given.
                customLayoutDialog2.findViewById<View>(R.id.guide_setting)
                    .setOnClickListener(DismissOnClickListener(customLayoutDialog2, 1))
                customLayoutDialog2.findViewById<View>(R.id.ok)
                    .setOnClickListener(
                        DismissOnClickListener(
                            customLayoutDialog2,
                            2
                        )
                    )
                customLayoutDialog2.setCanceledOnTouchOutside(false)
                val titleTxt: TextView = customLayoutDialog2.findViewById<TextView>(R.id.title)
                titleTxt.setText(R.string.motion_tracking)
                customLayoutDialog2.findViewById<TextView>(R.id.content_1).setText(
                    ResourceHelper.resConfig(R.string.action_tracing_open).configDevice()
                )

                // In portrait the text is dark, and the root is transparent with match_parent
                // width and wrap_content height (-1, -2), so the dialog spans the full width but
                // only the height its content needs.
                if (!isLandscape) {
                    titleTxt.setTextColor(context.getResources().getColor(R.color.black_333))
                    val text1V: TextView = customLayoutDialog2.findViewById<TextView>(R.id.content_1)
                    MessageUtils.setTextColorRes(context, R.color.black_333, text1V)
                    customLayoutDialog2.findViewById<View>(R.id.content_2).setVisibility(View.GONE)
                    customLayoutDialog2.findViewById<View>(R.id.guide_setting)
                        .setVisibility(View.GONE)
                    val root: View = customLayoutDialog2.findViewById<View>(R.id.root)
                    root.setBackgroundColor(Color.TRANSPARENT)
                    root.setLayoutParams(FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
                } else {
                    val tvOk: TextView = customLayoutDialog2.findViewById<TextView>(R.id.ok)
                    val params: ViewGroup.LayoutParams = tvOk.getLayoutParams()
                    // In landscape the OK button is set to two fifths of the screen width using
                    // integer division, e.g. 1920 px gives 1920 * 2 / 5 = 768 px.
                    params.width = ScreenUtils.getScreenWidth(context) * 2 / 5
                    tvOk.setLayoutParams(params)
                }

                // These two views end up hidden in both orientations, so content_2 and the
                // settings button never appear in the default dialog.
                customLayoutDialog2.findViewById<View>(R.id.content_2).setVisibility(View.GONE)
                customLayoutDialog2.findViewById<View>(R.id.guide_setting).setVisibility(View.GONE)
            }
        }

        fun checkShowPreLocationGuideDialog(context: Context) {
            // Shown only while the preference flag is set; the flag is cleared before the dialog
            // is built, so the dialog appears once per stored flag.
            if (!AppPrefs.getInstance(context).shouldShowPrelocationGuide()) {
                return
            }
            AppPrefs.getInstance(MyApp.getInstance()).setShowPreLocationGuide(false)
            val landscape =
                ActivityUtils
                    .scanForActivity(context)
                    .requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            val show = CustomLayoutDialog.Builder(context)
                .layout(R.layout.dialog_pre_location_guide)
                .fullScrren(landscape)
                .show()
            show.findViewById<TextView>(R.id.ok)
                .setOnClickListener(DismissOnClickListener(show, 0))
            // The guide image is loaded by Fresco from a local resource URI whose path is the
            // mipmap's numeric id, and animated images start playing automatically.
            show.findViewById<SimpleDraweeView>(R.id.iv_guide_image).controller =
                Fresco.newDraweeControllerBuilder()
                    .setUri(
                        Uri.Builder().scheme(UriUtil.LOCAL_RESOURCE_SCHEME)
                            .path(R.mipmap.pre_location_guide.toString())
                            .build()
                    )
                    .setAutoPlayAnimations(true)
                    .build()
            show.setCanceledOnTouchOutside(false)

            // Portrait gets dark text, a transparent full-width root and the theme colour on the
            // icon. Landscape keeps the layout's colours, tints the icon white and narrows OK to
            // two fifths of the screen width.
            if (!landscape) {
                val title = show.findViewById<TextView>(R.id.title)
                title.setTextColor(context.getResources().getColor(R.color.black_333))
                val tv_content: TextView = show.findViewById<TextView>(R.id.content_1)
                MessageUtils.setTextColorRes(context, R.color.black_333, tv_content)
                show.findViewById<RelativeLayout>(R.id.root).setBackgroundColor(Color.TRANSPARENT)
                show.findViewById<RelativeLayout>(R.id.root)
                    .setLayoutParams(FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
                show.findViewById<ImageView>(R.id.image).imageTintList =
                    ColorStateList.valueOf(context.getResources().getColor(R.color.theme_color))
            } else {
                val tvOk: TextView = show.findViewById<TextView>(R.id.ok)
                val params: ViewGroup.LayoutParams = tvOk.getLayoutParams()
                // The screen width here is read from the A4xContext context rather than from the
                // context passed in.
                params.width =
                    ScreenUtils.getScreenWidth(A4xContext.getInstance().getmContext()) * 2 / 5
                show.findViewById<TextView>(R.id.ok).setLayoutParams(params)
                show.findViewById<ImageView>(R.id.image).imageTintList =
                    ColorStateList.valueOf(context.getResources().getColor(R.color.white))
            }
        }

        // 获取新的直播结果统计数据
        fun getNewLiveReportData(
            player: Player2?, device: DeviceBean?,
            liveResult: Boolean,
            entry: ReporLiveCommonEntry = ReporLiveCommonEntry(),
        ): ReporLiveCommonEntry {
            // Fills the given entry in place and returns it, so callers can prefill fields on
            // their own entry; the default argument creates a fresh entry on each call. A null
            // device or player leaves the fields derived from it null.
            entry.serialNumber = device?.serialNumber
            entry.liveId = ""
            entry.connectLog = player?.playerStatInfo?.playInfo
            // 固件版本
            var connectDeviceVersion: String? = device?.firmwareId
            // When a display Git SHA exists it is appended in parentheses, so firmware "1.0.5"
            // with SHA "ab12" gives "1.0.5(ab12)". A null firmware id is formatted as the text
            // "null".
            if (!TextUtils.isEmpty(device?.displayGitSha)) {
                connectDeviceVersion = java.lang.String.format(
                    Locale.CHINA,
                    "%s(%s)",
                    connectDeviceVersion,
                    device?.displayGitSha
                )
            }
            entry.connect_device_version = connectDeviceVersion
            // The display model number is used when present; otherwise the raw model number is
            // used.
            entry.connect_device_model = if (TextUtils.isEmpty(device?.displayModelNo)) {
                device?.modelNo
            } else {
                device?.displayModelNo
            }
            entry.connect_device = device?.serialNumber
            entry.user_id = AccountManager.getInstance().userId.toString()
            entry.country = A4xContext.getInstance().countryNo
            entry.version_name =
                AppUtils.getAppVersionName(A4xContext.getInstance().getmContext())
            entry.version_code =
                AppUtils.getAppVersionCode(A4xContext.getInstance().getmContext()).toString()
            // Any connection other than Wi-Fi, including no connection, is reported as "4g".
            entry.network =
                if (NetworkUtils.isWifiConnected(A4xContext.getInstance().getmContext())
                ) "wifi" else "4g"
            entry.device_name = PhoneHardwareUtil.getSystemModel()
            entry.error_msg = ""
            entry.stream_protocol = device?.deviceModel?.streamProtocol
            val p2pStr = player?.playerStatInfo?.p2ptype
            entry.p2p_connection_type = p2pStr
            // Stored as 1 when liveResult is true and 0 otherwise.
            entry.live_result = if (liveResult) 1 else 0
            return entry
        }

        @JvmStatic
        fun getRecordPath(): String {
            // The pattern yields a fourteen-digit timestamp, so the path is the record directory
            // plus that timestamp plus ".mp4". Two calls within the same second return the same
            // path.
            val formatter = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
            val dateString = formatter.format(Date())
            return DirManager.getInstance().recordVideoPath + dateString + ".mp4"
        }



        fun parseRatio(
            mDeviceRatioList: HashMap<Int, String>,
            dataSourceBean: DeviceBean,
        ) {
            // The map is cleared first, so a device that fails the check below leaves it empty
            // rather than holding stale entries.
            mDeviceRatioList.clear()
            if (mShouldUseDeviceUploadRatio(dataSourceBean)) {
                val deviceSupportResolution = dataSourceBean.deviceSupport.deviceSupportResolution
                if (!deviceSupportResolution.isEmpty()) {
                    for ((i, item) in deviceSupportResolution.withIndex()) {
                        LogUtils.d(
                            DeviceUtil.TAG,
                            "Ratio.parseRatio(item)-----item:" + item + "----Ratio.parseRatio(item):" + VideoResolution.parseRatio(
                                item
                            )
                        )
                        // Keys are positions in the device's list, so three reported resolutions
                        // become keys 0, 1 and 2, each holding VideoResolution.parseRatio of its
                        // item.
                        mDeviceRatioList.put(i, VideoResolution.parseRatio(item))
                    }
                }
            }

        }


        // The device's own resolutions are used only when it reports at least two
        fun mShouldUseDeviceUploadRatio(dataSourceBean: DeviceBean): Boolean {
            val deviceSupport = dataSourceBean.deviceSupport
            // A missing deviceSupport or a null resolution list also yields false, in which case
            // parseRatio leaves the map empty.
            return !(deviceSupport == null || deviceSupport.deviceSupportResolution == null || deviceSupport.deviceSupportResolution.size < 2)
        }


        fun showNoAccessDialog(context: Activity, runnable: Runnable) {
            val message = context.resources.getString(R.string.no_access)
            val dialog = NotificationDialog(context)
            // Back presses cannot close the dialog; the only way out is the button, which hands
            // the runnable and the dialog to ViewClickDispatcher.
            dialog.setCancelable(false)
            dialog.setBtnText(R.string.got_it)
            dialog.setMessage(message)
            dialog.setOnButtonClickedListener(ViewClickDispatcher(runnable, dialog, 7))
            dialog.show()
        }

        fun showUnSupportPayDialog(context: Activity, paymentText: Int? = null) {
            val dialog = NotificationDialog(context)
            dialog.setCancelable(false)
            // paymentText is a string resource id. Without it, the default message formats the
            // WeChat payment name into other_payment_not_detected.
            if (paymentText != null) {
                dialog.setMessage(context.resources.getString(paymentText.toInt()))
            } else {
                dialog.setMessage(context.resources.getString(
                    R.string.other_payment_not_detected,
                    context.resources.getString(R.string.android_payment_payway_wechat)
                ))
            }
            dialog.setOnButtonClickedListener(DismissClickListener(dialog, 1))
            dialog.show()
        }
    }
}
