/*
 * Checks Puzzle.findWord on a 2x3 letter grid holding one listed word. A matching lookup returns
 * that word, marks it completed, stores the given placement and leaves the puzzle solved. A second
 * lookup of the claimed word and a lookup of an unlisted word both return null.
 */
package app.puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;

public class PuzzleTest {

  @Test
  public void findWordMarksAForwardWordAndMissesAnAbsentOne() {
    Grid grid = new Grid(2, 3);
    grid.getCells()[0] = "CAT".toCharArray();
    grid.getCells()[1] = "DOG".toCharArray();
    Word cat = new Word();
    cat.setName("cat");
    // cat is the puzzle's only word, so claiming it is enough for isSolved.
    Puzzle puzzle = new Puzzle(0, "animals", 0, grid, new ArrayList<>(Arrays.asList(cat)));
    Word.Placement across = new Word.Placement(0, 0, 0, 2, 3);

    assertSame(cat, puzzle.findWord("CAT", across, false));
    assertTrue(cat.isCompleted());
    assertSame(across, cat.getPlacement());
    assertTrue(puzzle.isSolved());
    // once claimed, the same word is not found again; an absent word never is
    assertNull(puzzle.findWord("CAT", across, false));
    assertNull(puzzle.findWord("DOG", new Word.Placement(1, 0, 1, 2, 3), false));
    // The two failed lookups claimed nothing, so the found count stays at one.
    assertEquals(1, puzzle.countFoundWords());
  }
}
