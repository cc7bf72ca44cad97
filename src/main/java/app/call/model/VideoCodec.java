/*
 * Lists the video codecs a call can use: H264, VP8 and VP9.
 */
package app.call.model;

public enum VideoCodec {
	H264, VP8, VP9
}
