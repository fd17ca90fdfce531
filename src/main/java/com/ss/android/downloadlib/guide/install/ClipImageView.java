/*
 * Clips its drawing to a rounded rectangle the size of the view before letting ImageView draw. The
 * path and rect are reused across draws. With the default radius of 0, the image is drawn
 * unclipped.
 */
package com.ss.android.downloadlib.guide.install;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An ImageView with rounded corners (the app icon on the app-info dialog). */
public class ClipImageView extends ImageView {
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private int radius;

    public ClipImageView(Context context) {
        super(context);
    }

    public ClipImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRoundRadius(int radius) {
        this.radius = radius;
        // Triggers a redraw so that the new radius shows.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (radius > 0) {
            path.reset();
            // Rebuilt on every draw so that a resized view clips to its current width and height.
            rect.set(0, 0, getWidth(), getHeight());
            path.addRoundRect(rect, radius, radius, Path.Direction.CW);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
