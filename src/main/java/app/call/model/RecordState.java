/*
 * Lists the states a recording moves through, from idle to done or canceled.
 */
package app.call.model;

public enum RecordState {
    IDLE,
    RECORDING,
    PAUSED,
    RESUMED,
    CANCELED,
    DONE
}
