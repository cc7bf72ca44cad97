package app.core.config;

/**
 * Broadcasts about a live stream, each with the "streamid" extra.
 */
public class StreamActions {
    public static String STREAM_START_RESULT = "CSSTREAM_START_RESULT";
    public static String STREAM_JOINED = "CSSTREAM_JOINED";
    public static String STREAM_FAILED = "CSSTREAM_FAILED";
    public static String STREAM_STOPPED = "CSSTREAM_STOPPED";
    public static String STREAM_LEFT = "CSSTREAM_LEFT";
    public static String STREAM_DISCONNECTED = "CSSTREAM_DISCONNECTED";
}
