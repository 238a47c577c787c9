/*
 * Watches the new room's name field: the clear view shows while there is text, and the create
 * button is enabled only for a name that is not blank.
 */
package listener;

import android.view.View;

import com.evvera.iot.module.setting.room.content.RoomCreateNewActivity;
import com.evvera.iot.view.SimpleTextWatcher;

public final class RoomCreateNewNameWatcher extends SimpleTextWatcher {
    public final RoomCreateNewActivity activity;

    public RoomCreateNewNameWatcher(RoomCreateNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        boolean hasText = s != null && s.length() > 0;
        activity.mClearView.setVisibility(hasText ? View.VISIBLE : View.GONE);
        activity.mCreateTv.setEnabled(s != null && s.toString().trim().length() > 0);
    }
}
