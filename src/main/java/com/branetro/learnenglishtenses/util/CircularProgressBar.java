/*
 * Draws a light gray full ring with a blue arc over it whose sweep is the progress share of 360
 * degrees. setProgress clamps and stores the value, then invalidates the view so onDraw repaints
 * it.
 */
package com.branetro.learnenglishtenses.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A ring that fills clockwise from the top as progress goes from 0 to 100: a test's score. */
public class CircularProgressBar extends View {
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke width is 8 dp converted to pixels, and the track and the arc share it.
        float width = 8 * getResources().getDisplayMetrics().density;
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(width);
        track.setColor(Color.LTGRAY);
        arc.setStyle(Paint.Style.STROKE);
        arc.setStrokeWidth(width);
        arc.setStrokeCap(Paint.Cap.ROUND);
        arc.setColor(Color.rgb(0x15, 0x65, 0xC0));
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Clamped to 0..100: for example, 130 is stored as 100 and -5 as 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A stroke is centred on its path, so insetting the bounds by half the stroke keeps the
        // whole ring inside the view.
        float inset = track.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(bounds, track);
        // A start angle of -90 is the top. Example: progress 25 sweeps 360 * 25 / 100 = 90
        // degrees, a quarter ring ending at the right.
        canvas.drawArc(bounds, -90, 360f * progress / 100, false, arc);
    }
}
