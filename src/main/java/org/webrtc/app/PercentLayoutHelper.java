package org.webrtc.app;

import android.content.res.TypedArray;
import android.view.ViewGroup;

/**
 * Sizes given in percent of the parent, for layouts whose children may leave out
 * layout_width/layout_height.
 */
public class PercentLayoutHelper {

    /** A child's sizes and margins in percent of its parent (-1: not given). */
    public static class PercentLayoutInfo {
        public float widthPercent = -1f, heightPercent = -1f;
        public float leftMarginPercent = -1f, topMarginPercent = -1f, rightMarginPercent = -1f, bottomMarginPercent = -1f;
    }

    public interface PercentLayoutParams {
        PercentLayoutInfo getPercentLayoutInfo();
    }

    /** Reads layout_width/layout_height, taking 0 where a percent size stands in for them. */
    public static void fetchWidthAndHeight(ViewGroup.LayoutParams params, TypedArray array, int widthAttr, int heightAttr) {
        params.width = array.getLayoutDimension(widthAttr, 0);
        params.height = array.getLayoutDimension(heightAttr, 0);
    }
}
