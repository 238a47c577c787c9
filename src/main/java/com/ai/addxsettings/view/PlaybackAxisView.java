/*
 * Draws a horizontal playback timeline for recorded video and lets the user drag, fling,
 * pinch-zoom or programmatically scroll it. The time under the center pointer is pointTime =
 * drawStartTime + getScrollX() × ms-per-pixel. Touch gestures feed an OverScroller, and
 * computeScroll clamps the scroller between the first slice and the current time. Each onDraw
 * recomputes pointTime and draws tick labels through drawTimeline. It then merges nearby slices
 * from the data map into groups, draws them as pills and picks a jump target. When a drag or fling
 * settles, it reports onScrollIdle to the PlaybackListener. Pinching changes scaleRatio; when that
 * ratio reaches 0.5 or 2, onDraw steps scaleLevelIndex and resets the ratio.
 */
package com.ai.addxsettings.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.OverScroller;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.belvovia.common.utils.DensityUtils;
import com.belvovia.common.utils.DrawableGradientUtils;
import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.VideoSliceBean;
import com.ai.addxsettings.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import app.cache2.LanguageUtils;
import app.core.DateFormatUtil;

//录像回放时间轴，提供缩放接口
public class PlaybackAxisView extends View {
    //滑动状态
    public final static int NORMAL = 0;//正常状态
    /**
     * DOWN is set by onDown when it stops a running scroller, and by every onScroll drag step.
     * FLING is set by onFling and SCROLL_TO by scrollToTime. onDraw treats a change from DOWN or
     * FLING to NORMAL as the moment a gesture has settled.
     */
    public final static int DOWN = 1;//滑动状态
    public final static int FLING = 2;//惯性状态
    public final static int SCROLL_TO = 3;//主动滚动到指定时间状态

    /**
     * Selects which cached SimpleDateFormat formatToTimeStr uses; YEAR has no case of its own and
     * falls through to the default full-date pattern.
     */
    public enum TimeFormat {
        YEAR,
        MONTH,//显示月，日，时分秒
        DAY,//显示日，时分秒
        HOUR,//显示小时，分，秒
        HOUR_MINUTE,//显示小时，分
        MINUTE//显示分，秒
    }

    //滑动状态
    public int scrollState=NORMAL;

    /**
     * Holds the state that was current before the most recent change. onDraw fires onScrollIdle
     * only while this is DOWN or FLING and scrollState is NORMAL, so each settle is reported on
     * one frame.
     */
    public int lastScrollState=NORMAL;

    //缩放比例
    public float scaleRatio = 1f;

    //浅蓝色指针宽度
    public int pointerWidth= 3;

    //浅蓝色指针离顶部的距离，单位px
    public int topMargin=DensityUtils.dp2px(40);

    //时间文本颜色
    public int textColor= Color.parseColor("#333333");

    //时间上黑点的颜色
    public int dotColor = Color.parseColor("#999999");

    //浅蓝色指针扑捉到得时间
    public int bubbleColor = Color.parseColor("#FF686868");

    //浅蓝色指针扑捉到得时间text
    public int bubbleTextColor = Color.WHITE;

    //视频片段颜色
    public int sliceColor = Color.parseColor("#CDCFD3");

    //时间轴等分个数，影响缩放大小
    public int itemDivisions = 8;

    //时间轴缩放级别，单位毫秒
    public long[] scaleLevels = new long[]{
            86400000L,
            57600000L,
            28800000L,
            14400000L,
            7200000L,
            2400000L,
            1440000L,
            960000L,
            480000L,
            240000L
    };

    //时间轴缩放级别
    public int scaleLevelIndex;

    /**
     * Shared paint for ticks, slices, the pointer and the bubble; its color and stroke width
     * change throughout onDraw, so every draw call sets the color it needs first.
     */
    public TextPaint textPaint;

    /**
     * Y baseline for tick labels and bubble text, derived in initView from the font metrics and
     * shifted 50 px down.
     */
    public float textBaseline;

    //第一帧时间
    public long firstSliceStartTime;

    //浅蓝色指针指向的时间
    public long pointTime;

    //上一次浅蓝色指针指向的时间的
    public long lastPointTime;

    //绘制过程中的第一帧画面时间
    public long drawStartTime;

    //数据源
    public TreeMap<Long, VideoSliceBean> data;

    //存储已连接的视频片段(组)
    public ArrayList<List<VideoSliceBean>> sliceGroups;

    /**
     * Fed only when two or more pointers are down (see onTouchEvent).
     */
    public ScaleGestureDetector scaleGestureDetector;

    /**
     * Fed only while touchActive is true and exactly one pointer is down.
     */
    public GestureDetector gestureDetector;

    /**
     * Holds the scroll x in pixels; computeScroll applies its current x with scrollTo, after
     * clamping.
     */
    public OverScroller scroller;

    /**
     * True between ACTION_DOWN and ACTION_UP/CANCEL. It keeps computeScroll from returning to
     * NORMAL while a finger rests, and keeps the time bubble visible.
     */
    public boolean pressed;

    /**
     * Set on ACTION_DOWN and cleared when a second finger lands or the scale detector consumes an
     * event; once cleared, one-finger gestures are ignored until the next ACTION_DOWN.
     */
    public boolean touchActive;

    //双指缩放有效
    public boolean scaleMode;

    /**
     * May be null; every callback site checks it first.
     */
    public PlaybackListener listener;

