/*
 * Checks the device contacts for four fixed phone numbers and then shows the combined result on
 * the security service screen. An instance with mode 0 reads every phone row from the contacts
 * provider and sets one boolean flag on the activity for each number it finds. It then posts a new
 * instance with mode 1 through runOnUiThread, and that instance reads the four flags to update the
 * phone item. Because the flags live on the activity, mode 1 is only meaningful after mode 0 has
 * run.
 */
package app.security.listener;

import android.database.Cursor;
import android.provider.ContactsContract;

import com.evvera.iot.module.setting.security.content.SecurityServiceActivity;

public final class ContactPhoneCheckTask implements Runnable {
    /**
     * Picks the branch in run: 0 scans the contacts, and any other value updates the UI.
     */
    public final int mode;
    public final SecurityServiceActivity activity;

    // Mode 0 scans the contacts for the service numbers and then posts mode 1 to update the item state on the UI thread.
    @Override // java.lang.Runnable
    public final void run() {
        int index = 0;
        switch (this.mode) {
            case 0:
                Cursor query = this.activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{"display_name", "data1"}, null, null, null);
                // Rows are visited by position from 0 to getCount()-1. This code only ever sets a
                // flag to true, so a number found in any row counts.
                while (index < query.getCount()) {
                    query.moveToPosition(index);
                    // The raw data1 text is compared exactly, so the same number stored with other
                    // spacing or punctuation does not match.
                    String string = query.getString(query.getColumnIndex("data1"));
                    if ("(555) 0100001".equals(string)) {
                        this.activity.isSubmitting = true;
                    }
                    if ("(555) 0100002".equals(string)) {
                        this.activity.isLoading = true;
                    }
                    if ("(555) 0100003".equals(string)) {
                        this.activity.isDeviceScanned = true;
                    }
                    if ("(555) 0100004".equals(string)) {
                        this.activity.isQueryDone = true;
                    }
                    index++;
                }
                query.close();
                this.activity.runOnUiThread(new ContactPhoneCheckTask(this.activity, 1));
                return;
            default:
                SecurityServiceActivity securityServiceActivity = this.activity;
                // The item counts as complete only when all four flags are true. For example,
                // finding three of the four numbers passes false.
                securityServiceActivity.updateItemState(securityServiceActivity.binding.phoneBottom, this.activity.binding.phoneTop, this.activity.isSubmitting && this.activity.isLoading && this.activity.isDeviceScanned && this.activity.isQueryDone);
                return;
        }
    }

    public ContactPhoneCheckTask(SecurityServiceActivity securityServiceActivity, int mode) {
        this.mode = mode;
        this.activity = securityServiceActivity;
    }
}
