// Stand-in for the Nakama client's MatchData: data sent in a match (the stand-in server runs no matches).
package com.synozo.nakama;

public class MatchData {
    private MatchData() {
    }
}
