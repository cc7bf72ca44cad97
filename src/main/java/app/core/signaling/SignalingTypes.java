package app.core.signaling;

public class SignalingTypes {
    /** Where stream candidates go. */
    public enum Direction { E_TO_SERVER }
}
