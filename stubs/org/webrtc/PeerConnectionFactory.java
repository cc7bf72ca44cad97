// Stands in for the WebRTC media engine (org.webrtc; the served native engine loads on neither Linux arch here):
// makes peer connections and tracks; a video track takes a capturer (which produces nothing).
package org.webrtc;

public class PeerConnectionFactory {
    public static class Options {
    }

    public PeerConnectionFactory(Options options) {
    }

    public PeerConnection createPeerConnection(PeerConnection.Observer observer) {
        return new PeerConnection(observer);
    }

    public MediaStreamTrack createAudioTrack(String id) {
        return new MediaStreamTrack("audio");
    }

    public MediaStreamTrack createVideoTrack(String id, VideoCapturer capturer) {
        return new MediaStreamTrack("video");
    }

    public void dispose() {
    }
}
