// Stands in for the WebRTC media engine (org.webrtc; the served native engine loads on neither Linux arch here):
// screen capture through a media projection; it produces nothing.
package org.webrtc;

import android.content.Intent;
import android.media.projection.MediaProjection;

public class ScreenCapturerAndroid extends Camera1Enumerator.Capturer {
    public ScreenCapturerAndroid(Intent mediaProjectionPermissionResultData, MediaProjection.Callback callback) {
    }
}
