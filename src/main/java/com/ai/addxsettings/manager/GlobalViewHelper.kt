/*
 * Keeps one floating progress overlay for each device serial and operation (SD card format or
 * firmware update), and carries it from one activity to the next. updateView builds the overlay on
 * its first call and stores it in a map keyed by serial plus type. Later calls change its state
 * and progress. attach moves stored overlays into a newly shown activity's content frame, and
 * detach takes them out again. A success or failure state releases the overlay and shows a toast
 * or dialog. One shared instance exists, and because the calls touch views they must run on the UI
 * thread.
 */
package com.ai.addxsettings.manager

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.util.ToastUtils
import app.cache2.ResourceHelper
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxsettings.R
import com.ai.addxsettings.dialog.CommonBottomDialog
import com.blankj.rxbus.RxBus
import java.lang.ref.WeakReference

@SuppressLint("InflateParams")
class GlobalViewHelper {

    /**
     * Held strongly from attachActivity until detach. applyState checks it before showing a toast
     * or dialog.
     */
    private var activity: Activity? = null
    /**
     * Weak so the helper never keeps the content frame alive. It is null when no activity is
     * attached or its content view is not a FrameLayout.
     */
    private var layoutRef: WeakReference<FrameLayout?>? = null

    enum class UpdateType {
        TYPE_SD_CARD,
        TYPE_FIRE_UPDATE
    }

    enum class State {
        UPDATING,
        SUCCESS,
        FAILED
    }

    /**
     * The application context inflates overlays, so they can be built before any activity attaches
     * and outlive each activity.
     */
    private var context: Context = MyApp.instance
    /**
     * Holds at most one entry per serial and type. Entries stay until release runs, even while
     * detached.
     */
    private val views = HashMap<String, ViewInfo>()

    interface ClickFailedListener {
        fun onClickFailed(sn: String, type: UpdateType)
    }

    private class ViewInfo {
        var progress = 0
        var state: State? = null
        var type: UpdateType? = null
        var sn: String? = null
        var contentView: View? = null
        var callBack: ClickFailedListener? = null
    }

    private fun findView(sn: String, type: UpdateType): ViewInfo? {
        return views[genViewKey(sn, type)]
    }

    fun isFireUpdating(sn: String): Boolean {
        val viewInfo = views[genViewKey(sn, UpdateType.TYPE_FIRE_UPDATE)]
        // Requires both an inflated view and the UPDATING state.
        return viewInfo?.contentView != null && viewInfo.state == State.UPDATING
    }

    fun isSDUpdating(sn: String): Boolean {
        val viewInfo = views[genViewKey(sn, UpdateType.TYPE_SD_CARD)]
        return viewInfo?.contentView != null && viewInfo.state == State.UPDATING
    }

    /**
     * True when either the SD entry or the firmware entry for this serial is in the UPDATING
     * state.
     */
    fun isUpdating(sn: String): Boolean {
        val viewInfo = views[genViewKey(sn, UpdateType.TYPE_SD_CARD)]
        if (viewInfo == null) {
            return views[genViewKey(sn, UpdateType.TYPE_FIRE_UPDATE)]?.state == State.UPDATING
        }
        return viewInfo.state == State.UPDATING ||
            views[genViewKey(sn, UpdateType.TYPE_FIRE_UPDATE)]?.state == State.UPDATING
    }

    /**
     * Does nothing while no container is attached. The view then lives only in the map until the
     * next attach.
     */
    private fun addToContainer(view: View?) {
        if (view != null) {
            layoutRef?.get()?.addView(view)
        }
    }

    /**
     * Only one overlay is shown, and the firmware entry wins over the SD entry. Replaying the
     * stored state lets a SUCCESS or FAILED recorded while no activity was attached now release
     * the entry and show its toast or dialog. state is never null here, because updateView sets it
     * before an entry is first applied.
     */
    fun attach(activity: Activity, sn: String) {
        attachActivity(activity)
        val info = findView(sn, UpdateType.TYPE_FIRE_UPDATE)
        if (info != null) {
            val v = info.contentView
            addToContainer(v)
            applyState(info, info.state!!)
        } else {
            findView(sn, UpdateType.TYPE_SD_CARD)?.let {
                val contentView = it.contentView
                addToContainer(contentView)
                applyState(it, it.state!!)
            }
        }
        RxBus.getDefault().post(Any(), "event_click_fire_update_state")
    }

