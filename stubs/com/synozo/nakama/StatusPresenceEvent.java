// Stand-in for the Nakama client's StatusPresenceEvent: followed users' status changes (the stand-in server sends none).
package com.synozo.nakama;

public class StatusPresenceEvent {
    private StatusPresenceEvent() {
    }
}
