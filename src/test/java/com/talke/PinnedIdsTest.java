/*
 * Checks under Robolectric that the ViewIds constant for letter_board equals R.id.letter_board and
 * resolves to the com.talke resource name, and that the constant for fragment_container_vocab
 * matches the id the resources find by name.
 */
package com.talke;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import app.res.ViewIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PinnedIdsTest {

  @Test
  public void pinnedViewIdKeepsItsValueAtRuntime() {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    assertEquals(ViewIds.letter_board, R.id.letter_board);
    assertEquals("com.talke:id/letter_board", res.getResourceName(ViewIds.letter_board));
    assertEquals(ViewIds.fragment_container_vocab, res.getIdentifier("fragment_container_vocab", "id", "com.talke"));
  }
}
