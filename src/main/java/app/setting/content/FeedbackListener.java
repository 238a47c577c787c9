/*
 * Handles the feedback screen's close, settings and image-grid clicks by acting on the
 * FeedbackActivity it holds, reading and changing that activity's imageItems list, its
 * addImageItem placeholder and its cached photoSettingsDialog. Image taps open a photo source
 * dialog only for a slot whose name is empty. Removals keep an empty-named slot in the list and
 * then ask the activity to rebuild the grid.
 */
package app.setting.content;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.mvp.FinishListener;
import app.util.CheckUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.bean.item.QuestionImageItem;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.dialog.PhotoSettingsDialog;
import com.evvera.iot.module.setting.user.content.FeedbackActivity;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class FeedbackListener implements FinishListener, OnRightClickListener, OnItemChildClickListener {
    public final FeedbackActivity activity;

    @Override // app.mvp.FinishListener
    public final void onFinish() {
        this.activity.finish();
    }

    public FeedbackListener(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    /**
     * Opens the system app details settings screen for this app's own package, addressed by a
     * package-scheme URI.
     */
    @Override // com.evvera.iot.callback.OnRightClickListener
    public final void onRightClick() {
        FeedbackActivity feedbackActivity = this.activity;
        int i = FeedbackActivity.INITIAL_FLAG;
        Objects.requireNonNull(feedbackActivity);
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", feedbackActivity.getPackageName(), null));
        // The result comes back to the activity's onActivityResult under request code 306.
        feedbackActivity.startActivityForResult(intent, 306);
    }

    /**
     * Called by the adapter for taps on child views inside a row. i is the row position and is
     * used directly as an index into imageItems, so the adapter's data and that list must line up.
     */
    @Override // com.chad.library.adapter.base.listener.OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        FeedbackActivity feedbackActivity = this.activity;
        int i2 = FeedbackActivity.INITIAL_FLAG;
        Objects.requireNonNull(feedbackActivity);
        if (view.getId() == R.id.add_image_iv) {
            // Only a slot with an empty name reacts to the add tap; tapping a slot that has a name
            // does nothing.
            if (CheckUtils.isEmpty(((QuestionImageItem) feedbackActivity.imageItems.get(i)).getName())) {
                // The dialog is created once and cached on the activity, so later taps show the
                // same instance again with its select listener already set.
                BaseDialog baseDialog = feedbackActivity.photoSettingsDialog;
                if (baseDialog != null) {
                    baseDialog.show();
                    return;
                } else {
                    feedbackActivity.photoSettingsDialog = new PhotoSettingsDialog(feedbackActivity.activity);
                    ((PhotoSettingsDialog) feedbackActivity.photoSettingsDialog).setOnItemSelectListener(new FeedbackSelectListener(feedbackActivity, 2)).show();
                    return;
                }
            } else {
                return;
            }
        }
        if (view.getId() == R.id.remove_view) {
            // The row is removed first, so the scan below sees the list as it will be shown.
            feedbackActivity.imageItems.remove(i);
            // Keep one "add image" slot at the end unless a slot without a name is already there
            boolean hasEmptySlot = false;
            // If the list became empty, the scan is skipped and hasEmptySlot stays false, so a
            // placeholder is added.
            if (!CheckUtils.isEmpty(feedbackActivity.imageItems)) {
                Iterator<QuestionImageItem> it = feedbackActivity.imageItems.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (CheckUtils.isEmpty(it.next().getName())) {
                        hasEmptySlot = true;
                        break;
                    }
                }
            }
            // Example: removing the middle one of three named items leaves two named items and no
            // empty slot, so addImageItem is appended, giving two images and one add slot. If an
            // empty-named slot remains, nothing is appended.
            if (!hasEmptySlot) {
                ArrayList<QuestionImageItem> arrayList = feedbackActivity.imageItems;
                arrayList.add(arrayList.size(), feedbackActivity.addImageItem);
            }
            // The rebuild must come after the list change so the grid shows the removal and any
            // appended placeholder.
            feedbackActivity.setupImageList();
        }
    }
}