    /**
     * Unlike the other overload, this adds the view without replaying its stored state.
     */
    fun attach(activity: Activity, sn: String, type: UpdateType) {
        attachActivity(activity)
        val info = findView(sn, type)
        if (info != null) {
            val v = info.contentView
            addToContainer(v)
        }
        RxBus.getDefault().post(Any(), "event_click_fire_update_state")
    }

    /**
     * With a null activity or a non-FrameLayout content view, the activity is still stored but
     * layoutRef is cleared, so views are neither removed nor added.
     */
    private fun attachActivity(activity: Activity?) {
        this.activity = activity
        val rootView: FrameLayout? = if (activity == null) null else
            try {
                activity.window.decorView.findViewById<View>(android.R.id.content) as FrameLayout
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        if (null == rootView) {
            layoutRef = null
        } else {
            // 避免多次 attach leak 之前的 View, 若 attach 一个新的 Activity
            views.forEach {
                removeFromParent(it.value)
            }
            layoutRef = WeakReference(rootView)
        }
        LogUtils.d("GlobalViewHelper", "attach++++")
    }

    /**
     * A mismatched activity is only logged; cleanup proceeds anyway, so any call fully detaches.
     */
    fun detach(activity: Activity) {
        if (activity != this.activity) {
            LogUtils.e("GlobalViewHelper", "maybe some leak ${this.activity?.componentName}")
        }
        views.forEach {
            removeFromParent(it.value)
        }
        this.activity = null
        layoutRef = null
        LogUtils.d("GlobalViewHelper", "detach----")
    }

    private fun updateProgress(view: View, progress: Int) {
        view.findViewById<TextView>(R.id.progress_text)?.apply {
            // For example, progress 45 shows as "45%".
            text = String.format("%s", progress.toString()) + "%"
        }
        view.findViewById<ProgressBar>(R.id.progress)?.progress = progress
    }

    private fun genViewKey(sn: String, type: UpdateType): String {
        // Concatenates the serial with the enum name, for example "A1TYPE_SD_CARD".
        return "$sn$type"
    }

    /**
     * Posts the event on every call. For SUCCESS and FAILED with no activity, it returns early and
     * leaves the entry in the map in its final state, so attach can replay it later.
     */
    private fun applyState(
        info: ViewInfo,
        state: State
    ) {
        val contentView = info.contentView!!
        RxBus.getDefault().post(Any(), "event_click_fire_update_state")
        when (state) {
            State.UPDATING -> {
                contentView.findViewById<LinearLayout?>(R.id.loading_container)?.visibility =
                    View.VISIBLE
                contentView.findViewById<FrameLayout?>(R.id.result)?.visibility = View.GONE
            }
            State.SUCCESS -> {
                if (activity == null) {
                    return
                }

                // Releasing first removes the overlay from the screen and the map before the toast
                // appears.
                release(info.sn!!, info.type!!)

                if (info.type == UpdateType.TYPE_FIRE_UPDATE) {
                    ToastUtils.showShort(R.string.firmware_upgraded_successfully)
                } else if (info.type == UpdateType.TYPE_SD_CARD) {
                    ToastUtils.showShort(R.string.sd_card_format_success)
                }
            }
            State.FAILED -> {
                val activity = activity ?: return
                release(info.sn!!, info.type!!)
                if (info.type == UpdateType.TYPE_FIRE_UPDATE) {
                    val tipsDialog: CommonBottomDialog? =
                        CommonBottomDialog.Builder(activity)
                            .LayoutId(R.layout.common_window)
                            .gravity(Gravity.CENTER)
                            .create()
                    // Builds a new window from the same common_window layout with the loading part
                    // hidden. The firmware branch leaves result_text as the layout supplies it,
                    // while the SD branch sets the format-failure text.
                    tipsDialog!!.findViewById<LinearLayout>(R.id.loading_container).visibility = View.GONE
                    tipsDialog.findViewById<ImageView>(R.id.close).setOnClickListener { tipsDialog.dismiss() }
                    tipsDialog.findViewById<TextView>(R.id.i_know).setOnClickListener { tipsDialog.dismiss() }
                    tipsDialog.show()
                } else if (info.type == UpdateType.TYPE_SD_CARD) {
                    val tipsDialog: CommonBottomDialog? =
                        CommonBottomDialog.Builder(activity)
                            .LayoutId(R.layout.common_window)
                            .gravity(Gravity.CENTER)
                            .create()
                    tipsDialog!!.findViewById<LinearLayout>(R.id.loading_container).visibility = View.GONE
                    tipsDialog.findViewById<TextView>(R.id.result_text).setText(R.string.sd_card_format_failed)
                    tipsDialog.findViewById<ImageView>(R.id.close).setOnClickListener { tipsDialog.dismiss() }
                    tipsDialog.findViewById<TextView>(R.id.i_know).setOnClickListener { tipsDialog.dismiss() }
                    tipsDialog.show()
                }
            }
        }
    }

    private fun removeFromParent(viewInfo: ViewInfo?) {
        viewInfo?.contentView?.let { view ->
            if (view.parent is ViewGroup) {
                (view.parent as ViewGroup).removeView(view)
            }
        }
    }

    fun updateView(
        sn: String,
        type: UpdateType,
        state: State,
        progress: Int? = null
    ) {
        // On the first call for this serial and type, a new overlay is inflated, labelled by type,
        // added to any attached container and registered in the map.
        var result = findView(sn, type)
        if (result == null) {
            result = ViewInfo()
            result.contentView =
                LayoutInflater.from(context).inflate(R.layout.common_window, null, false) as FrameLayout
            if (type == UpdateType.TYPE_FIRE_UPDATE){
                result.contentView!!.findViewById<TextView>(R.id.desc)
                    .setText(ResourceHelper.resConfig(R.string.device_restarted_update).appendDevice().configDevice())
            }else{
                result.contentView!!.findViewById<TextView>(R.id.desc)
                    .setText(R.string.sd_is_formatting)
            }

            // With no container attached, the overlay is only stored and appears on the next
            // attach.
            addToContainer(result.contentView)

            result.type = type
            result.sn = sn
            views[genViewKey(sn, type)] = result
        }

        // applyState runs only when the state changes, so repeated UPDATING calls only move the
        // progress. A first call with SUCCESS or FAILED creates the entry and, if an activity is
        // attached, releases it at once.
        if (result.state != state) {
            result.state = state
            applyState(result, result.state!!)
        }

        if (state == State.UPDATING ) {
            if (type == UpdateType.TYPE_SD_CARD) {
                if (progress == null) {
                    // With no progress given, the SD bar advances 5 per call and is held at 99.
                    // For example, 95 becomes 100 and is clamped to 99, so it never reaches 100 by
                    // itself.
                    result.progress += 5
                    if (result.progress >= 99) {
                        result.progress = 99
                    }
                    updateProgress(result.contentView!!, result.progress)
                } else {
                    // An explicit SD value is shown but not stored, so a later call without
                    // progress resumes from the stored counter.
                    updateProgress(result.contentView!!, progress)
                }
            } else{
                // Firmware progress moves only when a value is given, and that value is stored.
                if (progress != null) {
                    result.progress = progress
                    updateProgress(result.contentView!!, result.progress)
                }
            }
        }
    }

    /**
     * An unknown key only logs. Otherwise, the entry leaves the map and its view leaves its
     * parent.
     */
    fun release(sn: String, type: UpdateType) {
        val key = genViewKey(sn, type)
        val result = views[key]
        if (result != null) {
            views.remove(key)

            removeFromParent(result)
        }
        LogUtils.d("GlobalViewHelper", "releaseView sn = $sn type = $type")
    }

    /**
     * Overlays keep the text set at inflation, so after a language change every stored overlay has
     * its description, result and button strings set again from resources.
     */
    fun reloadUiWhenLaunguageChange(){
        views.forEach {
            var type = it.value.type
            if (type == UpdateType.TYPE_FIRE_UPDATE){
                it.value.contentView!!.findViewById<TextView>(R.id.desc).setText(ResourceHelper.resConfig(R.string.device_restarted_update).appendDevice().configDevice())
            }else{
                it.value.contentView!!.findViewById<TextView>(R.id.desc).setText(R.string.sd_is_formatting)

            }
            it.value.contentView!!.findViewById<TextView>(R.id.result_text).setText(
                when (it.value.type) {
                    UpdateType.TYPE_FIRE_UPDATE -> {
                        R.string.fireware_update_failed
                    }
                    else -> {
                        R.string.sd_card_format_failed
                    }
                }
            )
            it.value.contentView!!.findViewById<TextView>(R.id.i_know).setText(R.string.please_retry)
        }
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so every caller shares this one instance and its
         * map.
         */
        private val sharedInstance: GlobalViewHelper by lazy { GlobalViewHelper() }

        @JvmStatic
        fun getInstance(): GlobalViewHelper = sharedInstance
    }
}
