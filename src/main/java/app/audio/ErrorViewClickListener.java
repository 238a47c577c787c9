/*
 * Click listener for the video view's error UI, where one class serves several buttons and the
 * action code fixed at construction picks the handler that runs.
 */
package app.audio;

import android.view.View;

import com.ai.addxvideo.addxvideoplay.AddxBaseVideoView;

import app.cache2.FunJumpHelper;

public final class ErrorViewClickListener implements View.OnClickListener {
    public final int action;
    public final AddxBaseVideoView videoView;

    public ErrorViewClickListener(AddxBaseVideoView videoView, int action) {
        this.action = action;
        this.videoView = videoView;
    }

    @Override
    public final void onClick(View view) {
        // Codes 1 and 2 both retry; any code outside 0 to 4, for example 5, opens the device
        // voice-setting screen with Boolean.TRUE.
        switch (this.action) {
            case 0:
                videoView.backToNormal();
                return;
            case 1:
                videoView.onClickErrorRetry(view);
                return;
            case 2:
                videoView.onClickErrorRetry(view);
                return;
            case 3:
                // Codes 3 and 4 pass the view's own errorTips or underlineErrorButton field to the
                // handler, not the clicked view.
                videoView.onClickErrorTips(videoView.errorTips);
                return;
            case 4:
                videoView.onClickUnderlineErrorButton(videoView.underlineErrorButton);
                return;
            default:
                FunJumpHelper.deviceVoiceSettingActivity(videoView.getContext(), videoView.dataSourceBean, Boolean.TRUE);
                return;
        }
    }
}
