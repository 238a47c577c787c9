/*
 * Turns an automation query result into AutomationDbBean rows and accumulates them on the owning
 * HouseRepository. Once the response whose running count equals requestId arrives, it publishes
 * the accumulated list to AccountDataStore. Every call first bumps the repository's shared
 * pendingQueries counter, so consecutive responses count 1, 2, 3 and so on. Results whose reCode
 * is not "200" add nothing and never publish, but they still advance the counter.
 */
package app.house;

import io.reactivex.functions.Consumer;
import com.evvera.iot.bean.result.AutomationDbBean;
import com.evvera.iot.bean.result.AutomationInfoBean;
import com.evvera.iot.bean.result.QueryAutoResult;
import com.google.gson.Gson;

import java.util.List;

import app.alarm3.AccountDataStore;
import app.log.AppLog;
import app.util.CheckUtils;

public final class AutomationListConsumer implements Consumer {

    public final HouseRepository owner;
    public final int requestId;

    @Override
    public final void accept(Object o) {
        // This is incremented before any check, failures included. For example, with requestId 3
        // the third response to arrive decides publishing, whichever query it answers.
        owner.pendingQueries++;

        final QueryAutoResult result = (QueryAutoResult) o;
        AppLog.d("根据房屋查询自动化 result: " + new Gson().toJson(result));

        if ("200".equals(result.getReCode())) {
            final List<AutomationInfoBean> automationReData = result.getReData();
            if (CheckUtils.isNotEmpty(automationReData)) {
                for (int i = 0; i < automationReData.size(); i++) {
                    AutomationDbBean automationDbBean = new AutomationDbBean();
                    automationDbBean.setHouseId(automationReData.get(i).getHouseId());
                    automationDbBean.setAutoId(automationReData.get(i).getAutoId());
                    automationDbBean.setAutoName(automationReData.get(i).getAutoName());
                    automationDbBean.setAutoType(automationReData.get(i).getAutoType());
                    automationDbBean.setEnabled(automationReData.get(i).getEnabled());
                    // Location fields are copied only when getAutoItem is non-null; otherwise they
                    // keep the bean's defaults.
                    if (automationReData.get(i).getAutoItem() != null) {
                        automationDbBean.setLat(automationReData.get(i).getAutoItem().getLat());
                        automationDbBean.setLng(automationReData.get(i).getAutoItem().getLng());
                        automationDbBean.setAddrName(automationReData.get(i).getAutoItem().getAddrName());
                        automationDbBean.setEnterAction(automationReData.get(i).getAutoItem().getEnterAction());
                        automationDbBean.setExitAction(automationReData.get(i).getAutoItem().getExitAction());
                        automationDbBean.setRadius(automationReData.get(i).getAutoItem().getRadius());
                    }
                    // Only the first station is kept. An empty or missing station list leaves the
                    // station fields unset.
                    if (CheckUtils.isNotEmpty(automationReData.get(i).getStationList())) {
                        automationDbBean.setStationId(automationReData.get(i).getStationList().get(0).getStationId());
                        automationDbBean.setStationName(automationReData.get(i).getStationList().get(0).getStationName());
                        automationDbBean.setStationSn(automationReData.get(i).getStationList().get(0).getStationSn());
                    }
                    owner.automationBeans.add(automationDbBean);
                }
            }
            // automationBeans already holds the beans from earlier responses, so this publishes
            // the combined list, not just this response.
            if (owner.pendingQueries == requestId) {
                AccountDataStore.getInstance().setAutoList(owner.automationBeans);
            }
        }
    }

    public AutomationListConsumer(HouseRepository owner, int requestId) {
        this.owner = owner;
        this.requestId = requestId;
    }
}
