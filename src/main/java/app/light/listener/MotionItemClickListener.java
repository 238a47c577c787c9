/*
 * Sends a motion-setting change for a tapped light on the motion screen. The activity keeps two
 * lists, openList and closeList: type 0 reads from openList and any other type from closeList. The
 * tapped DeviceBean is turned into a report bean by buildShadowBean, and that built bean, not the
 * list item, goes to presenter.changeInfo.
 */
package app.light.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.shadow.LightShadowBean;
import com.evvera.iot.module.light.content.SBS50LightMotionActivity;

import app.util.CheckUtils;

public final class MotionItemClickListener implements OnItemClickListener {

    // case 0 -> openList default -> closeList
    public final int type;
    public final SBS50LightMotionActivity activity;

    public MotionItemClickListener(SBS50LightMotionActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (type) {
            case 0 -> {
                SBS50LightMotionActivity activity = this.activity;
                // A position outside openList does nothing, so a tap on a stale row sends no
                // request.
                if (CheckUtils.isOutOfBounds(activity.openList, position)) {
                    return;
                }
                DeviceBean bean = activity.openList.get(position);
                LightShadowBean reportBean = activity.buildShadowBean(bean);
                activity.presenter.changeInfo(reportBean);
                break;
            }
            default -> {
                SBS50LightMotionActivity activity = this.activity;
                // Same bounds rule as above, applied to closeList.
                if (CheckUtils.isOutOfBounds(activity.closeList, position)) {
                    return;
                }
                DeviceBean bean = activity.closeList.get(position);
                LightShadowBean reportBean = activity.buildShadowBean(bean);
                activity.presenter.changeInfo(reportBean);
                break;
            }
        }
    }
}
