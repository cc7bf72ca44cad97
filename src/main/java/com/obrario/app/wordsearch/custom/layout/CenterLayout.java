/*
 * Stacks every child on top of the others, each centered inside the padded area. onMeasure sizes
 * each child and wraps the largest one plus padding. onLayout then places the children from those
 * measured sizes, so it depends on measurement having run first.
 */
package com.obrario.app.wordsearch.custom.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class CenterLayout extends ViewGroup {

    public CenterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        final int paddedWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        final int paddedHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        final int leftPos = getPaddingLeft();
        final int topPos = getPaddingTop();
        final int rightPos = getWidth() - getPaddingRight();
        final int bottomPos = getHeight() - getPaddingBottom();

        for (int i = 0, count = getChildCount(); i < count; i++) {
            View child = getChildAt(i);
            final int childWidth = child.getMeasuredWidth();
            final int childHeight = child.getMeasuredHeight();
            // Half the free space goes on each side, rounded down. A child larger than the padded
            // area gets 0 and is stretched to fill it. For example, a padded width of 101 and a
            // child of 60 give dx 20.
            final int dx = (Math.max(0, paddedWidth - childWidth)) / 2;
            final int dy = (Math.max(0, paddedHeight - childHeight)) / 2;
            // The far edges are taken from the opposite side minus the same offset, so an odd
            // remainder widens the child by one pixel. In the example above the child spans 20 to
            // 81 past the left padding: 61 pixels, not 60.
            child.layout(leftPos + dx, topPos + dy, rightPos - dx, bottomPos - dy);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxChildWidth = 0;
        int maxChildHeight = 0;

        for (int i = 0, count = getChildCount(); i < count; i++) {
            View child = getChildAt(i);
            // measureChild removes this view's padding from the specs and applies the child's
            // plain layout params; no margins are counted.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            maxChildWidth = Math.max(maxChildWidth, child.getMeasuredWidth());
            maxChildHeight = Math.max(maxChildHeight, child.getMeasuredHeight());
        }

        int maxWidth = maxChildWidth + getPaddingLeft() + getPaddingRight();
        int maxHeight = maxChildHeight + getPaddingTop() + getPaddingBottom();

        final int selfWidth = MeasureSpec.getSize(widthMeasureSpec);
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int selfHeight = MeasureSpec.getSize(heightMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        final int measuredWidth;
        final int measuredHeight;

        // EXACTLY takes the given size, AT_MOST caps the wrapped size, and UNSPECIFIED takes the
        // wrapped size. For example, AT_MOST 300 with content needing 340 gives 300.
        if (widthMode == MeasureSpec.EXACTLY) {
            measuredWidth = selfWidth;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            measuredWidth = Math.min(maxWidth, selfWidth);
        } else {
            measuredWidth = maxWidth;
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            measuredHeight = selfHeight;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            measuredHeight = Math.min(maxHeight, selfHeight);
        } else {
            measuredHeight = maxHeight;
        }

        setMeasuredDimension(measuredWidth, measuredHeight);
    }
}
