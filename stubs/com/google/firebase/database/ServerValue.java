// Stand-in for com.google.firebase.database.ServerValue: the placeholder that becomes the write's time in milliseconds.
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public class ServerValue {
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");
}
