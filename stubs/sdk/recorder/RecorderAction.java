// Stand-in for the install-referrer client's state listener under sdk.recorder's names.
package sdk.recorder;

import com.android.installreferrer.api.InstallReferrerStateListener;

public interface RecorderAction extends InstallReferrerStateListener {
}
