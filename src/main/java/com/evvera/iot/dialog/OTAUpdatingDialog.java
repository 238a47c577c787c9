/*
 * Animates a progress bar through the phases of an over-the-air update, driven by status strings
 * pushed in with setStatus. refreshStatus maps IN_PROGRESS to a slow climb toward 80%, REBOOT to a
 * climb toward 90%, and success, failure or timeout to a short run to 100%.
 * OTAUpdatingDialogProgressListener and OTAUpdatingDialogAnimListener receive each animation
 * frame. The boolean flags make the phases move only forward. dismiss cancels every animator and
 * pending message, so nothing keeps running after the dialog closes.
 */
package com.evvera.iot.dialog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Message;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.bean.type.StationOTAStatus;
import com.evvera.iot.callback.OnRightTextClickListener;
import com.xsense.security.R;

import app.activation.OTAUpdatingDialogAnimListener;
import app.activation.OTAUpdatingDialogProgressListener;

import app.util.CheckUtils;
import app.util.MessageListener;
import app.util.SoftHandler;

public class OTAUpdatingDialog extends BaseDialog<OTAUpdatingDialog> implements MessageListener {

    public ValueAnimator progressAnimator;
    public ValueAnimator rebootAnimator;
    public ValueAnimator completeAnimator;

    /**
     * startRebootAnimator resets this to 0 after using it to work out the remaining time.
     */
    public long progressStartTime;  // ✅ 进度动画开始时间戳（0 = 未启动）

    public boolean progressRunning;
    public boolean rebootRunning;
    /**
     * Set in onViewCreated. Until then setStatus only stores the status, and onViewCreated applies
     * it.
     */
    public boolean pageReady;

    /**
     * 2 * 60 * 1000 = 120000 ms. This is the duration of the 0 to 80 climb and the upper bound for
     * the reboot climb.
     */
    public int timeout = 2 * 60 * 1000;

    public TextView versionTv;
    public ProgressBar progressBar;

    public String status;
    public String versionText;
    /**
     * Start value for the reboot and completion animators. It is not written anywhere in this
     * class.
     */
    public int progress;

    public OnRightTextClickListener onCompleteClickListener;

    /**
     * Despite its name, this is set once the completion animation starts. Every start method
     * returns early when it is true, so the bar never leaves the final phase.
     */
    public boolean versionTextSet;

    public final SoftHandler handler;

    public OTAUpdatingDialog(@NonNull Context context) {
        super(context);
        setWidthMargin(30);
        setBackPressed(false);
        handler = new SoftHandler(this);
    }

    @Override
    public final float getWidth() {
        return 1;
    }

    @Override
    public final float getHeight() {
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_ota_updating;
    }

    @Override
    public final void bindView(View view) {
        TextView titleTv = view.findViewById(R.id.ota_title_tv);
        versionTv = view.findViewById(R.id.ota_version_tv);
        progressBar = view.findViewById(R.id.progressBar);

    }

    @Override
    public void dismiss() {
        // Drops any queued messages and callbacks on this dialog's handler before the animators
        // are cancelled and the dialog closes.
        handler.removeCallbacksAndMessages(null);
        cancelProgressAnimator();
        cancelRebootAnimator();
        if (completeAnimator!=null){
            completeAnimator.cancel();
        }
        super.dismiss();
    }

