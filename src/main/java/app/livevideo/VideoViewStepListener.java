/*
 * Receives the outcome of a permission step for a video view. Action 0 decides whether playback
 * starts, and any other code handles the microphone permission result.
 */
package app.livevideo;

import com.belvovia.common.steps.PageStep;
import com.belvovia.common.utils.LogUtils;
import com.evvera.iot.module.ipc.content.videoview.DemoBaseVideoView;
import com.xsense.security.R;

import app.audio.VideoViewCallback;
import app.cache2.ResourceHelper;
import app.util.ToastUtils;

public final class VideoViewStepListener implements PageStep.StepResultCallback {
    public final int action;
    public final DemoBaseVideoView videoView;

    @Override
    public final void onStepResult(PageStep pageStep, PageStep.PageStepResult result) {
        switch (this.action) {
            case 0:
                // Any result other than Failed starts playback, not only Success. On Failed the
                // user sees a toast whose text comes from the resource configured through
                // configAppNameDevice, and the refusal is logged under the view's tag.
                if (result != PageStep.PageStepResult.Failed) {
                    videoView.startInternal();
                    return;
                } else {
                    ToastUtils.showShort(ResourceHelper.INSTANCE.resConfig(R.string.if_storage_not_access).configAppNameDevice());
                    LogUtils.df(videoView.tag, "start--Permissions-----fail-----noPermissions");
                    return;
                }
            default:
                // Every result is logged and hides the navigation keys. Only Success goes further:
                // it notifies the optional callback first and the view second. Other results stop
                // here with nothing more done.
                LogUtils.df(videoView.tag, "permission state %s", result.name());
                videoView.hideNavKey();
                if (result == PageStep.PageStepResult.Success) {
                    VideoViewCallback videoViewCallback = videoView.getMVideoCallBack();
                    if (videoViewCallback != null) {
                        videoViewCallback.onGetMicPremissionSuccess();
                    }
                    videoView.onMicPremissionSuccess();
                    return;
                }
                return;
        }
    }

    public VideoViewStepListener(DemoBaseVideoView demoBaseVideoView, int i) {
        this.action = i;
        this.videoView = demoBaseVideoView;
    }
}
