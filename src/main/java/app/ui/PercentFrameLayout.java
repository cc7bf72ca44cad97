/*
 * FrameLayout subclass whose nested params class plugs into PercentLayoutHelper for
 * percentage-based sizing. It also exposes two static fields, a name and a SurfaceRenderer, that
 * are shared across all instances.
 */
package app.ui;

import android.content.res.TypedArray;
import android.widget.FrameLayout;

import org.webrtc.app.PercentLayoutHelper;

public class PercentFrameLayout extends FrameLayout {
    public static String layoutName = "";
    public static SurfaceRenderer layoutState;

    protected PercentFrameLayout() {
        super(null);
    }

    public static class PercentFrameParams extends LayoutParams implements PercentLayoutHelper.PercentLayoutParams {
        private PercentLayoutHelper.PercentLayoutInfo percentInfo;

        /**
         * The info object is created on the first call and then reused, so every later call on the
         * same params returns the same object.
         */
        public PercentLayoutHelper.PercentLayoutInfo getPercentLayoutInfo() {
            if (this.percentInfo == null) {
                this.percentInfo = new PercentLayoutHelper.PercentLayoutInfo();
            }
            return this.percentInfo;
        }

        /**
         * Reading width and height is handed to PercentLayoutHelper rather than being done by the
         * base LayoutParams behaviour.
         */
        protected void setBaseAttributes(TypedArray array, int widthIndex, int heightIndex) {
            PercentLayoutHelper.fetchWidthAndHeight(this, array, widthIndex, heightIndex);
        }

        protected PercentFrameParams() {
            // Starts at zero width and height.
            super(0, 0);
        }
    }
}
