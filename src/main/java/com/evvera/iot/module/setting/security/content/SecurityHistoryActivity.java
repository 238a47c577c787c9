/*
 * Shows the paged security alarm history for one serviceId in a RecyclerView with pull-to-refresh.
 * The presenter is queried with serviceId and nextToken. queryHistorySuccess adds each page to the
 * shared alarmItems list, stores the returned token and tells the adapter whether more pages exist.
 * onShowLoading and onHideLoading are overridden to drive the refresh spinner. A pull-to-refresh
 * asks again with a null token, which restarts from the first page.
 */
package com.evvera.iot.module.setting.security.content;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.activation.DialogClickListener;
import app.security.binding.SecurityHistoryBinding;
import app.security.listener.SecurityHistoryLoadListener;
import app.ui.adapter.SecurityHistoryAdapter;
import app.util.CheckUtils;
import app.util.ToastUtils;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.common.TitleBean;
import com.evvera.iot.bean.result.QuerySecurityHistoryListResult;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import security.service.HistoryPresenterImpl;
import security.service.HistoryQueryContract;
import security.service.HistoryView;

import java.util.ArrayList;

public class SecurityHistoryActivity extends BaseActivity<HistoryQueryContract> implements SwipeRefreshLayout.OnRefreshListener, HistoryView {

    public SecurityHistoryBinding binding;
    /**
     * The adapter holds this same list instance, so results are copied into it rather than
     * replacing the field, and notifyDataSetChanged makes the changes visible.
     */
    public ArrayList alarmItems = new ArrayList();
    public SecurityHistoryAdapter adapter;

    public boolean isRefreshing = false;

    /**
     * An empty or null nextToken is treated as meaning there is no further page.
     */
    public String serviceId, nextToken;

    /**
     * When true, the next successful response shows the latest-data tip if no further page exists;
     * it is cleared after every success.
     */
    public boolean showLatestTipOnEnd = false;

    @Override
    public final void init() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_security_history);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        TitleBean bean = new TitleBean(getResources().getString(R.string.history));
        binding.setTitle(bean);
        binding.titleLayout.backIcon.setOnClickListener(new DialogClickListener(this, 29));
        serviceId = getIntent().getStringExtra("serviceId");
        binding.refreshLayout.setColorSchemeResources(R.color.red_theme);
        binding.refreshLayout.setOnRefreshListener(this);

        adapter = new SecurityHistoryAdapter(activity, alarmItems);
        adapter.setPreLoadNumber(1);
        adapter.setOnLoadMoreListener(new SecurityHistoryLoadListener(this));
        // nextToken is not set yet at this point, so whether load-more starts enabled depends on
        // CheckUtils.isNotEmpty for an unset token.
        adapter.setLoadMoreEnable(CheckUtils.isNotEmpty(nextToken));
        adapter.setOnItemChildClickListener(new SecurityHistoryLoadListener(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // This reacts only when vertical movement exceeds horizontal. It shows the
                // no-more-data toast each time the last item is fully visible and no token
                // remains.
                if (dy > dx) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int itemCount = layoutManager.getItemCount();
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == (itemCount - 1) && TextUtils.isEmpty(nextToken)) {
                        ToastUtils.showShortToast(activity.getResources().getString(R.string.text_no_more_data));
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // The first query is sent with the still-unset nextToken.
        onShowLoading();
        presenter.onQueryHistoryInfo(serviceId, nextToken);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public void onHideLoading() {
        if (null != binding.refreshLayout) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        isRefreshing = true;
        // Load-more is turned back on, since a previous response may have called loadMoreEnd.
        adapter.setLoadMoreEnable(true);
        presenter.onQueryHistoryInfo(serviceId, null);
    }

    @Override
    public void onShowLoading() {
        if (null != binding.refreshLayout) {
            binding.refreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void queryFailure(String message) {
        onHideLoading();
        isRefreshing = false;
        binding.refreshLayout.setRefreshing(false);
        ToastUtils.showShortToast(message);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void queryHistorySuccess(QuerySecurityHistoryListResult result) {
        onHideLoading();
        // If the result or its reData is null, the list and token stay unchanged, but the adapter
        // state below is still updated.
        if (null != result && null != result.getReData()) {
            nextToken = result.getReData().getNextToken();
            // A pull-to-refresh replaces the list contents; other responses append the next page.
            if (isRefreshing) {
                alarmItems.clear();
            }
            alarmItems.addAll(result.getReData().getAlarmItems());
        }
        binding.refreshLayout.setRefreshing(false);
        // A remaining token keeps paging open with loadMoreComplete; otherwise loadMoreEnd marks
        // the end.
        if (!TextUtils.isEmpty(nextToken)) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
        adapter.notifyDataSetChanged();

        // The latest-data tip appears once per pull-to-refresh, after which the flag is reset.
        if (isRefreshing) {
            ToastUtils.showShortToast(activity.getResources().getString(R.string.tip_latest_data));
        }
        isRefreshing = false;

        if (showLatestTipOnEnd && TextUtils.isEmpty(nextToken)) {
            ToastUtils.showShortToast(activity.getResources().getString(R.string.tip_latest_data));
        }
        showLatestTipOnEnd = false;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_security_history;
    }

    @Override
    public HistoryQueryContract setPresenter() {
        return new HistoryPresenterImpl(this, this);
    }
}
