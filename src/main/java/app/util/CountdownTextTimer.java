/*
 * Counts down and writes the remaining time into a TextView as zero-padded "MM:SS" on each tick,
 * then calls an optional listener when the countdown ends. The listener must be registered before
 * the timer finishes to be called.
 */
package app.util;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.evvera.iot.callback.OnRightClickListener;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * CountdownTextTimer 倒计时
 */
public final class CountdownTextTimer extends CountDownTimer {
    public TextView timeText;

    public OnRightClickListener finishListener;

    public CountdownTextTimer(long millisInFuture, long countDownInterval, TextView timeText) {
        super(millisInFuture, countDownInterval);
        this.timeText = timeText;
    }

    @Override
    public void onFinish() {
        if (finishListener != null) {
            finishListener.onRightClick();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        String mnt;
        String sed;
        NumberFormat numberFormat = new DecimalFormat("##.##");
        // For 125000 ms left, integer division gives 2 minutes, shown as "02"; from 100 minutes on
        // it shows three digits.
        long minutes = (int) Math.floor(millisUntilFinished / (1000 * 60));
        if (minutes < 10) {
            mnt = "0" + minutes;
        } else {
            mnt = "" + minutes;
        }
        // Seconds come from the remainder below a minute: 125000 % 60000 = 5000, so 5000 / 1000 =
        // 5, formatted and parsed back, shown as "05", giving "02:05".
        long milliseconds = millisUntilFinished % (1000 * 60);
        // 整除 1000，把毫秒转为秒
        long seconds =
                ResourceUtils.parseInt(numberFormat.format(milliseconds / 1000L));
        if (seconds < 10) {
            sed = "0" + seconds;
        } else {
            sed = "" + seconds;
        }
        timeText.setText(mnt + ":" + sed);
    }

    public void setOnCountDownFinisListener(OnRightClickListener listener) {
        finishListener = listener;
    }
}
