/*
 * Draws the found streaks, and the one being selected, on top of the letters, and turns touches
 * into a selection. ACTION_DOWN on a cell starts current, and each move snaps its end through
 * snapEnd, reporting only real changes. ACTION_UP ends the drag but keeps current drawn until
 * clearCurrent, or addStreak with the same cells, removes it. The board supplies cell geometry and
 * letters, and its listener receives each start, change and end together with the letters under
 * the streak.
 */
package com.obrario.app.wordsearch.custom;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The LetterBoard's top layer: draws the found words' streaks and the one being dragged, and turns
 * a drag across the cells into a straight streak (horizontal, vertical or diagonal).
 */
public class StreakView extends View {

    private final LetterBoard board;
    /**
     * Streaks already marked, drawn in insertion order; addStreak keeps any two from sharing the
     * same cells.
     */
    private final List<BoardTypes.Streak> found = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The selection in progress or just ended; null when there is none.
     */
    private BoardTypes.Streak current;
    private boolean interactive = true;
    private boolean overrideColor;
    private int overrideLineColor;
    private BoardTypes.SnapMode snapMode = BoardTypes.SnapMode.NONE;
    /**
     * True from ACTION_DOWN until ACTION_UP or a clear; while it is true, current may be drawn to
     * the finger instead of to its end cell.
     */
    private boolean dragging;
    private float fingerX, fingerY;

    StreakView(LetterBoard board) {
        super(board.getContext());
        this.board = board;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    public void setEnableOverrideStreakLineColor(boolean enable) {
        this.overrideColor = enable;
        invalidate();
    }

    public void setOverrideStreakLineColor(int color) {
        this.overrideLineColor = color;
        invalidate();
    }

    public void setSnapToGrid(BoardTypes.SnapMode mode) {
        this.snapMode = mode;
    }

    void clearCurrent() {
        current = null;
        dragging = false;
        invalidate();
    }

    /** Adds a found word's streak once, and ends the selection it came from. */
    void addStreak(BoardTypes.Streak streak) {
        // Drops current only when the drag is over and it covers the same cells, so a streak added
        // mid-drag leaves the new selection in place.
        if (current != null && !dragging && current.sameCells(streak)) current = null;
        for (BoardTypes.Streak s : found) {
            // A duplicate is not added again, but the view still redraws in case current was just
            // cleared.
            if (s.sameCells(streak)) {
                invalidate();
                return;
            }
        }
        found.add(streak);
        invalidate();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!interactive) return false;
        // Cells are computed for every action; positions off the board get through only to
        // snapEnd, which clips them.
        int row = board.rowAt(event.getY()), col = board.columnAt(event.getX());
        fingerX = event.getX();
        fingerY = event.getY();
        LetterBoard.LetterSelectionListener listener = board.listener;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false on a down outside the cells means the view receives no more
                // events from that gesture.
                if (!board.inside(row, col)) return false;
                current = new BoardTypes.Streak(row, col, row, col);
                dragging = true;
                // A scrolling parent must not take the drag over.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onSelectionStart(current, board.textOf(current));
                break;
            case MotionEvent.ACTION_MOVE:
                if (current == null || !dragging) return false;
                // The listener hears only the moves that change the end cell, not every pixel of
                // movement.
                if (snapEnd(row, col) && listener != null) {
                    listener.onSelectionChanged(current, board.textOf(current));
                }
                break;
            case MotionEvent.ACTION_UP:
                if (current == null || !dragging) return false;
                // A final snap at the lift point fixes the end before onSelectionEnd reports it.
                snapEnd(row, col);
                dragging = false;
                if (listener != null) listener.onSelectionEnd(current, board.textOf(current));
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancel drops the selection without telling the listener.
                clearCurrent();
                break;
        }
        invalidate();
        return true;
    }

    /**
     * Moves the current streak's end to the cell nearest the finger on the closest of the eight
     * straight lines from its start, inside the board. Returns whether the end cell changed.
     */
    private boolean snapEnd(int row, int col) {
        // For example, with start (0,0) and the finger at row 2, col 3, atan2 is about 0.59 rad,
        // or 0.75 eighths of a turn, which rounds to 1, giving 45°. sin and cos, about 0.71 each,
        // round to steps of 1 and 1, and length 3 ends at (3,3) if that cell is inside, else one
        // cell nearer the start per step.
        int dr = row - current.startRow, dc = col - current.startCol;
        double angle = Math.round(Math.atan2(dr, dc) / (Math.PI / 4)) * (Math.PI / 4);
        int stepRow = (int) Math.round(Math.sin(angle)), stepCol = (int) Math.round(Math.cos(angle));
        int length = Math.max(Math.abs(dr), Math.abs(dc));
        // Shortening stops at 0, where the end is the start cell, which ACTION_DOWN already
        // checked is inside. A finger on the start cell gives atan2(0,0) = 0 and also length 0.
        while (length > 0 && !board.inside(current.startRow + stepRow * length, current.startCol + stepCol * length)) {
            length--;
        }
        int endRow = current.startRow + stepRow * length, endCol = current.startCol + stepCol * length;
        boolean changed = endRow != current.endRow || endCol != current.endCol;
        current.endRow = endRow;
        current.endCol = endCol;
        return changed;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Strokes are 0.8 of a cell wide, so they scale with zoom; found streaks are drawn before
        // current so that current lies on top.
        paint.setStrokeWidth(board.cellSize() * 0.8f);
        for (BoardTypes.Streak s : found) draw(canvas, s, false);
        // Except in ALWAYS_SNAP, a dragged streak's end follows the finger; once released, or in
        // ALWAYS_SNAP, it runs to the end cell's centre.
        if (current != null) draw(canvas, current, dragging && snapMode != BoardTypes.SnapMode.ALWAYS_SNAP);
    }

    private void draw(Canvas canvas, BoardTypes.Streak s, boolean toFinger) {
        // When enabled, the override colour replaces every streak's own colour, found ones
        // included.
        paint.setColor(overrideColor ? overrideLineColor : s.getLineColor());
        float endX = toFinger ? fingerX : board.centerX(s.endCol), endY = toFinger ? fingerY : board.centerY(s.endRow);
        canvas.drawLine(board.centerX(s.startCol), board.centerY(s.startRow), endX, endY, paint);
    }
}
