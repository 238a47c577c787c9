/*
 * Draws a scrollable, pinch-zoomable line chart of per-minute temperature or humidity readings
 * keyed by epoch minute, with max, min and average labels and a tap-to-inspect bubble. The outer
 * ViewGroup owns the gesture, zoom and scroll state and one inner ChartView that does all drawing.
 * Touches flow through handleTouchEvent into moved, scale or the selection fields, each of which
 * ends by invalidating the ChartView. The ChartView then recomputes the visible time span, the
 * extremes and the line on every onDraw. Data comes in through setPoints and setUnit, while
 * setTime, reached through changeLevel on every layout, fixes originTime, rightTime and the
 * wrapped scroll that onDraw turns back into times. Most times are seconds since the epoch; map
 * keys, startTime and levelSteps are in minutes, and milliseconds appear only around Date and the
 * right scroll limit.
 */
package com.evvera.iot.view.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.xsense.security.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

import stats.DayStats;
import app.util.DateUtils2;
import app.util.ResourceUtils;

/**
 * 온도/습도 값을 시간축으로 보여주는 차트.
 * 레벨(levelSteps)에 따라 한 눈금이 나타내는 분 단위가 바뀐다.
 */
@SuppressLint("SimpleDateFormat")
public class TempChartView extends ViewGroup {

    /**
     * Only the idle touch mode has a constant; scroll and multi-touch are the literals 1 and 2
     * throughout handleTouchEvent.
     */
    public static final int MODE_NONE = 0;

    /**
     * True once the level is 9 or above; scale uses it to send the chart through changeLevel when
     * zooming in lands on level 1 or 5, so those levels get their fixed, view-width-based tick
     * width.
     */
    public boolean isWideRange;
    /**
     * Base width in pixels of one tick at the current level before zoom; changeLevel and scale
     * rewrite it, and setTime divides it by the level's minutes to get pixels per minute.
     */
    public float pointWidth = 70f;
    public ScaleGestureDetector gestureDetector;
    /**
     * While set, snapToPoint returns the raw x and handleTouchEvent swallows single-finger events;
     * here only ACTION_UP or ACTION_CANCEL clears it.
     */
    public boolean isScaling = false; //확대축소 중일때
    public ChartView chartView;
    public ChartListener listener;
    /**
     * Multiplier on pointWidth during a pinch; scale commits it only in mode 1, and a level change
     * sets it to 1 or to 1/scale.
     */
    public float zoomFactor = 1f;
    /**
     * Total scroll in pixels, not wrapped; dragging left makes it more negative and shows later
     * times. Unlike chartView.scrollX it keeps the whole distance, so levelOffset can be derived
     * from it.
     */
    public float scrollOffset = 0f;				// scroll offset
    public final Rect textBounds = new Rect();
    public Paint labelPaint;

    public Paint linePaint;
    /**
     * Set on ACTION_DOWN when the finger lands within 10 dp of the drawn selection; moves then
     * drag the selection instead of scrolling.
     */
    public boolean isDragging = false; //포인터 관련 드래그 모드

    public Paint guidePaint;
    public Paint avgPaint;
    public TextPaint textPaint;
    /**
     * One dash pattern, 5 dp on and 3 dp off, shared by the average line and the dashed selection
     * guide.
     */
    public DashPathEffect dashEffect;

    /**
     * Resolved once in the constructor; colorMax and colorMaxGuide mark values outside the
     * setValueRange band, and colorLine and colorAvgGuide mark values inside it.
     */
    public int colorLine = 0;
    public int colorAvgGuide = 0;
    public int colorMax = 0;
    public int colorMaxGuide = 0;
    public int colorGrid = 0;
    public int colorText = 0;

    /**
     * onDraw appends the formatted value and unit straight after these prefixes, so any spacing
     * must be part of the strings themselves.
     */
    public String labelAvg = "Avg.";
    public String labelMax = "Max.";
    public String labelMin = "Min.";

    /**
     * Display density; the two-argument constructor rescales every size below by it, and
     * ChartView.initScale reads it as well.
     */
    public float density = 1;

    /** 시간 Y 값 */
    public int timeLabelY = 10;

    /**
     * These start as dp numbers and are overwritten with pixel values in the two-argument
     * constructor.
     */
    public float gridStroke = 0.5f;
    public float thinStroke = 1f;
    public float thickStroke = 1.5f;
    public float textPadding = 3f;	//text padding for max,min,avg
    public float labelSpacing = 4f;
    public float markerSize = 8f;
    public float textSizeSmall = 10f;
    public float textSizeTiny = 11f;
    public float textSizeMedium = 12f;
    public float textSizeLarge = 14f;

    /** 레벨이 바뀌는 한 눈금의 최소 폭 */
    public float minPixelStep = 60f;
    /** 레벨이 바뀌는 한 눈금의 최대 폭 */
    public float maxPixelStep = 120f;
    /**
     * Day names indexed from Sunday at 0, matching Calendar.DAY_OF_WEEK minus one as used for the
     * weekly tick labels.
     */
    public final ArrayList weekdayNames = new ArrayList();

    /** 값이 있는 x 좌표 (터치 스냅용) */
    public final ArrayList<Integer> tickPositions = new ArrayList<Integer>();
    /**
     * Scratch Date that setTime and getRightLimitTime mutate in place, so its value means
     * something only right after one of those calls.
     */
    public final Date currentDate = new Date();
    public SimpleDateFormat timeFormat;
    public String[] monthNames;
    /**
     * Shared by addDays, setTime, the weekday tick labels and the DateUtils2 edge labels; each of
     * these sets its time before reading it.
     */
    public Calendar calendar;

    // 0: 없음, 1: 스크롤, 2: 멀티 터치
    public int touchMode = MODE_NONE;
    /**
     * The value -99999 means no scroll move has been seen since the last touch up, so the first
     * scrolling move yields a delta of zero instead of a jump.
     */
    public float lastMoveX = -99999f;
    /**
     * How far in pixels (3.5 dp) a finger must move from downX/downY before a single-finger move
     * counts as a scroll.
     */
    public float touchSlop;
    public float downX;
    public float downY;

    /**
     * Receives every raw event in onTouchEvent before handleTouchEvent runs; it has no way to
     * consume the event.
     */
    public TouchEventListener touchListener;

    /**
     * onMove receives the raw pixel delta after every scroll step that handleTouchEvent forwards
     * to moved; onLevelChanged receives the new level whenever a pinch moves the chart across a
     * tick-size threshold.
     */
    public interface ChartListener {
        void onScale(TempChartView container, float scale, int mode);
        void onMove(TempChartView container, float dx);
        void onLevelChanged(TempChartView container, int changeLevel);
    }

    public interface TouchEventListener {
        void onEvent(TempChartView container, MotionEvent ev);
    }

    /**
     * Only the two-argument constructor builds the paints, the scale detector and chartView; this
     * one only calls super.
     */
    public TempChartView(Context context) {
        super(context);
    }

    /**
     * XML inflation uses this constructor. All sizes are converted to pixels before chartView is
     * created, because ChartView.initScale reads density from inside its own constructor.
     */
    public TempChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        density = getContext().getResources().getDisplayMetrics().density;

        gridStroke = 0.5f * density;
        thinStroke = 1f * density;
        thickStroke = 1.5f * density;
        textPadding = 3f * density;
        labelSpacing = 4f * density;
        markerSize = 8f * density;
        textSizeSmall = 10f * density;
        textSizeTiny = 11f * density;
        textSizeMedium = 12f * density;
        textSizeLarge = 14f * density;
        minPixelStep = 60f * density;
        maxPixelStep = 120f * density;
        pointWidth = 70f * density;
        touchSlop = 3.5f * density;

        // Baseline for the first and last time labels: one small text height above the bottom edge
        // in the flipped canvas.
        timeLabelY = (int)textSizeSmall;

        dashEffect = new DashPathEffect(new float[]{5f * density, density * 3f}, 0);

        // Month abbreviations for DateUtils2 when it formats the edge time labels; one
        // space-separated resource string is split into an array.
        monthNames = ResourceUtils.getStringById(R.string.text_month_acronym).split(" ");
        timeFormat = new SimpleDateFormat("HH:mm");
        calendar = Calendar.getInstance();

        weekdayNames.add(ResourceUtils.getStringById(R.string.text_sun));
        weekdayNames.add(ResourceUtils.getStringById(R.string.text_mon));
        weekdayNames.add(ResourceUtils.getStringById(R.string.text_tue));
        weekdayNames.add(ResourceUtils.getStringById(R.string.text_wed));
        weekdayNames.add(ResourceUtils.getStringById(R.string.text_thu));
        weekdayNames.add(ResourceUtils.getStringById(R.string.text_fri));
        weekdayNames.add(ResourceUtils.getStringById(R.string.text_sat));

