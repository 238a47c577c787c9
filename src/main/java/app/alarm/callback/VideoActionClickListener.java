/*
 * Handles two action buttons of a HistoryVideoFragment, chosen by type: 0 deletes the records from
 * getSelectedRecords and any other value downloads them. Both paths show a short "no video
 * selected" toast when nothing is selected. Delete collects trace ids and asks for confirmation in
 * a Bottom2ActionIconDialog that hands the ids to DeleteRecordListener. Download first requests
 * the compatible images permission and passes the records on to DownloadPermissionConsumer.
 */
package app.alarm.callback;

import android.view.View;

import com.ai.addx.model.RecordBean;
import com.evvera.iot.dialog.Bottom2ActionIconDialog;
import com.evvera.iot.module.main.content.HistoryVideoFragment;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.List;

import app.ipc.callback.PermissionErrorConsumer;
import com.tbruyelle.rxpermissions2.RxPermissions;
import app.util.CheckUtils;
import app.util.PermissionUtils;
import app.util.ToastUtils;

public final class VideoActionClickListener implements View.OnClickListener {
    public final HistoryVideoFragment fragment;
    public final int type;

    public VideoActionClickListener(HistoryVideoFragment historyVideoFragment, int i) {
        this.type = i;
        this.fragment = historyVideoFragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;

        switch (type) {
            case 0:
                HistoryVideoFragment historyVideoFragment = this.fragment;
                int i = HistoryVideoFragment.DEFAULT_VALUE;
                List<RecordBean> list = historyVideoFragment.getSelectedRecords();
                // Only trace ids are kept, and this id list is what DeleteRecordListener later
                // passes to deleteVideoRecord.
                ArrayList arrayList = new ArrayList<>();
                for (int i2 = 0; i2 < list.size(); i2++) {
                    arrayList.add(list.get(i2).getTraceId());
                }
                // The check runs on the id list, so an empty selection shows the toast and no
                // dialog opens.
                if (CheckUtils.isEmpty(arrayList)) {
                    ToastUtils.showShortToast(historyVideoFragment.getString(R.string.text_no_select_video));
                    return;
                }
                // Only the action 1 button is wired. Its listener is a DeleteRecordListener, whose
                // onRightClick sends the delete.
                new Bottom2ActionIconDialog(historyVideoFragment.context)
                        .setTipTitleText(historyVideoFragment.getString(R.string.text_delete))
                        .setTipContentText(historyVideoFragment.getString(R.string.text_delete_video_introduction))
                        .setAction1Text(historyVideoFragment.getString(R.string.text_delete))
                        .setOnAction1ClickListener(new DeleteRecordListener(historyVideoFragment, arrayList))
                        .show();
                return;

            default:
                HistoryVideoFragment historyVideoFragment2 = this.fragment;
                int j = HistoryVideoFragment.DEFAULT_VALUE;
                List<RecordBean> list2 = historyVideoFragment2.getSelectedRecords();
                if (CheckUtils.isEmpty(list2)) {
                    ToastUtils.showShortToast(historyVideoFragment2.getString(R.string.text_no_select_video));
                    return;
                }
                // The Boolean permission result goes to DownloadPermissionConsumer, which starts
                // downloading on grant and offers the settings screen on denial. An error in the
                // request stream goes to PermissionErrorConsumer.historyLocationError.
                new RxPermissions(historyVideoFragment2)
                        .request(PermissionUtils.getCompatImagesPermission())
                        .subscribe(new DownloadPermissionConsumer(historyVideoFragment2, list2), PermissionErrorConsumer.historyLocationError);
        }
    }
}
