// Stands in for the WebRTC media engine (org.webrtc; the served native engine loads on neither Linux arch here):
// an audio or video track that can be switched on and off.
package org.webrtc;

public class MediaStreamTrack {
    public final String kind;
    private boolean enabled = true;

    MediaStreamTrack(String kind) {
        this.kind = kind;
    }

    public boolean enabled() {
        return enabled;
    }

    public boolean setEnabled(boolean enable) {
        enabled = enable;
        return true;
    }
}
