/*
 * Draws a horizontal row of evenly spaced circular stops, one per label in delayTimeList, joined
 * by line segments; the selected stop, its label and the segment leading into it use the accent
 * colour. setDelayTimeList must run before anything appears, because it measures each label into
 * textBounds and sets preferredHeight, which onMeasure uses for AT_MOST and UNSPECIFIED heights.
 * onDraw recomputes stepWidth and the segment endpoints in positions on every pass. onTouchEvent
 * reuses that stepWidth to turn a tap's x into a stop index, stores it in selectPosition and
 * reports it to the listener.
 */
package com.evvera.iot.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.xsense.security.R;

import java.util.ArrayList;
import java.util.List;

import app.util.ResourceUtils;

public class ModeDelayTimeView extends View {
    public Paint ringPaint,selectedRingPaint,textPaint,selectedTextPaint,selectedDotPaint,linePaint ,selectedLinePaint;
    public float linePadding;  //线段粗细
    public float strokeWidth; //空心圆线宽
    public float dotRadius; //外圆半径
    public float selectedDotRadius;  //实心小圆半径
    public float dotSize;  //外圆直径
    public float textSize;//字体大小
    public float labelSpacing; //文字与圆心垂直距离
    public int accentColor;  //强调色 选中圆点 选择范围文字及描边
    public int primaryColor;  //主色
    public int textColor;  //文字颜色
    /**
     * Reset to delayTimeList.size() at the start of every onDraw.
     */
    public int count;  //停靠点位数量
    /**
     * Distance between neighbouring stop centres. It is only computed in onDraw, and onTouchEvent
     * divides by it.
     */
    public float stepWidth;  //每间隔宽度

    public int preferredHeight; //每个view的高度
    public List<String> delayTimeList =new ArrayList<>();  //时间集合 集合长度决定停靠点数量
    /**
     * One Rect per label, in list order, filled by setDelayTimeList. onDraw draws nothing while
     * this is null or empty.
     */
    public ArrayList textBounds;
    /**
     * Filled in pairs: entries 2k and 2k+1 are the left and right ends of segment k+1, which runs
     * from stop k to stop k+1. n stops give 2n-2 entries.
     */
    public ArrayList positions=new ArrayList(); // 绘制实心点及线段的左右原点位置集合
    public OnSelectListener listener;
    /**
     * Index into delayTimeList of the highlighted stop. It starts at the second stop.
     */
    public int selectPosition=1;//选中位置
    public ModeDelayTimeView(Context context) {
        super(context);
        init();
    }

    public ModeDelayTimeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ModeDelayTimeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    public final void init(){
        // All sizes are converted from dp to px once. dotSize is 18 dp, so dotRadius is 9 dp.
        linePadding= ResourceUtils.dip2px(2.0F);
        dotSize= ResourceUtils.dip2px(18.0F);
        dotRadius= dotSize/2f;
        strokeWidth=ResourceUtils.dip2px(2.0F);
        selectedDotRadius=ResourceUtils.dip2px(6.0F);
        textSize=ResourceUtils.dip2px(10.0F);
        labelSpacing= ResourceUtils.dip2px(15.0F);
        accentColor = this.getResources().getColor(R.color.red_theme);
        primaryColor = this.getResources().getColor(R.color.red_theme);
        textColor= this.getResources().getColor(R.color.text_black);
        linePaint=new Paint();
        selectedLinePaint=new Paint();
        ringPaint=new Paint();
        textPaint=new Paint();
        selectedRingPaint=new Paint();
        selectedTextPaint=new Paint();
        selectedDotPaint=new Paint();

        linePaint.setColor(primaryColor);
        // Segments are drawn with drawLine, so only the stroke width of 2 dp sets their thickness.
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setStrokeWidth(linePadding);
        linePaint.setAntiAlias(true);

        selectedLinePaint.setColor(accentColor);
        selectedLinePaint.setStyle(Paint.Style.FILL);
        selectedLinePaint.setStrokeWidth(linePadding);
        selectedLinePaint.setAntiAlias(true);

        // ringPaint starts as FILL, but onDraw switches it to STROKE before every unselected ring.
        ringPaint.setColor(primaryColor);
        ringPaint.setStyle(Paint.Style.FILL);
        ringPaint.setStrokeWidth(strokeWidth);
        ringPaint.setAntiAlias(true);


        selectedRingPaint.setColor(accentColor);
        selectedRingPaint.setStyle(Paint.Style.STROKE);
        selectedRingPaint.setStrokeWidth(strokeWidth);
        selectedRingPaint.setAntiAlias(true);

        selectedDotPaint.setStyle(Paint.Style.FILL);
        selectedDotPaint.setStrokeWidth(1);
        selectedDotPaint.setAntiAlias(true);
        selectedDotPaint.setColor(accentColor);

        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);

