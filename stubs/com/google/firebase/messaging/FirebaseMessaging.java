// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging.FirebaseMessaging): keeps this device's topic
// subscriptions in memory; no push service is reached.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashSet;
import java.util.Set;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private final Set<String> topics = new HashSet<>();

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null)
            instance = new FirebaseMessaging();
        return instance;
    }

    /** Topic names are [a-zA-Z0-9-_.~%]{1,900}, as FCM requires. */
    public Task<Void> subscribeToTopic(String topic) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        if (topic == null || !topic.matches("[a-zA-Z0-9-_.~%]{1,900}")) {
            source.setException(new IllegalArgumentException("Invalid topic name: " + topic));
        } else {
            synchronized (this) {
                topics.add(topic);
            }
            source.setResult(null);
        }
        return source.getTask();
    }
}
