/*
 * Delivers the FAQ list to HelpActivity. On success it stores the list and hides loading, then
 * either builds the RecyclerView setup on the first result or puts the new data into the existing
 * adapter. On failure it hides loading and shows the message as a long toast.
 */
package app.setting.content;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.listener.ActivityActionListener;
import app.mvp.ResultCallback;
import app.util.ToastUtils;
import com.evvera.iot.adapter.FAQAdapter;
import com.evvera.iot.bean.result.FAQBean;
import com.evvera.iot.module.setting.user.content.HelpActivity;

import java.util.List;

public final class HelpFaqCallback implements ResultCallback<List<FAQBean>> {
    public final HelpActivity activity;

    public HelpFaqCallback(HelpActivity helpActivity) {
        this.activity = helpActivity;
    }

    @Override // app.mvp.ResultCallback
    public void onSuccess(List<FAQBean> list) {
        HelpActivity helpActivity = this.activity;
        helpActivity.faqList = list;
        helpActivity.onHideLoading();
        HelpActivity helpActivity2 = this.activity;
        // A null faqAdapter marks the first result. The layout manager, adapter, child click
        // listener and scroll listener are attached only here, so repeated loads do not stack
        // scroll listeners.
        if (helpActivity2.faqAdapter == null) {
            // Orientation 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
            helpActivity2.mRecyclerView.setLayoutManager(new LinearLayoutManager(helpActivity2.activity, 1, false));
            helpActivity2.faqAdapter = new FAQAdapter(helpActivity2.faqList);
            helpActivity2.faqAdapter.setOnItemChildClickListener(new ActivityActionListener(helpActivity2, 28));
            helpActivity2.mRecyclerView.setAdapter(helpActivity2.faqAdapter);
            helpActivity2.mRecyclerView.addOnScrollListener(new HelpScrollListener(helpActivity2));
            return;
        }
        helpActivity2.faqAdapter.setList(helpActivity2.faqList);
    }

    @Override // app.mvp.ResultCallback
    public void onFailure(String str) {
        this.activity.onHideLoading();
        ToastUtils.showLongToast(str);
    }
}
