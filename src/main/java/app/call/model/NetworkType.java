/*
 * Lists the network kinds: Wi-Fi, mobile data, all or none.
 */
package app.call.model;

public enum NetworkType {
    WIFI, DATA, ALL, NONE
}
