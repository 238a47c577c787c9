/*
 * Shows the clear icon on the house-name field only while the field has content other than spaces,
 * and asks the activity to refresh its create button on every edit.
 */
package app.house.ui;

import android.view.View;

import com.evvera.iot.module.setting.house.content.HouseCreateActivity;

import app.util.CheckUtils;
import com.evvera.iot.view.SimpleTextWatcher;

/**
 * 监听屋子命名文本框输入
 */
public final class NameTextWatcher extends SimpleTextWatcher {
    public final HouseCreateActivity activity;

    public NameTextWatcher(HouseCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        boolean isEmpty = CheckUtils.isEmpty(activity.mEnterNameEt);
        activity.mClearIv.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        activity.updateCreateButton();
    }
}
