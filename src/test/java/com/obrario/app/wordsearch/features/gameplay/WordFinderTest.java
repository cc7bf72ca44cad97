/*
 * Generates a 9×9 puzzle from six words twenty times and checks each placed word. Each word must
 * keep its list index as id and be stored uppercase with spaces removed. It must run along a row,
 * column or diagonal and read back letter by letter from the grid, and no grid cell may be left as
 * the zero char.
 */
package com.obrario.app.wordsearch.features.gameplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import app.puzzle.Puzzle;
import app.puzzle.Word;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;

public class WordFinderTest {

  @Test
  public void everyWordLiesInAStraightLineReadableOnAFullGrid() {
    ArrayList<String> words = new ArrayList<>(Arrays.asList("APPLE", "PEAR", "ice cream", "FIG", "PLUM", "KIWI"));
    for (int round = 0; round < 20; round++) {
      Puzzle puzzle = new WordFinder().generatePuzzle(words, 9, 9, "Play me");
      assertEquals(words.size(), puzzle.getWords().size());
      for (int i = 0; i < words.size(); i++) {
        Word w = puzzle.getWords().get(i);
        assertEquals(i, w.getId());
        assertEquals(words.get(i).replace(" ", "").toUpperCase(), w.getName());
        Word.Placement p = w.getPlacement();
        // dr and dc are the unit step per letter (-1, 0 or 1), and n counts cells inclusively, so
        // a placement from (2,3) to (2,7) gives dr 0, dc 1 and n 5.
        int dr = Integer.signum(p.endRow - p.startRow), dc = Integer.signum(p.endCol - p.startCol);
        int n = Math.max(Math.abs(p.endRow - p.startRow), Math.abs(p.endCol - p.startCol)) + 1;
        assertTrue("straight", p.startRow == p.endRow || p.startCol == p.endCol
            || Math.abs(p.endRow - p.startRow) == Math.abs(p.endCol - p.startCol));
        StringBuilder read = new StringBuilder();
        for (int k = 0; k < n; k++) read.append(puzzle.getGrid().getCell(p.startRow + dr * k, p.startCol + dc * k));
        assertEquals(w.getName(), read.toString());
      }
      for (char[] row : puzzle.getGrid().getCells()) for (char c : row) assertNotEquals(0, c);
    }
  }
}
