/*
 * Paints a pulsing ring effect in the layout's own onDraw, beneath its children. A single
 * repeating animator runs from 0 to 1 every 3000 ms. Each frame it stores the value in progress
 * and invalidates, and onDraw turns that one value into three ring phases. start, stop and
 * isStarted all act on that animator, and detaching the view cancels it.
 */
package com.prinono.talke.vox;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.talke.R;

/**
 * The lobby's searching animation: rings that grow from the centre and fade out behind the
 * children, while started.
 */
public class PulsatorLayout extends FrameLayout {
    private static final int RINGS = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private float progress;

    public PulsatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips onDraw by default; without this the rings would never be painted.
        setWillNotDraw(false);
        paint.setColor(ContextCompat.getColor(context, R.color.pulse));
        animator.setDuration(3000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    public void start() {
        animator.start();
    }

    public void stop() {
        animator.cancel();
        invalidate();
    }

    public boolean isStarted() {
        return animator.isStarted();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!animator.isStarted()) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < RINGS; i++) {
            // Rings sit a third of a cycle apart: at progress 0.8, f is 0.8, 0.133 and 0.467.
            float f = (progress + (float) i / RINGS) % 1f;
            paint.setAlpha((int) (255 * (1 - f)));
            // The radius grows from zero to the shorter half-side, so the largest ring just fits
            // the view.
            canvas.drawCircle(cx, cy, Math.min(cx, cy) * f, paint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }
}
