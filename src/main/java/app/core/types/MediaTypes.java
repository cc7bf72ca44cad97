package app.core.types;

public class MediaTypes {
    /** A call's media, muted or held one at a time; the ordinal travels as "mediatype". */
    public enum MediaType { E_MEDIA_TYPE_VOICE, E_MEDIA_TYPE_VIDEO }

    /** The kind of a stream. */
    public enum CallType { E_LIVEVIDEO }
}
