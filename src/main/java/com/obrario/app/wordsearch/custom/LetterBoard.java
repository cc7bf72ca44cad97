/*
 * Draws a word-search grid as three full-size child views stacked in order: grid lines, letters,
 * and then the StreakView, which draws streaks and takes touches. The board measures columns ×
 * rows cells of cellSize pixels each. The helpers from rows() to textOf convert between pixels and
 * cells, both for drawing and for StreakView's touch handling. The adapter supplies the letters
 * and counts and triggers refresh when they change; with no adapter the board counts as 0 by 0.
 */
package com.obrario.app.wordsearch.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.obrario.app.wordsearch.custom.layout.CenterLayout;
import com.obrario.app.wordsearch.features.gameplay.BoardAdapter;

/**
 * The word-search board: three stacked layers of the same size, the grid lines, the letters and
 * the streaks (StreakView, which also takes the drags). Cells are square, 36 dp until zoomed.
 */
public class LetterBoard extends CenterLayout {

    public interface LetterSelectionListener {
        void onSelectionStart(BoardTypes.Streak streak, String selection);

        void onSelectionChanged(BoardTypes.Streak streak, String selection);

        void onSelectionEnd(BoardTypes.Streak streak, String selection);
    }

    private final View gridLines;
    private final View letters;
    private final StreakView streakView;
    private final Paint linePaint = new Paint();
    private final Paint letterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BoardAdapter adapter;
    /**
     * Package-visible so StreakView can report selections straight to it; when null, selections go
     * unreported.
     */
    LetterSelectionListener listener;
    /**
     * Side length of one square cell in pixels, changed only by zoomTo.
     */
    private float cellSize;

    public LetterBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 36 dp converted to pixels, for example 72 on a screen of density 2.
        cellSize = 36 * getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.LTGRAY);
        letterPaint.setColor(Color.DKGRAY);
        letterPaint.setTextAlign(Paint.Align.CENTER);
        letterPaint.setFakeBoldText(true);
        gridLines = new View(context) {
            @Override
            protected void onDraw(Canvas canvas) {
                // Draws rows()+1 lines so that both outer edges appear: 5 rows give lines at 0
                // through 5 × cellSize.
                for (int r = 0; r <= rows(); r++) canvas.drawLine(0, r * cellSize, getWidth(), r * cellSize, linePaint);
                for (int c = 0; c <= columns(); c++) canvas.drawLine(c * cellSize, 0, c * cellSize, getHeight(), linePaint);
            }
        };
        letters = new View(context) {
            @Override
            protected void onDraw(Canvas canvas) {
                letterPaint.setTextSize(cellSize * 0.55f);
                // ascent is negative and descent positive, so half their sum is the offset from
                // the baseline to the text's middle; subtracting it centres each letter vertically
                // in its cell.
                float baseline = (letterPaint.descent() + letterPaint.ascent()) / 2;
                for (int r = 0; r < rows(); r++) {
                    for (int c = 0; c < columns(); c++) {
                        // With no adapter both loops run zero times, so adapter is read only once
                        // one is set.
                        canvas.drawText(String.valueOf(adapter.getLetter(r, c)), centerX(c), centerY(r) - baseline, letterPaint);
                    }
                }
            }
        };
        streakView = new StreakView(this);
        addView(gridLines);
        addView(letters);
        addView(streakView);
    }

    public StreakView getStreakView() {
        return streakView;
    }

    public View getGridLineBackground() {
        return gridLines;
    }

    public void setOnLetterSelectionListener(LetterSelectionListener listener) {
        this.listener = listener;
    }

    public void setDataAdapter(BoardAdapter adapter) {
        this.adapter = adapter;
        // The adapter calls refresh when its data changes, so a new letter grid or a new size gets
        // laid out and redrawn.
        adapter.setObserver(this::refresh);
        refresh();
    }

    /** Ends the selection being made, without marking it. */
    public void clearSelection() {
        streakView.clearCurrent();
    }

    /** Marks a found word's cells with its streak. */
    public void highlight(BoardTypes.Streak streak) {
        streakView.addStreak(streak);
    }

    /** Scales the cells from their current size; a factor that is not a positive number is ignored. */
    public void zoomTo(float scaleX, float scaleY) {
        float scale = Math.min(scaleX, scaleY);
        // NaN fails scale > 0, so zero, negative, NaN and infinite factors leave the size
        // unchanged. For example, cellSize 72 with zoomTo(1.5, 2) uses 1.5 and gives 108.
        if (!(scale > 0) || Float.isInfinite(scale)) return;
        cellSize *= scale;
        refresh();
    }

    private void refresh() {
        // requestLayout is needed because the measured size depends on cellSize and the counts;
        // invalidate alone would redraw at the old size.
        requestLayout();
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children get exactly the cell area, without padding; for example, 10 columns at 72 px
        // make them 720 px wide.
        int width = Math.round(columns() * cellSize), height = Math.round(rows() * cellSize);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        // Padding is added around the cell area, and resolveSize keeps that size unless the
        // parent's spec limits it.
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    int rows() {
        return adapter == null ? 0 : adapter.getRowCount();
    }

    int columns() {
        return adapter == null ? 0 : adapter.getColumnCount();
    }

    float cellSize() {
        return cellSize;
    }

    int rowAt(float y) {
        // Uses floor rather than an int cast, so a touch just above or left of the grid gives -1
        // and fails inside() instead of counting as row or column 0.
        return (int) Math.floor(y / cellSize);
    }

    int columnAt(float x) {
        return (int) Math.floor(x / cellSize);
    }

    float centerX(int col) {
        return (col + 0.5f) * cellSize;
    }

    float centerY(int row) {
        return (row + 0.5f) * cellSize;
    }

    boolean inside(int row, int col) {
        return row >= 0 && col >= 0 && row < rows() && col < columns();
    }

    /** The letters under the streak, from its start cell to its end cell. */
    String textOf(BoardTypes.Streak s) {
        // signum gives -1, 0 or 1 per axis. For example, start (2,1) and end (0,3) give steps -1
        // and +1 and a length of 3, reading cells (2,1), (1,2) and (0,3). Only a straight streak,
        // like those StreakView builds, reads exactly the cells it covers, and a single cell gives
        // one letter.
        int stepRow = Integer.signum(s.endRow - s.startRow), stepCol = Integer.signum(s.endCol - s.startCol);
        int length = Math.max(Math.abs(s.endRow - s.startRow), Math.abs(s.endCol - s.startCol)) + 1;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(adapter.getLetter(s.startRow + stepRow * i, s.startCol + stepCol * i));
        }
        return sb.toString();
    }
}