    public void setListener(PlaybackListener playbackListener) {
        this.listener = playbackListener;
    }

    /**
     * Static bridge used by the anonymous gesture listeners to reach the private
     * getMillisSecondsPerPx.
     */
    public static float millisPerPxOf(PlaybackAxisView playbackAxisView) {
        return playbackAxisView.getMillisSecondsPerPx();
    }

    /**
     * 设置是否处于缩放模式
     */
    public void setScaleMode(boolean scaleMode) {
        // Only stores the flag; the next invalidateWithStatue call overwrites it.
        this.scaleMode = scaleMode;
    }

    /**
     * Anchors the timeline to a new time. drawStartTime is shifted so that the current scrollX
     * maps to pointTime. For example, scrollX 100 at 1000 ms/px gives drawStartTime = pointTime −
     * 100000. When syncDrawStart is false, only the field changes, and the next non-scale onDraw
     * rederives pointTime from the old drawStartTime.
     */
    public void setPointTime(long pointTime) {
        this.pointTime = pointTime;

        LogUtils.d("PlaybackAxisView","retrieveLocalVideo--onScrollToNewDay--drawStartTime---setPointTime---pointTime:"+ this.pointTime);
        if (syncDrawStart) {
            this.drawStartTime = this.pointTime - (long) (this.getScrollX() * getMillisSecondsPerPx());
            invalidateWithStatue(false);
        }
        LogUtils.d("PlaybackAxisView", "setPointTime:" + DateFormatUtil.formatLogDay(pointTime));
    }

    /**
     * onDraw iterates this map without a null check, so it must be set before the first draw. The
     * grouping loop stops at the first slice starting past the visible range, which relies on
     * start times rising with the keys.
     */
    public void setData(TreeMap<Long, VideoSliceBean> data) {
        this.data = data;
    }

    public TreeMap<Long, VideoSliceBean> getData() {
        return data;
    }

    /**
     * Left limit for dragging, for flinging, and for the "no more video" label.
     */
    public void setFirstSlice(long time) {
        this.firstSliceStartTime = time;
    }

    public long getFirstSliceStartTime() {
        return firstSliceStartTime;
    }

    /**
     * drawStartTime is the time at scrollX 0; setting it does not redraw.
     */
    public void setDrawStartTime(long drawStartTime) {
        this.drawStartTime = drawStartTime;
    }

    public long getDrawStartTime() {
        return drawStartTime;
    }

    /**
     * Does not invalidate; the value takes effect on the next draw.
     */
    public void setScaleRatio(float scaleRatio) {
        this.scaleRatio = scaleRatio;
    }

    /**
     * scaleLevelIndex is not adjusted here, so it must stay below the new array's length.
     */
    public void setScaleLevels(long[] scaleLevels) {
        this.scaleLevels = scaleLevels;
    }

    public long getPointTime() {
        return pointTime;
    }

    public PlaybackAxisView(Context context) {
        super(context);
        initView(null);
    }

