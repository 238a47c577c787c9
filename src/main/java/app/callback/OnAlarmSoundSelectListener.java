/*
 * Told by AlarmSoundAdapter when an alarm sound row's check box is clicked.
 */
package app.callback;

import android.view.View;

public interface OnAlarmSoundSelectListener {
    void onItemCheckClick(View view, int position, boolean isChecked);
}
