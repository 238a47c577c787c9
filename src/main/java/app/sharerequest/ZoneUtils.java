/*
 * Turns a zone's vertex string into a ZoneView.Zone of eight points, checks zones for unusable
 * coordinates and applies one of three border and fill colour pairs. checkZoneIsBad for a ZoneBean
 * parses first, so a string that fails to parse also counts as bad.
 */
package app.sharerequest;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ai.addx.model.ZoneBean;
import com.ai.addxsettings.R;
import com.ai.addxvideo.addxvideoplay.view.ZoneView;

public final class ZoneUtils {

    /**
     * A zone is bad when any point has a NaN, infinite or negative coordinate; the loop stops at
     * the first such point, and a zone with no points is not bad.
     */
    public static boolean checkZoneIsBad(@NonNull ZoneView.Zone zone) {
        boolean result = false;
        for (ZoneView.ZonePoint zonePoint : zone.getZonePoints()) {
            if (Float.isNaN(zonePoint.getX()) || Float.isNaN(zonePoint.getY()) ||
                    Float.isInfinite(zonePoint.getX()) || Float.isInfinite(zonePoint.getY())
                    ||
                    zonePoint.getX() < 0 || zonePoint.getY() < 0
            ) {
                result = true;
                break;
            }
        }
        return result;
    }

    public static boolean checkZoneIsBad(@NonNull ZoneBean zone) {
        boolean result;
        ZoneView.Zone tmp = parseZone(zone);
        result = null == tmp || checkZoneIsBad(tmp);
        return result;
    }

    public static ZoneView.Zone parseZone(ZoneBean zoneBean) {
        ZoneView.Zone result = null;

        // A null vertex string makes split throw, which the catch below turns into a null result,
        // as it does for any unparsable number.
        String str = zoneBean.getVertices();
        try {
            String[] arr = str.split(",");
            // Any count other than 16 leaves the result null without an exception.
            if (arr.length == 16) {
                result = new ZoneView.Zone();
                result.setZoneId(zoneBean.getId());
                result.setZoneName(zoneBean.getZoneName());
                float[] floatArr = new float[16];
                for (int i = 0; i < arr.length; i++) {
                    floatArr[i] = Float.parseFloat(arr[i]);
                }
                ZoneView.ZonePoint[] zonePoints = new ZoneView.ZonePoint[8];
                //结构  16个浮点数，2个浮点数代表一个点，一共8个点，代表一个区域
                for (int i = 0; i < 8; i++) {
                    // Point i takes values 2i and 2i+1, so "0,0,1,0,..." puts point 0 at (0,0) and
                    // point 1 at (1,0).
                    float x = floatArr[i * 2];
                    float y = floatArr[i * 2 + 1];
                    ZoneView.ZonePoint zonePoint = new ZoneView.ZonePoint();
                    zonePoint.x = x;
                    zonePoint.y = y;
                    zonePoints[i] = zonePoint;
                }
                result.setZonePoints(zonePoints);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            result = null;
        }
        return result;
    }

    public static void setZoneColor(Context ctx, ZoneView.Zone e, int borderColor) {
        if (null == e) {
            return;
        }
        int zoneBorderColor = ContextCompat.getColor(ctx, R.color.zone_border_color_1);
        int zoneFillColor = ContextCompat.getColor(ctx, R.color.zone_fill_color_1);
        // 1 and 2 select the second and third colour pairs; any other value keeps the first.
        if (borderColor == 1) {
            zoneBorderColor = ContextCompat.getColor(ctx, R.color.zone_border_color_2);
            zoneFillColor = ContextCompat.getColor(ctx, R.color.zone_fill_color_2);
        } else if (borderColor == 2) {
            zoneBorderColor = ContextCompat.getColor(ctx, R.color.zone_border_color_3);
            zoneFillColor = ContextCompat.getColor(ctx, R.color.zone_fill_color_3);
        }
        e.setZoneBorderColor(zoneBorderColor);
        e.setZoneFillColor(zoneFillColor);
    }
}
