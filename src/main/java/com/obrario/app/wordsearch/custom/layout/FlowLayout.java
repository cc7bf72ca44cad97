/*
 * Places children left to right in rows, wrapping to a new row when the next child would pass the
 * right edge. The spacing read from XML separates children and also keeps them away from the
 * padded edges. onMeasure adds up child widths per row to find a wrapped size, and onLayout
 * repeats the row walk with the measured child sizes. Children that fall below the last row that
 * fits are not laid out.
 */
package com.obrario.app.wordsearch.custom.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import app.word.game.core.Styleables;

public class FlowLayout extends ViewGroup {

    /**
     * Gap in pixels after each child and at the outer edges. Both gaps default to 5 raw pixels,
     * not dp, because getDimensionPixelSize returns the default unchanged.
     */
    private int horizontalSpacing;
    private int verticalSpacing;

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        horizontalSpacing = 5;
        verticalSpacing = 5;
        if (attrs != null) {
            TypedArray styledAttributes = context.obtainStyledAttributes(attrs,
                    Styleables.FlowLayout,
                    0,
                    0);
            horizontalSpacing = styledAttributes.getDimensionPixelSize(
                    Styleables.FlowLayout_horizontalSpacing,
                    horizontalSpacing);
            verticalSpacing = styledAttributes.getDimensionPixelSize(
                    Styleables.FlowLayout_verticalSpacing,
                    verticalSpacing);
            // Attributes are copied into the fields before the TypedArray is recycled, since it
            // must not be read after that.
            styledAttributes.recycle();
        }
    }

    /**
     * Lays the children out in rows, wrapping to a new row (with vertical spacing)
     * when a child does not fit; stops once the rows run out of height.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int curLeft   = getPaddingLeft() + horizontalSpacing;
        int curTop    = getPaddingTop() + verticalSpacing;
        int boundLeft = getWidth() - getPaddingRight() - horizontalSpacing;
        int boundTop  = getHeight() - getPaddingBottom() - verticalSpacing;
        int availableWidth  = boundLeft - curLeft;
        int availableHeight = boundTop - curTop;
        int lineDescent = 0;

        for (int i = 0; i < getChildCount(); i++) {
            View curChild = getChildAt(i);
            // The wrap test also fires for the first child when it alone is wider than the row. In
            // that case curTop drops by verticalSpacing over an empty row before the child is
            // placed.
            if (curChild.getMeasuredWidth() + curLeft > boundLeft) {
                curTop += lineDescent + verticalSpacing;
                if (curTop > boundTop) {
                    break;
                }
                curLeft = getPaddingLeft() + horizontalSpacing;
                lineDescent = 0;
            }

            // Children are clipped to the right and bottom bounds, so a child wider or taller than
            // the space is laid out smaller than it measured.
            int right_w = Math.min(curLeft + curChild.getMeasuredWidth(), boundLeft);
            int bottom_w = Math.min(curTop + curChild.getMeasuredHeight(), boundTop);
            curChild.layout(curLeft, curTop, right_w, bottom_w);
            curLeft += curChild.getMeasuredWidth() + horizontalSpacing;
            lineDescent = Math.max(lineDescent, curChild.getMeasuredHeight());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int selfWidth = MeasureSpec.getSize(widthMeasureSpec);
        final int selfHeight = MeasureSpec.getSize(heightMeasureSpec);
        // The row width available to children is the width minus padding and one spacing at each
        // end.
        final int clientWidth = selfWidth - getPaddingLeft() - getPaddingRight()
                - horizontalSpacing - horizontalSpacing;

        int maxWidth = 0;
        int maxHeight = 0;
        int curWidth = 0;
        int curHeight = 0;
        int lineHeight = 0;

        for (int i = 0, count = getChildCount(); i < count; i++) {
            final View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int rightMargin = horizontalSpacing;
            int bottomMargin = verticalSpacing;
            // Each child is counted with one spacing after it, to its right and below.
            int childW = child.getMeasuredWidth() + rightMargin;
            int childH = child.getMeasuredHeight() + bottomMargin;

            curWidth += childW;
            if (curWidth > clientWidth) {
                // On a wrap maxWidth takes the width of the finished row, or the wrapping child
                // alone if that is wider; the last row is counted after the loop.
                maxWidth = Math.max(maxWidth, Math.max(curWidth - childW, childW));
                curHeight += lineHeight;
                curWidth = childW;
                lineHeight = 0;
            }

            // The final row's height is added here because the loop ends before another wrap can
            // add it. A wrap just before this resets lineHeight to 0, so only this child's height
            // counts.
            if (i == (count - 1)) {
                curHeight += Math.max(lineHeight, childH);
            }

            lineHeight = Math.max(lineHeight, childH);
        }
        // Worked example with spacing 5, no padding and width 100: clientWidth is 90. Three 40x20
        // children count as 45x25 each. The third child wraps at 135, giving a maxWidth of 90, so
        // the result is 90 + 5 = 95 wide and 25 + 25 + 5 = 55 high. With no children the result is
        // 5 by 5 plus padding.
        maxWidth = Math.max(maxWidth, curWidth) + horizontalSpacing;
        maxHeight = curHeight + verticalSpacing;
        maxWidth += getPaddingLeft() + getPaddingRight();
        maxHeight += getPaddingTop() + getPaddingBottom();

        int measuredWidth = selfWidth;
        int measuredHeight = selfHeight;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // EXACTLY keeps the spec size; AT_MOST caps the wrapped size at it; UNSPECIFIED takes the
        // wrapped size.
        if (widthMode != MeasureSpec.EXACTLY) {
            if (widthMode == MeasureSpec.AT_MOST) {
                measuredWidth = Math.min(maxWidth, selfWidth);
            } else {
                measuredWidth = maxWidth;
            }
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            if (heightMode == MeasureSpec.AT_MOST) {
                measuredHeight = Math.min(maxHeight, selfHeight);
            } else {
                measuredHeight = maxHeight;
            }
        }

        setMeasuredDimension(measuredWidth, measuredHeight);
    }
}
