/*
 * Reports the outcome of a shadow update: success is logged at debug level, and failure passes a
 * fixed prefix and the error text to a_2.w.
 */
package app.chart;

import app.log.AppLog;
import app.mvp.ResultCallback;

import com.google.android.gms.internal.measurement.a_2;

public final class ShadowUpdateCallback implements ResultCallback<String> {
    @Override
    public void onFailure(String s) {
        a_2.w("同步温湿度数据状态 失败: ", s);
    }

    @Override
    public void onSuccess(String s) {
        AppLog.d("同步温湿度数据状态 成功.");
    }
}
