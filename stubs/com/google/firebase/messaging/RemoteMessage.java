// Stand-in for com.google.firebase.messaging.RemoteMessage: a push message's data (the extras it arrives with, or
// those its Builder adds) and its destination.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data = new HashMap<>();
    private String to;

    /**
     * All string extras become data here; FCM leaves out reserved keys such as from and
     * google.-prefixed ones.
     */
    public RemoteMessage(Bundle bundle) {
        for (String key : bundle.keySet())
            if (bundle.get(key) instanceof String)
                data.put(key, bundle.getString(key));
    }

    public Map<String, String> getData() {
        return data;
    }

    public String getTo() {
        return to;
    }

    public static class Builder {
        private final RemoteMessage message = new RemoteMessage(new Bundle());

        public Builder(String to) {
            message.to = to;
        }

        public Builder addData(String key, String value) {
            message.data.put(key, value);
            return this;
        }

        public RemoteMessage build() {
            return message;
        }
    }
}
