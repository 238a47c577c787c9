/*
 * Reads the result of the keypad code list query and sets the device creation activity's
 * useKeypadFlow flag from it.
 */
package app.device.listener;

import com.evvera.iot.bean.result.QueryKeypadCodeResult;
import com.evvera.iot.module.setting.device.content.DeviceCreateActivity;

import app.log.AppLog;
import io.reactivex.functions.Consumer;

/**
 * 查询键盘密码列表的结果处理
 */
public final class KeypadCodeQueryConsumer implements Consumer<QueryKeypadCodeResult> {
    public final DeviceCreateActivity activity;

    public KeypadCodeQueryConsumer(DeviceCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(QueryKeypadCodeResult result) {
        AppLog.d("查询键盘密码列表 result: " + result.toString());
        // Code "200" with a null or empty list sets the flag to true. Code "200" with entries
        // leaves the flag unchanged. Any other code sets it to false. The constant is on the left
        // of equals, so a null code takes the else branch.
        if ("200".equals(result.getReCode())) {
            if (result.getReData() == null || result.getReData().size() == 0) {
                activity.useKeypadFlow = true;
            }
        } else {
            activity.useKeypadFlow = false;
        }
    }
}
