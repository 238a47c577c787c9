/*
 * Delivers a light list to the service's reportLightList. Branch 1 passes the received list
 * straight through. Branch 0 and any other value treat the input as an error, log it, and
 * substitute a new empty list so the listener still gets a result.
 */
package app.device.sync;

import app.log.AppLog;
import app.mvp.FinishWithResultListener;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

public final class GroupListConsumer implements Consumer {
    public final LightGroupService service;

    public final FinishWithResultListener listener;
    public final int branch;

    public GroupListConsumer(LightGroupService service, FinishWithResultListener listener, int branch) {
        this.branch = branch;
        this.service = service;
        this.listener = listener;
    }

    @Override
    public final void accept(Object o) {
        switch (branch) {
            case 0:
                LightGroupService groupService = this.service;
                FinishWithResultListener resultListener = this.listener;
                Throwable throwable = (Throwable) o;
                AppLog.w("查询智能灯 error: " + throwable.toString());
                // On error the listener always receives a list object, so a failed query looks the
                // same as one that found no lights.
                ArrayList list = new ArrayList();
                groupService.reportLightList(list, resultListener);
                break;
            case 1:
                groupService = this.service;
                resultListener = this.listener;
                // The received object is cast to List unchecked, and its elements are not touched
                // here.
                groupService.reportLightList((List) o, resultListener);
                break;
            default:
                groupService = this.service;
                resultListener = this.listener;
                throwable = (Throwable) o;
                AppLog.w("查询智能灯 error: " + throwable.toString());
                ArrayList arrayList = new ArrayList();
                groupService.reportLightList(arrayList, resultListener);
        }
    }
}
