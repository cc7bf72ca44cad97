// Stand-in for the install-referrer client's details under sdk.recorder's names: the served ReferrerDetails.
package sdk.recorder;

import com.android.installreferrer.api.ReferrerDetails;

public final class RecorderState {
    public final ReferrerDetails details;

    RecorderState(ReferrerDetails details) {
        this.details = details;
    }
}
