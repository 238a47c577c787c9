/*
 * Turns clicks on the emergency contact screen into navigation. Mode 0 returns the activity's
 * contacts under "result" with result code 4 and closes. Modes 1 to 5 and the default branch each
 * open SecurityEmergencyContactEditActivity with request code 4. They differ only in the edit flag
 * and the slot position: 1 adds at 0, 2 edits 0, 3 adds at 1, 4 edits 1, 5 adds at 2, and default
 * edits 2. Every launch puts baseInfo on the intent, plus serviceId and the whole contacts object
 * in the bundle.
 */
package app.security.listener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evvera.iot.module.setting.security.content.SecurityEmergencyContactActivity;
import com.evvera.iot.module.setting.security.content.SecurityEmergencyContactEditActivity;

public final class EmergencyContactClickListener implements View.OnClickListener {

    // selects which click action is run
    public final int mode;
    public final SecurityEmergencyContactActivity activity;

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                SecurityEmergencyContactActivity contactActivity = activity;
                int defaultIndex = SecurityEmergencyContactActivity.defaultIndex;
                Intent intent = new Intent();
                // The full contacts object goes back, so the caller gets every slot, including
                // ones changed through the edit screen.
                intent.putExtra("result", contactActivity.contacts);
                // Result code 4 matches the request code this screen uses when it starts the
                // editor, and the code the editor returns with.
                contactActivity.setResult(4, intent);
                contactActivity.finish();
                break;
            }
            case 1: {
                SecurityEmergencyContactActivity contactActivity = activity;
                int defaultIndex = SecurityEmergencyContactActivity.defaultIndex;
                // Add mode for slot 0: "edit" false with "position" 0 tells the editor which slot
                // to fill, while it still receives all contacts.
                Intent intent = new Intent(contactActivity.activity, SecurityEmergencyContactEditActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("edit", false);
                bundle.putInt("position", 0);
                // baseInfo is set on the intent directly, while the other values travel in the
                // bundle attached below.
                intent.putExtra("baseInfo", contactActivity.baseInfo);
                bundle.putString("serviceId", contactActivity.serviceId);
                // putSerializable requires contacts to be Serializable for the bundle to carry it.
                bundle.putSerializable("contactBean", contactActivity.contacts);
                // putExtras merges the bundle's keys into the intent, so baseInfo set earlier
                // remains beside them.
                intent.putExtras(bundle);
                // The editor is started for a result so that changed contacts come back to this
                // screen under request code 4.
                contactActivity.startActivityForResult(intent, 4);
                break;
            }
            case 2: {
                SecurityEmergencyContactActivity contactActivity = activity;
                int defaultIndex = SecurityEmergencyContactActivity.defaultIndex;
                // Same launch as mode 1, but with "edit" true for slot 0.
                Intent intent = new Intent(contactActivity.activity, SecurityEmergencyContactEditActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("edit", true);
                bundle.putInt("position", 0);
                intent.putExtra("baseInfo", contactActivity.baseInfo);
                bundle.putString("serviceId", contactActivity.serviceId);
                bundle.putSerializable("contactBean", contactActivity.contacts);
                intent.putExtras(bundle);
                contactActivity.startActivityForResult(intent, 4);
                break;
            }
            case 3: {
                SecurityEmergencyContactActivity contactActivity = activity;
                int defaultIndex = SecurityEmergencyContactActivity.defaultIndex;
                // Add mode for slot 1: "edit" false, "position" 1.
                Intent intent = new Intent(contactActivity.activity, SecurityEmergencyContactEditActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("edit", false);
                bundle.putInt("position", 1);
                intent.putExtra("baseInfo", contactActivity.baseInfo);
                bundle.putString("serviceId", contactActivity.serviceId);
                bundle.putSerializable("contactBean", contactActivity.contacts);
                intent.putExtras(bundle);
                contactActivity.startActivityForResult(intent, 4);
                break;
            }
            case 4: {
                SecurityEmergencyContactActivity contactActivity = activity;
                int defaultIndex = SecurityEmergencyContactActivity.defaultIndex;
                // Edit mode for slot 1: "edit" true, "position" 1.
                Intent intent = new Intent(contactActivity.activity, SecurityEmergencyContactEditActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("edit", true);
                bundle.putInt("position", 1);
                intent.putExtra("baseInfo", contactActivity.baseInfo);
                bundle.putString("serviceId", contactActivity.serviceId);
                bundle.putSerializable("contactBean", contactActivity.contacts);
                intent.putExtras(bundle);
                contactActivity.startActivityForResult(intent, 4);
                break;
            }
            case 5: {
                SecurityEmergencyContactActivity contactActivity = activity;
                int defaultIndex = SecurityEmergencyContactActivity.defaultIndex;
                // Add mode for slot 2: "edit" false, "position" 2.
                Intent intent = new Intent(contactActivity.activity, SecurityEmergencyContactEditActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("edit", false);
                bundle.putInt("position", 2);
                intent.putExtra("baseInfo", contactActivity.baseInfo);
                bundle.putString("serviceId", contactActivity.serviceId);
                bundle.putSerializable("contactBean", contactActivity.contacts);
                intent.putExtras(bundle);
                contactActivity.startActivityForResult(intent, 4);
                break;
            }
            default: {
                SecurityEmergencyContactActivity contactActivity = activity;
                int defaultIndex = SecurityEmergencyContactActivity.defaultIndex;
                // Edit mode for slot 2. Any mode value not listed above, including values above 5
                // or below 0, lands here.
                Intent intent = new Intent(contactActivity.activity, SecurityEmergencyContactEditActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("edit", true);
                bundle.putInt("position", 2);
                intent.putExtra("baseInfo", contactActivity.baseInfo);
                bundle.putString("serviceId", contactActivity.serviceId);
                bundle.putSerializable("contactBean", contactActivity.contacts);
                intent.putExtras(bundle);
                contactActivity.startActivityForResult(intent, 4);
            }
        }
    }

    public EmergencyContactClickListener(SecurityEmergencyContactActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
