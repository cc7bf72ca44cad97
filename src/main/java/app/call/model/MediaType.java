/*
 * Lists which media, audio, video or both, a call carries.
 */
package app.call.model;

public enum MediaType {
    AUDIO,
    VIDEO,
    AUDIO_AND_VIDEO,
}
