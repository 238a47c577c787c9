/*
 * Keeps the password clear icon and the next button of BluetoothSetWifiActivity in step with the
 * input, refreshing both on every text change. It ignores the change range arguments and leaves
 * the activity to recompute both states.
 */
package app.bluetooth.ui;

import com.evvera.iot.module.scan.content.BluetoothSetWifiActivity;
import com.evvera.iot.view.SimpleTextWatcher;

/**
 * [BluetoothSetWifiActivity] 输入框文本变化监听器。
 * 文本变化时更新清除按钮和下一步按钮的状态。
 */
public final class BluetoothSetWifiTextWatcher extends SimpleTextWatcher {

    private final BluetoothSetWifiActivity activity;

    /**
     * @param activity 持有的配网页面引用
     */
    public BluetoothSetWifiTextWatcher(BluetoothSetWifiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        activity.updatePasswordClearView();
        activity.updateNextButton();
    }
}
