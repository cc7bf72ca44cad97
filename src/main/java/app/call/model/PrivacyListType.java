/*
 * Lists the privacy list kinds, white list or black list.
 */
package app.call.model;

public enum PrivacyListType {
    WHITE_LIST,
    BLACK_LIST;

}
