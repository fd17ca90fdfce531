/*
 * Draws a dial gauge. onMeasure calls computeLayout, which derives radii, stroke widths, tick
 * lengths and the arc angles from the smaller measured side. onDraw then paints the static dial,
 * followed by the progress arc, needle and value text for the current progress. One shared Paint
 * is reconfigured step by step; drawTick and the needle paths set no style of their own and
 * inherit whatever the previous step left. Color strings are parsed with Color.parseColor on every
 * draw, and setProgress stores a new value and invalidates the view.
 */
package o0o0o0.ooo00o0.oo0o00o.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import KeyHolder.StringDecoder;

public class InstrumentView extends View {
    public String trackColor = StringDecoder.decode("", "");
    public String ringColor = StringDecoder.decode("", "");
    public String centerColor = StringDecoder.decode("", "");
    public String progressColor = StringDecoder.decode("", "");
    public String pivotColor = StringDecoder.decode("", "");
    public String pointerColor = StringDecoder.decode("", "");
    public String pointerShadowColor = StringDecoder.decode("", "");

    public Paint paint;
    /**
     * Treated as a percent: 100 maps to the full sweep in the progress arc and the needle angle.
     */
    public int progress = 0;
    public int size, width, strokeWidth = 1, height, radius = 0,
            arcRadius = 0, innerMargin = 0, arcStrokeWidth = 0, ringWidth = 0;
    public int []center = new int[2];
    public int tickCount = 0,subTickCount = 0,majorTickLength = 0,minorTickLength = 0,tickRadius = 0;
    /**
     * computeLayout overwrites both angles with 150 and 240. labelCount 6 produces the labels 0,
     * 20, 40, 60, 80 and 100.
     */
    public int startAngle = 0,sweepAngle = 0,labelCount = 6; //startAngle起始绘制的角度  sweepAngle扫过的角度



    public InstrumentView(Context context) {
        this(context, null);
    }

    public InstrumentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public InstrumentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    /**
     * Caps an arc end with a filled circle whose diameter equals the arc stroke, centered on the
     * arc at the given angle. It leaves the paint in FILL with stroke width 0.
     */
    public final void drawDot(int radius, int angle, int strokeWidth, Canvas canvas) {
        int[] polar = polarPoint(angle, radius);
        int x = polar[0];
        int y = polar[1];
        paint.setStrokeWidth(0);
        paint.setStyle(Paint.Style.FILL);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(x, y, strokeWidth / 2, paint);
    }

    public final void drawCenterRing(Canvas canvas) {
        //外圈
        paint.setColor(Color.parseColor(ringColor));
        paint.setStyle(Paint.Style.STROKE);
        // For radius 300, the ring is a circle of radius 100 with a stroke of 50, covering 75 to
        // 125 from the center. The inner disc then has radius 50.
        paint.setStrokeWidth(radius / 3 / 2);
        canvas.drawCircle(center[0], center[1], radius / 3, paint);
        //内圆
        paint.setColor(Color.parseColor(centerColor));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(center[0], center[1], (float) radius / 3 / 2, paint);
    }

    public final void drawArc(int startAngle, int sweepAngle, int strokewidth, int radius, String color, Canvas canvas) {
        paint.setStrokeWidth(strokewidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor(color));
        // Uses the bounding square of a circle around center. Canvas angles run clockwise from
        // three o'clock, so start 150 with sweep 240 goes from lower left over the top and ends at
        // 30 degrees, lower right.
        RectF rectf = new RectF(center[0] - radius, center[1] - radius, center[0] + radius,
                center[1] + radius);
        canvas.drawArc(rectf, startAngle, sweepAngle, false, paint);
        drawDot(radius, startAngle, strokewidth, canvas);
        drawDot(radius, startAngle + sweepAngle, strokewidth, canvas);
    }


