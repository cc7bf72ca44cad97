package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import org.webrtc.SurfaceViewRenderer;

/**
 * The view a call's video is drawn into (local preview or the other side).
 */
public class SurfaceRenderer extends SurfaceViewRenderer {
    public SurfaceRenderer(Context context) {
        super(context);
    }

    public SurfaceRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
