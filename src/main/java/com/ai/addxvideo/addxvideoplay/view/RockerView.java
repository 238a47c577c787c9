/*
 * Draws and drives an on-screen direction control in one of two layouts chosen by the rockerMode
 * attribute. With mode 0 it is a joystick: onSizeChanged centers a circular area and knob,
 * onTouchEvent moves the knob inside the area and stores a normalized position through
 * setTouchPosition, and onDraw paints area and knob from bitmaps or colors. With any other mode it
 * is a four-way pad: onSizeChanged builds four ring sectors as Regions, a press selects one and
 * onDraw highlights it. In both layouts an accepted press posts repeatTask, which reports a
 * position to the RockerListener every updateInterval ms until release.
 */
package com.ai.addxvideo.addxvideoplay.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.belvovia.common.utils.DensityUtils;
import com.belvovia.common.utils.LogUtils;
import com.ai.addxvideo.R;
import com.airbnb.lottie.SimpleColorFilter;

import java.util.ArrayList;

/**
 * 虚拟摇杆控件
 */
public class RockerView extends View {

    // 图片模式
    public static final int AREA_MODE_BITMAP = 0x00;
    // 颜色 模式
    public static final int AREA_MODE_COLOR = 0x01;
    // 有阴影圆 模式
    public static final int AREA_MODE_SHADOW = 0x02;
    // 默认模式
    public static final int AREA_MODE_DEFAULT = 0x03;


    // 图片模式
    public static final int ROCKER_MODE_BITMAP = 0x04;
    // 颜色 模式
    public static final int ROCKER_MODE_COLOR = 0x05;
    // 有阴影圆 模式
    public static final int ROCKER_MODE_SHADOW = 0x06;
    // 默认模式
    public static final int ROCKER_MODE_DEFAULT = 0x07;

    // 背景区域显示的几种模式
    public int areaMode = AREA_MODE_DEFAULT;
    // 摇杆显示的几种模式
    public int rockerMode = ROCKER_MODE_DEFAULT;

    // 画笔(摇杆操作区域背景)
    public Paint areaPaint;
    // 画笔(摇杆)
    public Paint rockerPaint;

    // View默认大小
    public static final int DEFAULT_SIZE = DensityUtils.dp2px(150.0F);

    // 摇杆操作区域背景所在的位置
    public Point areaCenter;
    // 摇杆所在的位置
    public Point rockerCenter;

    /**
     * Vertical shader for the pad sectors, built in onSizeChanged only when both bgStartColor and
     * bgEndColor are nonzero; otherwise it stays null and sectors get the plain buttonBgColor.
     */
    public LinearGradient gradient;

    // 背景区域半径
    public int areaRadius;
    // 摇杆半径
    public int rockerRadius;

    // 摇杆回调接口
    public RockerListener listener;
    // 摇杆输出的X轴值
    public float outputX;
    // 摇杆输出的Y轴值
    public float outputY;
    // 摇杆当前位置的归一化坐标
    public float touchX;
    /**
     * The knob offset divided by its travel range, so roughly -1..1 per axis, with Y positive
     * upward because the screen offset is negated before storing.
     */
    public float touchY;
    // 输出摇杆位置的间隔(ms)
    public long updateInterval = 200L;
    // 摇杆是否可以操作
    public boolean canRotate = true;


    /**
     * Scale for the area image only: the bitmap is drawn in a square of half-side areaRadius *
     * areaRadiusRatio, and that same square is the joystick's ACTION_DOWN target. Default
     * 0.6666667.
     */
    public float areaRadiusRatio;
    /**
     * Knob radius as a fraction of areaRadius, applied in onSizeChanged only while rockerRadius is
     * still 0. Default 0.42857143.
     */
    public float rockerRadiusRatio;

    public Bitmap areaBitmap;
    /**
     * Image drawn in place of area and knob while canRotate is false; read only for mode 0.
     */
    public Bitmap disableBitmap;
    public int areaColor;

