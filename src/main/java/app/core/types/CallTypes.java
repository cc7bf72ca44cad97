package app.core.types;

public class CallTypes {
    /** The kind of a direct call, as sent to the server. */
    public enum CallKind { E_VOICECALL, E_VIDEOCALL }
}
