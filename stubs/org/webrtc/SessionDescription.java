// Stands in for the WebRTC media engine (org.webrtc; the served native engine loads on neither Linux arch here):
// an offer or answer as SDP text.
package org.webrtc;

public class SessionDescription {
    public enum Type { OFFER, PRANSWER, ANSWER }

    public final Type type;
    public final String description;

    public SessionDescription(Type type, String description) {
        this.type = type;
        this.description = description;
    }
}