    public Bitmap rockerBitmap;
    public int rockerColor;
    public Rect areaSrcRect;
    /**
     * Built in onSizeChanged, updated in onDraw and reused by onTouchEvent as the hit test for a
     * joystick press.
     */
    public Rect areaDstRect;
    public Rect rockerSrcRect;
    public Rect rockerDstRect;
    /**
     * 0 selects the joystick layout and every other value the four-way pad; the attribute default
     * is 1, so the pad is the default.
     */
    public int mode = 0;
    /**
     * Pad icon drawn over the sectors, bounded to buttonRect in onSizeChanged and tinted with
     * tintFilter.
     */
    public Drawable buttonDrawable;
    public int buttonStrokeColor = 0;
    public int buttonBgColor = 0;
    public int buttonCircleColor = 0;
    public int buttonTouchColor = 0;
    public int bgStartColor = 0;
    public int bgEndColor = 0;
    public Rect buttonRect = new Rect();
    /**
     * The four pad sectors in order top, right, bottom, left, rebuilt on each size change; list
     * index i corresponds to selectedIndex i + 1.
     */
    public ArrayList<Region> regions;
    public static final float STROKE_WIDTH = (float) DensityUtils.dp2px(0.5F);
    /**
     * Radius of the hole cut from the middle of every pad sector, so the pad center belongs to no
     * sector.
     */
    public static final float ARROW_RADIUS = (float) DensityUtils.dp2px(30.0F);
    /**
     * Pressed pad sector as a 1-based index (1 top, 2 right, 3 bottom, 4 left), 0 for none; drives
     * both the highlight in onDraw and the output in repeatTask.
     */
    public int selectedIndex = 0;
    /**
     * Null unless the arrotTint attribute is a nonzero color; onDraw applies it every frame, so
     * null clears any filter on buttonDrawable.
     */
    public SimpleColorFilter tintFilter;