    public final void drawValueText(int progress, Canvas canvas) {
        paint.setTextSize(25);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // The baseline sits radius·11/20 below center, adjusted by three times (bottom + top).
        // Font top is negative, so this term usually pushes the text further down.
        float dy = (float) radius / 20 * 11 -
                (fontMetrics.bottom + fontMetrics.top) * 3 + center[1];
        canvas.drawText(androidx.appcompat.widget.a_2.a("", "", androidx.constraintlayout.widget.a_2.a(progress)),
                center[0], dy, paint);
    }


    public final void drawTicks(final int startAngle, final int sweepAngle, final int tickCount, final int subtickCount,
                           final int tickLength, final int subtickLength, final int radius, Canvas canvas) {
        // The loop includes tickCount, drawing 51 ticks that cover both ends. At 50 ticks over 240
        // degrees the step is 4.8, truncated per tick (i=1 gives 154). Every fifth tick is long,
        // which yields 11 long ticks 24 degrees apart.
        for (int i = 0; i <= tickCount; i++) {
            int angle = startAngle + (int) (sweepAngle / ((tickCount * 1.0f)) * i);
            int length = i % 5 == 0 ? tickLength : subtickLength;
            drawTick(angle, length, radius, canvas);
        }
    }

    public final void drawProgress(Canvas canvas) {
        drawProgressArc(progress, canvas);
        drawNeedle(progress, canvas);
        drawValueText(progress, canvas);
    }

    public final void drawScaleLabels(Canvas canvas, int labelCount) {
        for (int i = 0; i < labelCount; i++) {
            // Five intervals of 48 degrees place labels at 150, 198, 246, 294, 342 and 390. The
            // text is 100/5·i, matching the progress percent. Labels sit two long-tick lengths
            // inside tickRadius.
            int angle = startAngle + (int) (sweepAngle / ((labelCount - 1) * 1.0f) * i);
            int[] polar = polarPoint(angle, tickRadius - 2 * majorTickLength);
            paint.setTextSize(25);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.save();
            // Rotating by angle+90 lays each label tangent to the dial. save and restore keep the
            // rotation from building up across labels.
            canvas.rotate(angle + 90, polar[0], polar[1]);
            canvas.drawText(androidx.appcompat.widget.a_2.a("", "", new StringBuilder().append((int) (100 / (labelCount *1.0f - 1) *i) )), polar[0], polar[1], paint);
            canvas.restore();
        }
    }

    public final void drawNeedle(int progress, Canvas canvas) {
        drawNeedleShape(canvas);
        drawPivot(canvas);
    }

    public final void drawPivot(Canvas canvas) {
        paint.setColor(Color.parseColor(pivotColor));
        paint.setStyle(Paint.Style.FILL);
        // The pivot radius is radius/24, for example 12.5 for a radius of 300, so it sits inside
        // the center disc.
        canvas.drawCircle(center[0], center[1], ((float) radius / 3 / 2) / 4, paint);

    }

