/*
 * One click listener class serves several controls of a video view. The action code fixed at
 * construction decides what a click does: open voice settings, return to the normal state, retry
 * after an error, or handle the error tips and the underlined error button.
 */
package app.livevideo;

import android.view.View;

import com.evvera.iot.module.ipc.content.videoview.DemoBaseVideoView;

import app.cache2.FunJumpHelper;

public final class VideoViewClickListener implements View.OnClickListener {
    public final int action;
    public final DemoBaseVideoView videoView;

    @Override
    public final void onClick(View view) {
        // Codes 2 and 3 both retry. Any code outside 0 to 4, negative ones included, reaches the
        // underlined error handler.
        switch (action) {
            case 0:
                FunJumpHelper.deviceVoiceSettingActivity(videoView.getContext(), videoView.getDataSourceBean(), Boolean.TRUE);
                break;
            case 1:
                videoView.backToNormal();
                break;
            case 2:
                videoView.onClickErrorRetry(view);
                break;
            case 3:
                videoView.onClickErrorRetry(view);
                break;
            case 4:
                videoView.onClickErrorTips(videoView.errorTips);
                break;
            default:
                videoView.onClickUnderlineErrorButton(videoView.underlineErrorButton);
                break;
        }
    }

    public VideoViewClickListener(DemoBaseVideoView demoBaseVideoView, int i) {
        this.action = i;
        this.videoView = demoBaseVideoView;
    }
}