        colorLine = ContextCompat.getColor(getContext(), R.color.color_00ACE8);
        colorAvgGuide = ContextCompat.getColor(getContext(), R.color.blue_00ACE8_60);
        colorMax = ContextCompat.getColor(getContext(), R.color.red_d44443);
        colorMaxGuide = ContextCompat.getColor(getContext(), R.color.red_d44443_60);
        colorGrid = ContextCompat.getColor(getContext(), R.color.text_c4c4c4);
        colorText = ContextCompat.getColor(getContext(), R.color.text_black);


        // Whenever more than one pointer is down, handleTouchEvent hands events to this detector.
        gestureDetector = new ScaleGestureDetector(context, new ChartScaleListener(this, this));

        linePaint = new Paint();
        linePaint.setAntiAlias(true);

        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setColor(colorText);
        labelPaint.setTextAlign(Paint.Align.LEFT);
        labelPaint.setTextSize(textSizeLarge);

        guidePaint = new Paint();
        guidePaint.setAntiAlias(true);
        guidePaint.setStrokeWidth(thinStroke);

        avgPaint = new Paint();
        avgPaint.setAntiAlias(true);
        avgPaint.setStrokeWidth(thinStroke);
        avgPaint.setColor(colorLine);
        avgPaint.setPathEffect(dashEffect);
        // Right alignment lets onDraw translate to the view's width so that the average text ends
        // at the right edge.
        avgPaint.setTextAlign(Paint.Align.RIGHT);

        textPaint = new TextPaint();
        textPaint.setColor(Color.LTGRAY);
        textPaint.setTextSize(textSizeTiny);
        textPaint.setAntiAlias(true);