        selectedTextPaint.setTextSize(textSize);
        selectedTextPaint.setColor(accentColor);
        selectedTextPaint.setAntiAlias(true);
        selectedTextPaint.setTextAlign(Paint.Align.CENTER);
    }
    @Override
    public final void onDraw(Canvas canvas) {
        if(delayTimeList==null||delayTimeList.isEmpty()){
            return;
        }
        if(textBounds==null||textBounds.isEmpty()){
            return;
        }
        positions.clear();
        count=delayTimeList.size();

         // Example with px equal to dp: a width of 318 and dotSize 18 with 4 labels gives (318 -
         // 18) / 3 = 100 px per step.
         stepWidth = count > 1 ? (getWidth()-dotSize) / (count - 1) : 0;
        for (int cx = 0; cx < count; cx++) {
            float x,y;
            if(cx==0){
                // The first centre is pushed right by strokeWidth. With the sample sizes x = 0 + 9
                // + 2 = 11, so the stroked ring stays inside the left edge.
                x= cx * stepWidth +dotRadius + strokeWidth;
                y= dotSize/2f + strokeWidth;
                if(selectPosition==cx){
                    // The right end of the first segment sits on the ring's edge when this stop is
                    // selected, and strokeWidth further in when it is not.
                    positions.add(x+dotRadius);
                }else {
                    positions.add(x+dotRadius-strokeWidth);
                }
            }else if(cx==delayTimeList.size()-1){
                // The last centre is pulled left by strokeWidth. For stop 3: 300 + 9 - 2 = 307.
                x= cx * stepWidth +dotSize/2f -strokeWidth;
                y= dotSize/2f + strokeWidth;
                if(selectPosition==cx){
                    positions.add(x-dotRadius);
                }else {
                    positions.add(x-dotRadius+strokeWidth);
                }

            }else {
                // Middle stops are not nudged: stop 1 sits at 100 + 9 = 109. Both its ends are
                // added, the left end before the right, to keep the pairing in positions.
                x= cx * stepWidth + dotSize / 2f;
                y= dotSize / 2f + strokeWidth;
                if(selectPosition==cx){
                    positions.add(x-dotRadius);
                    positions.add(x+dotRadius);
                }else {
                    positions.add(x-dotRadius+strokeWidth);
                    positions.add(x+dotRadius-strokeWidth);
                }
            }
            if(selectPosition==cx){
                // The selected stop is a full-radius stroked ring plus a filled inner dot of
                // selectedDotRadius.
                canvas.drawCircle(x, y, dotSize/2f, selectedRingPaint);
                canvas.drawCircle(x, y, selectedDotRadius, selectedDotPaint);
                //文字
                String text=delayTimeList.get(cx);
                // The label baseline is dotSize + labelSpacing + strokeWidth + half the label
                // height, for example 18 + 15 + 2 + 6 = 41 for a 12 px tall label.
                canvas.drawText(text, x, (float) (dotSize+labelSpacing+strokeWidth
                        +((Rect)textBounds.get(cx)).height()/2.0), selectedTextPaint);

            }else {
                ringPaint.setStyle(Paint.Style.STROKE);
                // Unselected rings are smaller, with radius dotRadius - 2 * strokeWidth, which is
                // 5 with the sample sizes.
                canvas.drawCircle(x, y, dotRadius-strokeWidth*2, ringPaint);
                //文字
                String text=delayTimeList.get(cx);
                canvas.drawText(text, x, (float) (dotSize+labelSpacing+strokeWidth
                        +((Rect)textBounds.get(cx)).height()/2.0), textPaint);
            }
        }
        //绘制线条
        int d=1;
        // pos steps over the odd indices 1, 3, 5… while d counts segments from 1. Each pass joins
        // positions[pos-1] to positions[pos] at the same y as the stop centres.
        for (int pos = 1; pos < positions.size()&&!positions.isEmpty(); d++,pos+=2) {
            // Only segment d, arriving at the selected stop from its left neighbour, is accented,
            // so stop 0 being selected accents no segment.
            if(selectPosition==d){
                canvas.drawLine((float) positions.get(pos-1),dotSize / 2f+strokeWidth,
                        (float)positions.get(pos),dotSize / 2f + strokeWidth,selectedLinePaint);
            }else{
                canvas.drawLine((float) positions.get(pos-1),dotSize / 2f+strokeWidth,
                        (float)positions.get(pos),dotSize / 2f + strokeWidth,linePaint);
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is always the spec size. Height becomes preferredHeight whenever the height mode
        // is AT_MOST or UNSPECIFIED and the spec size otherwise; the four branches reduce to that.
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);

        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);

        int heightSpecSize = heightSpecMode == MeasureSpec.UNSPECIFIED ? preferredHeight : MeasureSpec.getSize(heightMeasureSpec);
        if (widthSpecMode == MeasureSpec.AT_MOST && heightSpecMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSpecSize, preferredHeight);

        } else if (widthSpecMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSpecSize, heightSpecSize);
        } else if (heightSpecMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSpecSize, preferredHeight);
        } else {
            setMeasuredDimension(widthSpecSize, heightSpecSize);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(event.getAction()==MotionEvent.ACTION_UP){
           // A tap is rounded to the nearest step by its fraction, with exactly .5 rounding down.
           // With a 100 px step, x = 260 gives 2.6 → 3, and x = 250 gives 2.
           float f= event.getX() / (stepWidth)  ;
            int position=(f-(int)f)>0.5?(int)f+1:(int)f;
            selectPosition=Math.max(0, Math.min(position, delayTimeList.size()-1));
            if(listener!=null){
                listener.onSelected(selectPosition);
            }
        }
        invalidate();
        // Every event is consumed, so the view receives the whole gesture. It redraws on each
        // event, but the selection only changes on release.
        return true;
    }

    public interface OnSelectListener {
        /*选中回调*/
        void onSelected(int index);
    }

    /**
     * The listener is called only from touch releases, not from setSelectPosition.
     */
    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }
    public void setDelayTimeList(List<String> delayTimeList) {
        this.delayTimeList = delayTimeList;
        textBounds= new ArrayList();
        for(String time : delayTimeList) {
            Rect textBound= new Rect();
            // The labels are measured with textPaint. selectedTextPaint has the same text size, so
            // the bounds hold for both paints.
            textPaint.getTextBounds(time, 0, time.length(), textBound);
            textBounds.add(textBound);
        }
        //设置整个布局的显示高度
        if(textBounds==null||textBounds.size()==0){
            // An empty list leaves textBounds empty, so the height covers only the dot, the
            // spacing and the stroke, and onDraw draws nothing.
            this.preferredHeight= (int) (dotSize+labelSpacing+strokeWidth);
        }else {
            // Only the first label's height counts, and height()/2 is integer division: 18 + 15 +
            // 2 + 13/2 = 41 for a 13 px label.
            this.preferredHeight= (int) (dotSize+labelSpacing+strokeWidth+((Rect) (textBounds.get(0))).height()/2);
        }
        invalidate();
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Redraws without calling the listener.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        invalidate();
    }
}
