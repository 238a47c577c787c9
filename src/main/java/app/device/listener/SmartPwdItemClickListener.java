/*
 * Opens the detail screen for a tapped code on SmartPwdManagerActivity: mode 0 reads from
 * mainCodes and any other mode reads from tempCodes.
 */
package app.device.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evvera.iot.bean.result.QuerySmartCodeResult;
import com.evvera.iot.module.setting.device.content.SmartPwdManagerActivity;

public final class SmartPwdItemClickListener implements OnItemClickListener {
    public final int mode;
    public final SmartPwdManagerActivity activity;

    public SmartPwdItemClickListener(SmartPwdManagerActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes straight into the activity's list, so that list must match the
        // adapter's order and size, or the wrong code opens or an IndexOutOfBoundsException is
        // thrown.
        if (mode == 0) {
            activity.startSmartPwdDetailActivity((QuerySmartCodeResult) activity.mainCodes.get(position));
        } else {
            activity.startSmartPwdDetailActivity((QuerySmartCodeResult) activity.tempCodes.get(position));
        }
    }
}
