/*
 * Shows pages of security alarm history with a load-more footer and an empty placeholder, and each
 * history row hosts a nested list of that alarm's dispatch items. Paging is driven from
 * onBindViewHolder: a bind near the end while loadMoreState is DONE moves the state to
 * WAIT_REQUEST and asks the LoadMoreListener for more. The caller reports back through
 * loadMoreComplete, loadMoreFailed or loadMoreEnd, each of which clears the loading flag, sets the
 * state and redraws.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.LoadMoreHelper;
import app.mvp.BaseRecyclerAdapter;
import app.mvp.CustomViewHolder;

import com.evvera.iot.bean.result.DispatchItems;
import com.evvera.iot.bean.result.QuerySecurityHistoryResult;
import com.evvera.iot.view.MyRecyclerView;
import com.google.android.gms.internal.measurement.a_2;
import com.xsense.security.R;

import java.util.List;

public final class SecurityHistoryAdapter extends BaseRecyclerAdapter {

    public List<QuerySecurityHistoryResult.AlarmItems> alarmItems;

    public ItemClickListener itemClickListener;

    public Context context;
    /**
     * Overwritten on every history-row bind, so it holds the adapter of the last row bound.
     */
    public DispatchRecordAdapter itemAdapter;

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public LoadMoreListener loadMoreListener;

    /**
     * Only the DONE state lets a bind start a new request.
     */
    public int loadMoreState = LOADING_STATE_DONE;

    /**
     * Stops the listener from being called again while a request is outstanding; it is set on
     * trigger and cleared by the loadMore result methods and setNewData.
     */
    public boolean loading;

    private static final int LOADING_STATE_DONE = 1;
    private static final int LOADING_STATE_WAIT_REQUEST = 2;
    private static final int LOADING_STATE_FAIL_RETRY = 3;
    private static final int LOADING_STATE_ALL_LOADED = 4;

    /**
     * Sets how many positions before the end start a load, e.g. with 10 items plus the footer (11
     * rows) and a value of 3, binding position 8 or later triggers it.
     */
    public int preLoadNumber = 1;

    public boolean loadMoreEnabled = true;

    public SecurityHistoryAdapter(Context context, List<QuerySecurityHistoryResult.AlarmItems> data) {
        alarmItems = data;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        int size = alarmItems != null ? alarmItems.size() : 0;
        // A non-empty list adds the footer row when there is one, e.g. 10 items give 11 rows; an
        // empty or null list gives exactly 1 row, the empty placeholder.
        if (size > 0)
            return size + getLoadMoreViewCount();
        else return 1;
    }

    // View types: 0 = history item, 2 = empty view, 3 = load-more footer
    @Override
    public int getItemViewType(int position) {
        int size = alarmItems != null ? alarmItems.size() : 0;
        if (size > 0)
            if (size == position && getLoadMoreViewCount() > 0)
                return 3;
            else
                return 0;
        else return 2;
    }

    /**
     * Returns 1 or 0, and this decides both whether the footer row exists and whether binds may
     * start a load.
     */
    public int getLoadMoreViewCount() {
        if (loadMoreListener == null || !loadMoreEnabled) {
            return 0;
        } else if (alarmItems == null || alarmItems.size() == 0) {
            return 0;
        }
        return 1;
    }

    public void loadMoreComplete() {
        loading = false;
        setLoadMoreEnable(true);
        loadMoreState = LOADING_STATE_DONE;
        notifyDataSetChanged();
    }

    public void loadMoreEnd() {
        loading = false;
        // Disabling load more drops the footer from getItemCount, so no later bind can start a
        // request until load more is enabled again.
        setLoadMoreEnable(false);
        loadMoreState = LOADING_STATE_ALL_LOADED;
        notifyDataSetChanged();
    }

    public void loadMoreFailed() {
        loading = false;
        setLoadMoreEnable(true);
        // FAIL_RETRY is not DONE, so binds no longer start a load on their own; loadingMore sets
        // the state back to DONE to allow the next one.
        loadMoreState = LOADING_STATE_FAIL_RETRY;
        notifyDataSetChanged();
    }

    public void loadingMore() {
        setLoadMoreEnable(true);
        loadMoreState = LOADING_STATE_DONE;
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setNewData(List<QuerySecurityHistoryResult.AlarmItems> data) {
        this.alarmItems = data;
        // Without a listener, the paging state is left as it is.
        if (this.loadMoreListener != null) {
            loading = false;
            this.loadMoreState = LOADING_STATE_DONE;
        }

        notifyDataSetChanged();
    }

    public void setLoadMoreEnable(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
    }

    public void setPreLoadNumber(int number) {
        // Values of 1 or less are ignored and the current setting is kept.
        if (number > 1) {
            preLoadNumber = number;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        // The footer check stops empty lists and listener-less use from starting a load, and the
        // state check means only the first qualifying bind fires until a result method resets the
        // state.
        if (getLoadMoreViewCount() != 0 && position >= getItemCount() - preLoadNumber
                && loadMoreState == LOADING_STATE_DONE) {
            loadMoreState = LOADING_STATE_WAIT_REQUEST;
            if (!loading) {
                loading = true;
                loadMoreListener.onLoadMoreRequested();
            }
        }

        if (2 == holder.getItemViewType()) {
            TextView textView = holder.getView(R.id.empty_tv);
            textView.setText(context.getResources().getString(R.string.text_no_more_data));
        } else if (holder.getItemViewType() == 0) {
            holder.setAdapter(this);
            QuerySecurityHistoryResult.AlarmItems alarmItem = alarmItems.get(position);
            MyRecyclerView recyclerView = holder.getView(R.id.recyclerView);

            // A vertical LinearLayoutManager and a fresh DispatchRecordAdapter are attached only
            // when the alarm has dispatch items, and the alarm's getIsTrainAlarm value goes to
            // that adapter; otherwise the nested list's adapter is removed.
            if (alarmItems != null && alarmItems.get(position) != null
                    && alarmItems.get(position).getDispatchItems() != null
                    && alarmItems.get(position).getDispatchItems().size() > 0) {
                List<DispatchItems> dispatchItems = alarmItems.get(position).getDispatchItems();
                itemAdapter = new DispatchRecordAdapter(context,
                        dispatchItems, alarmItems.get(position).getIsTrainAlarm());
                recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                recyclerView.setAdapter(itemAdapter);
            } else {
                recyclerView.setAdapter(null);
            }
        } else if (3 == holder.getItemViewType()) {
            holder.setAdapter(this);
            LoadMoreHelper.onBindLoadMoreData(loadMoreState, holder, position);
        }
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == 2) {
            return new EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_empty_text, parent, false));
        } else if (viewType == 3) {
            return new LoadMoreViewHolder(LayoutInflater.from(context).inflate(R.layout.item_load_more, parent, false));
        }

        View view = a_2.b(parent, R.layout.item_security_history_content, parent, false);
        return new HistoryViewHolder(view);
    }

    public void replaceData(List<QuerySecurityHistoryResult.AlarmItems> items) {
        // Unlike setNewData, this neither notifies nor resets the paging state, so the caller must
        // refresh the view itself.
        this.alarmItems = items;
    }

    public void setOnLoadMoreListener(LoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public interface LoadMoreListener {
        void onLoadMoreRequested();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public static final class HistoryViewHolder extends CustomViewHolder {

        public HistoryViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static final class EmptyViewHolder extends CustomViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static final class LoadMoreViewHolder extends CustomViewHolder {

        public LoadMoreViewHolder(View itemView) {
            super(itemView);
        }
    }

}
