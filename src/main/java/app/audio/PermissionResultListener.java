/*
 * Acts on the result of a permission step for one video view. Type 0 handles the check made before
 * playback starts, and any other type handles the microphone permission. Both branches act only on
 * the view passed to the constructor.
 */
package app.audio;

import com.belvovia.common.steps.PageStep;
import com.belvovia.common.utils.LogUtils;
import com.ai.addxvideo.R;
import com.ai.addxvideo.addxvideoplay.AddxBaseVideoView;

import app.cache2.ResourceHelper;
import app.util.ToastUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultListener implements PageStep.StepResultCallback {
    // type 0：启动播放前的权限结果，其他：麦克风权限结果
    public final int type;
    public final AddxBaseVideoView videoView;

    @Override
    public final void onStepResult(PageStep step, PageStep.PageStepResult result) {
        switch (type) {
            case 0: {
                AddxBaseVideoView videoView = this.videoView;
                AddxBaseVideoView.VideoViewCallbacks callbacks = AddxBaseVideoView.Companion;
                Intrinsics.checkNotNullParameter(videoView, "this$0");
                Intrinsics.checkNotNullParameter(step, "step");
                Intrinsics.checkNotNullParameter(result, "result");
                // Every result except Failed starts playback, so outcomes that are neither Success
                // nor Failed also go ahead. Failure instead shows a toast built from the
                // storage-access string and logs.
                if (result != PageStep.PageStepResult.Failed) {
                    videoView.startInternal();
                } else {
                    ToastUtils.showShort(ResourceHelper.INSTANCE.resConfig(R.string.if_storage_not_access).configAppNameDevice());
                    LogUtils.df(videoView.tag, "start--Permissions-----fail-----noPermissions");
                }
                return;
            }
            default: {
                AddxBaseVideoView videoView = this.videoView;
                AddxBaseVideoView.VideoViewCallbacks callbacks = AddxBaseVideoView.Companion;
                Intrinsics.checkNotNullParameter(videoView, "this$0");
                Intrinsics.checkNotNullParameter(step, "step");
                Intrinsics.checkNotNullParameter(result, "result");
                LogUtils.df(videoView.tag, "permission state %s", result.name());
                // This runs for every result before the Success check, so the navigation keys are
                // hidden even when permission is denied.
                videoView.hideNavKey();
                if (result != PageStep.PageStepResult.Success) {
                    return;
                }
                // The optional external callback is notified first and the view's own handler runs
                // second. Neither runs unless the result is Success.
                VideoViewCallback callback = videoView.videoViewCallback;
                if (callback != null) {
                    callback.onGetMicPremissionSuccess();
                }
                videoView.onMicPremissionSuccess();
                return;
            }
        }
    }

    public PermissionResultListener(AddxBaseVideoView addxBaseVideoView, int type) {
        this.type = type;
        this.videoView = addxBaseVideoView;
    }
}
