// Stand-in for the Nakama client's Error: what the server answers a failed request with.
package com.synozo.nakama;

public class Error extends Exception {
    public Error(String message) {
        super(message);
    }
}
