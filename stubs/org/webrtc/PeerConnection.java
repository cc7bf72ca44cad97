// Stands in for the WebRTC media engine (org.webrtc; the served native engine loads on neither Linux arch here):
// a peer connection that writes SDP with a media line per track (an answer takes the offer's media lines), reports a
// host and a server-reflexive candidate per media line once its local description is set, and reports itself
// connected when both descriptions are set. No media flows.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class PeerConnection {
    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public interface Observer {
        void onIceCandidate(IceCandidate candidate);

        void onIceConnectionChange(IceConnectionState state);
    }

    private static final AtomicInteger ports = new AtomicInteger(50000);
    private final Observer observer;
    private final ExecutorService signalingThread = Executors.newSingleThreadExecutor();
    private final List<String> tracks = new ArrayList<>();
    private SessionDescription local, remote;
    public final List<IceCandidate> remoteCandidates = new ArrayList<>();

    PeerConnection(Observer observer) {
        this.observer = observer;
    }

    public void addTrack(MediaStreamTrack track) {
        tracks.add(track.kind);
    }

    public SessionDescription getRemoteDescription() {
        return remote;
    }

    public void createOffer(SdpObserver o) {
        signalingThread.execute(() -> o.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, sdp(tracks))));
    }

    public void createAnswer(SdpObserver o) {
        signalingThread.execute(() -> {
            if (remote == null || remote.type != SessionDescription.Type.OFFER) {
                o.onCreateFailure("no remote offer");
                return;
            }
            List<String> kinds = new ArrayList<>();
            for (String line : remote.description.split("\r?\n")) {
                if (line.startsWith("m=")) {
                    kinds.add(line.substring(2, line.indexOf(' ')));
                }
            }
            o.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, sdp(kinds)));
        });
    }

    public void setLocalDescription(SdpObserver o, SessionDescription sdp) {
        signalingThread.execute(() -> {
            local = sdp;
            o.onSetSuccess();
            int index = 0;
            for (String line : sdp.description.split("\r?\n")) {
                if (line.startsWith("a=mid:")) {
                    String mid = line.substring(6).trim();
                    int port = ports.getAndIncrement();
                    observer.onIceCandidate(new IceCandidate(mid, index, "candidate:1 1 udp 2122260223 127.0.0.1 " + port + " typ host generation 0"));
                    observer.onIceCandidate(new IceCandidate(mid, index++, "candidate:2 1 udp 1686052607 127.0.0.1 " + port
                            + " typ srflx raddr 127.0.0.1 rport " + port + " generation 0"));
                }
            }
            connectWhenReady();
        });
    }

    public void setRemoteDescription(SdpObserver o, SessionDescription sdp) {
        signalingThread.execute(() -> {
            // Any description is taken without parsing, whereas WebRTC reports malformed SDP, or a
            // description that does not fit the signaling state, through onSetFailure.
            remote = sdp;
            o.onSetSuccess();
            connectWhenReady();
        });
    }

    public boolean addIceCandidate(IceCandidate candidate) {
        // Every candidate is kept and true returned, even before a remote description is set,
        // where WebRTC refuses it; candidates play no part in connecting here.
        remoteCandidates.add(candidate);
        return true;
    }

    public void close() {
        signalingThread.execute(() -> observer.onIceConnectionChange(IceConnectionState.CLOSED));
        signalingThread.shutdown();
    }

    private void connectWhenReady() {
        if (local != null && remote != null) {
            // The state jumps straight to CONNECTED with no ICE checks, whereas WebRTC passes
            // through CHECKING while it probes candidate pairs.
            observer.onIceConnectionChange(IceConnectionState.CONNECTED);
        }
    }

    /** SDP with one media line per kind: sent both ways when this side has such a track. */
    private String sdp(List<String> kinds) {
        StringBuilder b = new StringBuilder("v=0\r\no=- " + System.nanoTime() + " 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        for (int i = 0; i < kinds.size(); i++) {
            String kind = kinds.get(i);
            boolean audio = kind.equals("audio");
            b.append("m=").append(kind).append(audio ? " 9 UDP/TLS/RTP/SAVPF 111\r\n" : " 9 UDP/TLS/RTP/SAVPF 96\r\n")
                    .append("c=IN IP4 0.0.0.0\r\na=mid:").append(i).append("\r\n")
                    .append(tracks.contains(kind) ? "a=sendrecv\r\n" : "a=recvonly\r\n")
                    .append(audio ? "a=rtpmap:111 opus/48000/2\r\na=fmtp:111 minptime=10;useinbandfec=1\r\n" : "a=rtpmap:96 VP8/90000\r\n");
        }
        return b.toString();
    }
}
