/*
 * Calls must come in this order: createPeerConnectionFactory, then createPeerConnection, then
 * either createOffer, or setRemoteDescription followed by createAnswer, with addRemoteIceCandidate
 * as candidates arrive. Each step uses the object that the step before it created. Results and
 * failures go back to the one PeerConnectionEvents given at construction, through the observer
 * registered in createPeerConnection and the shared SdpObserver. close ends the recording for the
 * id it is given, then releases capturer, connection and factory in that order, and reports
 * onPeerConnectionClosed last. Recordings are open file streams kept by id.
 */
package org.webrtc.app;

import android.content.Context;

import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.StatsReport;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSink;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.common.config.AppConfig2;

/**
 * One call's peer connection: local audio (and video when a capturer is given), offer/answer and
 * candidates, reported to PeerConnectionEvents; also records the call to a file.
 */
public class PeerConnectionClient {

    /**
     * The video flag, video size, frame rate and the two codec names are kept as final fields;
     * createPeerConnection reads the video ones.
     */
    public static class PeerConnectionParameters {
        public final boolean videoCallEnabled;
        public final int videoWidth, videoHeight, videoFps;
        public final String videoCodec, audioCodec;

        public PeerConnectionParameters(boolean videoCallEnabled, boolean loopback, boolean tracing, int videoWidth,
                                        int videoHeight, int videoFps, int videoMaxBitrate, String videoCodec,
                                        boolean videoCodecHwAcceleration, boolean videoFlexfecEnabled, int audioStartBitrate,
                                        String audioCodec, boolean noAudioProcessing, boolean aecDump, boolean useOpenSLES,
                                        boolean disableBuiltInAEC, boolean disableBuiltInAGC, boolean disableBuiltInNS,
                                        boolean enableLevelControl, boolean disableWebRtcAGCAndHPF, boolean enableRtcEventLog,
                                        boolean useLegacyAudioDevice, Object dataChannelParameters) {
            this.videoCallEnabled = videoCallEnabled;
            this.videoWidth = videoWidth;
            this.videoHeight = videoHeight;
            this.videoFps = videoFps;
            this.videoCodec = videoCodec;
            this.audioCodec = audioCodec;
        }
    }

    /**
     * Everything the client reports back: the local SDP to send, candidates to forward, ICE
     * connect and disconnect, closing, stats, and errors as text.
     */
    public interface PeerConnectionEvents {
        void onLocalDescription(SessionDescription sdp);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onIceConnected();

        void onIceDisconnected();

        void onPeerConnectionClosed();

        void onPeerConnectionStatsReady(StatsReport[] reports);

        void onPeerConnectionError(String description);
    }

    private final PeerConnectionParameters params;
    private final PeerConnectionEvents events;
    private final String callId;
    private PeerConnectionFactory factory;
    private PeerConnection peerConnection;
    private MediaStreamTrack audioTrack, videoTrack;
    private VideoCapturer capturer;
    /**
     * Open recording streams, keyed by the id given to startRecording; stopRecording removes and
     * closes one.
     */
    private final Map<String, FileOutputStream> recordings = new HashMap<>();

    public PeerConnectionClient(Context context, EglBase eglBase, PeerConnectionParameters params,
                                PeerConnectionEvents events, String callId) {
        this.params = params;
        this.events = events;
        this.callId = callId;
    }

    public void createPeerConnectionFactory(PeerConnectionFactory.Options options) {
        factory = new PeerConnectionFactory(options);
    }

