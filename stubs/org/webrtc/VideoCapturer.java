// Stands in for the WebRTC media engine (org.webrtc; the served native engine loads on neither Linux arch here):
// a video source; the stand-in's capturers produce nothing.
package org.webrtc;

public interface VideoCapturer {
    void startCapture(int width, int height, int framerate);

    void stopCapture();

    void dispose();
}
