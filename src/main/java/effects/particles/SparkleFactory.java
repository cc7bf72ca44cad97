package effects.particles;

import android.view.View;

public final class SparkleFactory {

    /** Small gold and white dots that spread out from the anchor's centre. */
    public static Particles create(View anchor) {
        return new Particles(anchor, new int[]{0xFFFFD54F, 0xFFFFFFFF, 0xFFFFB300}, 24, true);
    }

    private SparkleFactory() {}
}
