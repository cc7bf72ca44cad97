package effects.particles;

import android.view.View;

public final class ConfettiFactory {

    /** Coloured strips that burst from the anchor's centre and fall. */
    public static Particles create(View anchor) {
        return new Particles(anchor, new int[]{0xFFE53935, 0xFF43A047, 0xFF1E88E5, 0xFFFDD835, 0xFF8E24AA}, 60, false);
    }

    private ConfettiFactory() {}
}
