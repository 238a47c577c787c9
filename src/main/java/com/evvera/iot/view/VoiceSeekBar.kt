/*
 * Draws a five-node volume slider on a canvas: a gray track, red segments and red dots up to the
 * current node, a thumb bitmap at that node, and two labels underneath. onMeasure fixes the
 * height, trims viewWidth and derives sectionSpacing from the bitmap widths, and both onDraw and
 * onTouchEvent rely on those values, so a measure pass must come before drawing or touch mapping.
 * Releasing a touch maps its x to a node index, redraws, and notifies the listener only when the
 * index changed. setProgress turns a 0–100 percentage into a node and toggles the enabled state
 * and label color, while switchProgress maps a node level back to a percentage.
 */
package com.evvera.iot.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import app.log.AppLog
import com.xsense.security.R
import app.util.ResourceUtils
import app.util.ViewClickUtils

/**
 * 语音助手  5节点播报音量 view
 */
class VoiceSeekBar : View {

    /**
     * Every constructor delegates to View, and the property initializers and the init block below
     * then run for each of them.
     */
    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int = 0) : super(context, attrs, defStyle)

    /**
     * Set from the width spec in onMeasure and then reduced by bitMapHeight / 2, so it holds the
     * right layout edge rather than the full view width.
     */
    private var viewWidth: Int = 0   //view宽度
    private var touchX = 0          //触摸位置X轴 (Y轴不用了)

    /**
     * Gap between adjacent dots, computed in onMeasure; it stays 0 until the first measure pass,
     * and onTouchEvent divides by it.
     */
    private var sectionSpacing: Int = 0
    private var trackPaint: Paint? = null
    private var textPaint: Paint? = null
    private var thumbPaint: Paint? = null
    private var backBitmap: Bitmap? = null
    private var thumbBitmap: Bitmap? = null
    private var spotOffBitmap: Bitmap? = null
    private var spotOnBitmap: Bitmap? = null
    var curSections: Int = 0  //滑动条分段节点
    /**
     * Only compared with curSections after a tap, to decide whether the listener fires.
     */
    private var lastSections = 0   //上一次滑动节点

    private var touchResponseListener: TouchResponseListener? = null  //滑动结果回调

    /**
     * 控件高度固定整数
     */
    private var bitMapHeight = 12 * 4  //位图 高度
    /**
     * Overwritten in init() with bitMapHeight + 22.
     */
    private var textY = 54    //文字描述 Y轴

    private var spotOffsetY = 10   //灰色点 偏移Y

    /**
     * A private flag that is separate from View's own enabled state; only setProgress changes it,
     * and onTouchEvent reads it.
     */
    private var enabled: Boolean = true //是否可用

    //文本大小
    private var textSize = 0
    /**
     * Property initializers run after the View super constructor, so context is available here;
     * index 0 is drawn as the left label and index 1 as the right one.
     */
    private var labels: ArrayList<String>? = arrayListOf(
        context.getString(R.string.slider_min),
        context.getString(R.string.slider_max),
    )  //文字描述列表  默认节点
    /**
     * onMeasure divides by sectionCount - 1, and onDraw pins the node at sectionCount - 1 to the
     * right edge.
     */
    private var sectionCount = 5 //默认5节点

    init {
        init()
    }

    /**
     * 初始化功能位图等信息参数内
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun init() {
        // 默认起始节点
        curSections = 0

        //背景位图
        backBitmap = Bitmap.createBitmap(900, 900, Bitmap.Config.ARGB_8888)
        val canvas = Canvas()
        // The canvas is bound to backBitmap but nothing is drawn on it here, so onDraw paints a
        // fully transparent 900×900 bitmap.
        canvas.setBitmap(backBitmap)

        //支持5-0  当前节点
        thumbBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_voice_seekbar_thumb)

        //红色  胖点位图
        val drawableOn = getResources().getDrawable(R.drawable.spot_on_red, null)
        spotOnBitmap = ViewClickUtils.drawabletoBitmap(drawableOn)
        //灰色  瘦点

        val drawableOff = getResources().getDrawable(R.drawable.spot_off_gray, null)
        spotOffBitmap = ViewClickUtils.drawabletoBitmap(drawableOff)


        AppLog.d(" 68 line- bitmap ..spot${spotOffBitmap}   bitmap ..spot_on${spotOnBitmap}bitmap ..thumb${thumbBitmap}")

        // The track's y position and its right inset both come from half the thumb's height, e.g.
        // a 96 px thumb gives bitMapHeight 48 and then textY 70.
        thumbBitmap?.let { bitMapHeight = it.height / 2 }
        AppLog.d("bitMapHeight  + $bitMapHeight")

        textY = bitMapHeight + 22

        //默认 文本 大小
        textSize = ResourceUtils.getPxDimension(12, context)
        //线宽像素
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, resources.displayMetrics)

        // This paint is shared by the invisible background rect, the gray track, the red segments
        // and the dot bitmaps, and onDraw resets its color and alpha every frame.
        trackPaint = Paint(Paint.DITHER_FLAG).apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.red_theme)
            strokeWidth = 10f
        }

        // 底部文字
        textPaint = Paint(Paint.DITHER_FLAG).apply {
            isAntiAlias = true
            // The label qualifier is needed because Paint's own textSize property shadows the
            // view's field inside apply.
            textSize = this@VoiceSeekBar.textSize.toFloat()
            color = ContextCompat.getColor(context, R.color.red_theme)
        }

        thumbPaint = Paint(Paint.DITHER_FLAG).apply {
            isAntiAlias = true
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        //透明背景
        trackPaint!!.color = Color.WHITE
        trackPaint!!.style = Paint.Style.FILL
        // Alpha 0 makes the full-size rectangle invisible; alpha is restored to 255 before the
        // track is drawn.
        trackPaint!!.alpha = 0
        canvas.drawRect(
            0f, 0f, this.measuredWidth
                .toFloat(), this.measuredHeight.toFloat(), trackPaint!!
        )

        //背景位图
        canvas.drawBitmap(backBitmap!!, 0f, 0f, null)
        //移动
        trackPaint!!.alpha = 255 //正常不透明度
        trackPaint?.color = ContextCompat.getColor(context, R.color.bg_unable_btn)//不可用 颜色 灰色


        // The gray base line spans from x = bitMapHeight to the right end, and red segments are
        // drawn over it afterwards.
        canvas.drawLine(  // X轴
            bitMapHeight.toFloat(),
            bitMapHeight.toFloat(),          // Y轴   middle height position
            (viewWidth - bitMapHeight / 2 - spotOnBitmap!!.width / 2).toFloat(),//右0脚刻度
            bitMapHeight.toFloat(),          //Y轴  middle height position
            trackPaint!!
        )

        for (i in 0 until sectionCount) {   //5个节点 画图标

            // With curSections = 2, nodes 0 and 1 get red segments and red dots, nodes 2 and 3 get
            // gray dots at spacing positions, and node 4 gets a gray dot pinned to the right edge.
            if (i < curSections) {   ////按设置 滑动进度 填充红胖点, 节点间画 红线
                // 根据条件设置颜色
                trackPaint?.color = ContextCompat.getColor(context, R.color.red_theme)
                // The segment starts at dot i's left x, thumbW/2 + i*(S + spotW), and ends spotW +
                // S further on, which is exactly dot i+1's left x.
                canvas.drawLine(
                    ((thumbBitmap!!.width / 2) + sectionSpacing * i + spotOnBitmap!!.width * i).toFloat(),             //X轴
                    bitMapHeight.toFloat(),  //Y轴 middle height position
                    ((thumbBitmap!!.width / 2) + sectionSpacing * i + spotOnBitmap!!.width * (i + 1) + sectionSpacing).toFloat(),
                    bitMapHeight.toFloat(),              //Y轴  middle height position
                    trackPaint!!
                )

                //  Y轴  middle height position
                canvas.drawBitmap(
                    spotOnBitmap!!,
                    ((thumbBitmap!!.width / 2) + sectionSpacing * i + spotOnBitmap!!.width * i).toFloat(),
                    (bitMapHeight + spotOffsetY).toFloat(),
                    trackPaint
                )
            } else  if (i == sectionCount - 1) { //画    最后一个  为 0 灰点 1个  右边 靠拢   margin bitmap height /2
            // The last dot is placed from viewWidth rather than from the spacing formula, so it
            // sits at the right end even when integer division leaves spare pixels.
            canvas.drawBitmap(
                spotOffBitmap!!,
                (viewWidth - spotOnBitmap!!.width - bitMapHeight / 2).toFloat(),
                (bitMapHeight + spotOffsetY).toFloat(),
                trackPaint
            )
          } else { //画瘦点 5个 灰点  左边 靠拢
                canvas.drawBitmap(
                    spotOffBitmap!!,
                    ((thumbBitmap!!.width / 2) + sectionSpacing * i + spotOnBitmap!!.width * i).toFloat(),
                    (bitMapHeight + spotOffsetY).toFloat(),
                    trackPaint
                )
            }
        }

        //位图 固定间距
        if (curSections == sectionCount - 1) {
            //拖拽位图  终点 线到头 不一样了
            canvas.drawBitmap(
                thumbBitmap!!,
                (viewWidth - spotOnBitmap!!.width - bitMapHeight / 2 - (thumbBitmap!!.width / 2)).toFloat(),
                0f,
                thumbPaint
            )
        } else {
            //拖拽位图
            canvas.drawBitmap(
                thumbBitmap!!,
                ((thumbBitmap!!.width / 2) + sectionSpacing * curSections + spotOnBitmap!!.width * curSections - (thumbBitmap!!.width / 2)).toFloat(),
                0f,
                thumbPaint
            )
        }

        // Draw and text
        // 固定设置
        canvas.drawText(labels!![0], (thumbBitmap!!.width / 2).toFloat(), (textY + bitMapHeight).toFloat(), textPaint!!)
        // The right label's x is viewWidth minus the dot width, bitMapHeight and textSize in
        // pixels, and both labels share the same baseline below the track.
        canvas.drawText(labels!![1], (viewWidth - spotOnBitmap!!.width - bitMapHeight - textSize).toFloat(),
                (textY + bitMapHeight).toFloat(), textPaint!!)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Only the size parts of the specs feed the layout values, and the height is fixed at 62
        // dp whatever the height mode.
        val mWidthMode = MeasureSpec.getMode(widthMeasureSpec)
        val mHeightMode = MeasureSpec.getMode(heightMeasureSpec)
        val mWidthSize = MeasureSpec.getSize(widthMeasureSpec)
        val mHeightSize = MeasureSpec.getSize(heightMeasureSpec)
        viewWidth = mWidthSize


        val ratioH = (mWidthSize / 1080).toFloat().coerceAtLeast((mHeightSize / 1920).toFloat())

        //控件高度 定死 62dp
        val height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            75f - 13, resources.displayMetrics).toInt()

        // The measured width is the full spec width; viewWidth is trimmed only afterwards, for
        // internal layout.
        setMeasuredDimension(viewWidth, height)  //控件 宽度取有效值  高度适应

        //屏幕宽度 - 右侧padding  结束位置距离屏右侧最右端距离
        viewWidth -= bitMapHeight / 2

        AppLog.d(" 118 line- bitmap ..spot${spotOffBitmap}   bitmap ..spot_on${spotOnBitmap}bitmap ..thumb${thumbBitmap}")

        // 计算每个2节点之间间隔 = (宽度 - 右侧padding - 5个图标宽度 - 拖拽图标半宽) / 4节点
        sectionSpacing = (viewWidth - spotOffBitmap!!.width * sectionCount - thumbBitmap!!.width / 2) / (sectionCount - 1)
        val labelSpacing = sectionSpacing / 2
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The method returns true for every action, including ACTION_DOWN, so the view keeps
        // receiving the stream up to ACTION_UP; down and move events do not change the selection.
        super.onTouchEvent(event)
        //不可用状态禁止滑动
        if (!enabled) return true

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val x = event.x
                val y = event.y
            }
            MotionEvent.ACTION_MOVE -> {  //暂时屏蔽
                val x = event.x
                val y = event.y
            }

            //刻度大于最大时设置为最大处理，防止刻度越界。
            MotionEvent.ACTION_UP -> {
                val x = event.x
                val y = event.y


                touchX = x.toInt()
                //滑动设置 实际固定刻度  结束位置支持屏幕右边拖拽处理
                //点击控件有拓展识别区域
                //拖拽到右侧终端位置判断处理
                lastSections = curSections   //记录拖拽上次节点
                // The index is floor((x + S/3) / S), so with S = 214 a tap at x = 100 gives node 0
                // and x = 150 gives node 1; taps past viewWidth - bitMapHeight/2 select the last
                // node.
                curSections = if (touchX <= viewWidth - bitMapHeight / 2) {   //取 区域中点判断  有效点击
                    (touchX + sectionSpacing / 3) / sectionSpacing //取 区域中点判断  有效点击
                } else {
                    sectionCount - 1                  // 最右侧点固定5 刻度
                }

                invalidate()  //重新绘制  移动位置视图
                // Tapping the node that is already selected redraws the view but does not notify
                // the listener.
                if (lastSections != curSections) {  //未改变刻度 只有很小移动  不响应
                    touchResponseListener?.onTouchResponse(curSections)
                }

            }
        }
        return true
    }


    //根据进度条  设置 刻度
    fun setProgress(progress: Int) {
        // A progress of 0 or less grays the labels and blocks touch, but curSections is still
        // updated below.
        if (progress <= 0) {//不可调  灰色数值
            textPaint!!.color = ContextCompat.getColor(context, R.color.text_tip_hint) //不可用 颜色 灰色下
            enabled = false
        } else {                 //可用颜色 由于view刷新问题 为执行下面代码 其他地方获取播放滑动条回来 停止态 重新绘制颜色
            textPaint!!.color = ContextCompat.getColor(context, R.color.red_theme) //可用 颜色
            enabled = true
        }

        // For example, 50 maps to node 2.
        curSections = getSectionProgress(progress)
        invalidate()

    }

    /**
     * 设置点击事件的监听器
     * @param listener
     */
    fun setResponseOnTouch(listener: TouchResponseListener?) {
        // Only one listener is held; passing null removes it.
        touchResponseListener     = listener
    }

    /**
     * 点击响应的监听器，包含了触摸到的节点
     *
     */
    interface TouchResponseListener {
        /**
         * Receives the newly selected node index after a tap.
         */
        fun onTouchResponse(position: Int)
    }

    companion object Companion {

        //根据百分比返回 播报 等级  0-4
        fun getSectionProgress(progress: Int): Int {
            // when takes the first matching branch, so 15 maps to 0, 70 maps to 3, and anything
            // outside 0..100 also maps to 0.
            return when (progress) {
                in 0..15 -> 0
                in 15..37 -> 1
                in 38..63 -> 2
                in 64..87 -> 3
                in 88..100 -> 4   //100%  最大4个分节
                else -> 0
            }
        }

        /**
         * Node levels map to multiples of 25 (3 gives 75, 4 gives 100), while 0 maps to 5, which
         * getSectionProgress turns back into node 0.
         */
        fun switchProgress(progress: Int): Int {
            return if (progress == 0) 5 else progress * 25
        }
    }
}
