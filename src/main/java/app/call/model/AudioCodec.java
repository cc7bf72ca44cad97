/*
 * Lists the audio codecs a call can use.
 */
package app.call.model;

public enum AudioCodec {
	opus, ISAC, G729
}
