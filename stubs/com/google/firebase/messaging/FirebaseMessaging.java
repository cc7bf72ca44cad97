// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging.FirebaseMessaging): keeps this device's topic
// subscriptions in memory; no push service is reached. Messages sent are kept in the order sent; nothing delivers them.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private final Set<String> topics = new HashSet<>();
    private final List<RemoteMessage> sent = new ArrayList<>();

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

    public synchronized void send(RemoteMessage message) {
        sent.add(message);
    }

    /** The messages sent so far. */
    public synchronized List<RemoteMessage> getSent() {
        return new ArrayList<>(sent);
    }
}
