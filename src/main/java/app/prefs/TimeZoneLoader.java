/*
 * Loads the time zone list from the bundled "timeZone.json" asset once and keeps it in a static
 * field for later calls.
 */
package app.prefs;

import com.belvovia.common.utils.IoUtils2;
import com.ai.addxbase.contentprovider.MyApp;
import com.alibaba.fastjson.JSON;

import app.database.TimeZoneBean;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class TimeZoneLoader {
    public static List<TimeZoneBean> timeZones;

    public static List<TimeZoneBean> getTimeZone() {
        // Only a successful parse is cached. If reading fails, timeZones stays null, null is
        // returned, and the next call tries the asset again.
        if (null != timeZones) {
            return timeZones;
        }

        try (InputStream inputStream = MyApp.getInstance().getAssets().open("timeZone.json")) {
            byte[] bytes = IoUtils2.readAllBytes(inputStream);
            // Decodes the bytes with the platform default charset.
            String tz = new String(bytes);
            timeZones = JSON.parseArray(tz, TimeZoneBean.class);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return timeZones;
    }
}
