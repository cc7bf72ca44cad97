package app.core.api;

/**
 * Hold of a direct call ("callid", "hold"): asked for on this side, or told by the other side.
 */
public class HoldActions {
    public static String DIRECT_CALL_HOLD = "directAudioVideoCallHold";
    public static String DIRECT_CALL_REMOTE_HOLD = "directAudioVideoCallHoldReq";
}