    public void createPeerConnection(VideoSink localRender, VideoSink remoteRender, VideoCapturer videoCapturer, Object signalingParameters) {
        // Needs createPeerConnectionFactory first, because factory is used unchecked. Of the ICE
        // states, only CONNECTED, DISCONNECTED and FAILED are reported; FAILED becomes an error
        // event, and the other states produce no event.
        peerConnection = factory.createPeerConnection(new PeerConnection.Observer() {
            public void onIceCandidate(IceCandidate candidate) {
                events.onIceCandidate(candidate);
            }

            public void onIceConnectionChange(PeerConnection.IceConnectionState state) {
                if (state == PeerConnection.IceConnectionState.CONNECTED) {
                    events.onIceConnected();
                } else if (state == PeerConnection.IceConnectionState.DISCONNECTED) {
                    events.onIceDisconnected();
                } else if (state == PeerConnection.IceConnectionState.FAILED) {
                    events.onPeerConnectionError("ICE connection failed.");
                }
            }
        });
        // An audio track is always added. Video is added only when the parameters enable it and a
        // capturer was passed, and capture then starts at the configured width, height and frame
        // rate.
        audioTrack = factory.createAudioTrack("ARDAMSa0");
        peerConnection.addTrack(audioTrack);
        if (params.videoCallEnabled && videoCapturer != null) {
            capturer = videoCapturer;
            videoTrack = factory.createVideoTrack("ARDAMSv0", capturer);
            peerConnection.addTrack(videoTrack);
            capturer.startCapture(params.videoWidth, params.videoHeight, params.videoFps);
        }
        AppConfig2.logger.info("peer connection created for " + callId);
    }

    /** Creates the description, sets it locally, then hands it to onLocalDescription. */
    private final SdpObserver localDescription = new SdpObserver() {
        // Applies the new description locally through this same observer and hands it on at once,
        // without waiting for onSetSuccess; if applying it fails, that arrives later as a setSDP
        // error.
        public void onCreateSuccess(SessionDescription sdp) {
            peerConnection.setLocalDescription(this, sdp);
            events.onLocalDescription(sdp);
        }

        public void onSetSuccess() {
        }

        public void onCreateFailure(String error) {
            events.onPeerConnectionError("createSDP error: " + error);
        }

        public void onSetFailure(String error) {
            events.onPeerConnectionError("setSDP error: " + error);
        }
    };

    /**
     * Offer and answer share localDescription, so both end in onLocalDescription. Under WebRTC an
     * answer needs the remote offer to be set first with setRemoteDescription.
     */
    public void createOffer() {
        peerConnection.createOffer(localDescription);
    }

    public void createAnswer() {
        peerConnection.createAnswer(localDescription);
    }

    /**
     * The remote description uses the same observer. Only a failure to set it produces an event,
     * since WebRTC calls the create callbacks only when creating.
     */
    public void setRemoteDescription(SessionDescription sdp) {
        peerConnection.setRemoteDescription(localDescription, sdp);
    }

    public void addRemoteIceCandidate(IceCandidate candidate) {
        peerConnection.addIceCandidate(candidate);
    }

    public void setAudioEnabled(boolean enable) {
        if (audioTrack != null) {
            audioTrack.setEnabled(enable);
        }
    }

    /** Video on or off; isOverride marks a hold rather than the user's own choice. */
    public void setVideoEnabled1(boolean enable, boolean isOverride, boolean requested) {
        // The video track is null unless video was enabled with a capturer, so for audio calls
        // this does nothing.
        if (videoTrack != null) {
            videoTrack.setEnabled(enable);
        }
    }

    public void close(String id, boolean userTerminated) {
        // The recording is finished before the media stops, and capture is stopped before the
        // capturer is disposed. Each object is checked for null, so close also works on a client
        // that never got that far.
        stopRecording(id);
        if (capturer != null) {
            capturer.stopCapture();
            capturer.dispose();
        }
        if (peerConnection != null) {
            peerConnection.close();
        }
        if (factory != null) {
            factory.dispose();
        }
        AppConfig2.logger.info("peer connection closed, by user:" + userTerminated);
        events.onPeerConnectionClosed();
    }

    /** Records the call's media into the file at path. */
    public void startRecording(String path, String id, String options) {
        // Opens the file at path, creating or emptying it, and keeps the stream under id. If it
        // cannot be opened, the error is logged and nothing is stored, so stopRecording for that
        // id then does nothing.
        try {
            recordings.put(id, new FileOutputStream(path));
        } catch (IOException e) {
            AppConfig2.logger.warn("recording failed", e);
        }
    }

    public void stopRecording(String id) {
        // Because the stream is removed first, a second stop for the same id finds nothing. Errors
        // on close are dropped.
        FileOutputStream out = recordings.remove(id);
        if (out != null) {
            try {
                out.close();
            } catch (IOException ignored) {
            }
        }
    }
}