    public final void drawOuterRing(Canvas canvas) {
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor(trackColor));
        canvas.drawCircle(center[0], center[1], radius, paint);
    }

    public final void drawNeedleShape(Canvas canvas) {
        // 圆形
        RectF mRectF = new RectF(center[0] - (int) (radius / 3 / 2 / 2), center[1] - (int) (radius / 3 / 2 / 2),
                center[0] + (int) (radius / 3 / 2 / 2), center[1] + (int) (radius / 3 / 2 / 2));
        // 扇形
        int angle = startAngle + (int) (sweepAngle / 100f * progress);
        // The needle angle is startAngle + sweepAngle·progress/100, so 50 gives 270 and points
        // straight up. The tip is at tickRadius, and the two base points are radius/12 from center
        // at ±90 degrees.
        int[] pol = polarPoint(angle, tickRadius);
        int[] pol2 = polarPoint(angle - 90, (int) (radius / 3 / 2 / 2));
        int[] pol3 = polarPoint(angle + 90, (int) (radius / 3 / 2 / 2));



        // The paths and wedges rely on the FILL style that drawDot leaves at the end of
        // drawProgressArc. Only the color is set here, so reordering drawProgress would change how
        // the needle is filled.
        Path path = new Path();
        paint.setColor(Color.parseColor(pointerColor));
        path.moveTo(center[0], center[1]);
        path.lineTo(pol[0], pol[1]);
        path.lineTo(pol2[0], pol2[1]);
        path.close();
        canvas.drawPath(path, paint);
        canvas.drawArc(mRectF,angle-180,100  ,true,paint);
        Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + angle);

        paint.setColor(Color.parseColor(pointerShadowColor));
        path.reset();
        path.moveTo(center[0], center[1]);
        path.lineTo(pol[0], pol[1]);
        path.lineTo(pol3[0], pol3[1]);
        path.close();
        canvas.drawPath(path, paint);
        // Together the two 100-degree wedges span angle+80 to angle+280, rounding the tail
        // opposite the tip in the needle's two colors.
        canvas.drawArc(mRectF,angle+80  ,100,true,paint);


    }

    public final void drawProgressArc(int mProgress, Canvas canvas) {
        // For example, progress 75 sweeps 180 degrees, from 150 to 330.
        int angle = (int) ((sweepAngle) * (mProgress / 100f));
        drawArc(startAngle, angle, arcStrokeWidth, arcRadius, progressColor, canvas);
    }

    public final void drawTick(final int angle, int length, final int radius, Canvas canvas) {
        int[] start = polarPoint(angle, radius);
        int[] end = polarPoint(angle, radius - length);
        // Uses the current paint state. Inside drawDial that is trackColor in FILL with stroke 0,
        // left by drawArc's last drawDot, so ticks come out as thin lines.
        canvas.drawLine(start[0], start[1], end[0], end[1], paint);
    }

    /**
     * The order matters: the center ring covers the inner ends of the ticks, and each later step's
     * paint settings carry into steps that set none.
     */
    public final void drawDial(Canvas canvas) {
        drawOuterRing(canvas);
        drawArc(startAngle, sweepAngle, arcStrokeWidth, arcRadius, trackColor, canvas);
        drawTicks(startAngle, sweepAngle, tickCount, subTickCount, majorTickLength,minorTickLength, tickRadius, canvas);
        drawCenterRing(canvas);
        drawScaleLabels(canvas, labelCount);
    }

    public final int[] polarPoint(int angle, int radius) {
        // Converts degrees to radians. Screen y grows downward, so positive angles turn clockwise
        // as in drawArc. Around (200,200) with radius 100, angle 0 gives (300,200) and angle 90
        // gives (200,300), directly below.
        double x = radius * Math.cos(angle * Math.PI / 180);
        double y = radius * Math.sin(angle * Math.PI / 180);
        return new int[]{(int) (x + center[0]), (int) (y + center[1])};
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawDial(canvas);
        drawProgress(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Geometry is recomputed on every measure, and onDraw depends on these fields having been
        // set here.
        computeLayout();
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }

    public final void computeLayout() {
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        // For a 600 by 800 view: size 600, radius 299, innerMargin 22, arcStrokeWidth 32 and
        // center (300,400). That gives arcRadius 299-22-16=261, long ticks 26, short ticks 14 and
        // tickRadius 229.
        size = width > height ? height : width;
        radius = size / 2 - strokeWidth;
        innerMargin = (int) (size / 26.5);
        arcStrokeWidth = (int) (size / 18.7);
        center[0] = width / 2;
        center[1] = height / 2;
        arcRadius = radius - innerMargin - arcStrokeWidth / 2;
        startAngle = 150; //起始角度
        sweepAngle = 240; //扫过角度
        ringWidth = arcStrokeWidth;
        tickCount = 50;
        subTickCount = 5;
        majorTickLength = (int) (arcStrokeWidth / 1.2);
        minorTickLength = (int) (majorTickLength / 1.8);
        tickRadius = arcRadius - arcStrokeWidth;
    }

    public void setProgress(int progress) {
        // The value is stored as given, with no clamping. invalidate schedules onDraw, which
        // recomputes the arc, needle and text from it.
        this.progress = progress;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }
}
