/*
 * Draws the activity zones of a camera over its picture: each zone is a closed polygon of points
 * given as fractions (0..1) of the view's width and height, filled and outlined in its own colours.
 * Zones with an invalid point (NaN, infinite or negative) are skipped.
 */
package com.ai.addxvideo.addxvideoplay.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One Paint and one Path are reused for every zone on each pass, so onDraw allocates nothing.
 */
public class ZoneView extends View {
    /**
     * A copy of the list given to setZones: later changes to the caller's list are not seen, but
     * the Zone objects themselves are shared.
     */
    private final List<Zone> zones = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public ZoneView(Context context) {
        this(context, null);
    }

    public ZoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 1.5 dp is converted to pixels; at density 2 that gives 3 px. Only the stroke pass uses
        // this width.
        paint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, getResources().getDisplayMetrics()));
    }

    public void setZones(List<Zone> zones) {
        this.zones.clear();
        if (zones != null) {
            this.zones.addAll(zones);
        }
        // Passing null clears every zone; invalidate asks for a redraw with the new list.
        invalidate();
    }

    private static boolean valid(ZonePoint point) {
        // There is no upper bound, so a value above 1 passes and its point lands beyond the view's
        // edge.
        return point != null && !Float.isNaN(point.x) && !Float.isNaN(point.y) && !Float.isInfinite(point.x)
                && !Float.isInfinite(point.y) && point.x >= 0 && point.y >= 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Zone zone : zones) {
            ZonePoint[] points = zone.getZonePoints();
            // A zone with no points is skipped; a single point makes a path with no area.
            if (points == null || points.length == 0) {
                continue;
            }
            boolean drawable = true;
            for (ZonePoint point : points) {
                // &= checks every point without stopping early, and one bad point drops the whole
                // zone.
                drawable &= valid(point);
            }
            if (!drawable) {
                continue;
            }
            path.reset();
            // Fractions scale to pixels. Example: width 400 and height 300 turn (0.25, 0.5) into
            // (100, 150).
            path.moveTo(points[0].x * getWidth(), points[0].y * getHeight());
            for (int i = 1; i < points.length; i++) {
                path.lineTo(points[i].x * getWidth(), points[i].y * getHeight());
            }
            // close adds the segment back to the first point, so the border is a full outline.
            path.close();
            // The style and colour are set again for each zone because the Paint is shared; the
            // fill is drawn first so the border lies on top of it.
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(zone.getZoneFillColor());
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(zone.getZoneBorderColor());
            canvas.drawPath(path, paint);
        }
    }

    /** What the zone editor (CustomerAiView) draws and moves. */
    public interface ZoneData {
        ZonePoint[] getZonePoints();

        void setZonePoints(ZonePoint[] zonePoints);

        int getZoneFillColor();

        int getZoneBorderColor();
    }

    /** One point of a zone, as fractions of the picture's width (x) and height (y). */
    public static class ZonePoint implements Serializable {
        public float x;
        public float y;

        public void set(float x, float y) {
            this.x = x;
            this.y = y;
        }

        public float getX() {
            return x;
        }

        public void setX(float x) {
            this.x = x;
        }

        public float getY() {
            return y;
        }

        public void setY(float y) {
            this.y = y;
        }
    }

    /** An activity zone of the camera: its id at the server (-1000 until saved), name, points and colours. */
    public static class Zone implements ZoneData, Serializable {
        /**
         * -1000 marks a zone that has no server id yet.
         */
        private int zoneId = -1000;
        private String zoneName;
        private ZonePoint[] zonePoints;
        private int zoneFillColor;
        private int zoneBorderColor;

        public int getZoneId() {
            return zoneId;
        }

        public void setZoneId(int zoneId) {
            this.zoneId = zoneId;
        }

        public String getZoneName() {
            return zoneName;
        }

        public void setZoneName(String zoneName) {
            this.zoneName = zoneName;
        }

        @Override
        public ZonePoint[] getZonePoints() {
            return zonePoints;
        }

        @Override
        public void setZonePoints(ZonePoint[] zonePoints) {
            this.zonePoints = zonePoints;
        }

        @Override
        public int getZoneFillColor() {
            return zoneFillColor;
        }

        public void setZoneFillColor(int zoneFillColor) {
            this.zoneFillColor = zoneFillColor;
        }

        @Override
        public int getZoneBorderColor() {
            return zoneBorderColor;
        }

        public void setZoneBorderColor(int zoneBorderColor) {
            this.zoneBorderColor = zoneBorderColor;
        }
    }
}
