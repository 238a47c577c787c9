/*
 * Shows or hides the video tag title and content views of a HistoryVideoFilterActivity based on
 * whether an IPC service query returned a server id. It ends the activity's loading state on
 * success and on failure alike.
 */
package app.alarm.callback;

import android.view.View;

import com.evvera.iot.bean.result.QueryIpcServiceResult;
import com.evvera.iot.module.main.content.HistoryVideoFilterActivity;

import app.mvp.ResultCallback;
import app.util.CheckUtils;
import app.util.ToastUtils;

/**
 * Callback for video tag visibility in HistoryVideoFilterActivity.
 */
public final class VideoTagVisibilityCallback implements ResultCallback<QueryIpcServiceResult> {

    public final HistoryVideoFilterActivity activity;

    public VideoTagVisibilityCallback(HistoryVideoFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(QueryIpcServiceResult result) {
        // Returns early only when both views are null and the activity is finishing, and still
        // hides loading on the way out.
        if (activity.mVideoTagTitleTv == null && activity.mVideoTagContentLl == null && activity.isFinishing()) {
            activity.onHideLoading();
            return;
        }
        
        String serverId = result.getServerId();
        // An empty server id hides both views and any non-empty id shows both, so the title and
        // content always share one visibility state.
        if (CheckUtils.isEmpty(serverId)) {
            activity.mVideoTagTitleTv.setVisibility(View.GONE);
            activity.mVideoTagContentLl.setVisibility(View.GONE);
        } else {
            activity.mVideoTagTitleTv.setVisibility(View.VISIBLE);
            activity.mVideoTagContentLl.setVisibility(View.VISIBLE);
        }
        activity.onHideLoading();
    }

    @Override
    public void onFailure(String msg) {
        ToastUtils.showShortToast(msg);
        activity.onHideLoading();
    }
}
