/*
 * Holds one deferred action and runs it as a Runnable, choosing the work by mode. Mode 0 continues
 * a PermissionPageStep request, and mode 1 or any other value shows or hides a video view's bottom
 * container with a bounds animation. The fields are typed loosely and cast back inside run, so the
 * constructor used must supply the objects that its mode's branch expects.
 */
package app.permission

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.ai.addxvideo.addxvideoplay.LiveAddxVideoView
import com.evvera.iot.module.ipc.content.videoview.DemoLiveVideoView
import kotlin.jvm.internal.Ref
import permission.PermissionCallback
import handler.PermissionHandler

/**
 * 延迟执行的Runnable，只做简单方法执行
 */
class DelayedActionRunnable : Runnable {

    /**
     * Set to 0 only by the permission constructor. The view constructor stores whatever mode it is
     * given, and any value other than 0 and 1 goes to the demo-view branch.
     */
    @JvmField
    val mode: Int
    @JvmField
    val target: Any
    @JvmField
    val flag: Boolean
    @JvmField
    val payload: Any

    /**
     * run casts payload to LiveAddxVideoView for mode 1 and to DemoLiveVideoView for other
     * non-zero modes, and casts view.element to ViewGroup, so those types must match the mode.
     */
    constructor(view: Ref.ObjectRef<*>, layout: FrameLayout, flag: Boolean, mode: Int) {
        this.mode = mode
        this.target = view
        this.payload = layout
        this.flag = flag
    }

    /**
     * 延迟申请权限的构造器
     */
    constructor(stepResultCallback: PermissionPageStep, apiOverM: Boolean, wantToRequestPermissions: MutableList<PermissionHandler.PermissionState>) {
        mode = 0
        target = stepResultCallback
        payload = wantToRequestPermissions
        flag = apiOverM
    }

    public override fun run() {
        when (mode) {
            0 -> {
                /**延迟申请权限*/
                val stepResultCallback = target as PermissionPageStep
                val wantToRequestPermissions = payload as MutableList<PermissionHandler.PermissionState>
                // When flag is true, permission infos are built from the names extracted from the
                // wanted list. If all of them are granted, resultCallback receives them without
                // any request; otherwise requestPermissions is called with those names. When flag
                // is false, the settings-based request runs with a PermissionCallback built over
                // the same list.
                if (flag) {
                    val deniedPermissions = stepResultCallback.extractPermissionNames(wantToRequestPermissions)
                    val deniedPermissionInfos = stepResultCallback.buildPermissionInfos(deniedPermissions)
                    if (PermissionPageStep.isPermissionsAllGranted(deniedPermissionInfos)) {// 全部已授权
                        stepResultCallback.resultCallback?.onCallback(deniedPermissionInfos)
                    } else {
                        stepResultCallback.requestPermissions(deniedPermissions)
                    }
                } else {
                    stepResultCallback.requestPermissionsByStartSettings(
                        PermissionCallback(
                            stepResultCallback,
                            wantToRequestPermissions,
                            1
                        )
                    )
                }
            }
            1 -> {
                /**直播控制栏的显隐*/
                val view = target as Ref.ObjectRef<*>
                val layout = payload as LiveAddxVideoView
                // beginDelayedTransition must come before the visibility change so that
                // ChangeBounds animates the resulting layout change inside view.element.
                TransitionManager.beginDelayedTransition(
                    view.element as ViewGroup,
                    ChangeBounds()
                )
                // The container gets the negation of flag as its visibility argument.
                layout.changeBottomContainerVisibility(view.element as ViewGroup, !flag)
            }
            else -> {
                /**演示视频控制栏的显隐*/
                val view = target as Ref.ObjectRef<*>
                val layout = payload as DemoLiveVideoView
                TransitionManager.beginDelayedTransition(
                    view.element as ViewGroup,
                    ChangeBounds()
                )
                layout.changeBottomContainerVisibility(view.element as ViewGroup, !flag)
            }
        }
    }
}
