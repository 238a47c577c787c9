/*
 * Second action of the video page's bottom menu: once the menu bar has slid out, the shown record
 * is handed to the system share sheet as its video link.
 */
package app.ipc.callback;

import android.content.Intent;
import android.text.TextUtils;
import android.view.animation.Animation;

import com.ai.addx.model.RecordBean;
import com.evvera.iot.module.ipc.content.PirVideoActivity;

public final class KeypadCodeManager implements Animation.AnimationListener {
    public final PirVideoActivity activity;

    public KeypadCodeManager(PirVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        RecordBean record = activity.recordBean;
        if (activity.isFinishing() || record == null || TextUtils.isEmpty(record.getVideoUrl())) {
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, record.getVideoUrl());
        activity.startActivity(Intent.createChooser(send, null));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
