// Stands in for the WebRTC media engine (org.webrtc; the served native engine loads on neither Linux arch here):
// no GL: a context object that renderers are initialised with.
package org.webrtc;

public class EglBase {
    public static class Context {
    }

    private final Context context = new Context();

    public static EglBase create() {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return context;
    }

    public void release() {
    }
}
