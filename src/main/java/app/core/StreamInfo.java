package app.core;

/**
 * The live stream being published: its call id, start time, how many it is shared with and up to
 * three of their pictures.
 */
public class StreamInfo {
    public static String callId = "";
    public static String startTime = "";
    public static String sharedCount = "0";
    public static String picture1 = "", picture2 = "", picture3 = "";
}
