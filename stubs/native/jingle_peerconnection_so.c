/* Stand-in for the native library "jingle_peerconnection_so" (the WebRTC media engine) that app.main.CoreApplication
 * loads: it holds nothing, so that System.loadLibrary succeeds; the engine's Java side is a stand-in too. */
