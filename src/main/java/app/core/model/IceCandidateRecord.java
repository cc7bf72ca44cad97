package app.core.model;

/**
 * A remote candidate message ({"ice":{...}}) received for a call, waiting to be applied.
 */
public class IceCandidateRecord {
    private final String callId;
    private final String candidate;

    public IceCandidateRecord(String callId, String candidate) {
        this.callId = callId;
        this.candidate = candidate;
    }

    public String getCallId() {
        return callId;
    }

    public String getCandidate() {
        return candidate;
    }
}
