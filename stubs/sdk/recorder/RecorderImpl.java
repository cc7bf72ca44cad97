// Stand-in for the install-referrer client's implementation behind sdk.recorder.Recorder (a renamed
// InstallReferrerClient): hands every call on to the served com.android.installreferrer client.
package sdk.recorder;

import android.content.Context;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;

final class RecorderImpl extends Recorder {
    private final InstallReferrerClient client;

    RecorderImpl(Context context) {
        client = InstallReferrerClient.newBuilder(context).build();
    }

    @Override
    public void stop() {
        client.endConnection();
    }

    @Override
    public RecorderState getState() throws RemoteException {
        return new RecorderState(client.getInstallReferrer());
    }

    @Override
    public void control(RecorderAction action) {
        client.startConnection(action);
    }
}
