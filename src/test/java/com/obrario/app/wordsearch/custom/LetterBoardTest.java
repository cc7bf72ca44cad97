/*
 * Drives a LetterBoard over a 3x4 letter grid with synthetic touches on its streak view and
 * records the selection reported at the end of each drag. The three drags check that a drag snaps
 * to the nearest row, column or diagonal and is clipped at the board's edge. drag converts cells
 * to pixels through cellSize, so the drags do not depend on the screen size.
 */
package com.obrario.app.wordsearch.custom;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import com.obrario.app.wordsearch.features.gameplay.BoardAdapter;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LetterBoardTest {

  @Test
  public void aDragSnapsToTheNearestStraightLineInsideTheBoard() {
    // The view is built in code with no attribute set, and the adapter supplies rows ABCD, EFGH
    // and IJKL.
    LetterBoard board = new LetterBoard(RuntimeEnvironment.getApplication(), null);
    board.setDataAdapter(new BoardAdapter(new char[][]{"ABCD".toCharArray(), "EFGH".toCharArray(), "IJKL".toCharArray()}));
    List<String> ends = new ArrayList<>();
    board.setOnLetterSelectionListener(new LetterBoard.LetterSelectionListener() {
      @Override public void onSelectionStart(BoardTypes.Streak streak, String selection) {}
      @Override public void onSelectionChanged(BoardTypes.Streak streak, String selection) {}
      @Override public void onSelectionEnd(BoardTypes.Streak streak, String selection) {
        ends.add(selection);
      }
    });
    drag(board, 0, 0, 2, 1);   // closer to the diagonal than to the column
    drag(board, 2, 3, 2, -3);  // left along the row, past the board's edge
    drag(board, 0, 1, 2, 1);   // down the column
    assertEquals(List.of("AFK", "LKJI", "BFJ"), ends);
  }

  private static void drag(LetterBoard board, int r0, int c0, int r1, int c1) {
    // Cell centres sit at (index + 0.5) * cell, with x taken from the column and y from the row.
    float cell = board.cellSize();
    long t = SystemClock.uptimeMillis();
    StreakView view = board.getStreakView();
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, (c0 + .5f) * cell, (r0 + .5f) * cell, 0));
    // No MOVE event is sent, so the end of the drag is taken from the UP event alone.
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, (c1 + .5f) * cell, (r1 + .5f) * cell, 0));
  }
}
