/*
 * Receives the Boolean result of the images permission request for downloading the selected
 * records. On grant it resets the fragment's download state, shows a progress dialog with a timed
 * fallback dismiss, and starts only the record at index 0. On denial a tip dialog offers the app
 * settings screen through HistoryVideoActionListener type 4.
 */
package app.alarm.callback;

import android.text.SpannableString;

import com.ai.addx.model.RecordBean;
import com.evvera.iot.dialog.TipTitleDialog;
import com.evvera.iot.dialog.VideoDownloadDialog;
import com.evvera.iot.module.main.content.HistoryVideoFragment;
import com.jeffmony.downloader.VideoDownloadManager;
import com.xsense.security.R;

import java.util.List;
import java.util.Objects;

import com.jeffmony.downloader.model.VideoTaskItem;
import io.reactivex.functions.Consumer;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import app.util.SpanUtil;
import util.ViewUtils;

public final class DownloadPermissionConsumer implements Consumer {
    public final HistoryVideoFragment fragment;
    public final List list;

    public DownloadPermissionConsumer(HistoryVideoFragment historyVideoFragment, List list) {
        this.fragment = historyVideoFragment;
        this.list = list;
    }

    @Override
    public final void accept(Object obj) {
        HistoryVideoFragment historyVideoFragment = this.fragment;
        List list = this.list;
        Boolean bool = (Boolean) obj;
        int i = HistoryVideoFragment.DEFAULT_VALUE;
        Objects.requireNonNull(historyVideoFragment);
        if (Boolean.TRUE.equals(bool)) {
            // The bottom menu bar is removed before the empty check, so it goes away even when
            // there is nothing to download.
            ViewUtils.removeViewBottomMenuBar(historyVideoFragment.getActivity());
            if (CheckUtils.isEmpty(list)) {
                return;
            }
            // The global listener is set before any task starts, so download callbacks reach this
            // fragment's downloadListener.
            VideoDownloadManager.getInstance().setGlobalDownloadListener(historyVideoFragment.downloadListener);
            historyVideoFragment.selectFinish();
            // The state is reset in order: the cancel flag is turned off, downloadList is replaced
            // by the selected records, and the index goes back to 0.
            historyVideoFragment.downloadCancelled = false;
            historyVideoFragment.downloadList.clear();
            historyVideoFragment.downloadList.addAll(list);
            historyVideoFragment.downloadIndex = 0;
            // The fallback dismiss delay is one minute per record, so 3 records give 180000 ms;
            // the product is computed as a long.
            long size = ((long) list.size()) * 60000;
            // Progress reads "1/N", for example "1/3", and SpanUtil colours that part with
            // red_theme inside the downloading text.
            String str = "1/" + historyVideoFragment.downloadList.size();
            SpannableString matchSearchText = SpanUtil.matchSearchText(R.color.red_theme, ResourceUtils.formatByStringId(R.string.text_downloading, str), str);
            historyVideoFragment.downloadDialog = new VideoDownloadDialog(historyVideoFragment.context).setContentText(matchSearchText).setOnRightClickListener(new HistoryVideoActionListener(historyVideoFragment, 5));
            // The HistoryVideoUpdater type 5 timeout is posted only together with showing the
            // dialog.
            if (!historyVideoFragment.downloadDialog.isShowing()) {
                historyVideoFragment.downloadDialog.show();
                historyVideoFragment.mainHandler.postDelayed(new HistoryVideoUpdater(historyVideoFragment, 5), size);
            }
            // Starts the single task for the record at downloadIndex, and skips it when
            // downloadList is empty or the index is out of range.
            if (CheckUtils.isNotEmpty(historyVideoFragment.downloadList) && historyVideoFragment.downloadList.size() > historyVideoFragment.downloadIndex) {
                // Files left from earlier downloads are cleared before the new queue starts; each
                // finished file is removed after its conversion.
                VideoDownloadManager.getInstance().deleteAllVideoFiles();
                VideoTaskItem videoDownloadTask = new VideoTaskItem(((RecordBean) historyVideoFragment.downloadList.get(historyVideoFragment.downloadIndex)).getVideoUrl());
                VideoDownloadManager.getInstance().startDownload(videoDownloadTask);
            }
        } else {
            // On denial the tip can't be closed by back press or an outside touch. Its right
            // button opens the app settings through HistoryVideoActionListener type 4.
            String title = fragment.getString(R.string.tip_camera_not_allowed);
            String content = fragment.getString(R.string.text_album_permission_video);
            TipTitleDialog tipTitleDialog = new TipTitleDialog(fragment.context);
            tipTitleDialog.title(title).setLeftText(fragment.getString(R.string.text_cancel)).setRightText(fragment.getString(R.string.text_go_to_settings)).setContentText(content).setBackPressed(false).setOnTouchOutCancel(false);
            tipTitleDialog.setOnRightClickListener(new HistoryVideoActionListener(fragment, 4)).show();
        }
    }

}
