/*
 * Draws an editable polygon zone over the view and lets the user reshape or move it by touch. Zone
 * points hold coordinates normalized to the view, so every draw and hit test multiplies them by
 * the current width and height. ACTION_DOWN chooses a mode: either a vertex is grabbed within its
 * square hit box, or the touch lands inside the path built by the last onDraw. ACTION_MOVE then
 * either moves one vertex, rejecting positions where an adjacent edge would cross another edge, or
 * shifts all points while keeping the zone inside the view. Edits are written directly into the
 * ZonePoint objects.
 */
package com.ai.addxvideo.addxvideoplay.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class CustomerAiView extends View {
    /**
     * When null, drawing and touch handling are skipped. Point coordinates are fractions of the
     * view size, so a point at (0.5, 0.5) draws at the centre.
     */
    public ZoneView.ZoneData zone;
    public Paint pointPaint;
    public Paint outlinePaint;
    /**
     * In pixels, this is half the side of a vertex's square hit box and twice the stroke width of
     * the drawn vertex dots.
     */
    public float touchRadius = 60;
    public float lastTouchX;
    public float lastTouchY;
    public Path zonePath = new Path();

    /**
     * The points with the extreme coordinates, found once per whole-zone drag and used to keep the
     * zone inside the view; cleared on ACTION_DOWN.
     */
    public ZoneView.ZonePoint minXPoint;
    public ZoneView.ZonePoint maxXPoint;
    public ZoneView.ZonePoint minYPoint;
    public ZoneView.ZonePoint maxYPoint;

    public boolean changed = false;

    /**
     * Index of the grabbed vertex, or -1. touchMode is -1 for no target, 1 for dragging a vertex
     * and 2 for moving the whole zone.
     */
    public int dragPointIndex = -1;
    public int touchMode = -1;

    public CustomerAiView(Context context) {
        super(context);
        initPaints();
    }

    public CustomerAiView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public CustomerAiView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CustomerAiView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaints();
    }

    public final void initPaints() {
        pointPaint = new Paint();
        pointPaint.setColor(Color.RED);
        pointPaint.setAntiAlias(true);
        pointPaint.setStrokeCap(Paint.Cap.ROUND);
        // With a round cap, drawPoint renders each vertex as a dot 30 pixels across for the
        // default radius of 60.
        pointPaint.setStrokeWidth(touchRadius / 2);
        pointPaint.setStyle(Paint.Style.FILL);

        outlinePaint = new Paint();
        outlinePaint.setColor(Color.WHITE);
        outlinePaint.setAntiAlias(true);
        outlinePaint.setStrokeWidth(3);
    }

    /**
     * Holds point references rather than copies, which lets onTouchEvent recognise edges that
     * share a vertex by identity.
     */
    public static final class Segment {
        public ZoneView.ZonePoint start;
        public ZoneView.ZonePoint end;

        public Segment(ZoneView.ZonePoint start, ZoneView.ZonePoint end) {
            this.start = start;
            this.end = end;
        }
    }


    /**
     * Tests against a square, not a circle. For example, a point at (0.5, 0.5) in a 1000 by 500
     * view with radius 60 covers x 440 to 560 and y 190 to 310.
     */
    public boolean checkTouchPointer(ZoneView.ZonePoint point, float radius, float touchX, float touchY) {
        RectF rectF = new RectF();
        rectF.set(point.x * getWidth() - radius, point.y * getHeight() - radius, point.x * getWidth() + radius, point.y * getHeight() + radius);
        boolean isHit = rectF.contains(touchX, touchY);
        return isHit;
    }

    /**
     * Reports whether segment A (a1 to a2) and segment B (b1 to b2) share any point, including
     * ends that touch or overlap.
     */
    public static boolean intersection(float aX1, float aY1, float aX2, float aY2,
                                        float bX1, float bY1, float bX2, float bY2) {

        // Quick rejection: if the bounding boxes are apart on either axis, the segments cannot
        // meet.
        if ((Math.max(aX1, aX2) < Math.min(bX1, bX2))
                || Math.max(aY1, aY2) < Math.min(bY1, bY2)
                || Math.max(bX1, bX2) < Math.min(aX1, aX2)
                || Math.max(bY1, bY2) < Math.min(aY1, aY2)) {
            return false;
        }

        // c1 and c2 are cross products that place each end of A on a side of the line through B;
        // c3 and c4 do the same for B against A. For A (0,0)-(2,2) and B (0,2)-(2,0), c1 = 4, c2 =
        // -4, c3 = -4 and c4 = 4, so both products are negative and the segments cross.
        float c1 = (aX1 - bX1) * (bY2 - bY1) - (aY1 - bY1) * (bX2 - bX1);
        float c2 = (aX2 - bX1) * (bY2 - bY1) - (aY2 - bY1) * (bX2 - bX1);
        float c3 = (bX1 - aX1) * (aY2 - aY1) - (bY1 - aY1) * (aX2 - aX1);
        float c4 = (bX2 - aX1) * (aY2 - aY1) - (bY2 - aY1) * (aX2 - aX1);
        // A positive product means both ends lie strictly on one side. A zero product, meaning an
        // end lies on the other line, still counts as meeting.
        if ((c1 * c2 > 0) || (c3 * c4 > 0)) {
            return false;
        }
        return true;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The path is rebuilt on every draw and also serves as the inside test in onTouchEvent, so
        // that test uses the geometry of the last draw.
        if (zone != null) {
            ZoneView.ZonePoint[] zonePoints = zone.getZonePoints();
            if (zonePoints != null && zonePoints.length != 0) {
                zonePath.reset();
                // Starting at point 0 and then drawing to every point, point 0 included, adds a
                // zero-length first edge; close() joins the last point back to the first.
                zonePath.moveTo(zonePoints[0].x * getWidth(), zonePoints[0].y * getHeight());
                for (ZoneView.ZonePoint point : zonePoints) {
                    zonePath.lineTo(point.x * getWidth(), point.y * getHeight());
                }
                zonePath.close();
                //绘制区域背景
                outlinePaint.setStyle(Paint.Style.FILL);
                outlinePaint.setColor(zone.getZoneFillColor());
                canvas.drawPath(zonePath, outlinePaint);
                //绘制区域轮廓
                outlinePaint.setStyle(Paint.Style.STROKE);
                outlinePaint.setColor(zone.getZoneBorderColor());
                canvas.drawPath(zonePath, outlinePaint);
            }
        }

        //绘制区域点
        if (zone != null && zone.getZonePoints() != null) {
            pointPaint.setColor(zone.getZoneBorderColor());
            for (ZoneView.ZonePoint point : zone.getZonePoints()) {
                canvas.drawPoint(
                        point.x * getWidth(),
                        point.y * getHeight(),
                        pointPaint
                );
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (zone == null) {
            return super.onTouchEvent(event);
        }
        ZoneView.ZonePoint[] zonePoints = zone.getZonePoints();

        //点位置是默认的闭合
        switch (event.getAction()) {
            // Each gesture starts with no target and no cached extremes; the down position seeds
            // the deltas for whole-zone moves.
            case MotionEvent.ACTION_DOWN:
                dragPointIndex = -1;
                touchMode = -1;
                minXPoint = null;
                maxXPoint = null;
                minYPoint = null;
                maxYPoint = null;
                lastTouchX = event.getX();
                lastTouchY = event.getY();

                //遍历辅助点，判断是否点击到点位置
                for (int i = 0; i < zonePoints.length; i++) {
                    //判断是否落在像素点内部
                    if (checkTouchPointer(zonePoints[i], touchRadius, event.getX(), event.getY())) {
                        // The first vertex in array order whose hit box contains the touch wins.
                        // Returning true claims the gesture, so the view receives its MOVE events.
                        dragPointIndex = i;
                        touchMode = 1;
                        return true;
                    }
                }

                //遍历背景，判断是否点击到轮廓内
                RectF zoneRectF = new RectF();
                // The region is clipped to the path bounds truncated to ints, so the inside test
                // works in whole pixels.
                zonePath.computeBounds(zoneRectF, true);
                Region zoneRegion = new Region();
                zoneRegion.setPath(zonePath, new Region((int) zoneRectF.left, (int) zoneRectF.top, (int) zoneRectF.right, (int) zoneRectF.bottom));
                boolean isContains = zoneRegion.contains((int) event.getX(), (int) event.getY());
                if (isContains) {
                    touchMode = 2;
                    return true;
                }
                // Touches that miss both the vertices and the inside return false, so the view
                // receives nothing more of that gesture.
                break;
            case MotionEvent.ACTION_MOVE:
                changed = true;
                boolean isIntersection = false;
                if (touchMode == 1) {
                    ZoneView.ZonePoint dragPoint = zonePoints[dragPointIndex];

                    float moveX;
                    float moveY;

                    // The finger may leave the view, so the target is clamped to it: x = -15
                    // becomes 0, and x = 1020 in a 1000-pixel view becomes 1000.
                    if (event.getX() < 0) {
                        moveX = 0;
                    } else if (event.getX() > getWidth()) {
                        moveX = getWidth();
                    } else {
                        moveX = event.getX();
                    }

                    if (event.getY() < 0) {
                        moveY = 0;
                    } else if (event.getY() > getHeight()) {
                        moveY = getHeight();
                    } else {
                        moveY = event.getY();
                    }

                    ZoneView.ZonePoint temp = new ZoneView.ZonePoint();
                    temp.set(zonePoints[dragPointIndex].x, zonePoints[dragPointIndex].y);
                    // The new position is written first so the crossing checks see the moved
                    // vertex; temp keeps the old one for reverting.
                    zonePoints[dragPointIndex].x = moveX / getWidth();
                    zonePoints[dragPointIndex].y = moveY / getHeight();

                    //拖动2个相邻点不能相交
                    //相交判断
                    int touchPointIndex = dragPointIndex;
                    // Previous neighbour, wrapping from index 0 to the last point; segmentOne is
                    // the edge that ends at the dragged vertex.
                    if (touchPointIndex - 1 < 0) {
                        touchPointIndex = zonePoints.length - 1;
                    } else {
                        touchPointIndex = touchPointIndex - 1;
                    }
                    Segment segmentOne = new Segment(zonePoints[touchPointIndex], zonePoints[dragPointIndex]);

                    touchPointIndex = dragPointIndex;
                    // Next neighbour, wrapping from the last point to index 0; segmentTwo is the
                    // edge that starts at the dragged vertex.
                    if (touchPointIndex + 1 >= zonePoints.length) {
                        touchPointIndex = 0;
                    } else {
                        touchPointIndex = touchPointIndex + 1;
                    }
                    Segment segmentTwo = new Segment(zonePoints[dragPointIndex], zonePoints[touchPointIndex]);

                    //判断拖动点前一条边是否与其他边相交
                    for (int i = 0; i < zonePoints.length; i++) {
                        touchPointIndex = i;
                        if (touchPointIndex + 1 >= zonePoints.length) {
                            touchPointIndex = 0;
                        } else {
                            touchPointIndex = touchPointIndex + 1;
                        }
                        Segment forSegment = new Segment(zonePoints[i], zonePoints[touchPointIndex]);


                        // Edges are skipped when they share a vertex object with segmentOne in the
                        // tested positions. This excludes segmentOne itself, the edge after it and
                        // the edge before it. The coordinates compared here are in pixels.
                        if (forSegment.start != segmentOne.start && forSegment.start != segmentOne.end && forSegment.end != segmentOne.start
                                && intersection(segmentOne.start.x * getWidth(), segmentOne.start.y * getHeight(), segmentOne.end.x * getWidth(), segmentOne.end.y * getHeight(),
                                forSegment.start.x * getWidth(), forSegment.start.y * getHeight(), forSegment.end.x * getWidth(), forSegment.end.y * getHeight()
                        )) {
                            isIntersection = true;

                            // A crossing restores the old position and stops the search, so the
                            // vertex stays where it was for this event.
                            zonePoints[dragPointIndex].x = temp.x;
                            zonePoints[dragPointIndex].y = temp.y;
                            break;

                        }

                    }

                    //判断拖动点后一条边是否与其他边相交
                    if (!isIntersection) {
                        for (int i = 0; i < zonePoints.length; i++) {
                            touchPointIndex = i;
                            if (touchPointIndex + 1 >= zonePoints.length) {
                                touchPointIndex = 0;
                            } else {
                                touchPointIndex = touchPointIndex + 1;
                            }
                            Segment forSegment = new Segment(zonePoints[i], zonePoints[touchPointIndex]);

                            // Same test for segmentTwo, but in normalized coordinates. Scaling x
                            // and y by positive factors keeps every comparison and sign the test
                            // uses, so the outcome equals a pixel test.
                            if (forSegment.start != segmentTwo.start && forSegment.start != segmentTwo.end && forSegment.end != segmentTwo.start
                                    && intersection(segmentTwo.start.x, segmentTwo.start.y, segmentTwo.end.x, segmentTwo.end.y,
                                    forSegment.start.x, forSegment.start.y, forSegment.end.x, forSegment.end.y
                            )) {
                                isIntersection = true;

                                zonePoints[dragPointIndex].x = temp.x;
                                zonePoints[dragPointIndex].y = temp.y;
                                break;
                            }
                        }
                    }
                    //当2邻点不相交，则设置拖动点的新位置
                    if (!isIntersection) {
                        // dragPoint is the same object as zonePoints[dragPointIndex], so this
                        // stores the values already written above.
                        dragPoint.set(moveX / getWidth(), moveY / getHeight());
                    }

                } else if (touchMode == 2) {
                    //只在本次拖动的第一次移动时查找边界点
                    if (minXPoint == null) {
                        // DOWN nulls the extremes, so they are found on the first move of each
                        // zone drag. Because all points then move by one shared delta, the same
                        // points stay extreme for the rest of the drag.
                        minXPoint = zonePoints[0];
                        maxXPoint = zonePoints[0];
                        minYPoint = zonePoints[0];
                        maxYPoint = zonePoints[0];

                        for (ZoneView.ZonePoint point : zonePoints) {
                            if (point.x < minXPoint.x) {
                                minXPoint = point;
                            }
                            if (point.x > maxXPoint.x) {
                                maxXPoint = point;
                            }
                            if (point.y < minYPoint.y) {
                                minYPoint = point;
                            }
                            if (point.y > maxYPoint.y) {
                                maxYPoint = point;
                            }
                        }
                    }

                    float deltaX = event.getX() - lastTouchX;
                    float deltaY = event.getY() - lastTouchY;

                    // Deltas are clamped so the bounding box stays inside the view. In a
                    // 1000-pixel view with the leftmost point at 0.05 (50 px), a delta of -80
                    // becomes -50, which puts that point at 0.
                    if (minXPoint.x * getWidth() + deltaX < 0) {
                        deltaX = -minXPoint.x * getWidth();
                    }
                    if (maxXPoint.x * getWidth() + deltaX > getWidth()) {
                        deltaX = getWidth() - maxXPoint.x * getWidth();
                    }
                    if (minYPoint.y * getHeight() + deltaY < 0) {
                        deltaY = -minYPoint.y * getHeight();
                    }
                    if (maxYPoint.y * getHeight() + deltaY > getHeight()) {
                        deltaY = getHeight() - maxYPoint.y * getHeight();
                    }

                    for (ZoneView.ZonePoint point : zonePoints) {
                        point.x = point.x + deltaX / getWidth();
                        point.y = point.y + deltaY / getHeight();
                    }

                    // The raw finger position is stored even when the delta was clamped, so the
                    // next delta is measured from where the finger actually is.
                    lastTouchX = event.getX();
                    lastTouchY = event.getY();

                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragPointIndex = -1;
                break;
        }

        // MOVE also returns false, but once ACTION_DOWN has returned true the view keeps receiving
        // the rest of the gesture.
        return false;
    }


    /**
     * 设置区域对象
     */
    public void setZone(ZoneView.ZoneData zone) {
        // Assigning a zone clears changed, so isChanged reports only moves made after this call.
        this.zone = zone;
        changed = false;
        invalidate();
    }

    /**
     * 获取区域对象
     */
    public ZoneView.ZoneData getZone() {
        return zone;
    }

    public boolean isChanged() {
        return changed;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
