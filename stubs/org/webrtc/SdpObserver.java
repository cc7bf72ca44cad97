// Stands in for the WebRTC media engine (org.webrtc; the served native engine loads on neither Linux arch here):
// results of creating and setting session descriptions.
package org.webrtc;

public interface SdpObserver {
    void onCreateSuccess(SessionDescription sdp);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}
