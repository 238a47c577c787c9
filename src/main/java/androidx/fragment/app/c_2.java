/*
 * Stateless static helpers shared by many screens: a toast of a string resource, a debug log of a
 * label builder followed by a value, a string preference write, and the item-click listener of the
 * time-zone list, which marks the tapped zone as the only selected one.
 */
package androidx.fragment.app;

import android.content.SharedPreferences;

import com.ai.addx.model.MultiItemTimeZone;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.log.AppLog;
import app.util.ToastUtils;

public final class c_2 {

    /**
     * Header items (type 1) are never selected; tapping a header clears every selection.
     */
    public static final OnItemClickListener d = (adapter, view, position) -> {
        for (int i = 0; i < adapter.getData().size(); i++) {
            MultiItemTimeZone item = (MultiItemTimeZone) adapter.getData().get(i);
            item.setSelected(i == position && item.getItemType() == MultiItemTimeZone.GROUP_CHILD);
        }
        adapter.notifyDataSetChanged();
    };

    public static void t(final int stringId) {
        ToastUtils.showShort(stringId);
    }

    public static void z(final StringBuilder label, final String value) {
        label.append(value);
        AppLog.d(label.toString());
    }

    /**
     * apply() writes to disk asynchronously, so nothing is returned.
     */
    public static void v(final SharedPreferences prefs, final String key, final String value) {
        prefs.edit().putString(key, value).apply();
    }
}
