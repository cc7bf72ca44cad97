// Stands in for the WebRTC media engine (org.webrtc; the served native engine loads on neither Linux arch here):
// where video goes (renderers); the stand-in produces no frames.
package org.webrtc;

public interface VideoSink {
}
