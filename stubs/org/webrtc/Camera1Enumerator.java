// Stands in for the WebRTC media engine (org.webrtc; the served native engine loads on neither Linux arch here):
// the device's cameras as android.hardware.Camera counts them; their capturers produce nothing.
package org.webrtc;

public class Camera1Enumerator {
    /** a capturer that produces no frames */
    static class Capturer implements VideoCapturer {
        public boolean capturing;

        public void startCapture(int width, int height, int framerate) {
            capturing = true;
        }

        public void stopCapture() {
            capturing = false;
        }

        public void dispose() {
            capturing = false;
        }
    }

    public Camera1Enumerator(boolean captureToTexture) {
    }

    public String[] getDeviceNames() {
        String[] names = new String[android.hardware.Camera.getNumberOfCameras()];
        for (int i = 0; i < names.length; i++) {
            names[i] = "Camera " + i;
        }
        return names;
    }

    public VideoCapturer createCapturer(String deviceName, Object eventsHandler) {
        return new Capturer();
    }
}
