/*
 * Checks that a matchmaker-matched message keeps its content through a byte round trip. It builds
 * one with a ticket, a token, its own user carrying a string property, and one other user. It
 * writes the message with toByteArray, reads it back with parseFrom, and compares it field by
 * field before comparing the whole messages.
 */
package com.synozo.nakama;

import static org.junit.Assert.assertEquals;

import com.synozo.nakama.rtapi.MatchmakerMatched;
import com.synozo.nakama.rtapi.UserPresence;
import org.junit.Test;

public class MessageRoundTripTest {

  @Test
  public void matchedMessageSurvivesSerializeAndParse() throws Exception {
    MatchmakerMatched sent = MatchmakerMatched.newBuilder()
        .setTicket("t-1")
        .setToken("tok")
        .setSelf(MatchmakerMatched.MatchmakerUser.newBuilder()
            .setPresence(UserPresence.newBuilder().setUserId("u1").setUsername("anna"))
            .putStringProperties("level", "B1"))
        .addUsers(MatchmakerMatched.MatchmakerUser.newBuilder()
            .setPresence(UserPresence.newBuilder().setUserId("u2").setUsername("bob")))
        .build();

    MatchmakerMatched got = MatchmakerMatched.parseFrom(sent.toByteArray());

    assertEquals("t-1", got.getTicket());
    assertEquals("tok", got.getToken());
    assertEquals("anna", got.getSelf().getPresence().getUsername());
    // The OrThrow map getter throws instead of returning a default, so a lost property fails the
    // test here.
    assertEquals("B1", got.getSelf().getStringPropertiesOrThrow("level"));
    assertEquals("bob", got.getUsers(0).getPresence().getUsername());
    assertEquals(sent, got);
  }
}