    public PlaybackAxisView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public PlaybackAxisView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public PlaybackAxisView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(attrs);
    }

    /**
     * Reads the pointer color attribute, with a fallback color, and starts at level 0 anchored to
     * the current time. It also builds the scale and gesture detectors and measures the label
     * paint. It runs from every constructor.
     */
    public final void initView(AttributeSet attrs) {
        TypedArray attributes = getContext().obtainStyledAttributes(
                attrs,
                R.styleable.PlaybackAxisView);
        pointerColor = attributes.getColor(R.styleable.PlaybackAxisView_pointer_color,
                Color.parseColor("#5AC4A7"));
        attributes.recycle();

        //初始化视频片段信息
        sliceGroups = new ArrayList<>();


        //默认使用第0级缩放
        scaleLevelIndex = 0;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(calendar.getTimeInMillis());
        // Anchors scrollX 0 to the current time, so the pointer starts at "now".
        drawStartTime = calendar.getTimeInMillis();

        scroller = new OverScroller(getContext());
        // Sets the friction OverScroller uses to decelerate flings; a larger value stops flings
        // sooner.
        scroller.setFriction(0.1f);

        scaleGestureDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The detector reports an incremental factor per event; a factor of exactly 1
                // changes nothing and skips the redraw.
                float ratio = detector.getScaleFactor();
                LogUtils.d("PlaybackAxisView", "OnScaledetector=" + ratio);
                if (ratio == 1) {
                    return true;
                }
                // Multiplies the factor into the accumulated ratio. Zooming in past ratio 1 is
                // refused at the last, shortest level, and zooming out below 1 is refused at level
                // 0. Example: ratio 1.8 at level 3 with factor 1.2 gives 2.16; onDraw then steps
                // to level 4 and resets the ratio to 1.
                ratio = scaleRatio *= ratio;
                if (scaleLevelIndex == scaleLevels.length - 1 && ratio > 1) {
                    scaleRatio = 1;
                } else if (scaleLevelIndex == 0 && ratio < 1) {
                    scaleRatio = 1;
                } else {
                    scaleRatio = ratio;
                }

                // Scale mode makes onDraw keep pointTime fixed and re-anchor drawStartTime, so the
                // zoom pivots on the pointer.
                invalidateWithStatue(true);

                return true;
            }


            /*
            * onScaleBegin return true 表示向后传递这个事件，
            * return false 就只能接着接收剩下的ACTION事件了，
            * 而不会收到onScale事件了
            * */
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                LogUtils.d("PlaybackAxisView", "onScaleBegin");
                // Captures the time under the pointer before zooming starts; scale-mode onDraw
                // then uses this value.
                pointTime = drawStartTime + (long) (PlaybackAxisView.millisPerPxOf(PlaybackAxisView.this) * PlaybackAxisView.this.getScrollX());

                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                LogUtils.d("PlaybackAxisView", "onScaleBegin");
            }
        });
        gestureHandler = new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onDown(MotionEvent e) {
                LogUtils.d("PlaybackAxisView", "onDown");
                // Only a still-running scroller (fling or scrollToTime) is stopped and marked
                // DOWN; a touch on an idle timeline leaves the state alone. Returning true lets
                // the detector go on to deliver scroll and fling events.
                if (scroller.computeScrollOffset()) {
                    scroller.forceFinished(true);
                    lastScrollState = scrollState;
                    scrollState = DOWN;
                }
                return true;
            }


            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Starts an unbounded horizontal fling from the current scrollX. The velocity is
                // negated because a rightward swipe (positive velocity) must move toward earlier
                // times, which means a smaller scrollX. computeScroll enforces the actual limits.
                LogUtils.d("PlaybackAxisView", "onFling,"
                        + "e1.x=" + e1.getX()
                        + ",e2.x=" + e2.getX()
                        + ",velocityX=" + velocityX
                        + ",velocityY=" + velocityY);
                //当手指弹起时有初速度时
                scroller.fling(PlaybackAxisView.this.getScrollX(), 0, -(int) velocityX, 0, Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0);
                lastScrollState = scrollState;
                scrollState = FLING;
                invalidateWithStatue(false);
                return true;
            }


            /***
             *
             * distanceX为上一次回调到本次的X方向移动距离，手指左滑时为正，右滑时为负
             *
             * @param e1 The first down motion event that started the scrolling.  第一次移动事件的起始点
             * @param e2 The move motion event that triggered the current onScroll.  当前动作触发移动事件的结束点
             * @param distanceX X方向移动距离
             * @param distanceY Y方向移动距离
             * @return 总是返回true
             */
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                LogUtils.d("PlaybackAxisView", "onScroll,"
                        + "distanceX=" + distanceX
                        + ",distanceY=" + distanceY);

                // Only single-finger drags move the timeline.
                if (e1.getPointerCount() == 1) {
                    // A negative distanceX is a rightward drag toward earlier time. leftEnd is the
                    // negative pixel distance from the pointer back to the first slice, and the
                    // step is clamped to it. Example: first slice 60000 ms back at 1000 ms/px
                    // gives leftEnd −60, so a −100 px step becomes −60. No left limit applies
                    // while data is empty.
                    if (distanceX < 0) {
                        if(!data.isEmpty())
                        {
                            //如果拉到最左的顶端的话将不能再拉了
                            float leftEnd=(firstSliceStartTime - pointTime) / PlaybackAxisView.millisPerPxOf(PlaybackAxisView.this)
                                    ;
                            if(distanceX < leftEnd)
                            {
                                distanceX=leftEnd;
                            }


                        }

                    } else {

                        //如果拉到最右的顶端的话将不能再拉了
                        long nowTime = Calendar.getInstance().getTimeInMillis();
                        // Pixel distance from the pointer to the current time. Example: now is
                        // 30000 ms ahead at 1000 ms/px gives rightEnd 30, so a 50 px step is cut
                        // to 30.
                        float rightEnd = (nowTime - pointTime) / PlaybackAxisView.millisPerPxOf(PlaybackAxisView.this);
                        if (distanceX > rightEnd) {
                            distanceX = rightEnd;
                        }

                    }
                    //此行代码实际上只是进行了赋值内部变量
                    scroller.startScroll(PlaybackAxisView.this.getScrollX(), 0, (int) distanceX, 0, 0);
                    // With a zero duration, startScroll just moves the scroller's target, and
                    // computeScroll applies it. onScrollStart fires only on the first drag step
                    // that leaves NORMAL.
                    if (PlaybackAxisView.this.scrollState == NORMAL) {
                        if (listener != null) {
                            listener.onScrollStart();
                        }
                    }
                    lastScrollState = scrollState;
                    scrollState = DOWN;
                    invalidateWithStatue(false);
                }
                return true;
            }
        };


        //触摸链接设置
        gestureDetector = new GestureDetector(getContext(), gestureHandler);

        // Tick labels are 30 px text. The width of "00:00" centers each label on its tick and is
        // subtracted in getItemWidth.
        textPaint = new TextPaint();
        textPaint.setColor(Color.BLACK);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(30);
        this.timeTextWidth = textPaint.measureText("00:00");

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Centers the text's vertical extent on y = 50, where the odd-tick dots are also drawn.
        this.textBaseline = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom + 50;

        if (listener != null) {
            listener.onLevelChanged(scaleLevels, scaleLevelIndex);
        }

    }

    /**
     * 滚动停止
     */
    public void stopScroll() {
        // Only resets the state; it neither stops the scroller nor records lastScrollState.
        scrollState = NORMAL;
    }

    /**
     * fling惯性回调
     */
    @Override
    public void computeScroll() {

        // Called by the framework while drawing. It keeps returning true, and the method keeps
        // calling invalidate, until the scroller finishes.
        if (scroller.computeScrollOffset()) {
            //如果是惯性滑动 就禁止向左滑动

            if (scrollState == FLING) {
                // A fling stops once the pointTime from the previous frame reaches the first slice
                // or the current time. Both edges drop straight to NORMAL.
                if (pointTime <= firstSliceStartTime) {
                    scroller.forceFinished(true);
                    lastScrollState = scrollState;
                    scrollState = NORMAL;
                    invalidate();
                    return;
                }
                //如果是惯性滑动 到达当前时间后就停止
                long nowTime = Calendar.getInstance().getTimeInMillis();
                if (pointTime >= nowTime) {
                    scroller.forceFinished(true);
                    lastScrollState = scrollState;
                    scrollState = NORMAL;
                    invalidate();
                    return;
                }
            }


            // Clamps the scroller x to the pixel range between the first slice and now, measured
            // from drawStartTime. Example: the first slice 120000 ms before drawStartTime at 1000
            // ms/px gives leftEnd −120, so x −200 becomes −120.
            int currX = scroller.getCurrX();
            float leftEnd = (firstSliceStartTime - drawStartTime) / getMillisSecondsPerPx();
            float rightEnd = (Calendar.getInstance().getTimeInMillis() - drawStartTime) / getMillisSecondsPerPx();
            if (currX < leftEnd) {
                //限制x轴的范围
                currX = (int) leftEnd;
            }
            else if (currX > rightEnd) {
                currX = (int) rightEnd;
            }

            //此行代码控制页面的移动
            scrollTo(currX, 0);
            // Requests the next frame, which calls computeScroll again and continues the
            // animation.
            invalidate();
        } else {
            // The scroller is done and no finger is down, so the state returns to NORMAL. The
            // onDraw that follows sees the DOWN/FLING-to-NORMAL change and reports onScrollIdle.
            if (!pressed) {
                lastScrollState = scrollState;
                scrollState = NORMAL;
            }
        }
        LogUtils.d("PlaybackAxisView", "computeScrollOffset=" + scroller.computeScrollOffset());
        super.computeScroll();
    }

    /**
     * Recomputed on every onDraw; true when the pointer falls inside some drawn slice group.
     */
    public boolean hitEvent;

    public boolean isHitEvent() {
        return hitEvent;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int n = event.getPointerCount();

        // The scale detector sees only events with two or more pointers; its result decides
        // whether the event is consumed as a pinch.
        boolean result = n >= 2 ? scaleGestureDetector.onTouchEvent(event) : false;
        // Masking strips the pointer index so multi-touch actions match the cases below.
        int we = event.getAction() & MotionEvent.ACTION_MASK;
        switch (we) {
            case MotionEvent.ACTION_DOWN:
                LogUtils.d("MotionEvent", "ACTION_DOWN" + n);
                pressed = true;
                touchActive = true;
                invalidateWithStatue(false);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pressed = false;
                invalidateWithStatue(false);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                LogUtils.d("MotionEvent", "ACTION_POINTER_DOWN" + n);
                //多点触控时手指按下
                if (n == 2) {
                    // A second finger turns the touch into a pinch, so single-finger scroll
                    // handling stops for the rest of this touch.
                    touchActive = false;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                LogUtils.d("MotionEvent", "ACTION_POINTER_UP" + n);
                break;
        }
        // Once a pinch consumes an event, single-finger handling is also switched off.
        if (result) {
            touchActive = false;
            return true;
        }
        // Single-finger events go to the gesture detector only while no pinch has happened since
        // ACTION_DOWN.
        return touchActive && n == 1 ? gestureDetector.onTouchEvent(event) : result;
    }

    /**
     * Sets the mode the next onDraw uses: true only from onScale, false from every other redraw
     * request.
     */
    public void invalidateWithStatue(boolean scaleMode) {
        this.scaleMode = scaleMode;
        invalidate();
        LogUtils.d("PlaybackAxisView", "invalidateWithStatue=" + scaleMode);

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // View.draw has already shifted the canvas by −scrollX; adding half the width places x =
        // getScrollX() at the view's center, where the pointer sits.
        canvas.translate(getWidth() / 2.0f, 0);
        // Scale mode clears both states, so a pinch never fires onScrollIdle.
        if (scaleMode) {
            this.scrollState = NORMAL;
            this.lastScrollState = NORMAL;
            LogUtils.d("PlaybackAxisView", "scale mode scaleRate=" + scaleRatio);
            // A ratio at or below 0.5 steps to the previous, longer level, and a ratio at or above
            // 2 steps to the next, shorter one. In both cases the ratio resets to 1, and the
            // listener is told only when the index actually changes.
            if (this.scaleRatio <= 0.5f) {
                this.scaleRatio = 1f;
                if (scaleLevelIndex > 0) {
                    scaleLevelIndex--;
                    if (listener != null) {
                        listener.onLevelChanged(scaleLevels, scaleLevelIndex);
                    }
                }
            } else if (scaleRatio >= 2f) {
                scaleRatio = 1f;
                if (scaleLevelIndex < scaleLevels.length - 1) {
                    scaleLevelIndex++;
                    if (listener != null) {
                        listener.onLevelChanged(scaleLevels, scaleLevelIndex);
                    }
                }
            }
            this.drawTimeline(pointTime, canvas);

            // Keeps pointTime fixed across zoom by re-anchoring drawStartTime to the new
            // ms-per-px.
            this.drawStartTime = pointTime - (long) (this.getScrollX() * getMillisSecondsPerPx());
        } else {

            LogUtils.d("PlaybackAxisView", "non scale mode");
            //当ScrollX=0的时候对应的是drawStartTime
            long currentTime = this.drawStartTime + (long) (this.getScrollX() * getMillisSecondsPerPx());

            this.pointTime = currentTime;

            LogUtils.d("PlaybackAxisView", "retrieveLocalVideo--onScrollToNewDay--drawStartTime:" + drawStartTime + "--pointTime:" + pointTime + "---getScrollX:" + (long) (this.getScrollX() * getMillisSecondsPerPx()));

            this.drawTimeline(currentTime, canvas);


            if (scrollState != NORMAL) {
                if (listener != null) {
                    // Compares the local midnights of the previous and current pointer times. A
                    // difference between them means the pointer crossed into another calendar
                    // day, and the sign of the move gives the direction.
                    long day1 = dayStartOf(lastPointTime);
                    long day2 = dayStartOf(currentTime);
                    boolean isDifferentDay = day1 != day2;
                    if (isDifferentDay) {
                        LogUtils.d("PlaybackAxisView", "retrieveLocalVideo--onScrollToNewDay--drawStartTime:" + drawStartTime + "----pointTime:" + currentTime + "---lastPointTime:" + lastPointTime);
                        if (currentTime < lastPointTime) {
                            //判断方向
                            listener.onScrollToNewDay(currentTime, false);
                        } else if (currentTime > lastPointTime) {
                            listener.onScrollToNewDay(currentTime, true);
                        }
                    }
                }
            }
            // Updated on every non-scale frame, so day crossings are detected frame to frame.
            lastPointTime = currentTime;
        }


        //视频片段显示
        long start = (long) (pointTime - getWidth() * 2 * getMillisSecondsPerPx());
        long end = (long) (pointTime + getWidth() * 2 * getMillisSecondsPerPx());

        //视频片段组的最小宽度,60px
        long vedioSliceHitWidthMillisSeconds = (long) (60 * getMillisSecondsPerPx());


        //确定视频片段连接范围过程中的累加值,,10px
        long vedioSliceGroupStartTimeAdder = (long) (10 * getMillisSecondsPerPx());
        long time = System.currentTimeMillis();

        // Groups are rebuilt from scratch on every frame, because their pixel thresholds depend on
        // the current scale.
        sliceGroups.clear();

        for (Map.Entry<Long, VideoSliceBean> entry : data.entrySet()) {
            VideoSliceBean videoSliceBean = entry.getValue();

            long endTime = videoSliceBean.getEndTime();
            long startTime = videoSliceBean.getStartTime();
            //跳过在绘制范围之前结束的片段
            if (endTime < start) {
                continue;
            }
            //超出绘制范围后停止遍历
            if (startTime > end) {
                break;
            }
            if (sliceGroups.isEmpty()) {
                ArrayList<VideoSliceBean> videoSliceBeans = new ArrayList<>();
                videoSliceBeans.add(videoSliceBean);
                sliceGroups.add(videoSliceBeans);
            } else {
                List<VideoSliceBean> last = sliceGroups.get(sliceGroups.size() - 1);
                long firstStartTime = last.get(0).getStartTime();
                // Example at 1000 ms/px (60000 and 10000 ms). A group spanning 0–30000 is short,
                // so it accepts slices starting before 70000. A group spanning 0–100000 accepts
                // slices starting before 110000. A slice at 75000 after the short group opens a
                // new group.
                long lasteHideNum = last.get(last.size() - 1).getEndTime() - firstStartTime;
                long endTimeAdder = last.get(last.size() - 1).getEndTime() + vedioSliceGroupStartTimeAdder;


                /*
                * 如果组的时长大于60px对应的时长，那么组的连接范围是结尾位置+10px
                * 否则组的连接范围是起步位置+60px+10px
                * */
                if (lasteHideNum <= vedioSliceHitWidthMillisSeconds) {
                    endTimeAdder = firstStartTime + vedioSliceHitWidthMillisSeconds + vedioSliceGroupStartTimeAdder;
                }


                // Overlapping slices are only logged; they are still grouped normally.
                if (startTime < last.get(last.size() - 1).getEndTime()) {

                    LogUtils.e("PlaybackAxisView", "find a video startTime small than before video end time " + " startTime=" + formatToTimeStr(startTime, TimeFormat.DAY));
                }

                //添加或者延伸一组视频段
                if (startTime < endTimeAdder) {
                    last.add(videoSliceBean);
                } else {
                    ArrayList<VideoSliceBean> videoSliceBeans = new ArrayList<>();
                    videoSliceBeans.add(videoSliceBean);
                    sliceGroups.add(videoSliceBeans);
                }
            }
        }


        hitEvent = false;
        // Element 0 records the index of the last group under the pointer.
        int[] hitIndex = new int[2];

        // Zero means no jump target has been chosen on this frame.
        long liveStartTime = 0;
        if (!sliceGroups.isEmpty()) {
            for (List<VideoSliceBean> group : sliceGroups) {
                //用于绘画矩形
                RectF rectF = new RectF();

                long end1 = group.get(group.size() - 1).getEndTime();
                long start1 = group.get(0).getStartTime();

                //防止点击到的东西无法点的太小,矩形宽度至少60px
                float range = (((end1 - start1))) / getMillisSecondsPerPx();
                if (range < 60) {
                    range = 60;
                }


                // The pixel offset of the group's start from the pointer, plus scrollX, because
                // the pointer is drawn at x = scrollX.
                final float left = (start1 - pointTime) / getMillisSecondsPerPx() + getScrollX();
                // A 60 px tall pill centered vertically; a radius of 30 rounds its ends fully.
                rectF.set(left, getHeight() / 2 - 30, left + range, getHeight() / 2 + 30);

                textPaint.setColor(sliceColor);
                canvas.drawRoundRect(rectF, 30, 30, textPaint);


                //绘制没有更多录像的提示
                if (sliceGroups.indexOf(group) == 0) {
                    if (start1 == firstSliceStartTime) {
                        String noMoreVideoStr = getResources().getString(R.string.sdcard_no_more_video);

                        drawTextButton(left - getWidth() / 4.0f, getHeight() / 2.0f, noMoreVideoStr, canvas, false);

                    }


                }

                //找到了命中的视频段

                if (getScrollX() <= Math.ceil(left + range) && getScrollX() >= Math.floor(left)) {
                    hitIndex[0] = sliceGroups.indexOf(group);
                    hitEvent = true;
                }

                //查找此时应该跳转的时间点
                if ((lastScrollState == FLING || lastScrollState == DOWN) && scrollState == NORMAL && hitEvent && liveStartTime == 0) {
                    for (int i = 0; i < group.size(); i++) {
                        long st = group.get(i).getStartTime();
                        long et = group.get(i).getEndTime();


                        if (pointTime >= st && pointTime <= et) {
                            liveStartTime = pointTime;
                            break;
                        } else if (pointTime < st) {
                            liveStartTime = st;
                            break;
                        } else if (i == group.size() - 1) {
                            if (hitIndex[0] == sliceGroups.size() - 1) {
                                liveStartTime = et - 4000 >= st ? et - 4000 : st;
                            } else {
                                liveStartTime = et;
                            }

                        }
                    }
                }
            }
            if (listener != null) {
                if ((lastScrollState == FLING || lastScrollState == DOWN) && PlaybackAxisView.this.scrollState == NORMAL) {
                    // start, end and timePerPx are always passed as 0; liveStartTime is 0 when no
                    // target was found.
                    listener.onScrollIdle(0, 0, pointTime, 0, hitEvent, liveStartTime);

                    LogUtils.e("PlaybackAxisView", "onScrollIdle,pointTime=" + pointTime + ",liveStartTime=" + liveStartTime + ",hitEvent=" + hitEvent
                            + ",pointTime=" + formatToTimeStr(pointTime, TimeFormat.DAY) + ",liveStartTime=" + formatToTimeStr(liveStartTime, TimeFormat.DAY));
                    if (hitEvent) {

                        LogUtils.e("hitEventInfo", "groupIndex=" + hitIndex[0] + ",index=" + hitIndex[1]);
                    }
                }


            }
        } else if (listener != null) {
            // With no groups in range, the settle is still reported, with no hit and no target.
            if ((lastScrollState == FLING || lastScrollState == DOWN) && PlaybackAxisView.this.scrollState == NORMAL) {

                //当实际上没有录像时需要进行回调,hitEvent为false传
                listener.onScrollIdle(0, 0, pointTime, 0, false, 0);
                LogUtils.d("PlaybackAxisView", "onScrollIdle_data_empty,pointTime=" + pointTime + ",liveStartTime=" + 0l + ",hitEvent=" + false +
                        ",pointTime=" + formatToTimeStr(pointTime, TimeFormat.DAY) + ",liveStartTime=" + formatToTimeStr(0l, TimeFormat.DAY));
            }
        }


        //绘制回到直播的提示
        /*
        * 起点是pointTime,为滚到的当前时间点
        * */
        final float movePx = (Calendar.getInstance().getTimeInMillis() - pointTime) / getMillisSecondsPerPx();
        final float endRectLeftPx = movePx + getScrollX();
        String toTheLive = getResources().getString(R.string.playback_is_living_now);

        drawTextButton(endRectLeftPx + getWidth() / 4.0f, getHeight() / 2.0f, toTheLive, canvas, false);


        long endTime = System.currentTimeMillis();
        LogUtils.e("drawEventCostTime", endTime - time + "");


        // The pointer line runs from topMargin to the bottom at the view center, topped by a
        // centered head bitmap tinted with pointerColor.
        textPaint.setColor(pointerColor);
        textPaint.setStrokeWidth(pointerWidth);
        canvas.drawLine(getScrollX(), topMargin, getScrollX(), getHeight(), textPaint);

        //绘制活动的三角形
        Bitmap bitmap_pointer = DrawableGradientUtils.getGradientBitmap(getContext(), R.mipmap.playback_pointer_head, new int[]{pointerColor});

        int bitmapWidth = bitmap_pointer.getWidth();
        int bitmapHeight = bitmap_pointer.getHeight();
        //画出三角形
        canvas.drawBitmap(bitmap_pointer, getScrollX() - bitmapWidth / 2, topMargin - bitmapHeight / 2, this.textPaint);

        //绘制刻度气泡
        if (scrollState == FLING || scrollState == DOWN || (pressed && !scaleMode)) {
            String scaleStr = formatToTimeStr(pointTime, TimeFormat.MONTH);
            float scaleStrWidth = textPaint.measureText(scaleStr);
            textPaint.setColor(bubbleColor);
            RectF rect = new RectF();
            rect.set(getScrollX() - scaleStrWidth / 2 - 30, 20, getScrollX() + scaleStrWidth / 2 + 30, 80);
            canvas.drawRoundRect(rect, 8, 8, this.textPaint);
            textPaint.setColor(bubbleTextColor);
            canvas.drawText(scaleStr, getScrollX() - scaleStrWidth / 2, textBaseline, this.textPaint);
        }


    }

    /**
     * Read from the pointer_color attribute in initView.
     */
    public int pointerColor;
    public float timeTextWidth;
    /**
     * Runs 100 ms after the last setScaleLevelIndex call. It turns syncDrawStart back on and
     * re-anchors drawStartTime, so the current pointTime stays under the pointer at the new level.
     */
    public Runnable scaleLevelTask = new Runnable() {
        @Override
        public void run() {
            syncDrawStart = true;
            setPointTime(pointTime);
        }
    };


    /**
     * False while a level change is pending; setPointTime then skips re-anchoring.
     */
    public boolean syncDrawStart = true;
    public GestureDetector.SimpleOnGestureListener gestureHandler;

    /**
     * Example: width 1080 and item width 120 give 9 + 4 = 13 ticks. drawTimeline then loops i from
     * −6 to 5, leaving spare ticks on both sides while scrolling.
     */
    private int getDrawCount() {
        return (int) Math.ceil(getWidth() / getItemWidth()) + 4;
    }

    /**
     * Local midnight, in the default time zone, of the day containing refTime.
     */
    public final long dayStartOf(long refTime) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(refTime);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * Ticks fall on multiples of the item duration counted from a reference time built with
     * Calendar. The offset is the pixel distance from the tick at or before refTime. Example: at
     * level 0 with 3 h items, a refTime 1.5 h past a tick gives an offset of 5400000 ms divided by
     * ms-per-px.
     */
    public final void drawTimeline(long refTime, Canvas canvas) {
        float millSecondsPerPx = getMillisSecondsPerPx();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(refTime);
        calendar.set(1970, 1, 1, 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long start1970 = calendar.getTimeInMillis();

        long offSetMillSeconds = (refTime - start1970) % getItemDuration();
        float offset = offSetMillSeconds / millSecondsPerPx;      //每一个刻度,只保留刻度之间的差
        int drawCount = getDrawCount();
        for (int i = -drawCount / 2; i < drawCount / 2; i++) {

            // Tick i sits i item widths from the pointer's preceding tick, shifted into the
            // scrolled frame; its label is centered using timeTextWidth.
            float drawX = getItemWidth() * i - offset + getScrollX();
            float x = drawX - timeTextWidth / 2;
            long time = refTime - offSetMillSeconds + getItemDuration() * i;
            String timeStr = formatToTimeStr(time, TimeFormat.HOUR_MINUTE);

            if (scaleRatio >= 1) {
                // At ratio ≥ 1, even tick indices get a time label and odd ones a dot.
                boolean isEven = ((time - start1970) / getItemDuration()) % 2 == 0;
                if (isEven) {
                    textPaint.setColor(textColor);
                    canvas.drawText(timeStr, x, textBaseline, textPaint);
                } else {
                    textPaint.setColor(dotColor);
                    canvas.drawCircle(drawX, 50, 3, textPaint);
                }
            } else {
                // Zoomed out below ratio 1, labels go on every fourth tick and dots halfway
                // between, so labels do not crowd.
                long moduleRet = ((time - start1970) / getItemDuration()) % 4;

                if (moduleRet == 0) {
                    textPaint.setColor(textColor);
                    canvas.drawText(timeStr, x, textBaseline, textPaint);
                } else if (moduleRet == 2) {
                    textPaint.setColor(dotColor);
                    canvas.drawCircle(drawX, 50, 3, textPaint);
                }
            }
            if (listener != null) {
                // Reports each drawn tick's time span to the listener.
                listener.onDrawItem(i, time, time + getItemDuration(), getItemDuration());
            }
        }
    }

    /**
     * Centers the text on (textCenterX, textCenterY) at 40 px size with a fresh paint. A 240×100
     * rounded background is drawn only when highlighted, and every call in this class passes
     * false.
     */
    public void drawTextButton(float textCenterX, float textCenterY, String btnText, Canvas canvas, boolean hightLightBlue) {
        Paint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(40);
        int buttonWidth = 120;
        int buttonHeight = 50;
        if (hightLightBlue) {
            textPaint.setColor(getResources().getColor(R.color.theme_color));

            canvas.drawRoundRect(new RectF(textCenterX - buttonWidth, textCenterY - buttonHeight, textCenterX + buttonWidth, textCenterY + buttonHeight), 24, 24, textPaint);

        }
        textPaint.setColor(hightLightBlue ? Color.WHITE : Color.BLACK);
        float textWidth = textPaint.measureText(btnText);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // The same centering formula as in initView, with the text centered on textCenterY instead
        // of 50.
        float textBaseline = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom + textCenterY;
        canvas.drawText(btnText, textCenterX - textWidth / 2, textBaseline, textPaint);
    }

    /**
     * Lazily creates one SimpleDateFormat per kind and caches it in a field, so later calls reuse
     * it. MONTH picks the Chinese or English pattern using LanguageUtils.isZhCn on each call.
     */
    public String formatToTimeStr(long timeStamp, TimeFormat type) {
        SimpleDateFormat temp;
        switch (type) {
            case DAY:
                temp = dayFormat == null ? new SimpleDateFormat("dd HH:mm:ss", Locale.getDefault()) : dayFormat;
                if (dayFormat == null) {
                    dayFormat = temp;
                }
                break;
            case MONTH:
                if (LanguageUtils.isZhCn(getContext())) {
                    temp = monthFormatZh == null ? new SimpleDateFormat("MM月dd日 / HH:mm:ss", Locale.CHINA) : monthFormatZh;
                    if (monthFormatZh == null) {
                        monthFormatZh = temp;
                    }
                } else {
                    temp = monthFormatEn == null ? new SimpleDateFormat("MM.dd / HH:mm:ss", Locale.ENGLISH) : monthFormatEn;
                    if (monthFormatEn == null) {
                        monthFormatEn = temp;
                    }
                }

                break;
            case HOUR:
                temp = hourFormat == null ? new SimpleDateFormat("HH:mm:ss", Locale.getDefault()) : hourFormat;
                if (hourFormat == null) {
                    hourFormat = temp;
                }
                break;
            case MINUTE:
                temp = minuteFormat == null ? new SimpleDateFormat("mm:ss", Locale.getDefault()) : minuteFormat;
                if (minuteFormat == null) {
                    minuteFormat = temp;
                }
                break;
            case HOUR_MINUTE:
                temp = hourMinuteFormat == null ? new SimpleDateFormat("HH:mm", Locale.getDefault()) : hourMinuteFormat;
                if (hourMinuteFormat == null) {
                    hourMinuteFormat = temp;
                }
                break;
            default:
                temp = defaultFormat == null ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()) : defaultFormat;
                if (defaultFormat == null) {
                    defaultFormat = temp;
                }
                break;
        }
        return temp.format(new Date(timeStamp));
    }

    /**
     * Filled on first use by formatToTimeStr; null until then.
     */
    @SuppressLint("SimpleDateFormat")
    public SimpleDateFormat hourMinuteFormat;
    @SuppressLint("SimpleDateFormat")
    public SimpleDateFormat hourFormat;
    @SuppressLint("SimpleDateFormat")
    public SimpleDateFormat minuteFormat;
    @SuppressLint("SimpleDateFormat")
    public SimpleDateFormat dayFormat;
    @SuppressLint("SimpleDateFormat")
    public SimpleDateFormat monthFormatZh;
    @SuppressLint("SimpleDateFormat")
    public SimpleDateFormat monthFormatEn;
    @SuppressLint("SimpleDateFormat")
    public SimpleDateFormat defaultFormat;

    /**
     * Animates the scroller by the pixel distance from pointTime to startTime, using the
     * scroller's default duration. Example: 30 minutes earlier at 1000 ms/px is −1800 px. Because
     * lastScrollState is NORMAL and the state is SCROLL_TO, computeScroll's fling stops are
     * skipped, though its clamp still applies, and settling does not fire onScrollIdle.
     */
    public void scrollToTime(long startTime) {

        this.lastScrollState = NORMAL;
        this.scrollState = SCROLL_TO;
        float offsetX1 = (startTime - pointTime) / getMillisSecondsPerPx();
        scroller.startScroll(this.getScrollX(), 0, (int) offsetX1, 0);
        //内部执行invalidate()方法，执行computeScroll()，不断进行重绘view，view不断滚动。
        invalidateWithStatue(false);
        LogUtils.d("PlaybackAxisView", "scrollToTime:" + formatToTimeStr(startTime, TimeFormat.HOUR) + "");
    }


    /**
     * Switches the level at once without range-checking or notifying the listener. Repeated calls
     * within 100 ms cancel the earlier pending re-anchor, so only the last one runs.
     */
    public void setScaleLevelIndex(int scaleLevelIndex) {
        this.scaleLevelIndex = scaleLevelIndex;
        syncDrawStart = false;
        removeCallbacks(scaleLevelTask);
        postDelayed(scaleLevelTask, 100);
    }


    public long[] getScaleLevels() {
        return scaleLevels;
    }


    public int getScaleLevelIndex() {
        return scaleLevelIndex;
    }


    public PlaybackListener getListener() {
        return listener;
    }

    /**
     * Example: level 0 splits 86400000 ms into 8 items of 10800000 ms; at an item width of 120 px
     * that is 90000 ms per px.
     */
    private float getMillisSecondsPerPx() {
        return this.getItemDuration() / this.getItemWidth();
    }

    /**
     * Integer division in milliseconds; for example, 240000 / 8 = 30000 ms per tick at the last
     * level.
     */
    private long getItemDuration() {
        return this.scaleLevels[this.scaleLevelIndex] / this.itemDivisions;
    }

    /**
     * Removes 60 px and one label width from the view width, splits the rest into itemDivisions,
     * then scales by scaleRatio. A larger ratio makes items wider and lowers the ms per px.
     */
    private float getItemWidth() {
        return (getWidth() - 60 - timeTextWidth * 2.0f / 2.0f) / itemDivisions * scaleRatio;
    }

    /**
     * Called on the UI thread, from drawing and touch handling. onScrollIdle's start, end and
     * timePerPx arguments are always 0 from this class.
     */
    public interface PlaybackListener {
        void onScrollStart();

        void onScrollIdle(long start, long end, long referTime, long timePerPx, boolean hitEvent, long liveStartTime);

        void onScrollToNewDay(long newDayDrawTime, boolean isNextDay);

        void onDrawItem(int itemIndex, long startTime, long endTime, long duration);

        void onLevelChanged(long[] levels, int index);

        void onScale(float ratio, long pointTime);
    }

}
