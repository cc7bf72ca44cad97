/*
 * Holds a rectangular char grid that starts with every cell set to the zero char, readable by
 * cell, as the raw array, or as comma-separated rows.
 */
package app.puzzle;

public class Grid {

    private char[][] cells;

    public Grid(int rows, int columns) {
        if (rows <= 0 || columns <= 0)
            throw new IllegalArgumentException("Row and column should be greater than 0");

        // All rows have the same length, which lets getColumns read only row 0.
        cells = new char[rows][columns];
        clear();
    }

    public char getCell(int row, int column) {
        return cells[row][column];
    }

    /**
     * Returns the internal array itself, so writes through it change this grid.
     */
    public char[][] getCells() {
        return cells;
    }

    public int getColumns() {
        return cells[0].length;
    }

    public int getRows() {
        return cells.length;
    }

    public void clear() {
        for (int i = 0; i < cells.length; ++i) {
            for (int k = 0; k < cells[i].length; ++k)
                cells[i][k] = 0;
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < getRows(); ++i) {
            for (int k = 0; k < getColumns(); ++k)
                sb.append(getCell(i, k));

            // Commas go only between rows: a 2x3 grid of ABC and DEF gives "ABC,DEF".
            if (i != getRows() - 1)
                sb.append(',');
        }

        return sb.toString();
    }
}
