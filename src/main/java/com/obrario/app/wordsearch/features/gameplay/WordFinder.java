package com.obrario.app.wordsearch.features.gameplay;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import app.puzzle.Grid;
import app.puzzle.Puzzle;
import app.puzzle.Word;
import app.text.WordNormalizer;

/**
 * Builds a word-search puzzle from a list of words.
 */
public class WordFinder {

    /** Row and column steps of the eight straight directions. */
    private static final int[][] DIRECTIONS = {{0, 1}, {1, 0}, {1, 1}, {-1, 1}, {0, -1}, {-1, 0}, {-1, -1}, {1, -1}};
    private static final int ATTEMPTS = 20;

    private final Random random = new Random();

    /**
     * Places each word's letters (upper-cased, spaces removed) on a rows x cols grid in a straight
     * line, crossing other words only on a shared letter, and fills the other cells with random
     * letters. Word i gets id i and its letters as its name. The grid is laid afresh until every
     * word fits, at most ATTEMPTS times; a word that still finds no room is left out, so every word
     * in the puzzle can be found.
     */
    public Puzzle generatePuzzle(ArrayList<String> words, int rows, int cols, String title) {
        Grid grid = new Grid(rows, cols);
        List<Word> placed = new ArrayList<>();
        for (int attempt = 0; attempt < ATTEMPTS && placed.size() < words.size(); attempt++) {
            grid.clear();
            placed.clear();
            for (int i = 0; i < words.size(); i++) {
                String letters = WordNormalizer.normalize(words.get(i)).toUpperCase(Locale.ROOT);
                Word.Placement placement = letters.isEmpty() ? null : place(grid, letters);
                if (placement == null) continue;
                Word word = new Word();
                word.setId(i);
                word.setName(letters);
                word.setOrder(i);
                word.setPlacement(placement);
                placed.add(word);
            }
        }
        char[][] cells = grid.getCells();
        for (char[] row : cells) {
            for (int c = 0; c < row.length; c++) {
                if (row[c] == 0) row[c] = (char) ('A' + random.nextInt(26));
            }
        }
        return new Puzzle(0, title, 0, grid, placed);
    }

    /** Writes the letters at a random free spot and returns where, or null when none fits. */
    private Word.Placement place(Grid grid, String letters) {
        int n = letters.length();
        List<int[]> spots = new ArrayList<>();
        for (int r = 0; r < grid.getRows(); r++) {
            for (int c = 0; c < grid.getColumns(); c++) {
                for (int[] d : DIRECTIONS) {
                    if (fits(grid, letters, r, c, d)) spots.add(new int[]{r, c, d[0], d[1]});
                }
            }
        }
        if (spots.isEmpty()) return null;
        int[] s = spots.get(random.nextInt(spots.size()));
        for (int i = 0; i < n; i++) {
            grid.getCells()[s[0] + s[2] * i][s[1] + s[3] * i] = letters.charAt(i);
        }
        // The fifth field holds a found word's streak colour (CoordinateMapper): none yet.
        return new Word.Placement(s[0], s[1], s[0] + s[2] * (n - 1), s[1] + s[3] * (n - 1), 0);
    }

    private boolean fits(Grid grid, String letters, int r, int c, int[] d) {
        int n = letters.length();
        int endRow = r + d[0] * (n - 1), endCol = c + d[1] * (n - 1);
        if (endRow < 0 || endCol < 0 || endRow >= grid.getRows() || endCol >= grid.getColumns()) return false;
        for (int i = 0; i < n; i++) {
            char cell = grid.getCell(r + d[0] * i, c + d[1] * i);
            if (cell != 0 && cell != letters.charAt(i)) return false;
        }
        return true;
    }
}
