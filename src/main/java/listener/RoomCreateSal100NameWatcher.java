/*
 * Watches the new room's name field: the clear view shows while there is text, and the create
 * button is enabled only for a name that is not blank.
 */
package listener;

import android.view.View;

import com.evvera.iot.module.setting.room.content.RoomCreateSAL100Activity;
import com.evvera.iot.view.SimpleTextWatcher;

public final class RoomCreateSal100NameWatcher extends SimpleTextWatcher {
    public final RoomCreateSAL100Activity activity;

    public RoomCreateSal100NameWatcher(RoomCreateSAL100Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        boolean hasText = s != null && s.length() > 0;
        activity.mClearView.setVisibility(hasText ? View.VISIBLE : View.GONE);
        activity.mCreateTv.setEnabled(s != null && s.toString().trim().length() > 0);
    }
}