    @Override
    public final void onViewCreated() {
        try{
            // The flag is set first so that status changes arriving after this point refresh at
            // once.
            pageReady=true;
            refreshStatus();
            versionTv.setText(versionText);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public final void cancelProgressAnimator(){
        if (progressAnimator!=null){
            progressAnimator.cancel();
        }
    }

    public final void cancelRebootAnimator(){
        if (rebootAnimator!=null){
            rebootAnimator.cancel();
        }
    }

    public final void startProgressAnimator(){
        // Skipped if this phase already ran or a later phase has begun, so repeated IN_PROGRESS
        // updates do not restart the bar at 0.
        if (progressRunning||rebootRunning||versionTextSet){
            return;
        }
        progressStartTime = System.currentTimeMillis();
        progressRunning=true;
        progressAnimator = ValueAnimator.ofInt(0, 80);  // ✅ 在超时时长内从 0 → 80%
        progressAnimator.setDuration(timeout);
        progressAnimator.setInterpolator(new DecelerateInterpolator());              // ✅ 减速插值器，最后更平滑
        progressAnimator.addUpdateListener(new OTAUpdatingDialogProgressListener(this,1));
        progressAnimator.start();
    }

    public final void startRebootAnimator(){
        if (rebootRunning||versionTextSet){
            return;
        }
        rebootRunning=true;
        // The progress climb is cut short, and the reboot climb continues from the value in
        // progress.
        cancelProgressAnimator();

        // 进度条从当前位置到 90%，时长 = 剩余时间，最少 10 秒

        rebootAnimator = ValueAnimator.ofInt(progress, 90);  // 从当前进度 → 90%
        // Example: with the default 120000 ms timeout and the progress phase started 115000 ms
        // ago, 120000 − 115000 = 5000, which is raised to the 10000 ms floor. If the progress
        // phase never started, elapsed stays 0 and the climb takes the full timeout.
        long elapsed = 0;
        if(progressStartTime > 0) {
            elapsed = System.currentTimeMillis() - progressStartTime;  // 毫秒
        }
        int duration2 = (int) (timeout - elapsed);
        if (duration2 < 10 * 1000) {
            duration2 = 10 * 1000;  // 保底 10 秒
        }
        progressStartTime = 0;
        rebootAnimator.setDuration(duration2);
        rebootAnimator.setInterpolator(new DecelerateInterpolator());              // ✅ 减速插值器，最后更平滑
        rebootAnimator.addUpdateListener(new OTAUpdatingDialogProgressListener(this,0));
        rebootAnimator.start();
    }

    public final void startCompleteAnimator(String status){
        // Runs once, so later terminal statuses are ignored.
        if (versionTextSet){
            return;
        }
        versionTextSet=true;
        cancelProgressAnimator();
        cancelRebootAnimator();
        completeAnimator = ValueAnimator.ofInt(progress, 100);  // 从当前进度 → 100%
        // Takes a fixed 500 ms from the current value to 100, with no decelerating interpolator
        // set, unlike the other two phases.
        completeAnimator.setDuration(500);
        completeAnimator.addUpdateListener(new OTAUpdatingDialogAnimListener(this,status));
        completeAnimator.start();
    }

    public final void refreshStatus(){
        try{
            // The literal comes first, so a null status matches nothing and starts no animator.
            // Unknown statuses also do nothing.
            if ("IN_PROGRESS".equals(status)){
                startProgressAnimator();
            }else if ("REBOOT".equals(status)){
                startRebootAnimator();
            }else if (StationOTAStatus.isSuccess(status)||StationOTAStatus.isFailed(status)||StationOTAStatus.isTimeOut(status)){
                startCompleteAnimator(status);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Read only when a phase animator starts, so a change made mid-phase affects only the next
     * phase.
     */
    public OTAUpdatingDialog setTimeout(int timeout){
        this.timeout=timeout;
        return this;
    }

    public OTAUpdatingDialog setVersionText(String updateVer){
        // A null or empty version keeps the previous text, and "abc" becomes "(abc)". The value
        // reaches versionTv only in onViewCreated.
        if (CheckUtils.isNotEmpty(updateVer)){
            this.versionText="("+updateVer+")";
        }
        return this;
    }

    public OTAUpdatingDialog setStatus(String status){
        this.status=status;
        // Before the views exist, or while the dialog is hidden, the status is only stored.
        if (pageReady&&isShowing()){
            refreshStatus();
        }
        return this;
    }

    public OTAUpdatingDialog setOnCompleteClickListener(OnRightTextClickListener onCompleteClickListener){
        this.onCompleteClickListener=onCompleteClickListener;
        return this;
    }

    @Override
    public void handlerIntent(Message message) {

    }
}
