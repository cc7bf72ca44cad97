package effects.particles;

import android.view.View;

/**
 * What an effect throws out from its anchor view: how many particles, their colours, and whether
 * they are round sparkles that spread out or confetti strips that also fall.
 */
public final class Particles {
    final View anchor;
    final int[] colors;
    final int count;
    final boolean round;

    Particles(View anchor, int[] colors, int count, boolean round) {
        this.anchor = anchor;
        this.colors = colors;
        this.count = count;
        this.round = round;
    }
}
