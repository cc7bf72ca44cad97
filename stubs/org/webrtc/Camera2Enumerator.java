// Stands in for the WebRTC media engine (org.webrtc; the served native engine loads on neither Linux arch here):
// the device's cameras as the CameraManager lists them; their capturers produce nothing.
package org.webrtc;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

public class Camera2Enumerator {
    private final Context context;

    public Camera2Enumerator(Context context) {
        this.context = context;
    }

    public String[] getDeviceNames() {
        try {
            return ((CameraManager) context.getSystemService(Context.CAMERA_SERVICE)).getCameraIdList();
        } catch (CameraAccessException e) {
            return new String[0];
        }
    }

    public VideoCapturer createCapturer(String deviceName, Object eventsHandler) {
        return new Camera1Enumerator.Capturer();
    }
}
