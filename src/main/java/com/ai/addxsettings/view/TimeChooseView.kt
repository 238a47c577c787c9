/*
 * Draws a weekly sleep-plan grid of seven day columns by rows of hours, and turns taps on it into
 * plan callbacks. The setters store either one split plan (start and end minutes plus days) or a
 * list of DataBean plans. drawViewIfCan and onSizeChanged then call initLayout, which sizes the
 * legend, header, time column and grid, splits every plan into runs of consecutive days through
 * calWeekInfo and calRectByTime, and refills mTimeRectList and mTimeList. onDraw only paints from
 * that cached state, so any change to plans or size must pass through initLayout first. In total
 * mode, onTouchEvent highlights a free cell or a plan rect on down and reports it through
 * OnAreaClickListener on up.
 */
package com.ai.addxsettings.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.Pair
import android.view.MotionEvent
import android.view.View
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.SleepPlanResponse
import com.ai.addx.model.SleepPlanResponse.DataBean
import com.ai.addxsettings.R
import app.model.LocalPlanData
import java.util.Calendar
import java.util.Collections
import java.util.concurrent.TimeUnit

/**
 * 按星期和时间段展示睡眠计划的视图
 */
class TimeChooseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Minutes in a day, 1440; every time value in this view is minutes from midnight, and values
     * above 1440 mean the plan ends on the following day.
     */
    val mDayMinute = TimeUnit.DAYS.toMinutes(1L).toInt()

    val mDefaultRaduis = dpToPx(3f)
    val mDefaultPadding = 0

    /**
     * Space kept under the grid inside the content rect.
     */
    private var mBottomTagHeight = dpToPx(20f)
    var mBgRadius = dpToPx(8f)


    var mTextSize = dpToPx(10f)
    var mTopTextSize = dpToPx(13f)
    val mMoveCancelDistance = dpToPx(20f)
    /**
     * Width of the hour-label column at the left of the grid, despite the name.
     */
    var mRightTimeWidth = dpToPx(50f)
    /**
     * Height of the weekday header row between the legend strip and the grid.
     */
    var mTopContentHeight = dpToPx(50f)
    var mOutStrokeWidth = dpToPx(1f)
    /**
     * Only used to clamp the tapped row index; 6 rows matches the 240-minute step of total mode
     * (1440 / 240).
     */
    private var mRowCount = 6
    private val mDayCount = 7
    private var mRowHeight = 0f
    private var mColumnWidth = 0f
    var mCanvasRect = RectF()
    var mTimeRect = RectF()
    var mContentRectF = RectF()
    var mAddClickRectF: RectF? = null
    /**
     * Indexed by use: 0 plan rects, 1 free-cell highlight, 2 overlay on a selected plan, 3 today's
     * weekday and the current-time line, 4 outer border and the first legend swatch.
     */
    private val mColors = intArrayOf(
        0xFFBCC6E1.toInt(),
        0x1A000000,
        0x99FFFFFF.toInt(),
        resources.getColor(R.color.theme_color),
        0xFFDADBE0.toInt()
    )
    private val mLogTag = "TimeChooseView"

    private var mWeekStrings = arrayListOf(
        resources.getString(R.string.sleep_work_time),
        resources.getString(R.string.sleep_period)
    )
    /**
     * Minutes covered by one grid row, set by initLayout and used to turn a tapped row into start
     * and end minutes.
     */
    private var mStep = 0
    private var mSplitBean: SleepPlanResponse.DataBean? = null
    private var mTotalBeans: List<DataBean>? = null
    private var mSplitPlanDays: List<Int>? = null
    /**
     * Default split range: 1440 / 24 * 18 = 1080 (18:00) to 1440 / 24 * 9 = 540 (09:00).
     */
    var mSplitEndTime = mDayMinute / 24 * 18
    var mSplitStartTime = mDayMinute / 24 * 9
    private var mOnAreaClickListener: OnAreaClickListener? = null
    var mCurrentMode = MODE_TOTAL
    var mTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    var mLinePaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    var mWeekBgLinePaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    var mAreaPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    var mTimeList = arrayListOf<String>()
    /**
     * Each entry pairs a plan period id with its rect; onTouchEvent takes the first entry that
     * contains the touch, so insertion order decides overlaps.
     */
    var mTimeRectList = arrayListOf<Pair<Int?, RectF>>()
    /**
     * Existing plan rect selected by the current gesture; it is cleared on move-cancel or shortly
     * after up.
     */
    var mEditClickRectFPair: Pair<Int?, RectF>? = null

    var mTopTagHeight: Float = 0f


    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TimeChooseView)
        mCurrentMode = typedArray.getInt(R.styleable.TimeChooseView_timeMode, MODE_TOTAL)
        typedArray.recycle()
        mAreaPaint.style = Paint.Style.FILL
        mLinePaint.style = Paint.Style.FILL
        mLinePaint.strokeWidth = 2f
        isClickable = true
        // The top legend strip only exists in total mode; setSplitModeTime also forces it back to
        // 0.
        mTopTagHeight = if (mCurrentMode == MODE_SPLIT) 0f else dpToPx(50f)
    }

    /**
     * Expects weekList to be one run of consecutive days, as calWeekInfo produces, and adds one
     * rect spanning its first to last column. When endTime passes midnight, the part after 24:00
     * gets its own rect one column to the right, from the grid top down. Example: days [1,2], 1320
     * to 1560 gives columns 1 to 2 from 1320/1440 of the height to the bottom, plus columns 2 to 3
     * from the top down to 120/1440 of the height.
     */
    fun calRectByTime(startTime: Int, endTime: Int, weekList: List<Int>?, planId: Int? = null) {
        LogUtils.d(mLogTag, "calRectByTime $startTime: Int, $endTime: Int, $weekList: List<Int>?, $planId: Int? = null")
        weekList ?: return
        if (weekList.isEmpty()) return
        val start = PointF()
        var end: PointF? = null
        // start.x holds the top y and start.y the bottom y of the same-day part; the PointF is
        // just used as a pair of y values.
        start.x = mTimeRect.top + mTimeRect.height() * startTime / mDayMinute
        // Overflowing plans fill their own day to the bottom, and end carries the top and bottom y
        // of the next-day part.
        if (endTime > mDayMinute) {
            end = PointF(
                mTimeRect.top,
                mTimeRect.top + mTimeRect.height() * (endTime - mDayMinute) / mDayMinute
            )
            start.y = mTimeRect.top + mTimeRect.height()
        } else {
            start.y = mTimeRect.top + mTimeRect.height() * endTime / mDayMinute
        }
        // Column index is the day value mod 7, so day 7 would land in column 0.
        val startDay = weekList[0] % 7
        val endDay = weekList[weekList.size - 1] % 7
        addTimeRect(
            planId, RectF(
                mTimeRect.left + startDay * mColumnWidth,
                start.x,
                mTimeRect.left + (endDay + 1) * mColumnWidth,
                start.y
            )
        )
        // No rect for the next day is needed when the plan ends by midnight.
        end ?: return
        //endTime > DAY_MINUTE
        if (endDay >= 6) {
            // endDay 6 means the next-day part must wrap into column 0, so it is split into the
            // columns after startDay and the first column.
            if (startDay + 1 == ((endDay + 1) % 7) - 1) {
                //周五 循环到隔天周五 逻辑忽略
                addTimeRect(
                    planId, RectF(
                        mTimeRect.left,
                        end.x,
                        mTimeRect.left + 7 * mColumnWidth,
                        end.y
                    )
                )
            } else {
                addTimeRect(
                    planId, RectF(
                        mTimeRect.left + (startDay + 1) * mColumnWidth,
                        end.x,
                        mTimeRect.left + 7 * mColumnWidth,
                        end.y
                    )
                )
                addTimeRect(
                    planId, RectF(
                        mTimeRect.left,
                        end.x,
                        mTimeRect.left + mColumnWidth,
                        end.y
                    )
                )
            }
        } else {
            // Next-day part shifts the whole run one column right: columns startDay+1 through
            // endDay+1.
            addTimeRect(
                planId, RectF(
                    mTimeRect.left + (startDay + 1) * mColumnWidth,
                    end.x,
                    mTimeRect.left + (endDay + 2) * mColumnWidth,
                    end.y
                )
            )
        }
    }

    /**
     * Splits weekList into runs of consecutive days and draws each run with calRectByTime, because
     * that method spans first to last column without gaps. Example: [1,2,3,5] becomes [1,2,3] and
     * [5].
     */
    fun calWeekInfo(startTime: Int, endTime: Int, weekList: List<Int>?, planId: Int? = null) {
        weekList ?: return
        // Sorts the caller's list in place, so the list passed in must be mutable and its order
        // changes for later readers such as getSpliteSelectTime.
        Collections.sort(weekList) { o1, o2 -> o1 - o2 }
        // A plan crossing midnight that includes day 6 cannot shift its tail one column right, so
        // it is drawn as a same-day part up to 1440 plus a second call from 0 for the remainder.
        if (endTime > mDayMinute && weekList.contains(6)) {
            //endTime > mDayMinute && 包含周六
            calWeekInfo(startTime, mDayMinute, weekList, planId)
            // Each day moves forward by one for the after-midnight part, wrapping values past 6
            // with % 7; the recursive call sorts this copy again.
            val copy = arrayListOf<Int>()
            weekList.forEach {
                copy.add(if (it + 1 > 6) (it + 1) % 7 else it + 1)
            }
            calWeekInfo(0, endTime - mDayMinute, copy, planId)
        } else {
            //集合
            val rangeList = arrayListOf<List<Int>>()
            var tempList = arrayListOf<Int>()
            // A day starts a new run when it is not exactly one more than the previous day mod 7;
            // the last element always closes the current run.
            weekList.forEachIndexed { index, i ->
                if (index - 1 >= 0) {
                    val lastValue = (i % 7) - 1
                    if (lastValue != weekList[index - 1] % 7) {
                        rangeList.add(tempList)
                        tempList = arrayListOf()
                        tempList.add(i)
                    } else {
                        tempList.add(i)
                    }
                } else {
                    tempList.add(i)
                }
                if (index == weekList.size - 1) {
                    //最后一个值了
                    rangeList.add(tempList)
                }
            }
            // Each run becomes one or more rects with the same plan id.
            rangeList.forEach {
                calRectByTime(startTime, endTime, it, planId)
            }
        }

    }

    /**
     * Before the first measure the layout is skipped; onSizeChanged computes it later, so setters
     * may be called early.
     */
    fun drawViewIfCan() {
        if (measuredWidth > 0 && measuredHeight > 0) {
            initLayout(measuredWidth, measuredHeight)
        }
        postInvalidate()
    }

    /**
     * Recomputes all geometry and rebuilds the rect and label lists from the stored plans; it must
     * run after every size or data change because onDraw never recalculates.
     */
    private fun initLayout(width: Int, height: Int) {
        // Leaves 2px for the border stroke and mTextSize at the bottom so the last hour label,
        // centered on the grid edge, stays inside the view.
        mCanvasRect.set(
            2f, 2f, width.toFloat() - 2,
            height.toFloat() - mTextSize - 2
        )
        mContentRectF.set(
            mCanvasRect.left,
            mCanvasRect.top + mTopTagHeight,
            mCanvasRect.right,
            mCanvasRect.bottom - mBottomTagHeight,
        )
        // Grid area: right of the hour labels and below the weekday header.
        mTimeRect.set(
            mContentRectF.left + mRightTimeWidth,
            mContentRectF.top + mTopContentHeight,
            mContentRectF.right,
            mContentRectF.bottom
        )
        // Each of the seven columns gets an equal share of the grid width.
        mColumnWidth = mTimeRect.width() / mDayCount
        //init list
        mTimeList.clear()
        mTimeRectList.clear()

        val dayMinute = mDayMinute
        // step starts at 360 minutes (6-hour rows) for split mode; hourStep is 60.
        var step = dayMinute / 4
        val hourStep = step / 6

        // Split mode draws a single plan and falls back to weekdays 1 to 5 when no days were
        // given.
        if (mCurrentMode == MODE_SPLIT) {
            if (mSplitPlanDays.isNullOrEmpty()) {
                mSplitPlanDays = arrayListOf(1, 2, 3, 4, 5)
            }
            calWeekInfo(
                mSplitStartTime,
                mSplitEndTime,
                mSplitPlanDays,
                mSplitBean?.period
            )
        } else {
            // Total mode draws every plan, using its period as the rect id so a tap can find the
            // bean again.
            mTotalBeans?.forEach {
                calWeekInfo(
                    it.startHour * 60 + it.startMinute,
                    it.endHour * 60 + it.endMinute,
                    it.planDay,
                    it.period
                )
            }
            // 总览模式每 4 小时一行
            step = hourStep * 4
        }

        if (step <= 0) {
            throw IllegalArgumentException("Step must be positive, was: $step.")
        }
        var last = 0
        // Builds one hour label per row boundary: step 240 gives 00:00, 04:00 through 24:00, seven
        // labels; step 360 gives five.
        for (i in 0..dayMinute step step) {
            val hourValue = String.format("%02d:00", (i / 60))
            mTimeList.add(hourValue)
            last = i
        }
        // Adds a closing 24:00 label only if 1440 is not a multiple of the step.
        if (dayMinute != last) {
            val end = String.format("%02d:00", (dayMinute / 60))
            mTimeList.add(end)
        }

        mStep = step
        // Row height is the grid height share of one step, e.g. grid height * 240 / 1440 = one
        // sixth in total mode.
        mRowHeight = mTimeRect.height() * step / (dayMinute - 0)
    }

    /**
     * Returns the split selection as a LocalPlanData, or null when no days are set.
     */
    fun getSpliteSelectTime(): LocalPlanData? {
        mSplitPlanDays ?: return null
        if (mSplitPlanDays!!.isEmpty()) return null
        val localPlanData = LocalPlanData()
        // Minutes are split back into hour and minute, e.g. 1080 gives 18 and 0.
        localPlanData.startHour = mSplitStartTime / 60
        localPlanData.startMinute = mSplitStartTime % 60
        localPlanData.endHour = mSplitEndTime / 60
        localPlanData.endMinute = mSplitEndTime % 60
        localPlanData.planDay = mSplitPlanDays
        mSplitBean?.period?.let {
            localPlanData.period = it
        }
        return localPlanData
    }

    /**
     * Paints back to front: background and stripes, grid lines, labels, legend, highlights, plan
     * rects, selection overlay, then the current-time marker.
     */
    override fun onDraw(canvas: Canvas?) {
        canvas ?: return
        val columnWidth = mColumnWidth
        val rowHeight = mRowHeight

        mWeekBgLinePaint.color = Color.WHITE
        // The white background reaches 2px beyond mCanvasRect, back out to the inset made in
        // initLayout.
        canvas.drawRoundRect(
            mCanvasRect.left - 2,
            mCanvasRect.top - 2,
            mCanvasRect.right + 2,
            mCanvasRect.bottom + 2,
            mBgRadius,
            mBgRadius,
            mWeekBgLinePaint
        )

        mWeekBgLinePaint.color = 0xFFFBFCFF.toInt()

        // Every other column, starting at index 1, gets a band 2px narrower than the column so the
        // divider next to it stays visible.
        for (index in 1..mDayCount step 2) {
            canvas.drawRect(
                mTimeRect.left + columnWidth * index,
                mTimeRect.top,
                mTimeRect.left + columnWidth * index + columnWidth - 2,
                mTimeRect.bottom,
                mWeekBgLinePaint
            )
        }
        // mLinePaint is switched to stroke for the border and its width reset to 2 for the grid
        // lines that follow.
        mLinePaint.color = mColors[4]
        mLinePaint.style = Paint.Style.STROKE
        mLinePaint.strokeWidth = mOutStrokeWidth
        canvas.drawRoundRect(mCanvasRect, mBgRadius, mBgRadius, mLinePaint)
        mLinePaint.strokeWidth = 2f

        // Only left edges of columns are drawn; the right edge of the grid is the border.
        for (i in 0 until mDayCount) {
            canvas.drawLine(
                mTimeRect.left + (i * columnWidth),
                mTimeRect.top,
                mTimeRect.left + (i * columnWidth),
                mTimeRect.bottom,
                mLinePaint
            )
        }
        //顶部分割线
        if (mTopTagHeight > 0f) {
            canvas.drawLine(
                mContentRectF.left,
                mContentRectF.top,
                mContentRectF.right,
                mContentRectF.top,
                mLinePaint
            )
        }
        var index = 0
        // Horizontal lines repeat every row height until the canvas bottom, which includes the
        // grid bottom edge.
        while (mTimeRect.top + (index * rowHeight) < mCanvasRect.bottom) {
            canvas.drawLine(
                mTimeRect.left,
                mTimeRect.top + (index * rowHeight),
                mTimeRect.right,
                mTimeRect.top + (index * rowHeight),
                mLinePaint
            )
            ++index
        }

        val cw = mColumnWidth
        val rh = mRowHeight
        mTextPaint.textSize = mTextSize
        mTextPaint.typeface = Typeface.DEFAULT_BOLD
        mTextPaint.color = 0xFF999999.toInt()

        // Each label is centered vertically on its row line; one that would cross the canvas
        // bottom is lifted by one text height.
        mTimeList.forEachIndexed { index, s ->
            var y = mTimeRect.top + index * rh - mLinePaint.strokeWidth / 2
            if (y + mTextSize >= mCanvasRect.bottom) {
                y -= mTextSize
            }
            drawTimeText(canvas, mRightTimeWidth.toInt(), s, mContentRectF.left, y)
        }

        // Header labels: index + 1 is compared with Calendar.DAY_OF_WEEK, where Sunday is 1, so
        // the array must start with Sunday for today's label to get the theme color.
        resources.getStringArray(R.array.year_view_week_string_array).forEachIndexed { index, s ->
            val calendar: Calendar = Calendar.getInstance()

            // Passing null for the other days falls back to the default gray in drawTimeText.
            drawTimeText(
                canvas = canvas,
                w = cw.toInt(),
                text = s,
                x = mTimeRect.left + (index * cw).toInt(),
                y = mTopTagHeight + (mTopContentHeight / 2),
                color = if (calendar.get(Calendar.DAY_OF_WEEK) == index + 1) mColors[3] else null
            )
        }

        // The legend is drawn only when the top strip has height, which is total mode.
        if (mTopTagHeight > 0f) {
            mTextPaint.textSize = mTopTextSize
            mTextPaint.color = 0xFF333333.toInt()
            mTextPaint.typeface = Typeface.DEFAULT

            val fontCenterY = mTopTagHeight / 2f
            var roundWidth = dpToPx(6f)
            var roundHeight = dpToPx(1.5f)
            var line1MarginLeft = dpToPx(7f)
            var line2Width = dpToPx(20f)
            var drawX = mCanvasRect.left
            // Each legend entry is a small pill swatch followed by its text, laid out left to
            // right; the first is outlined like the border, the second filled with the same value
            // as the plan rect color.
            mWeekStrings.forEachIndexed { index, weekStr ->
                mWeekBgLinePaint.color = if (0 == index) mColors[4] else 0xFFBCC6E1.toInt()
                val lineMarginLeft = drawX + dpToPx(if (0 == index) 16f else 32f)
                mWeekBgLinePaint.style = if (0 == index) Paint.Style.STROKE else Paint.Style.FILL
                mWeekBgLinePaint.strokeWidth = 2f
                canvas.drawRoundRect(
                    lineMarginLeft,
                    fontCenterY - roundWidth / 2f,
                    lineMarginLeft + line2Width,
                    fontCenterY + roundWidth / 2f,
                    roundHeight,
                    roundHeight,
                    mWeekBgLinePaint
                )
                val textMarginLeft = lineMarginLeft + line2Width + line1MarginLeft
                val textWidth = mTextPaint.measureText(weekStr)
                drawTimeText(canvas, textWidth.toInt(), weekStr, textMarginLeft, fontCenterY)
                // The next entry starts right after this one's text.
                drawX = textMarginLeft + textWidth
            }
        }

        // Highlight for a tapped free cell, drawn under the plan rects.
        mAddClickRectF?.let {
            val defaultPadding = mDefaultPadding
            mAreaPaint.color = mColors[1]
            canvas.drawRoundRect(
                it.left + defaultPadding,
                it.top + defaultPadding,
                it.right - defaultPadding,
                it.bottom - defaultPadding,
                mDefaultRaduis,
                mDefaultRaduis,
                mAreaPaint
            )
        }

        mAreaPaint.color = mColors[0]
        mTimeRectList.forEach {
            canvas.drawRoundRect(it.second, mDefaultRaduis, mDefaultRaduis, mAreaPaint)
        }

        mAreaPaint.color = mColors[2]
        // The selected plan rect gets an extra fill on top of its normal fill.
        mEditClickRectFPair?.let {
            canvas.drawRoundRect(it.second, mDefaultRaduis, mDefaultRaduis, mAreaPaint)
        }

        //绘制当前时间
        val calendar = Calendar.getInstance()
        // Current time maps linearly onto the grid height, e.g. 12:00 is 720/1440, the vertical
        // middle.
        val currentTimeY: Float =
            mTimeRect.top + mTimeRect.height() * (calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(
                Calendar.MINUTE
            )) / mDayMinute

        mLinePaint.color = mColors[3]
        canvas.drawLine(
            mTimeRect.left - mDefaultRaduis * 2, currentTimeY,
            mTimeRect.right + mDefaultRaduis * 2, currentTimeY, mLinePaint
        )
        // The line extends two radii past the grid on both sides, and a dot marks its left end.
        mLinePaint.style = Paint.Style.FILL
        canvas.drawCircle(
            mTimeRect.left.toFloat(),
            currentTimeY,
            mDefaultRaduis,
            mLinePaint
        )
    }

    /**
     * Rebuilds the layout for the new size so rects and labels match the current grid.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        initLayout(w, h)
    }

    var downRawX = 0
    var downRawY = 0

    /**
     * In split mode the view ignores taps on the grid. In total mode a down inside the grid
     * selects either a plan rect or a free cell, a move of more than mMoveCancelDistance on either
     * axis cancels it, and up or cancel reports the selection.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event ?: return super.onTouchEvent(event)
        if (mCurrentMode == MODE_SPLIT) return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Returning true only inside the grid keeps the rest of the gesture here; touches
                // elsewhere are not consumed.
                return if (mTimeRect.contains(event.x, event.y)) {
                    downRawX = event.rawX.toInt()
                    downRawY = event.rawY.toInt()
                    var editClickRect: Pair<Int?, RectF>? = null
                    // Existing plans take priority over free cells, and the first matching rect in
                    // the list wins.
                    for (index in mTimeRectList.indices) {
                        val timeRectPair = mTimeRectList[index]
                        if (timeRectPair.second.contains(event.x, event.y)) {
                            editClickRect = timeRectPair
                            break
                        }
                    }
                    if (null != editClickRect) {
                        mEditClickRectFPair = editClickRect
                        postInvalidate()
                    } else {
                        // Column and row come from dividing the offset, e.g. x at 2.5 column
                        // widths gives column 2; both are clamped so a touch on the far edge stays
                        // in the last cell.
                        clickDayIndex = ((event.x - mTimeRect.left) / mColumnWidth).toInt()
                        if (clickDayIndex > mDayCount - 1) clickDayIndex = mDayCount - 1

                        clickTimeIndex = ((event.y - mTimeRect.top) / mRowHeight).toInt()
                        if (clickTimeIndex > mRowCount - 1) clickTimeIndex = mRowCount - 1

                        val left = mTimeRect.left + clickDayIndex * mColumnWidth
                        val top = mTimeRect.top + clickTimeIndex * mRowHeight

                        // A free-cell highlight already left from a previous gesture is kept
                        // instead of being replaced.
                        if (null == mAddClickRectF) {
                            mAddClickRectF = RectF(
                                left, top,
                                left + mColumnWidth, top + mRowHeight
                            )
                        }
                        postInvalidate()
                    }
                    true
                } else {
                    false
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (null != mAddClickRectF || null != mEditClickRectFPair) {
                    // Distance is measured in raw screen coordinates from the down point.
                    if (
                        Math.abs(downRawX - event.rawX) > mMoveCancelDistance ||
                        Math.abs(downRawY - event.rawY) > mMoveCancelDistance
                    ) {
                        mAddClickRectF = null
                        mEditClickRectFPair = null
                        postInvalidate()
                    }
                }
                return super.onTouchEvent(event)
            }
            // Cancel reports the selection the same way as up.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (null == mAddClickRectF && null == mEditClickRectFPair) {
                    return false
                }
                mAddClickRectF?.let {
                    // Row converts to minutes, e.g. row 2 with step 240 gives 480 to 720.
                    mOnAreaClickListener?.onClickArea(
                        clickDayIndex,
                        mStep * clickTimeIndex,
                        mStep * (clickTimeIndex + 1)
                    )
                }
                // Every bean whose period equals the stored id is reported, so beans sharing a
                // period each get a callback.
                mEditClickRectFPair?.let {
                    mTotalBeans?.forEach { dataBean ->
                        if (dataBean.period == it.first) {
                            mOnAreaClickListener?.onClickArea(dataBean)
                        }
                    }
                }
                // Selection is cleared 50 ms later rather than right away.
                postDelayed({
                    mAddClickRectF = null
                    mEditClickRectFPair = null
                    postInvalidate()
                }, 50)
                return true
            }
            else -> {
                return super.onTouchEvent(event)
            }
        }
    }

    /**
     * @param startTime 开始时间，单位分钟
     * @param endTime 结束时间，单位分钟
     */
    fun setSplitModeTime(startTime: Int, endTime: Int, planDays: MutableList<Int>? = null) {
        // Switching to these times also hides the legend strip and rebuilds the layout.
        this.mSplitStartTime = startTime
        this.mSplitEndTime = endTime
        this.mSplitPlanDays = planDays
        this.mTopTagHeight = 0f
        drawViewIfCan()
    }

    /**
     * 每次 set 后会重新初始化
     */
    fun setTotalModeTime(beans: MutableList<DataBean>?) {
        // Replaces all plans; the layout and every rect are rebuilt.
        this.mTotalBeans = beans
        drawViewIfCan()
    }

    /**
     * Keeps the bean so its period becomes the rect id and is returned by getSpliteSelectTime; a
     * null bean keeps the previous times and only redraws.
     */
    public fun setSplitModeTime(bean: DataBean?) {
        this.mSplitBean = bean
        if (null != bean) {
            setSplitModeTime(
                bean.startHour * 60 + bean.startMinute,
                bean.endHour * 60 + bean.endMinute,
                bean.planDay
            )
        } else {
            drawViewIfCan()
        }
    }

    /**
     * Draws text centered in a box of width w starting at x, with y as its vertical center; the
     * canvas state is saved and restored around the translate.
     */
    private fun drawTimeText(
        canvas: Canvas,
        w: Int,
        text: String,
        x: Float,
        y: Float,
        color: Int? = 0xFF999999.toInt()
    ) {
        canvas.save()
        // Null and the default both give the same gray.
        mTextPaint.color = color ?: 0xFF999999.toInt()
        val staticLayout =
            StaticLayout(text, mTextPaint, w, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false)
        //以 y 作为文字的垂直中心
        canvas.translate(x, y - staticLayout.height / 2)
        staticLayout.draw(canvas)
        canvas.restore()
    }

    /**
     * Rects are only appended here, and initLayout clears the list before rebuilding it.
     */
    private fun addTimeRect(planId: Int?, leftTop: RectF) {
        mTimeRectList.add(Pair(planId, leftTop))
    }

    /**
     * Uses the system display density and adds 0.5 without rounding, e.g. 8dp at density 3 gives
     * 24.5.
     */
    private fun dpToPx(dp: Float): Float {
        return dp * Resources.getSystem().displayMetrics.density + 0.5f
    }

    /**
     * Cell picked on down, read again on up to build the free-cell callback.
     */
    var clickDayIndex = 0
    var clickTimeIndex = 0

    fun setOnAreaClickListener(listener: OnAreaClickListener) {
        this.mOnAreaClickListener = listener
    }


    /**
     * Mode values match the timeMode attribute read in init.
     */
    companion object {
        const val DEFAULT_ZERO = 0
        const val MODE_SPLIT = 0
        const val MODE_TOTAL = 1
    }

    /**
     * One callback reports a tapped existing plan, the other a free cell as a day index and start
     * and end minutes.
     */
    interface OnAreaClickListener {
        fun onClickArea(dataBean: DataBean)

        fun onClickArea(dayIndex: Int, startTime: Int, endTime: Int)
    }
}
