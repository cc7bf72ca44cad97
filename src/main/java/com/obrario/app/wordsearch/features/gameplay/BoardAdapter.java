/*
 * Holds the letter grid the board reads cell by cell; update swaps in a new grid and then runs the
 * one registered observer, if any.
 */
package com.obrario.app.wordsearch.features.gameplay;

/**
 * Hands the puzzle's letters to the LetterBoard, and tells it when they change.
 */
public class BoardAdapter {

    private char[][] cells;
    private Runnable observer;

    public BoardAdapter(char[][] cells) {
        this.cells = cells;
    }

    public void update(char[][] cells) {
        this.cells = cells;
        if (observer != null) observer.run();
    }

    public void setObserver(Runnable observer) {
        this.observer = observer;
    }

    public int getRowCount() {
        return cells.length;
    }

    public int getColumnCount() {
        // With no rows there is no row 0 to measure, so the grid reports zero columns.
        return cells.length == 0 ? 0 : cells[0].length;
    }

    public char getLetter(int row, int col) {
        return cells[row][col];
    }
}
