/*
 * Lists the actions a running recording accepts: pause, resume or cancel.
 */
package app.call.model;

public enum RecordAction {
    PAUSE, RESUME, CANCEL
}
