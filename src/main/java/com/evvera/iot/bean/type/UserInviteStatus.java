/*
 * Converts a numeric invitation status string into localized display text taken from the
 * application's string resources.
 */
package com.evvera.iot.bean.type;

import com.evvera.iot.base.WeApplication;
import com.xsense.security.R;

public class UserInviteStatus {
    private static final String TEXT_INVITING = "Invitation Sent";
    private static final String TEXT_DECLINE  = "Decline";
    private static final String TEXT_TIMED_OUT = "Timed out";
    private static final String TEXT_UNKNOWN = "Unknown";

    public static String getInviteStatusText(String status) {
        // Only "0", "2" and "3" have their own labels; "1", null and any other value return the
        // generic unknown text.
        if ("0".equals(status)) {
            return WeApplication.getContext().getString(R.string.invite_status_inviting);
        } else if ("2".equals(status)) {
            return WeApplication.getContext().getString(R.string.invite_status_decline);
        } else if ("3".equals(status)) {
            return WeApplication.getContext().getString(R.string.invite_status_timeout);
        } else {
            return WeApplication.getContext().getString(R.string.text_unknown);
        }
    }
}
