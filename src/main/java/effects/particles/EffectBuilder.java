/*
 * Set the duration and the particles, then call start. start needs the particles set and the
 * anchor laid out. It lays a full-size EffectView over the window's decor view, centred on the
 * anchor, and a ValueAnimator copies its fraction, from 0 to 1, into the view's progress and
 * redraws the view on each frame. The view picks each particle's direction and reach once, when it
 * is built, and onDraw works out position, fade and fall from progress alone. When the animation
 * ends, the overlay is taken off the root.
 */
package effects.particles;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import java.util.Random;

/**
 * Plays a particle effect over the activity's window: the particles leave the anchor view's centre,
 * move out (confetti also falls) and fade away over the duration, then the overlay is removed.
 */
public class EffectBuilder {

    private final Activity activity;
    private long duration = 1000L;
    private Particles particles;

    public EffectBuilder(Activity activity) {
        this.activity = activity;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setParticles(Particles particles) {
        this.particles = particles;
    }

    public void start() {
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        int[] rootAt = new int[2], anchorAt = new int[2];
        root.getLocationOnScreen(rootAt);
        particles.anchor.getLocationOnScreen(anchorAt);
        // Screen positions are turned into root coordinates: with the anchor at screen (300, 500),
        // the root at (0, 50) and an anchor of 100 by 40, x = 300 + 50 = 350 and y = 450 + 20 =
        // 470.
        float x = anchorAt[0] - rootAt[0] + particles.anchor.getWidth() / 2f;
        float y = anchorAt[1] - rootAt[1] + particles.anchor.getHeight() / 2f;
        EffectView view = new EffectView(activity, particles, x, y);
        root.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration);
        animator.addUpdateListener(a -> {
            view.progress = a.getAnimatedFraction();
            view.invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                root.removeView(view);
            }
        });
        animator.start();
    }

    private static final class EffectView extends View {
        private final Particles particles;
        private final float x, y;
        private final float[] dx, dy;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float size;
        float progress;

        EffectView(Context context, Particles particles, float x, float y) {
            super(context);
            this.particles = particles;
            this.x = x;
            this.y = y;
            // Particle size is 6 dp in pixels, so 12 px at density 2. Reach is 15 to 39 sizes,
            // which is 180 to 468 px at that density, in a random direction.
            size = 6 * context.getResources().getDisplayMetrics().density;
            Random random = new Random();
            dx = new float[particles.count];
            dy = new float[particles.count];
            for (int i = 0; i < particles.count; i++) {
                double angle = random.nextDouble() * 2 * Math.PI;
                float reach = size * (15 + random.nextInt(25));
                dx[i] = (float) Math.cos(angle) * reach;
                dy[i] = (float) Math.sin(angle) * reach;
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Confetti falls by progress squared times half the view height, so a height of 2000
            // at progress 0.5 gives a fall of 250 px; round sparkles never fall.
            float fall = particles.round ? 0 : progress * progress * getHeight() / 2;
            for (int i = 0; i < particles.count; i++) {
                // Colours cycle by index, so colors must not be empty; 60 confetti strips over 5
                // colours use each colour 12 times. Alpha falls linearly and is 127 at the halfway
                // point.
                paint.setColor(particles.colors[i % particles.colors.length]);
                paint.setAlpha((int) (255 * (1 - progress)));
                float px = x + dx[i] * progress, py = y + dy[i] * progress + fall;
                if (particles.round) {
                    canvas.drawCircle(px, py, size / 2, paint);
                } else {
                    canvas.drawRect(px, py, px + size, py + size / 2, paint);
                }
            }
        }
    }
}
