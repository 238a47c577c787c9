/*
 * Turns mode and trigger-source strings received as data into localized display text pulled from
 * the application's string resources. The string constants are the raw values the methods compare
 * against, while the two converters return a fixed label when nothing matches, so callers always
 * get a displayable string.
 */
package com.evvera.iot.bean.type;

import android.text.TextUtils;

import com.evvera.iot.base.WeApplication;
import com.xsense.security.R;

public class ModeType {
    public static final String DISARMED = "Disarmed";
    public static final String HOME = "Home";
    public static final String AWAY = "Away";
    public static final String APP = "app";
    public static final String KEYPAD = "keypad";
    public static final String NONE = "none";
    public static final String REMOTECONTROL ="remote control";
    public static final String GEOFENCEFUNCTION = "Geo-Fence Function";//位置感应围栏功能




    /**
     * Starts from the "away" label, then runs each check independently; since the constants are
     * all distinct, at most one matches. Matching is case-sensitive, so "keypad" returns the
     * keypad label, but "Keypad", null or any unknown value falls through to the away label.
     */
    public static String convertModeType(String type) {

        String mode = WeApplication.getContext().getString(R.string.text_mode_away);
        if (TextUtils.equals(AWAY, type)) {
            mode = WeApplication.getContext().getString(R.string.text_mode_away);
        }
        if (TextUtils.equals(DISARMED, type)) {
            mode = WeApplication.getContext().getString(R.string.text_mode_disarm);
        }
        if (TextUtils.equals(HOME, type)) {
            mode = WeApplication.getContext().getString(R.string.item_home);
        }
        if (TextUtils.equals(APP, type)) {
            mode = WeApplication.getContext().getString(R.string.history_c_via_app);
        }
        if (TextUtils.equals(KEYPAD, type)) {
            mode = WeApplication.getContext().getString(R.string.name_keypad_low);
        }
        if (TextUtils.equals(REMOTECONTROL, type)) {
            mode = WeApplication.getContext().getString(R.string.name_remote_control_low);
        }
        if(TextUtils.equals(GEOFENCEFUNCTION, type)){
            mode = WeApplication.getContext().getString(R.string.geofence_title_geofence);
        }


        return mode;
    }



    /**
     * 位置感应围栏
     */
    public static String convertGeofenceModeType(String type) {

        // Maps the numeric strings "0", "1" and "2" to the geofence disarm, home and away labels.
        // Any other value, including null, keeps the disarm label.
        String mode = WeApplication.getContext().getString(R.string.geofence_text_mode_disarm);

        if (TextUtils.equals("0", type)) {
            mode = WeApplication.getContext().getString(R.string.geofence_text_mode_disarm);
        }
        if (TextUtils.equals("1", type)) {
            mode = WeApplication.getContext().getString(R.string.geofence_text_mode_home);
        }
        if (TextUtils.equals("2", type)) {
            mode = WeApplication.getContext().getString(R.string.geofence_text_mode_away);
        }

        return mode;
    }
}
