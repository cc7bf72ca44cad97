/*
 * Lists whether a call is recorded or not.
 */
package app.call.model;

public enum RecordMode {
	DONTRECORD,
	RECORD
}
