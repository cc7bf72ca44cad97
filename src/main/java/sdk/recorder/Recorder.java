/*
 * Abstract recorder that callers stop, query and control with RecorderAction values. create
 * returns a Builder, and build checks the context before returning a RecorderImpl.
 */
package sdk.recorder;

import android.content.Context;
import android.os.RemoteException;

public abstract class Recorder {

    public static Builder create(Context context) {
        return new Builder(context);
    }

    public abstract void stop();

    /**
     * Reading the state can throw RemoteException, so callers must handle it.
     */
    public abstract RecorderState getState() throws RemoteException;

    public abstract void control(RecorderAction action);

    /**
     * Use this Builder to easily create {@link Recorder} objects.
     */
    public static final class Builder {
        private final Context context;

        private Builder(Context context) {
            this.context = context;
        }


        public Recorder build() {
            // A null context is accepted by create and only rejected here, when build runs.
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }

            return new RecorderImpl(context);
        }
    }

}