    public RockerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RockerView);
        // The areaBackground drawable is read once and serves two roles: area image source in mode
        // 0, pad icon otherwise.
        this.mode = typedArray.getInt(R.styleable.RockerView_rockerMode, 1);
        Drawable drawable = typedArray.getDrawable(R.styleable.RockerView_areaBackground);
        if (this.mode == 0) {
            // Joystick layout: disableForeground must be a BitmapDrawable. Both area and rocker
            // drawables are then classified the same way: a BitmapDrawable is used directly, a
            // GradientDrawable is rasterized once, a ColorDrawable gives only its color, and
            // anything else or nothing falls back to the default mode.
            disableBitmap = ((BitmapDrawable) typedArray.getDrawable(R.styleable.RockerView_disableForeground)).getBitmap();
            if (drawable != null) {
                if (drawable instanceof BitmapDrawable) {
                    this.areaBitmap = ((BitmapDrawable) drawable).getBitmap();
                    this.areaMode = AREA_MODE_BITMAP;
                } else if (drawable instanceof GradientDrawable) {
                    this.areaBitmap = drawableToBitmap(drawable);
                    this.areaMode = AREA_MODE_SHADOW;
                } else if (drawable instanceof ColorDrawable) {
                    this.areaColor = ((ColorDrawable) drawable).getColor();
                    this.areaMode = AREA_MODE_COLOR;
                } else {
                    this.areaMode = AREA_MODE_DEFAULT;
                }
            } else {
                this.areaMode = AREA_MODE_DEFAULT;
            }

            Drawable rockerDrawable = typedArray.getDrawable(R.styleable.RockerView_rockerBackground);
            if (rockerDrawable != null) {
                if (rockerDrawable instanceof BitmapDrawable) {
                    this.rockerBitmap = ((BitmapDrawable) rockerDrawable).getBitmap();
                    this.rockerMode = ROCKER_MODE_BITMAP;
                } else if (rockerDrawable instanceof GradientDrawable) {
                    this.rockerBitmap = drawableToBitmap(rockerDrawable);
                    this.rockerMode = ROCKER_MODE_SHADOW;
                } else if (rockerDrawable instanceof ColorDrawable) {
                    this.rockerColor = ((ColorDrawable) rockerDrawable).getColor();
                    this.rockerMode = ROCKER_MODE_COLOR;
                } else {
                    this.rockerMode = ROCKER_MODE_DEFAULT;
                }
            } else {
                this.rockerMode = ROCKER_MODE_DEFAULT;
            }
            LogUtils.d("RockerView", "initAttribute: mAreaBackground = " + drawable + "   mRockerBackground = " + rockerDrawable + "  mRockerRadius = " + this.rockerRadius);

            this.areaRadiusRatio = typedArray.getFloat(R.styleable.RockerView_areaRadiusRatio, 0.6666667F);
            this.rockerRadiusRatio = typedArray.getFloat(R.styleable.RockerView_rockerRadiusRatio, 0.42857143F);
        } else {
            this.buttonDrawable = drawable;
            // Pad colors; a 0 circle color turns the outer ring off in onDraw, and 0 gradient
            // colors leave the gradient unbuilt.
            this.buttonStrokeColor = typedArray.getColor(R.styleable.RockerView_buttonModeStrokeColor, -7829368);
            this.buttonBgColor = typedArray.getColor(R.styleable.RockerView_buttonModeBgColor, -7829368);
            this.buttonTouchColor = typedArray.getColor(R.styleable.RockerView_buttonModeTouchColor, -7829368);
            this.buttonCircleColor = typedArray.getColor(R.styleable.RockerView_buttonModeCircleColor, 0);
            this.bgStartColor = typedArray.getColor(R.styleable.RockerView_bgStartColor, 0);
            this.bgEndColor = typedArray.getColor(R.styleable.RockerView_bgEndColor, 0);
            int tintColor = typedArray.getColor(R.styleable.RockerView_arrotTint, 0);
            if (tintColor != 0) {
                this.tintFilter = new SimpleColorFilter(tintColor);
            }
        }

        typedArray.recycle();
        // 设置抗锯齿
        this.areaPaint = new Paint();
        this.areaPaint.setAntiAlias(true);
        this.rockerPaint = new Paint();
        this.rockerPaint.setAntiAlias(true);

        // 默认中心位置
        this.areaCenter = new Point();
        // Both centers stay at (0,0) until onSizeChanged places them.
        this.rockerCenter = new Point();
    }


    // 更新摇杆位置坐标
    public final void setTouchPosition(float x, float y) {
        // Only stores the values; repeatTask picks them up on its next run, so the listener sees
        // them at most updateInterval ms later.
        touchX = x;
        touchY = y;
        LogUtils.df("RockerView", "MOVE  X : %s  Y : %s", x, y);
    }

    public final Bitmap drawableToBitmap(Drawable drawable) {
        // Rasterizes at the drawable's intrinsic size, which becomes the bitmap size and so must
        // be positive. Non-opaque drawables get ARGB_8888 to keep alpha; opaque ones get the
        // smaller RGB_565.
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(w, h,
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 创建扇形区域
     */
    public final Region createSectorRegion(RectF right, RectF left, RectF top, int i) {
        // Builds one pad sector as a ring segment: a 90° pie slice from the center along the oval
        // left, starting at angle i in degrees (0 at three o'clock, increasing clockwise), minus
        // the same slice along the small circle top. Example: i = -135 spans -135..-45, the top
        // quadrant. arcTo joins the center to the arc start with a line.
        Path path = new Path();
        path.moveTo(buttonRect.centerX(), buttonRect.centerY());
        path.arcTo(left, i, 90F);
        path.close();
        Path path1 = new Path();
        path1.moveTo(buttonRect.centerX(), buttonRect.centerY());
        path1.arcTo(top, i, 90F);
        path1.close();
        // DIFFERENCE removes the inner slice, leaving only the outer ring part as the pressable
        // area.
        path.op(path1, Path.Op.DIFFERENCE);
        Region region = new Region();
        // Region.setPath needs a clip region; the full view bounds from right keep the whole path.
        region.setPath(path, new Region(0, 0, (int) right.right, (int) right.bottom));
        return region;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Joystick layout paints the area first and the knob second, so the knob lies on top.
        if (mode == 0) {
            if (canRotate) {
                // 画摇杆操作区域背景
                if (AREA_MODE_BITMAP == areaMode || AREA_MODE_SHADOW == areaMode) {
                    // 图片模式
                    if (areaSrcRect == null) {
                        areaSrcRect = new Rect(0, 0, areaBitmap.getWidth(), areaBitmap.getHeight());
                    } else {
                        areaSrcRect.set(0, 0, areaBitmap.getWidth(), areaBitmap.getHeight());
                    }
                    if (areaDstRect == null) {
                        // Half-side of the area image square: areaRadius 150 with ratio 0.6666667
                        // gives 100, a 200 px square centered on areaCenter. Recomputed every
                        // frame so size changes take effect.
                        int drawRadius = (int) (areaRadius * areaRadiusRatio);
                        areaDstRect = new Rect(areaCenter.x - drawRadius, areaCenter.y - drawRadius, areaCenter.x + drawRadius, areaCenter.y + drawRadius);
                    } else {
                        int drawRadius = (int) (areaRadius * areaRadiusRatio);
                        areaDstRect.set(areaCenter.x - drawRadius, areaCenter.y - drawRadius, areaCenter.x + drawRadius, areaCenter.y + drawRadius);
                    }
                    canvas.drawBitmap(areaBitmap, areaSrcRect, areaDstRect, areaPaint);

                } else if (AREA_MODE_COLOR == areaMode) {
                    // 纯色模式
                    areaPaint.setColor(areaColor);
                    // Color and default modes draw a full circle of areaRadius rather than the
                    // scaled image square.
                    canvas.drawCircle(areaCenter.x, areaCenter.y, areaRadius, areaPaint);

                } else {
                    // 默认模式
                    areaPaint.setColor(Color.GRAY);
                    canvas.drawCircle(areaCenter.x, areaCenter.y, areaRadius, areaPaint);
                }

                // 画摇杆
                if (ROCKER_MODE_BITMAP == rockerMode || ROCKER_MODE_SHADOW == rockerMode) {
                    // 图片模式
                    if (rockerSrcRect == null) {
                        // Set only once; rockerBitmap is assigned only in the constructor, so its
                        // size does not change.
                        rockerSrcRect = new Rect(0, 0, rockerBitmap.getWidth(), rockerBitmap.getHeight());
                    }
                    if (rockerDstRect == null) {
                        // The knob fills the square around rockerCenter, which onTouchEvent moves
                        // and resets to areaCenter on release.
                        rockerDstRect = new Rect(rockerCenter.x - rockerRadius, rockerCenter.y - rockerRadius,
                                rockerCenter.x + rockerRadius, rockerCenter.y + rockerRadius);
                    } else {
                        rockerDstRect.set(rockerCenter.x - rockerRadius, rockerCenter.y - rockerRadius,
                                rockerCenter.x + rockerRadius, rockerCenter.y + rockerRadius);
                    }
                    canvas.drawBitmap(rockerBitmap, rockerSrcRect, rockerDstRect, rockerPaint);

                } else if (ROCKER_MODE_COLOR == rockerMode) {
                    // 纯色模式
                    rockerPaint.setColor(rockerColor);
                    canvas.drawCircle(rockerCenter.x, rockerCenter.y, rockerRadius, rockerPaint);
                } else {
                    // 默认模式
                    rockerPaint.setColor(Color.RED);
                    canvas.drawCircle(rockerCenter.x, rockerCenter.y, rockerRadius, rockerPaint);
                }
            } else {
                // 画摇杆操作区域背景
                if (areaSrcRect == null) {
                    Bitmap srcBitmap = areaBitmap != null ? areaBitmap : disableBitmap;
                    areaSrcRect = new Rect(0, 0, srcBitmap.getWidth(), srcBitmap.getHeight());
                }
                if (areaDstRect == null) {
                    int drawRadius = (int) (areaRadius * areaRadiusRatio);
                    areaDstRect = new Rect(areaCenter.x - drawRadius, areaCenter.y - drawRadius, areaCenter.x + drawRadius, areaCenter.y + drawRadius);
                }
                // Disabled state draws only disableBitmap into the area image square, with no
                // knob; the source rect takes its size from areaBitmap, or from disableBitmap
                // when there is no areaBitmap.
                canvas.drawBitmap(disableBitmap, areaSrcRect, areaDstRect, areaPaint);
            }
        } else {
            // Pad layout: each sector is filled (touch color when pressed, else gradient or
            // buttonBgColor) and then outlined, so outlines sit over neighbouring fills.
            int index = 0;
            if (regions != null) {

                while (index < regions.size()) {
                    Region region = regions.get(index);
                    if ((selectedIndex - 1) == (index)) {
                        areaPaint.setStyle(Paint.Style.FILL);
                        areaPaint.setColor(buttonTouchColor);
                        canvas.drawPath(region.getBoundaryPath(), areaPaint);
                    } else {
                        // With a shader set the fill comes from the gradient rather than
                        // buttonBgColor; clearing it afterwards keeps the shader off the outline
                        // and the ring drawn next.
                        areaPaint.setShader(gradient);
                        areaPaint.setStyle(Paint.Style.FILL);
                        areaPaint.setColor(buttonBgColor);
                        canvas.drawPath(region.getBoundaryPath(), areaPaint);
                        areaPaint.setShader(null);
                    }

                    areaPaint.setStyle(Paint.Style.STROKE);
                    areaPaint.setStrokeWidth(STROKE_WIDTH);
                    areaPaint.setColor(buttonStrokeColor);
                    canvas.drawPath(region.getBoundaryPath(), areaPaint);
                    index++;
                }
            }

            // Ring around the pad, drawn with the paint still in STROKE style from the sector
            // loop, at twice the sector outline width.
            if (buttonCircleColor != 0) {
                areaPaint.setColor(buttonCircleColor);
                areaPaint.setStrokeWidth(STROKE_WIDTH * 2F);
                canvas.drawCircle(buttonRect.centerX(), buttonRect.centerY(), buttonRect.width() / 2F, areaPaint);
            }
            // The filter is set every frame, so a changed tintFilter shows on the next draw; the
            // drawable's bounds come from onSizeChanged.
            this.buttonDrawable.setColorFilter(this.tintFilter);
            this.buttonDrawable.draw(canvas);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only an EXACTLY spec is honored; AT_MOST and UNSPECIFIED both yield DEFAULT_SIZE (150
        // dp) on that axis, even beyond an AT_MOST limit.
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // 处理控件宽高不是精确值的情况
        int width = DEFAULT_SIZE;
        int height = DEFAULT_SIZE;
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        }

        // 设置View默认宽高
        setMeasuredDimension(width, height);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // 重置摇杆操作区域背景位置
        if (mode == 0) {
            // The area takes the largest circle that fits: a 300x200 view gives center (150,100)
            // and areaRadius 100.
            areaCenter.set(w / 2, h / 2);
            rockerCenter.set(areaCenter.x, areaCenter.y);
            areaRadius = w > h ? h / 2 : w / 2;
            int drawRadius = (int) (areaRadius * areaRadiusRatio);
            areaDstRect = new Rect(areaCenter.x - drawRadius, areaCenter.y - drawRadius, areaCenter.x + drawRadius, areaCenter.y + drawRadius);
            // The knob radius is fixed on the first size change and kept afterwards. Example:
            // areaRadius 150 with ratio 0.42857143 gives (int) 64.28 = 64.
            if (rockerRadius == 0) {
                rockerRadius = (int) (areaRadius * rockerRadiusRatio);
            }
        } else {
            // Sectors are rebuilt from scratch so repeated size changes never leave more than
            // four.
            if (regions != null) {
                regions.clear();
            } else {
                regions = new ArrayList<>();
            }

            int strokeWidth = (int) (STROKE_WIDTH * 2F);
            // Inset by twice the stroke width (truncated to int) so outlines and ring are not
            // clipped at the view edge.
            this.buttonRect.set(strokeWidth, strokeWidth, w - strokeWidth, h - strokeWidth);
            RectF rectF = new RectF(strokeWidth, strokeWidth, w - strokeWidth, h - strokeWidth);
            RectF outerRect = new RectF(0F, 0F, w, h);
            RectF innerRect = new RectF(rectF.centerX() - ARROW_RADIUS, rectF.centerY() - ARROW_RADIUS, rectF.centerX() + ARROW_RADIUS, rectF.centerY() + ARROW_RADIUS);
            this.buttonDrawable.setBounds(this.buttonRect);

            // Start angles -135, -45, 45, 135 with 90° sweeps give top, right, bottom, left; the
            // add order below must match the selectedIndex mapping in repeatTask.
            Region top = this.createSectorRegion(outerRect, rectF, innerRect, -135);
            Region right = this.createSectorRegion(outerRect, rectF, innerRect, -45);
            Region bottom = this.createSectorRegion(outerRect, rectF, innerRect, 45);
            Region left = this.createSectorRegion(outerRect, rectF, innerRect, 135);

            this.regions.add(top);
            this.regions.add(right);
            this.regions.add(bottom);
            this.regions.add(left);

            if (bgStartColor != 0 && bgEndColor != 0) {
                // Gradient runs top to bottom over the button height; CLAMP extends the end colors
                // beyond it.
                gradient = new LinearGradient(0, 0, 0, buttonRect.height(), bgStartColor, bgEndColor, Shader.TileMode.CLAMP);
            }
        }
    }

    @Override()
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        ViewParent viewParent = getParent();
        if (mode == 0) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // 触摸部件
                    if (areaDstRect.contains((int) event.getX(), (int) event.getY())) {
                        // repeatTask is started only with a listener present, since it stops
                        // itself without one.
                        if (listener != null) {
                            listener.onRockerStartTouch(canRotate);
                            // 开始实时监听摇杆方向
                            post(repeatTask);
                        }

                        if (viewParent != null) {
                            // Keeps scrolling parents from taking over the drag.
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    } else {
                        return false;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Moves also continue to the position calculation below.
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (listener != null) {
                        listener.onRockerEndTouch();
                    }
                    // 停止实时监听摇杆方向
                    removeCallbacks(repeatTask);

                    // 获取点击位置坐标
                    float upX = event.getX();
                    float upY = event.getY();

                    // 移动摇杆位置到控件中心
                    rockerCenter.set((int) areaCenter.x, (int) areaCenter.y);
                    // touchX/touchY keep their last values, but with repeatTask removed nothing
                    // reports them until the next press.
                    invalidate();

                    LogUtils.d("RockerView", "onTouchEvent: 抬起位置 : x = " + upX + " y = " + upY);
                    return true;
                default:
                    return true;
            }
            // 获取点击位置坐标
            float moveX = event.getX();
            float moveY = event.getY();
            Point touch = new Point((int) moveX, (int) moveY);

            Point center = areaCenter;
            float areaR = areaRadius;
            float rockR = rockerRadius;

            // Offset from the area center. A touch exactly at the center makes distance 0 and
            // angle NaN, but with the default ratios that case takes the in-range branch, where
            // angle is unused.
            float dx = touch.x - center.x;
            float dy = touch.y - center.y;
            float distance = (float) Math.sqrt(dy * dy + dx * dx);
            // acos gives 0..π; negating it for touches above the center yields the full -π..π
            // direction in screen coordinates (y down).
            double angle = Math.acos(dx / distance) * (touch.y < center.y ? -1 : 1);
            Math.round(angle / Math.PI * 180);

            // 摇杆中心可移动的最大距离
            float range = areaR - rockR;
            // range = areaR - rockR is how far the knob center may travel. Example: areaR 150,
            // rockR 64 gives range 86; a touch 30 px right of center stays inside and stores
            // (30/86 ≈ 0.35, 0).
            if (distance + rockR <= areaR) {
                setTouchPosition(dx / range, -dy / range);
            } else {
                // 超出范围时把摇杆限制在边缘上
                int tempX = (int) (Math.cos(angle) * range + center.x);
                // Outside the range the knob is pinned on the circle of radius range along the
                // same angle: 100 px right gives angle 0, tempX = center + 86 and a stored X of
                // 1.0. Truncation to int can leave magnitudes slightly under 1.
                int tempY = (int) (Math.sin(angle) * range + center.y);
                setTouchPosition((tempX - center.x) / range, -(tempY - center.y) / range);
                touch = new Point(tempX, tempY);
            }
            rockerCenter = touch;
            rockerCenter.set(touch.x, touch.y);

            invalidate();
            return true;
        } else {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    int x = (int) event.getX();
                    int y = (int) event.getY();

                    // Hit test against the four sectors in order; the Pair carries whether one
                    // matched and its 1-based index. Presses in the center hole or the corners
                    // match nothing.
                    Pair<Boolean, Integer> integerPair = new Pair<>(false, 0);
                    if (regions != null) {
                        for (int i = 0; i < regions.size(); i++) {
                            Region region = regions.get(i);
                            if (region.contains(x, y)) {
                                integerPair = new Pair<>(true, i + 1);
                                break;
                            }
                        }
                    }
                    if (integerPair.first) {
                        selectedIndex = integerPair.second;
                        invalidate();
                        if (listener != null) {
                            listener.onRockerStartTouch(canRotate);
                            // 开始实时监听摇杆方向
                            post(repeatTask);
                        }

                        if (viewParent != null) {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                        // Consuming the matched press keeps the gesture here; a miss falls through
                        // to super.onTouchEvent.
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Release clears the highlight; the task is removed here, since with
                    // selectedIndex 0 alone it would keep reporting (0,0).
                    selectedIndex = 0;
                    invalidate();
                    if (listener != null) {
                        listener.onRockerEndTouch();
                    }
                    // 停止实时监听摇杆方向
                    removeCallbacks(repeatTask);
                    break;
                default:
                    break;
            }
            return super.onTouchEvent(event);
        }
    }

    // 设置摇杆是否可以操作
    public void setCanRotate(boolean canRotate) {
        // Takes effect on drawing at once and on output at repeatTask's next run, which stops
        // rescheduling while false; only a new press restarts it.
        this.canRotate = canRotate;
        invalidate();
    }

    // 实时输出摇杆坐标的任务
    public Runnable repeatTask = new Runnable() {
        @Override
        public void run() {
            // Without a listener or while disabled the task ends without rescheduling.
            if (listener != null && canRotate) {
                if (mode == 0) {
                    //按照 小于0.2 为靠近原点的校准
                    outputX = touchX;
                    outputY = touchY;
                    // Dead zone: a component within ±0.2 is reported as 0, so (0.15, 0.35) becomes
                    // (0, 0.35).
                    if (Math.abs(touchX) <= 0.2f) {
                        outputX = 0;
                    }
                    if (Math.abs(touchY) <= 0.2f) {
                        outputY = 0;
                    }
                } else {
                    // Pad output is a unit vector with Y up: 1 top (0,1), 2 right (1,0), 3 bottom
                    // (0,-1), 4 left (-1,0), anything else (0,0).
                    switch (selectedIndex) {
                        case 1:
                            outputX = 0;
                            outputY = 1;
                            break;
                        case 2:
                            outputX = 1;
                            outputY = 0;
                            break;

                        case 3:
                            outputX = 0;
                            outputY = -1;
                            break;

                        case 4:
                            outputX = -1;
                            outputY = 0;
                            break;

                        default:
                            outputX = 0;
                            outputY = 0;
                            break;
                    }
                }
                LogUtils.d("RockerView", "MOVE result x = "+ touchX +" > "+ outputX + "   ,  y =" + touchY +" > " + outputY);

                listener.onRockerPositionChange(outputX, outputY);
                // 按更新间隔输出一次摇杆的坐标
                // 摇杆位置无变化，也需要反馈值
                postDelayed(repeatTask, updateInterval);
            }
        }
    };

    // 设置监听接口
    public void setOnPositionChangeListener(RockerListener listener) {
        this.listener = listener;
    }

    /**
     * onRockerStartTouch fires once per accepted press, onRockerPositionChange from repeatTask
     * while the press lasts, and onRockerEndTouch on release or cancel.
     */
    public interface RockerListener {

        // 摇杆开始响应中心变化，isOpen 为摇杆是否可以操作
        void onRockerStartTouch(boolean isOpen);

        // 摇杆切换方面 并实时传入当前方向的几个位置值
        void onRockerPositionChange(float x, float y);

        // 摇杆结束响应中心置位
        void onRockerEndTouch();
    }
}
