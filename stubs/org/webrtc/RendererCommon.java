// Stands in for the WebRTC media engine (org.webrtc; the served native engine loads on neither Linux arch here):
// renderer scaling types and events.
package org.webrtc;

public class RendererCommon {
    public enum ScalingType { SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_ASPECT_BALANCED }

    public interface RendererEvents {
        void onFirstFrameRendered();
    }
}
