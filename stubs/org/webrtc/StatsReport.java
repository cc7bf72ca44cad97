// Stands in for the WebRTC media engine (org.webrtc; the served native engine loads on neither Linux arch here):
// a statistics report (the stand-in reports none).
package org.webrtc;

public class StatsReport {
}
