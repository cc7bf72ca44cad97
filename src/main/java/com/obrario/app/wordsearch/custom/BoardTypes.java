package com.obrario.app.wordsearch.custom;

/**
 * The letter board's value types.
 */
public final class BoardTypes {

    /**
     * How the dragged streak line is drawn: NONE and START_END follow the finger and snap to the
     * cells' centres when released, ALWAYS_SNAP snaps while dragging too.
     */
    public enum SnapMode { NONE, START_END, ALWAYS_SNAP }

    /** A straight run of cells from a start cell to an end cell, drawn as a line in its colour. */
    public static class Streak {
        public int startRow;
        public int startCol;
        public int endRow;
        public int endCol;
        private int lineColor;

        public Streak(int startRow, int startCol, int endRow, int endCol) {
            this.startRow = startRow;
            this.startCol = startCol;
            this.endRow = endRow;
            this.endCol = endCol;
        }

        public int getLineColor() {
            return lineColor;
        }

        public void setLineColor(int lineColor) {
            this.lineColor = lineColor;
        }

        boolean sameCells(Streak other) {
            return startRow == other.startRow && startCol == other.startCol
                    && endRow == other.endRow && endCol == other.endCol;
        }
    }

    private BoardTypes() {}
}
