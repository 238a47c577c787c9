/*
 * One class runs in two modes. Mode 0 is started on a worker thread and writes one raw contact per
 * phone number through the content resolver, then posts a mode 1 instance to the UI thread after
 * the last number. Mode 1 hides the loading indicator and shows a success dialog. The right button
 * of that dialog returns the result and closes the phone screen.
 */
package app.security.listener;

import android.content.ContentUris;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.ContactsContract;

import com.evvera.iot.dialog.TipTitleIconDialog;
import com.evvera.iot.module.setting.security.content.SecurityPhoneActivity;
import com.xsense.security.R;

public final class ContactSyncTask implements Runnable{
    public final int action;
    public final SecurityPhoneActivity activity;
    public ContactSyncTask(SecurityPhoneActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
    @Override
    public final void run() {
        switch (action) {
            case 0:
                SecurityPhoneActivity act = this.activity;
                for (int i = 0; i < act.phoneNumbers.size(); i++) {
                    ContentValues contentValues = new ContentValues();
                    // Inserting an empty row creates the raw contact. Its id, parsed from the
                    // returned URI, links the name, phone and email rows that follow.
                    Uri insert = act.activity.getContentResolver().insert(ContactsContract.RawContacts.CONTENT_URI, contentValues);
                    long relId = ContentUris.parseId(insert);
                    contentValues.put("raw_contact_id", relId);
                    // Every contact gets the same fixed display name, so only the phone number
                    // differs between entries.
                    contentValues.put("mimetype", "vnd.android.cursor.item/name");
                    contentValues.put("data2", "Acme Alarm Monitoring Center");
                    act.activity.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, contentValues);
                    // The values are cleared between rows so that fields from one row don't carry
                    // into the next.
                    contentValues.clear();
                    contentValues.put("raw_contact_id", relId);
                    contentValues.put("mimetype", "vnd.android.cursor.item/phone_v2");
                    contentValues.put("data1", (String) act.phoneNumbers.get(i));
                    contentValues.put("data2", 2);
                    act.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, contentValues);
                    contentValues.clear();
                    contentValues.put("raw_contact_id", relId);
                    contentValues.put("mimetype", "vnd.android.cursor.item/email_v2");
                    contentValues.put("data2", 2);
                    act.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, contentValues);
                    // Posted only once, on the last iteration, so loading is hidden only after
                    // every number has been stored.
                    if (i == act.phoneNumbers.size() - 1) {
                        act.runOnUiThread(new ContactSyncTask(act, 1));
                    }
                }
                return;
            default:
                SecurityPhoneActivity acti = this.activity;
                int i = SecurityPhoneActivity.DEFAULT_CODE;
                acti.onHideLoading();
                TipTitleIconDialog tipTitleIconDialog2 = new TipTitleIconDialog(acti.activity);
                // The right button uses PhoneDialogClickListener action 0, which returns "success"
                // and closes the phone screen.
                tipTitleIconDialog2.setTipIconRes(R.drawable.icon_create_success).title(acti.activity.getResources().getString(R.string.title_add_success)).setTipText(acti.activity.getResources().getString(R.string.text_add_directory_success)).setOnRightClickListener(new PhoneDialogClickListener(acti, 0)).show();
                return;
        }
    }
}