        chartView = new ChartView(context);
        // This is only the starting, unzoomed tick width; onLayout then calls changeLevel, which
        // sets the real width once viewWidth is known.
        chartView.pixelsPerUnit = pointWidth * zoomFactor;
        addView(chartView);
    }

    public TempChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Latest time, in milliseconds, that moved will scroll to: now at levels up to 8, now plus 5,
     * 15 or 20 days at levels 9, 10 and 11, and now plus 30 days at level 12 and above. For
     * example, at level 10 the limit is now plus 15 days. It reuses currentDate, so the result
     * must be read before setTime runs.
     */
    private double getRightLimitTime () {
        currentDate.setTime(System.currentTimeMillis());

        if (chartView.level >= 12) addDays(30, currentDate);
        else if (chartView.level == 9) addDays(5, currentDate);
        else if (chartView.level == 10) addDays(15, currentDate);
        else if (chartView.level == 11) addDays(20, currentDate);

        return currentDate.getTime();
    }

    /**
     * Shifts date in place by whole days through the shared calendar, so month and year rollovers
     * follow the local calendar.
     */
    public final void addDays(int days, Date date) {
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_YEAR , days);
        date.setTime(calendar.getTime().getTime());
    }

    /**
     * Moves a touch x onto the next data pixel to its right when that pixel is less than 10 raw
     * pixels away. For example, with positions 100, 103 and 106, a touch at 101.5 snaps to 103 and
     * a touch at 107 stays put. Only the first position above touchX is tried, so a closer
     * position to the left is never chosen. The positions come from the last onDraw.
     */
    public final float snapToPoint(float touchX) {

        if (isScaling) return touchX; //확대축소 중일떄는 스냅이 필요 없다

        //포인터가 나오지 않는 조건에서는 스냅에 걸리면 안된다.
        if (tickPositions.size() == 0 ||
        tickPositions.get(0) > touchX ||
        tickPositions.get(tickPositions.size() - 1) < touchX) return touchX;


        for (Integer pos : tickPositions) {
            if (pos > touchX) {
                float diff = pos - touchX;
                if (diff < 10) {
                    return pos;
                }
                break;
            }
        }
        return touchX;
    }

    /**
     * Asks an enclosing scrolling parent to stop or resume intercepting this gesture; does nothing
     * while the view has no parent.
     */
    public final void requestParentDisallow(boolean disallow) {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(disallow);
        }
    }

    /**
     * Jumps to level lvl with unzoomed ticks and zero scroll, keeping the right edge at the last
     * visible data or at now. At levels 1, 5, 7, 9 and 12 the tick width is a fraction of the
     * view: a 1080 px view at level 7 gets 1080/7 ≈ 154 px per day tick, so a week fills the
     * width. Other levels keep the current pointWidth.
     */
    public void changeLevel(int lvl) {
        isWideRange = lvl >= 9 ? true : false;

        float fixedDayWidth = this.chartView.viewWidth;

        if (1 == lvl) {
            pointWidth = fixedDayWidth / 6f;
        } else if (5 == lvl) {
            pointWidth = fixedDayWidth / 6f;
        } else if (7 == lvl) {
            pointWidth = fixedDayWidth / 7f;
        } else if (9 == lvl) {
            pointWidth  = fixedDayWidth / 4f;
        } else if (12 == lvl) {
            pointWidth  = fixedDayWidth / 6f;
        }

        zoomFactor = 1f;
        scrollOffset = 0f;

        chartView.level = lvl;
        chartView.pixelsPerUnit = pointWidth;
        chartView.scrollX = 0f;
        chartView.levelOffset = 0;

        // Pulls the right edge back to the newest minute that held data in the last frame, so a
        // level switch does not open on empty space. visibleEnd is 0 until a frame has found data,
        // which skips this step.
        if (0 != chartView.visibleEnd && chartView.visibleEnd < chartView.rightTime) chartView.rightTime = chartView.visibleEnd;

        // startTime is in minutes, so times 60 gives seconds; a right edge before the first
        // reading falls back to the current time.
        if (chartView.rightTime < (chartView.startTime*60)) {
            chartView.rightTime = System.currentTimeMillis() / 1000.0;
        }

        // setTime reads level and pointWidth to rebuild originTime and the scroll, so both must be
        // set before this call.
        setTime(chartView.rightTime);
        ChartView.resetState(chartView);
        chartView.invalidate();
    }

    /**
     * Routes a touch: multi-touch goes to the scale detector, a down near the selection starts a
     * drag, a short tap selects or clears a point, and other moves scroll. Every path returns
     * true, so the view keeps receiving the rest of the gesture.
     */
    public boolean handleTouchEvent(final MotionEvent event) {

        // Once two fingers are down, touchMode stays 2 until up or cancel, so single-pointer moves
        // later in that gesture do not scroll.
        if (event.getPointerCount() > 1) {
            touchMode = 2;
            gestureDetector.onTouchEvent(event);
            return true;
        }

        final int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = snapToPoint(event.getX());
            downY = event.getY();

            // x is the touch measured from the right edge and corrected for scroll, so it is
            // negative to the left. The selection's minutes from originTime, divided by minutes
            // per pixel, are on the same scale. For example, with 60-minute ticks 70 px wide, a
            // selection 3600 s before originTime sits at -70.
            float x = downX - chartView.viewWidth - scrollOffset;
            float timeUnit = (float)chartView.levelSteps[chartView.level]/chartView.pixelsPerUnit;
            double time = ((chartView.selectedTime - chartView.originTime)/60d);
            double temp = time / timeUnit; //선택최고점
            double selectedX = Math.abs(x - temp);

            // A hit within 10 dp consumes the down event, so none of the scroll setup below runs
            // for it.
            if ((TempChartView.this.density * 10f) > selectedX) {
                isDragging = true;
                return true;
            } else {
                isDragging = false;
            }
        }

        if (MotionEvent.ACTION_UP == action || MotionEvent.ACTION_CANCEL == action) {
            touchMode = MODE_NONE;

            requestParentDisallow(false);

            // An up within 200 ms of its down counts as a tap; longer presses and cancels only end
            // the gesture.
            long pressDuration = event.getEventTime() - event.getDownTime();
            if (MotionEvent.ACTION_UP == action && 200L > pressDuration) {
                float touchX = snapToPoint(event.getX());
                float x = touchX - chartView.viewWidth - scrollOffset;
                float timePerPixel = chartView.levelSteps[chartView.level] / chartView.pixelsPerUnit;
                // Turns the tap's pixel x back into seconds: pixels times minutes per pixel times
                // 60, plus originTime.
                double evenTime = (x*timePerPixel*60f) +  chartView.originTime;

                double drawnX = (chartView.selectedTime - chartView.originTime) / 60d;
                double drawnTempX = drawnX / timePerPixel;

                // Tapping the current selection again clears it, and setting evenTime to 0 skips
                // the lookup that follows.
                if (0 != chartView.selectedTime && (TempChartView.this.density * 10f) > Math.abs(x - drawnTempX)) {
                    ChartView.resetState(chartView);
                    evenTime = 0;
                }

                if (0 != evenTime) {
                    // valueAt floors the time to a minute key, so a tap on a gap clears the
                    // selection rather than opening an empty bubble.
                    Float val = chartView.valueAt(evenTime);
                    if (val == null) {
                        ChartView.resetState(chartView);
                    } else {
                        chartView.selectedTime = evenTime;
                        chartView.selectedX = touchX;
                        // onDraw recomputes selectedY from selectedValue with that frame's yScale,
                        // so this value holds only until the next draw.
                        chartView.selectedY = chartView.toY(val, chartView.yScale);
                        chartView.selectedValue = val;
                        chartView.hasSelection = true;
                    }
                }

                chartView.invalidate();
            }

            // Re-arms the first-move sentinel so the next scroll starts from a zero delta.
            lastMoveX = -99999f;

            isScaling = false;
            return true;
        }

        // Single-finger events that arrive during a pinch are swallowed until the finger lifts.
        if (isScaling) return true;

        if (MotionEvent.ACTION_MOVE == action) {

            if (touchMode == 2) return true;
            if (isDragging) {
                // Keeps a scrolling parent from taking the gesture while the selection is being
                // dragged.
                requestParentDisallow(true);

                float touchX = snapToPoint(event.getX());
                float x = touchX - chartView.viewWidth - scrollOffset;
                float stepRawScale = (float) chartView.levelSteps[chartView.level] / chartView.pixelsPerUnit;
                double TPHresult = (x * stepRawScale * 60f) + chartView.originTime;
                Float val = chartView.valueAt(TPHresult);
                if (val == null) {
                    ChartView.resetState(chartView);
                } else {
                    chartView.selectedTime = TPHresult;
                    chartView.selectedX = touchX;
                    chartView.selectedY = chartView.toY(val, chartView.yScale);
                    chartView.selectedValue = val;
                    chartView.hasSelection = true;
                }
                chartView.invalidate();

                return true;
            } else {
                // Any move that is not a selection drag clears the selection before it scrolls.
                ChartView.resetState(chartView);
            }

            // This local downX is the current position, while this.downX is the position at the
            // down event; the slop is measured between the two.
            float downX = snapToPoint(event.getX());
            float deltaX = Math.abs(downX - this.downX);
            float deltaY = Math.abs(event.getY() - this.downY);

            if (deltaX > touchSlop || deltaY > touchSlop) {

                if (touchMode != 1) {
                    touchMode = 1;
                    // Only a mostly horizontal first move claims the gesture from the parent; a
                    // mostly vertical one leaves the parent free to scroll.
                    if (deltaX > deltaY) {
                        requestParentDisallow(true);
                    }
                }

                if (-99999f == lastMoveX) lastMoveX = downX;
                float deltaMove = downX - lastMoveX;
                lastMoveX = downX;
                // moved can refuse the step at a time limit, but listener.onMove is still told the
                // raw delta.
                TempChartView.this.moved(deltaMove);
                if (listener != null) listener.onMove(TempChartView.this, deltaMove);
            }

            return true;
        }
        return true;
    }

    /**
     * Scrolls by deltaX pixels unless that would pass a limit: left drags stop once the time at
     * the new point reaches getRightLimitTime, and right drags stop at the first reading,
     * startTime. The accepted offset is split into whole ticks, levelOffset, and a remainder
     * inside one tick, chartView.scrollX.
     */
    public void moved(float deltaX) {
        float newScroll = scrollOffset + deltaX;
        float pointToMove = -newScroll;
        float timePerPixel = chartView.levelSteps[chartView.level] / chartView.pixelsPerUnit;
        // Time in seconds at -newScroll pixels from the right edge; the two checks below compare
        // it in milliseconds.
        double tempTime = (pointToMove * timePerPixel * 60f) + chartView.originTime;

        if (tempTime * 1000 >= getRightLimitTime() && 0f > deltaX) return;
        if (tempTime * 1000 <= (chartView.startTime * 60) * 1000 && 0f < deltaX) return;

        scrollOffset = newScroll;
        // Example with 70 px ticks and scrollOffset -150: the loop adds 70 twice, leaving scrollX
        // at -10, and levelOffset becomes (int)(-150 / -70) = 2, since 2 × 70 + 10 = 150.
        if (0f > newScroll) {
            while(0f >= newScroll + chartView.pixelsPerUnit) {
                newScroll += chartView.pixelsPerUnit;
            }
        } else {
            while (0f <= newScroll - chartView.pixelsPerUnit) {
                newScroll -= chartView.pixelsPerUnit;
            }
        }
        chartView.scrollX = newScroll;
        chartView.levelOffset = (int) (scrollOffset / (-chartView.pixelsPerUnit));
        // Screen positions shift with the scroll, so the selection is dropped instead of left
        // pointing at the wrong x.
        ChartView.resetState(chartView);
        chartView.invalidate();
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // The inner chart fills this view, with its pivot at the center.
        float divided = getMeasuredWidth();
        float viewHeight = getMeasuredHeight();

        chartView.viewWidth = divided;
        chartView.layout(0, 0, (int) divided, (int)viewHeight);
        chartView.setPivotX(divided * 0.5f);		//pivot point 정함
        chartView.setPivotY(viewHeight * 0.5f);

        // Every layout pass ends in changeLevel, which returns zoom and scroll to the level's
        // defaults and re-anchors time at the right edge.
        changeLevel(chartView.level);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // viewWidth is refreshed here as well as in onLayout, because changeLevel derives the
        // fixed tick widths from it.
        chartView.viewWidth = getMeasuredWidth();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (touchListener != null) {
            touchListener.onEvent(this, event);
        }
        return this.handleTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Applies a pinch factor around the view's center. When the zoomed tick width leaves its band,
     * the level changes and the width is reset so that minutes per pixel stay the same. At level 3
     * (60 min), a width under minPixelStep moves to level 4 (120 min) at bound = 2 × minPixelStep.
     * A width over prev = 2 × minPixelStep moves to level 2 (30 min) at minPixelStep.
     */
    public void scale(float scale, int mode) {
        float fixedDayWidth = this.chartView.viewWidth;
        float zoomTemp = zoomFactor * scale;
        int level = this.chartView.level;

        //1 레벨 에서의 스케일 확대는 무조건 차단
        if (level == 1 && 0.9d <= zoomFactor && zoomTemp > zoomFactor) return;

        // New tick width in pixels. The scroll expression below reduces to (W × scale − W) / 2 +
        // scrollOffset × scale; with W 1000, scale 1.1 and no scroll it gives 50.
        float pixelsPerUnit = pointWidth * zoomTemp;
        float bound;
        // prev is the width above which the next finer level takes over; it stays at maxPixelStep
        // for the two end levels.
        float prev = maxPixelStep;
        // 화면 중앙을 기준으로 확대/축소한 스크롤 위치
        float mmp = (fixedDayWidth * scale - fixedDayWidth) * 0.5f + (scrollOffset * scale - scrollOffset + scrollOffset);

        // At level 0 only widths at or below minPixelStep get past this check, so the finest level
        // can be left only by zooming out to level 1.
        if (level == 0) {

            if (minPixelStep < pixelsPerUnit) {
                return;
            }
            bound = prev;

        } else if (level != chartView.levelSteps.length-1) {

            // bound is the width a coarser tick needs to keep the current minutes per pixel, and
            // prev is the width at which a finer level starts. At level 2 (30 min), bound =
            // minPixelStep × 60/30 and prev = minPixelStep × 30/10.
            bound = minPixelStep * ((float)chartView.levelSteps[level + 1]/(float)chartView.levelSteps[level]);
            prev = minPixelStep * ((float)chartView.levelSteps[level] / (float)chartView.levelSteps[level-1]);

        } else {
            // At the last level only widths at or above minPixelStep get through, so it can be
            // left only by zooming in.
            if (pixelsPerUnit < minPixelStep) {
                return;
            }
            bound = prev;
        }

        if (pixelsPerUnit > prev) {

            chartView.level = chartView.level - 1 < 0 ? 0 : chartView.level - 1;
            //트리거 기준 값에서 사용되었던 pixelsPerUnit 을 사용할 수 없으니까 재조정한다.
            pixelsPerUnit = minPixelStep;
            pointWidth = pixelsPerUnit;
            // Setting zoomFactor to 1/scale makes a later zoomFactor × scale in the same gesture
            // start again from 1 at the new base width.
            zoomFactor = 1f/scale;
            if (listener != null) listener.onLevelChanged(TempChartView.this, chartView.level);

        } else if (pixelsPerUnit < minPixelStep) {

            // Coarser level: widening the tick to bound keeps the old minutes per pixel on screen.
            pixelsPerUnit = bound;
            pointWidth = bound;
            zoomFactor = 1f/scale;

            chartView.level = chartView.level + 1 > chartView.levelSteps.length-1 ? chartView.levelSteps.length-1 : chartView.level + 1;

            if (listener != null) {
                listener.onLevelChanged(TempChartView.this, chartView.level);
            }

        }

        // Zooming in from the wide levels into level 1 or 5 jumps to that level's fixed width
        // through changeLevel and drops the pinch's scroll position.
        if (isWideRange && (1 == this.chartView.level || 5 == this.chartView.level)) {

            changeLevel(this.chartView.level);

            return;
        }

        if (this.chartView.level >= 9) isWideRange = true;

        chartView.pixelsPerUnit = pixelsPerUnit;
        // As in moved, levelOffset takes the whole ticks in mmp and scrollX gets the remainder
        // wrapped into one tick.
        this.chartView.levelOffset = (int) (mmp/(-pixelsPerUnit));

        float mmp2 = mmp;

        if (0 > mmp2) {
            while(0f >= mmp2 + chartView.pixelsPerUnit) {
                mmp2 = mmp2 + chartView.pixelsPerUnit;
            }
        } else {
            while (0f <= mmp2 - chartView.pixelsPerUnit) {
                mmp2 = mmp2 - chartView.pixelsPerUnit;
            }
        }

        ChartView.resetState(chartView);

        this.chartView.scrollX = mmp2;
        this.chartView.invalidate();

        // Only mode 1 commits zoomFactor and scrollOffset; other modes draw the intermediate state
        // without changing the base for the next call.
        if (1 == mode) {
            zoomFactor = zoomTemp;
            scrollOffset = mmp;
        }

    }

    /**
     * Stores readings keyed by epoch minute and precomputes extremes for the drawing path that
     * handles spans of two days or more. Entries are grouped strictly by position, 1440 at a time,
     * so each DayStats covers 1440 consecutive entries, and entries with null values still count
     * toward the 1440.
     */
    public void setPoints(TreeMap<String, TempHum> points) {

        ArrayList<Map.Entry<String, TempHum>> entries = new ArrayList<>(points.entrySet());

        this.chartView.dayStats.clear();

        if (entries.size() > 0) {

            // The first key is in minutes; changeLevel and moved multiply it by 60 to get seconds.
            this.chartView.startTime = Double.parseDouble(entries.get(0).getKey());

            for (int i = 0 ; i < entries.size() ; i++) {

                // entries 는 하루에 1440 개씩이므로 하루 단위 통계를 미리 계산해 둔다.
                if (i % 1440 == 0) {
                    DayStats geminiStat = new DayStats();
                    this.chartView.dayStats.add(geminiStat);
                }

                Map.Entry<String,TempHum> entry = entries.get(i);
                TempHum v = entry.getValue();

                if (v == null) continue;

                float value = 0;
                // The unit string decides the series: "%" reads humidity, any other unit reads
                // temperature, the same choice valueAt makes.
                if("%".equals(this.chartView.unit)) {
                    value = v.hum;
                } else {
                    value = v.temp;
                }


                // Key minutes times 60 gives seconds, which onDraw divides back out of the
                // DayStats times.
                double floatRoundHour = ResourceUtils.parseDouble(entry.getKey()) * 60;

                //현재 day 를 가져온다.
                int day = i / 1440;
                DayStats geminiStat = (DayStats) this.chartView.dayStats.get(day);

                // A group whose startTime is still 0 holds no value yet, so its first value
                // fills it.
                if (geminiStat.startTime == 0 || geminiStat.maxValue < value) {
                    geminiStat.maxValue = value;
                    geminiStat.maxTime = floatRoundHour;
                }

                if (geminiStat.startTime == 0 || geminiStat.minValue > value) {
                    geminiStat.minValue = value;
                    geminiStat.minTime = floatRoundHour;
                }

                if (geminiStat.startTime == 0 || geminiStat.startTime > floatRoundHour) {
                    geminiStat.startTime = floatRoundHour;
                }

                if (geminiStat.endTime == 0 || geminiStat.endTime < floatRoundHour) {
                    geminiStat.endTime = floatRoundHour;
                }
            }
        }

        // New data may not hold the selected minute, so the selection is cleared before the
        // redraw.
        ChartView.resetState(chartView);

        this.chartView.points = points;
        this.chartView.invalidate();
    }

    /**
     * Anchors the chart so that time, in seconds, sits at the right edge. Below level 7,
     * originTime is time rounded down to a multiple of the tick length since the epoch: with
     * 60-minute ticks, 10:37:20 in UTC-aligned hours becomes 10:00:00. From level 7 on it is local
     * midnight, keeping the seconds of time. scrollX then shifts the ticks left by the elapsed
     * minutes, so 37 minutes at 70 px per hour gives about -43 px.
     */
    public void setTime(double time) {
        currentDate.setTime((long) time * 1000);
        calendar.setTime(currentDate);

        int cTime = calendar.get(Calendar.HOUR_OF_DAY) * 60;
        // Minutes since local midnight, which levels 7 and up use in place of epoch-aligned
        // rounding.
        long MODtime = calendar.get(Calendar.MINUTE) + cTime;

        chartView.originTime = time - ((int)time % (chartView.levelSteps[chartView.level]*60));

        if (7 <= chartView.level) {
            chartView.originTime = time - (MODtime * 60);
        }

        chartView.rightTime = time;
        // Pixels per minute at the current level.
        float ppu = pointWidth / chartView.levelSteps[chartView.level];
        chartView.scrollX = -((int)(time / 60) % chartView.levelSteps[chartView.level]) * ppu;

        if (7 <= chartView.level) {
            chartView.scrollX = -(int)MODtime * ppu;
        }

        // Keeps the unwrapped offset in step with the wrapped one, so moved continues from this
        // position.
        this.scrollOffset = chartView.scrollX;
    }

    /**
     * The unit string is appended to every value label. The degrees-Fahrenheit sign turns on
     * convertUnit, which changes only the labels, while "%" elsewhere picks humidity instead of
     * temperature.
     */
    public void setUnit(String unit) {
        chartView.unit = unit;

        if ("\u2109".equals(unit)) {
            chartView.unitMode = 1;
        } else {
            chartView.unitMode = 0;
        }
    }

    public void setEventListener(ChartListener listener) {
        this.listener = listener;
    }

    public void setOnTouchEventListener(TouchEventListener lsn) {
        touchListener = lsn;
    }

    /**
     * Sets the level without recomputing widths or origin; changeLevel, which onLayout calls,
     * applies it.
     */
    public void setLevel(int max) {
        this.chartView.level = max;
    }

    public void setLabelTextAvg(String avg) {
        this.labelAvg = avg;
    }

    public void setLabelTextMax(String max) {
        this.labelMax = max;
    }

    public void setLabelTextMin(String min) {
        this.labelMin = min;
    }

    /**
     * Sets the band outside which line segments and the selection marker use the max colors; an
     * empty or inverted range is ignored and the previous bounds stay.
     */
    public void setValueRange(float upper, float lower) {
        if (lower >= upper) {
            return;
        }
        chartView.upperBound = upper;
        chartView.lowerBound = lower;
    }

    /**
     * Inner view that draws on a canvas flipped so y grows upward from the bottom edge. The outer
     * class's touch and scale code writes its fields, and each onDraw reads them. onDraw in turn
     * writes rightTime, firstTime, visibleStart, visibleEnd and tickPositions for the outer class
     * to use.
     */
    public final class ChartView extends View {

        public int level = 0;
        // 레벨별 한 눈금의 분 단위
        public long[] levelSteps = {5,10,30,60,2*60,4*60,12*60,24*60,3*24*60,7*24*60,15*24*60,30*24*60,60*24*60};

        /**
         * Readings keyed by epoch minute as decimal text, the same form valueAt builds for its
         * lookups.
         */
        public TreeMap<String, TempHum> points = new TreeMap<>();
        public String unit = "";
        public int unitMode = 0;


        /**
         * Extremes of the visible span, rebuilt on every onDraw; the times are in seconds.
         */
        public double maxTime;
        public double minTime;
        public float maxValue;
        public float minValue;

        public float viewWidth;
        /**
         * Scroll remainder inside one tick, in pixels.
         */
        public float scrollX = 0f;
        /**
         * Whole ticks scrolled away from originTime; positive values show later times.
         */
        public int levelOffset;
        /**
         * Seconds of the reference tick that setTime places near the right edge.
         */
        public double originTime;
        /**
         * Seconds at the right edge; onDraw recomputes it from the scroll on every frame.
         */
        public double rightTime;
        public float pixelsPerUnit;

        /**
         * Earliest and latest times with data in the last drawn frame, both 0 when no data was
         * visible.
         */
        public double visibleStart;
        public double visibleEnd;
        /**
         * Seconds at the left edge of the scanned span, set by onDraw.
         */
        public double firstTime;
        /**
         * First reading's key, in minutes.
         */
        public double startTime;

        /** date formatter for dialog */
        public final SimpleDateFormat fullDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        /**
         * A selectedTime of 0 means no selection; resetState restores all of these together.
         */
        public double selectedTime;
        public float selectedValue;

        public float selectedX;
        public float selectedY;
        public boolean hasSelection;

        public float upperBound = Float.MAX_VALUE;
        public float lowerBound = -Float.MAX_VALUE;

        public float padLeft = 4f;
        public float padTop = 8f;
        public float padBottom = 4f;
        public final DecimalFormat valueFormat = new DecimalFormat("0.0");
        public float labelPadX = 5f;

        public float bottomMargin = 20f;
        public float topMargin = 50f;

        public float tickLength = 5f;
        public float pointRadius = 4.5f;
        public float ringRadius = 2.5f;

        /**
         * Pixels per value unit, recomputed on every frame from the visible extremes.
         */
        public float yScale;
        public float sumValues;
        public float countValues;

        public final Rect clipBounds = new Rect();
        public final Date tempDate = new Date();

        /**
         * Its pattern is switched for each tick label, so it holds no fixed format between uses.
         */
        @SuppressLint("SimpleDateFormat") public SimpleDateFormat labelFormat = new SimpleDateFormat();
        /**
         * Only ever grows, so the right-hand edge label keeps a steady position while its text
         * width changes.
         */
        public float maxLabelWidth = 0;
        /**
         * One DayStats per 1440 entries, filled by setPoints.
         */
        public ArrayList dayStats = new ArrayList();

        /**
         * @param context The application environment.
         */
        public ChartView(Context context) {
            super(context);
            // The white background is set only in this constructor, which is the one the outer
            // view uses.
            setBackgroundColor(Color.WHITE);

            initScale();
        }

        public ChartView(Context context, @Nullable AttributeSet attrs) {
            super(context, attrs);

            initScale();
        }

        public ChartView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);

            initScale();
        }

        /**
         * Converts the dp defaults to pixels using the outer view's density.
         */
        public final void initScale() {

            padLeft = 4f * density;
            padTop = 8f * density;
            padBottom = 4f * density;
            labelPadX = 5f * density;
            bottomMargin = 20f * density;
            topMargin = 50f * density;
            tickLength = 5f * density;
            pointRadius = 4.5f * density;
            ringRadius = 2.5f * density;
        }

        /**
         * Clears the selection with sentinels: -1 positions, a -9999 value and time 0. onDraw
         * draws a selection only when hasSelection is set, the time is not 0 and the value is
         * above -9999.
         */
        public static void resetState(ChartView thizz) {
            thizz.selectedX = -1;
            thizz.selectedY = -1;
            thizz.selectedValue = -9999;
            thizz.hasSelection = false;
            thizz.selectedTime = 0;
        }

        /**
         * The Celsius-to-Fahrenheit formula, applied only in unit mode 1; 25 becomes 77.
         */
        public final float convertUnit(float value) {
            if (1 == unitMode) return (value * 1.8f) + 32f;
            return value;
        }

        public final String formatValue(double value) {
            return ResourceUtils.formatDecimal(value, valueFormat);
        }

        /**
         * This epsilon pairs with maxValue + 0.0001 in the yScale formula, so equal max and min
         * never divide by zero.
         */
        public final float getMinBound() {
            return minValue - 0.0001f;
        }

        /**
         * With min 20, scale 46 and value 22, y is about 2 × 46 = 92 px above topMargin. Larger
         * values land higher because the canvas is flipped.
         */
        public final float toY(float value, float scale) {
            //(max - min) * 비율
            float min = getMinBound();
            return (value * scale) - (min * scale) + topMargin;
        }

        /**
         * Pixel y of the upper band line in flipped coordinates, bottomMargin below the top edge.
         */
        public final float getTopLimit() {
            return clipBounds.height() - bottomMargin;
        }

        /**
         * 지정 구간의 최대, 최소 값과 그 시간을 업데이트 한다.
         */
        public final void updateExtremes(double start, int val) {

            for (int i = 0; i < val+1; i++) {

                double time = (start + i) * 60;

                Float v = this.valueAt(time);

                if (v == null) continue;

                double value = v.floatValue();

                if (value > maxValue) {
                    maxValue = (float) value;
                    maxTime = time;
                }

                if (value < minValue) {
                    minValue = (float) value;
                    minTime = time;
                }

            }

        }

        /**
         * 초 단위 시간에 해당하는 값(습도 또는 온도)을 돌려준다. 없으면 null.
         */
        @Nullable
        public final Float valueAt(double time) {
            TreeMap<String, TempHum> points = this.points;
            if (points == null) {
                return null;
            }
            TempHum hum;
            try {
                hum = points.get(String.valueOf((long) (time / 60.0)));
            } catch (Exception e) {
                e.printStackTrace();
                hum = null;
            }
            if (hum == null) {
                return null;
            }
            return "%".equals(TempChartView.this.chartView.unit) ? hum.hum : hum.temp;
        }

        @Override
        @SuppressLint("DrawAllocation")
        public final void onDraw(Canvas canvas) {
            super.onDraw(canvas);

            canvas.getClipBounds(clipBounds);
            float canvasWidth = clipBounds.width();
            long timePerPixel = levelSteps[level];

            yScale = 0;
            sumValues = 0;
            countValues = 0;

            // Sentinels that any real reading beats; updateExtremes and the day stats narrow them
            // within this frame.
            minValue = 99999;
            maxValue = -99999;
            maxTime = 0d;
            minTime = 0d;

            // Flips the canvas so that y is measured upward from the bottom edge.
            canvas.translate(0f, clipBounds.height());
            canvas.scale(1f, -1f);

            linePaint.setStrokeWidth(gridStroke);
            linePaint.setColor(colorGrid);

            String pattern;

            if (6 >= level) {
                pattern = "HH:mm";
            } else if (7 == level) {
                pattern = "EEE";
            } else if (10 >= level) {
                pattern = "MMM-dd";
            } else {
                pattern = "yyyy-MM";
            }

            labelFormat.applyPattern(pattern);

            // The color and size are reset at the start of every frame because the selection
            // bubble changes both on this same paint.
            Paint curTextPaint = textPaint;
            float offsetY = topMargin;
            curTextPaint.setStrokeWidth(gridStroke);
            curTextPaint.setColor(colorGrid);
            curTextPaint.setTextSize(textSizeTiny);

            // Eight ticks from the right edge leftward: tick i sits i tick widths left of the edge
            // plus the scroll remainder, and shows originTime advanced by levelOffset + i ticks.
            for (int i = 0; i > -8; i--) {
                float offsetX = (i * pixelsPerUnit) + canvasWidth + this.scrollX;
                canvas.drawLine(offsetX, offsetY, offsetX, tickLength + offsetY, curTextPaint);
                double currentTime = this.originTime + ((this.levelOffset + i) * timePerPixel*60L);
                tempDate.setTime((long)currentTime*1000);

                String shortLabel = "";
                Date date = tempDate;

                // Above level 10 the label is a month name, below 7 a clock time, at 7 a weekday,
                // and at 8 to 10 a month and day.
                if (10 < this.level) {
                    labelFormat.applyPattern("yyyyMMdd");
                    String dateTimeStr = labelFormat.format(date);

                    // 월별로 변환
                    try {
                        int month = ResourceUtils.parseInt(dateTimeStr.substring(4, 6));
                        shortLabel = DateUtils2.convertMonth(month);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (7 > this.level) {
                    labelFormat.applyPattern("HH:mm");
                    shortLabel = labelFormat.format(date);

                } else if (7 == this.level) {

                    calendar.setTime(date);
                    int weekday = calendar.get(Calendar.DAY_OF_WEEK) - 1;
                    shortLabel = ((String) weekdayNames.get(weekday));
                } else {
                    labelFormat.applyPattern("yyyyMMdd");
                    String dateTimeStr = labelFormat.format(date);

                    // 월, 일로 변환
                    try {
                        int month = ResourceUtils.parseInt(dateTimeStr.substring(4, 6));
                        int day = ResourceUtils.parseInt(dateTimeStr.substring(6, 8));

                        shortLabel = DateUtils2.convertMonth(month) + " " + day;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                curTextPaint.getTextBounds(shortLabel, 0, shortLabel.length(), textBounds);

                // Centers the label under its tick, below the lower band line at topMargin.
                float bx = offsetX - (textBounds.width() * 0.5f);
                float by = offsetY - tickLength;
                canvas.save();
                canvas.translate(bx, by);
                canvas.scale(1f, -1f);
                canvas.drawText(shortLabel, 0f, textSizeSmall, curTextPaint);
                canvas.restore();
            }

            int viewWidth = clipBounds.width();
            linePaint.setStrokeWidth(thickStroke);
            linePaint.setStrokeJoin(Paint.Join.ROUND);

            // timePerPixel here holds the level's minutes per tick, so this is pixels per minute.
            float pixelWidth = this.pixelsPerUnit / timePerPixel;
            float scrollX;
            double leftTime;
            int offsetBase;

            // offsetBase counts the whole minutes in the scroll remainder. With scrollX at -50 px
            // and 70/60 px per minute it is floor(42.9) = 42, so rightTime is originTime plus
            // levelOffset ticks plus 42 minutes.
            if (0f > this.scrollX) {
                scrollX = this.scrollX;
                while (0f >= scrollX) {
                    scrollX += pixelWidth;
                }
                offsetBase = (int)Math.floor(-this.scrollX / pixelWidth);
                leftTime = this.originTime + this.levelOffset * timePerPixel * 60f;
            } else {
                scrollX = this.scrollX;
                while (0f <= scrollX) {
                    scrollX -= pixelWidth;
                }
                offsetBase = (int)Math.floor(this.scrollX / pixelWidth);
                leftTime = this.originTime + this.levelOffset * timePerPixel * 60f;
                offsetBase = -offsetBase;
            }

            this.rightTime = leftTime + (offsetBase * 60f);

            // Steps back one minute per pixelWidth until the next step would cross the left edge,
            // capped at eight ticks' worth of minutes. On a 1080 px view, 154 px day ticks fit
            // about 7 ticks, which is under the cap, while 70 px hour ticks would need 15 and stop
            // at 8.
            for (int i = 0; i > -(timePerPixel * 8); i--) {
                if (0f > ((i * pixelWidth) + viewWidth)) {
                    break;
                }
                this.firstTime = this.rightTime+ (i*60);
            }

            //스크롤 멈추었을 때 정보
            chartView.visibleStart = 0;
            chartView.visibleEnd = 0;

            if (this.points != null && this.points.size() != 0) {

                // Seconds per pixel across the scanned span.
                double timeDelta = (this.rightTime - this.firstTime) / clipBounds.width();

                // 화면에 보이는 데이터의 시작, 끝 시간
                for (int x = 0; x <= viewWidth; x++) {

                    // Samples one time per pixel column; columns without a reading are skipped.
                    double time = this.firstTime + Math.round(x * timeDelta);

                    Float val = this.valueAt(time);
                    if (val == null) {
                        continue;
                    }

                    if (0 == chartView.visibleStart || time < chartView.visibleStart) {
                        chartView.visibleStart = time;
                    }

                    if (time > chartView.visibleEnd) {
                        chartView.visibleEnd = time;
                    }
                }


                // When one pixel spans more than a minute, per-pixel samples skip minutes. This
                // probes up to that many minutes beyond each end and keeps any that hold data.
                double tempVSPer60CHK = timeDelta / 60f;


                if (tempVSPer60CHK > 1) {

                    double chartViewVSTemp = chartView.visibleStart;
                    double chartViewVETemp = chartView.visibleEnd;

                    for (int i = 1; i <= tempVSPer60CHK; i++) {

                        int ino = i*60;

                        double tempVS = chartViewVSTemp - ino;

                        if (this.valueAt(tempVS) != null) {
                            chartView.visibleStart = tempVS;
                        }

                        double tempVE = chartViewVETemp + ino;

                        if (this.valueAt(tempVE) != null) {
                            chartView.visibleEnd = tempVE;
                        }
                    }

                }

                // Converted to minutes, the unit updateExtremes and the DayStats comparisons below
                // use.
                double chartViewVS = chartView.visibleStart / 60;
                double chartViewVE = chartView.visibleEnd / 60;

                double rangeGap = chartViewVE - chartViewVS;

                //2일보다 작으면 분 단위로 돈다.
                if (2880 > rangeGap) {

                    // A 600-minute span scans 601 minute keys.
                    this.updateExtremes(chartViewVS, (int) rangeGap);

                } else { //2일보다 크면 하루 단위 통계를 쓴다.

                    for (DayStats geminiStats : (ArrayList<DayStats>) chartView.dayStats) {

                        double geminiStatsStart = geminiStats.startTime / 60;
                        double geminiStatsEnd = geminiStats.endTime / 60;

                        // 보이는 구간과 겹치지 않으면 업데이트 하지 않는다.
                        if (chartViewVS > geminiStatsEnd || chartViewVE < geminiStatsStart) {
                            continue;
                        }

                        //하루 전체가 보이는 구간 안에 있다면,
                        if (chartViewVS <= geminiStatsStart && chartViewVE >= geminiStatsEnd) {

                            // Precomputed values stand for the whole group; groups without
                            // data were skipped by the overlap check above.
                            if (geminiStats.maxValue > maxValue) {

                                maxValue = geminiStats.maxValue;
                                maxTime = geminiStats.maxTime;
                            }

                            if (geminiStats.minValue < minValue) {

                                minValue = geminiStats.minValue;
                                minTime = geminiStats.minTime;
                            }

                        } else if (chartViewVS > geminiStatsStart && chartViewVE < geminiStatsEnd) {

                            // The visible span lies inside this group, so only the visible minutes
                            // are scanned.
                            this.updateExtremes(chartViewVS, (int) rangeGap);

                        } else if (chartViewVS > geminiStatsStart && chartViewVE > geminiStatsEnd) {

                            // The span starts inside this group and ends after it; this scans from
                            // the span start to the group's end.
                            this.updateExtremes(chartViewVS, (int) (geminiStatsEnd - chartViewVS));

                        } else {

                            // The span starts before this group and ends inside it; this scans
                            // from the group's start to the span end.
                            this.updateExtremes(geminiStatsStart, (int) (chartViewVE - geminiStatsStart));

                        }

                    }

                }


                // Rebuilt below from this frame's data pixels; snapToPoint uses them until the
                // next draw.
                tickPositions.clear();

                // Plot height in pixels divided by the value range: a 300 px view with margins 50
                // and 20 and values from 20 to 25 gives 230 / 5.0002 ≈ 46 px per unit.
                yScale = (clipBounds.height() - topMargin - bottomMargin) / ((maxValue + 0.0001f) - getMinBound());

                // Levels 0 to 2 sample every pixel; coarser levels sample every third pixel, and
                // the repeated-minute skip below applies only then.
                int minDlt = 1;
                if (3 > chartView.level) {
                    minDlt = 1;
                } else {
                    minDlt = 3;
                }

                double prevTime = 0;
                float preY = 0;
                int preIndex = -1;
                float preX = 0;
                boolean hasPrev = false;

                for (int x = 0; x <= viewWidth; x = x + minDlt) {
                    // Whole minutes from firstTime for this column.
                    int mivTime = (int) (Math.round(x * timeDelta) / 60L);

                    // 같은 분은 한 번만 그린다.
                    if (minDlt > 1 && preIndex == mivTime) {
                        continue;
                    }

                    double drawTime = mivTime * 60 + this.firstTime;
                    Float value = this.valueAt(drawTime);

                    // A gap breaks the line: the next reading starts a new run instead of joining
                    // the point before the gap.
                    if (value == null) {
                        preIndex = mivTime;
                        hasPrev = false;
                        continue;
                    }

                    // Records each x that has data, which snapToPoint uses.
                    tickPositions.add(x);

                    double dbNum = value.floatValue();
                    countValues += 1f;
                    sumValues = (float) (sumValues + dbNum);

                    float canvasMaxSelectYTemp = topMargin;

                    float pixelValue;

                    // 최고값이 이전 점과 현재 점 사이에 있으면 최고값을 그린다.
                    if (prevTime < this.maxTime && this.maxTime < drawTime) {
                        // Draws the point at maxValue when the maximum falls between two samples,
                        // so a peak between sampled pixels still reaches the line.
                        pixelValue = this.toY(maxValue, yScale);
                    } else {
                        pixelValue = this.toY((float)dbNum, yScale);
                    }

                    // 최저값이 이전 점과 현재 점 사이에 있으면 이전 점을 최저값으로 옮긴다.
                    if (prevTime < minTime && minTime < drawTime) {
                        // The minimum is handled the same way, by moving the previous point down
                        // to minValue.
                        preY = this.toY(minValue, yScale);
                    }

                    float pixelValueMAX;

                    // Clamps the point into the band between topMargin and the upper band line.
                    if (pixelValue > (clipBounds.height() - bottomMargin)) {
                        pixelValue = clipBounds.height() - bottomMargin;
                        pixelValueMAX = pixelValue;
                    } else if (pixelValue < canvasMaxSelectYTemp) {
                        pixelValueMAX = canvasMaxSelectYTemp;
                    } else {
                        pixelValueMAX = pixelValue;
                    }

                    // The first point of a run draws nothing; it only becomes the start of the
                    // next segment.
                    if (!hasPrev) {
                        hasPrev = true;
                    } else {
                        float xPos = x;
                        // Range bounds turned into pixel y, so the segments can be split where
                        // they cross them.
                        float upperY = this.toY(upperBound, yScale);
                        float lowerY = this.toY(lowerBound, yScale);

                        // 범위를 벗어난 부분은 colorMax, 범위 안은 colorLine 으로 그린다.
                        if (preY < lowerY) {

                            // Both ends lie below the lower bound, so the whole segment is drawn
                            // in colorMax.
                            if (pixelValueMAX < lowerY) {
                                linePaint.setColor(colorMax);
                                canvas.drawLine(preX, preY, xPos, pixelValueMAX, linePaint);
                            } else if (pixelValueMAX > upperY) {

                                // The segment rises from below the band to above it, so it is
                                // split at both crossings: colorMax, then colorLine inside the
                                // band, then colorMax again.
                                float deltaX = xPos - preX;
                                float deltaY = pixelValueMAX - preY;

                                linePaint.setColor(colorMax);
                                float lowerCrossX = preX + (lowerY - preY) / deltaY * deltaX;
                                canvas.drawLine(preX, preY, lowerCrossX, lowerY, linePaint);

                                linePaint.setColor(colorLine);
                                float upperCrossX = preX + (deltaX - (pixelValueMAX - upperY) / deltaY * deltaX);
                                canvas.drawLine(lowerCrossX, lowerY, upperCrossX, upperY, linePaint);

                                linePaint.setColor(colorMax);
                                canvas.drawLine(upperCrossX, upperY, xPos, pixelValueMAX, linePaint);

                            } else {

                                linePaint.setColor(colorMax);
                                // Linear crossing point: with ends (0, 10) and (3, 40) and lowerY
                                // 20, crossX = 10/30 × 3 = 1. The part below lowerY is colorMax
                                // and the rest is colorLine.
                                float crossX = preX + (lowerY - preY) / (pixelValueMAX - preY) * (xPos - preX);
                                canvas.drawLine(preX, preY, crossX, lowerY, linePaint);

                                linePaint.setColor(colorLine);
                                canvas.drawLine(crossX, lowerY, xPos, pixelValueMAX, linePaint);
                            }

                        } else if (preY > upperY) {

                            // Both ends lie above the upper bound, so the whole segment is drawn
                            // in colorMax.
                            if (pixelValueMAX > upperY) {
                                linePaint.setColor(colorMax);
                                canvas.drawLine(preX, preY, xPos, pixelValueMAX, linePaint);
                            } else if (pixelValueMAX < lowerY) {

                                float deltaX = xPos - preX;
                                float deltaY = preY - pixelValueMAX;

                                linePaint.setColor(colorMax);
                                float upperCrossX = preX + (preY - upperY) / deltaY * deltaX;
                                canvas.drawLine(preX, preY, upperCrossX, upperY, linePaint);

                                linePaint.setColor(colorLine);
                                float lowerCrossX = preX + (deltaX - (lowerY - pixelValueMAX) / deltaY * deltaX);
                                canvas.drawLine(upperCrossX, upperY, lowerCrossX, lowerY, linePaint);

                                linePaint.setColor(colorMax);
                                canvas.drawLine(lowerCrossX, lowerY, xPos, pixelValueMAX, linePaint);
                            } else {

                                linePaint.setColor(colorMax);
                                float crossX = preX + (preY - upperY) / (preY - pixelValueMAX) * (xPos - preX);
                                canvas.drawLine(preX, preY, crossX, upperY, linePaint);

                                linePaint.setColor(colorLine);
                                canvas.drawLine(crossX, upperY, xPos, pixelValueMAX, linePaint);
                            }

                        } else if (pixelValueMAX < lowerY) {

                            float deltaX = xPos - preX;

                            linePaint.setColor(colorLine);
                            // The segment leaves the band downward; crossX is measured back from
                            // the far end, so the part inside the band stays colorLine.
                            float crossX = preX + (deltaX - (lowerY - pixelValueMAX) / (preY - pixelValueMAX) * deltaX);
                            canvas.drawLine(preX, preY, crossX, lowerY, linePaint);

                            linePaint.setColor(colorMax);
                            canvas.drawLine(crossX, lowerY, xPos, pixelValueMAX, linePaint);

                        } else if (pixelValueMAX > upperY) {

                            float deltaX = xPos - preX;

                            linePaint.setColor(colorLine);
                            // The segment leaves the band upward, split the same way.
                            float crossX = preX + (deltaX - (pixelValueMAX - upperY) / (pixelValueMAX - preY) * deltaX);
                            canvas.drawLine(preX, preY, crossX, upperY, linePaint);

                            linePaint.setColor(colorMax);
                            canvas.drawLine(crossX, upperY, xPos, pixelValueMAX, linePaint);
                        } else {

                            linePaint.setColor(colorLine);
                            canvas.drawLine(preX, preY, xPos, pixelValueMAX, linePaint);
                        }
                    }

                    // The clamped y becomes the start of the next segment.
                    preX = x;
                    preY = pixelValueMAX;
                    prevTime = drawTime;
                    preIndex = mivTime;

                }

            }

            float cntValue = countValues;

            float maxValue = this.maxValue;
            float minValue = this.minValue;
            float mYAxis = bottomMargin;
            float mMarginTop2 = topMargin;

            linePaint.setTextSize(textSizeMedium);
            linePaint.setStrokeWidth(gridStroke);
            linePaint.setColor(colorGrid);
            // Upper band line at getTopLimit near the screen top, and lower band line at topMargin
            // just above the tick labels.
            canvas.drawLine(0f, this.getTopLimit(), clipBounds.width() ,this.getTopLimit() , linePaint);
            canvas.drawLine(0f, topMargin, clipBounds.width(), topMargin, linePaint);

            String mMaxS = null;
            String mMinS = null;

            // Unit conversion applies only to the text; the line is plotted in stored units.
            maxValue = convertUnit(maxValue);
            minValue = convertUnit(minValue);

            // With no readings drawn, the extremes still hold their sentinels, so a dash is shown
            // instead.
            if (0 == cntValue) {
                mMaxS = labelMax +" - "+ unit;
                mMinS = labelMin +" - "+ unit;


            } else {
                mMaxS = labelMax + this.formatValue(maxValue) + unit;
                mMinS = labelMin + this.formatValue(minValue) + unit;
            }

            linePaint.setTextAlign(Paint.Align.RIGHT);
            // The max text sits just above the upper band line, right-aligned at the view edge.
            float tempPaddingHt = (clipBounds.height() - mYAxis) + textPadding;
            canvas.save();
            canvas.translate(clipBounds.width(), tempPaddingHt);
            canvas.scale(1f, -1f);

            //Max Value text를 우측에 그려준다.
            canvas.drawText(mMaxS, 0f, 0f, linePaint);
            canvas.restore();

            // The min text sits just above the lower band line.
            tempPaddingHt = mMarginTop2 + textPadding;

            linePaint.setTextAlign(Paint.Align.RIGHT);
            canvas.save();
            canvas.translate(clipBounds.width(), tempPaddingHt);
            canvas.scale(1f, -1f);
            canvas.drawText(mMinS, 0f, 0f, linePaint);
            canvas.restore();


            float yScale = this.yScale;
            float sum = sumValues;
            float countValue = countValues;


            if (!(countValue <= 0)) {

                float avg =  sum / countValue;

                float yPos = 0;

                // A nearly flat series (range at most 0.05) puts the average line midway between
                // the band lines instead of at its scaled position.
                if (Math.abs(this.maxValue - this.minValue) <= 0.05f) {

                    yPos = (clipBounds.height() - bottomMargin + topMargin) * 0.5f;

                } else {
                    yPos = this.toY(avg, yScale);
                }

                avgPaint.setTextSize(textSizeMedium);
                canvas.drawLine(0f, yPos ,clipBounds.width(),yPos, avgPaint);

                String avgs = labelAvg + this.formatValue(convertUnit(avg)) + unit;
                avgPaint.getTextBounds(avgs,0,avgs.length(),textBounds);

                // Text height plus padding, used to keep the average label inside the band lines.
                int sb = (int)(textBounds.height()+labelPadX);

                float yPosAvg = yPos;

                float mDeltaMMax = mMarginTop2 + sb ;
                float mDeltaMMin = this.getTopLimit() - sb;

                //평균 텍스트가 최고, 최저 라인 안에 들어가도록 한다.
                if (yPos < mDeltaMMax) {

                    yPosAvg = mDeltaMMax;

                } else if (mDeltaMMin <yPos) {

                    yPosAvg = mDeltaMMin;

                }else {
                    yPosAvg = yPos;
                }
                canvas.save();
                canvas.translate(clipBounds.width(), yPosAvg + textPadding);
                canvas.scale(1f, -1f);
                canvas.drawText(avgs, 0f, 0f,avgPaint);
                canvas.restore();

            }

            float yScale2 = this.yScale;

            // The selection is drawn only when all three sentinels from resetState have been
            // replaced.
            if (hasSelection && 0 != selectedTime) {

                float recentValue = selectedValue;

                if (recentValue > -9999) {

                    float mBottomPaddingHt = topMargin;
                    float realBottomLine = bottomMargin;

                    // Recomputed with this frame's yScale, then clamped into the band like the
                    // line points.
                    selectedY = (recentValue * yScale2) - (getMinBound() * yScale2) + mBottomPaddingHt;

                    if (selectedY > (clipBounds.height() - realBottomLine)) {
                        selectedY = clipBounds.height() - realBottomLine;
                    } else if (selectedY < mBottomPaddingHt) {
                        selectedY = mBottomPaddingHt;
                    }

                    float x = selectedX;
                    float y = selectedY;
                    float value = selectedValue;
                    double tTime = selectedTime;

                    if (0 != tTime) {

                        float mTopPaddingHt = topMargin;
                        guidePaint.setStrokeWidth(thinStroke);
                        guidePaint.setColor(colorGrid);

                        guidePaint.setPathEffect(dashEffect);
                        // Dashed vertical guide through the selection, spanning the band.
                        canvas.drawLine(x, mTopPaddingHt, x, clipBounds.height() - bottomMargin, guidePaint);


                        linePaint.setStrokeWidth(thinStroke);
                        if (value > upperBound || value < lowerBound) {
                            linePaint.setColor(colorMax);
                        } else {
                            linePaint.setColor(colorLine);
                        }
                        // Marker: a ring colored by range with a white inner ring of radius
                        // ringRadius.
                        canvas.drawArc((x - pointRadius), (y - pointRadius), (x + pointRadius), (y + pointRadius), 0, 360, false, linePaint);
                        linePaint.setColor(Color.WHITE);
                        canvas.drawArc((x - ringRadius), (y - ringRadius), (x + ringRadius), (y + ringRadius), 0, 360, false, linePaint);

                        if (value > upperBound || value < lowerBound) {
                            linePaint.setColor(colorMaxGuide);
                        } else {
                            linePaint.setColor(colorAvgGuide);
                        }

                        String valueText = this.formatValue(convertUnit(value)) + unit;

                        tempDate.setTime((long)tTime*1000);
                        String timeText = fullDateFormat.format(tempDate);

                        // textPaint is used here only to measure the bubble text; the tick loop
                        // resets its color and size on the next frame.
                        textPaint.setARGB(255, 255, 255, 255);
                        textPaint.setTextSize(textSizeMedium);
                        textPaint.setAntiAlias(true);
                        linePaint.setTextSize(textSizeMedium);

                        textPaint.getTextBounds(timeText, 0, timeText.length(), textBounds);
                        float timeWidth = textBounds.width();
                        // The bubble's height is 2 × padTop + 2 × text height + labelSpacing, and
                        // its width is the time text width plus 2 × padLeft.
                        float fixedTimeHeight = textBounds.height() * 2;
                        float tt1 = fixedTimeHeight + labelSpacing;
                        float tt2 = timeWidth + (padLeft * 2.0f);
                        float tt3 = textBounds.height() * 2;
                        float tt4 = (padTop * 2.0f) + tt3;
                        float tt5 = tt4 + labelSpacing;
                        float fixedValueWidth = markerSize;
                        float fixedTimeWidth = tt2;
                        float sw = (x - 0.5f * fixedTimeWidth);
                        // The bubble goes markerSize below the point in y-up coordinates, and
                        // moves above the point when it would dip under the lower band line.
                        float fixedvValueXMargin = (y - tt5) - fixedValueWidth;

                        // The bubble is kept inside the view horizontally.
                        if (sw < 0) {
                            sw = 0;
                        } else if (sw + fixedTimeWidth > clipBounds.width()) {
                            sw = clipBounds.width() - fixedTimeWidth;
                        }

                        if (fixedvValueXMargin < topMargin) {
                            fixedvValueXMargin = y +fixedValueWidth;
                        }

                        float textTimePaddingTop = fixedvValueXMargin + tt1 + padTop;

                        canvas.drawRoundRect(sw, fixedvValueXMargin, sw + fixedTimeWidth, tt5 + fixedvValueXMargin, padBottom, padBottom, linePaint);
                        linePaint.setColor(Color.WHITE);

                        // linePaint is still right-aligned from the max and min labels, so drawing
                        // at textWidth + half the spare width centers the text in the bubble.
                        float mTimeF = timeWidth + ((fixedTimeWidth - timeWidth) * 0.5f);

                        canvas.save();
                        canvas.translate(sw, textTimePaddingTop);
                        canvas.scale(1f, -1f);
                        canvas.drawText(timeText, mTimeF, tt1, linePaint);
                        canvas.restore();

                        linePaint.setTextSize(textSizeLarge);
                        textPaint.setTextSize(textSizeLarge);

                        textPaint.getTextBounds(valueText, 0, valueText.length(), textBounds);
                        float vateWidth = textBounds.width();
                        float mValueF = vateWidth + ((fixedTimeWidth - vateWidth) * 0.5f);
                        float textVolePaddingTop = padTop * 0.5f + ((tt1 * 0.5f) + fixedvValueXMargin);

                        canvas.save();
                        canvas.translate(sw, textVolePaddingTop);
                        canvas.scale(1f, -1f);
                        canvas.drawText(valueText, mValueF, 0 - padTop, linePaint);
                        canvas.restore();
                        linePaint.setTextSize(textSizeMedium);
                    }
                }
            }

            // Times at the left and right edges of the scanned span, drawn at the bottom: the
            // first at the left, the last right-aligned by hand.
            String firstTimeText = DateUtils2.convertAllTimeNoYear24Hour((long)firstTime * 1000, TempChartView.this.monthNames, TempChartView.this.timeFormat, TempChartView.this.calendar);

            String rightTimeText = DateUtils2.convertAllTimeNoYear24Hour((long) rightTime * 1000, TempChartView.this.monthNames, TempChartView.this.timeFormat, TempChartView.this.calendar);

            canvas.save();
            canvas.translate(0, timeLabelY);
            canvas.scale(1f, -1f);
            canvas.drawText(firstTimeText, 0, 0, labelPaint);
            canvas.restore();

            //마지막 시간은 오른쪽에 그린다.
            labelPaint.getTextBounds(rightTimeText, 0, rightTimeText.length(), textBounds);

            // Measures against the widest label seen so far, so the right-hand text does not shift
            // as digits change.
            if (maxLabelWidth < textBounds.width()) {
                maxLabelWidth = textBounds.width();
            }

            float lastTimeWidth = maxLabelWidth;
            float lastTimeXpos = (clipBounds.width() - lastTimeWidth) - 5f;
            canvas.save();
            canvas.translate(lastTimeXpos, timeLabelY);
            canvas.scale(1f, -1f);
            canvas.drawText(rightTimeText, 0, 0, labelPaint);
            canvas.restore();
        }
    }
}
