/*
 * Keeps the signed-in user's profile and friendships in the Firestore "all_users" collection, call
 * rooms under the Realtime Database path "prod/rooms_v2", reports in "reports", and counts
 * Firestore traffic through analytics events. getInstance hands out one shared repository and
 * rebuilds it when the signed-in account changes. The profile is cached in currentUser by a
 * snapshot listener that loadCurrentUser or fetchCurrentUser starts. Most setters change that
 * cached object and then send only the changed fields through updateUser, so they do nothing until
 * the first snapshot has arrived. Friendship state is a "friends" map on each user document, keyed
 * by the other user's id.
 */
package com.prinono.talke.nakama;

import android.os.Bundle;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.Timestamp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.WriteBatch;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.prinono.talke.Application;
import com.prinono.talke.util.InputValidator;
import com.prinono.talke.vo.Report;
import com.prinono.talke.vo.User;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class UserRepository {
    private static final String TAG = "c";

    /**
     * Shared instance; getInstance replaces it rather than mutating it, so a caller holding an old
     * reference keeps the old cached user.
     */
    private static UserRepository instance;
    private FirebaseAnalytics analytics;
    private FirebaseFirestore firestore;
    private FirebaseAuth auth;
    /**
     * FirebaseUser object captured at construction; getInstance compares it by reference to detect
     * that another account signed in.
     */
    private FirebaseUser signedInUser;

    /**
     * Cached profile, written only by the snapshot listener in fetchCurrentUser; null until the
     * first existing document arrives.
     */
    private User currentUser;
    /**
     * Only one callback is kept; each loadCurrentUser call replaces it, and it is called again on
     * every later snapshot.
     */
    private UserCallback userCallback;
    /**
     * Registration of the live profile listener, kept so fetchCurrentUser can remove the old one
     * before adding another.
     */
    private ListenerRegistration currentUserListener;

    /**
     * Captures the auth user at this moment; a later sign-in is noticed by getInstance, not by
     * this object.
     */
    public UserRepository() {
        this.analytics = Application.getAnalytics();
        this.auth = FirebaseAuth.getInstance();
        this.signedInUser = auth.getCurrentUser();
        initFirestore();
    }

    /**
     * A new repository is built when none exists, when nobody is signed in, or when the current
     * FirebaseUser is a different object from the captured one. Example: after signing out and in
     * as another account, the object differs, so a fresh repository with a null currentUser is
     * returned. While signed out, the uid is null, so every call builds a new instance.
     */
    public static UserRepository getInstance() {
        if (instance == null || instance.auth == null
                || instance.auth.getUid() == null || instance.auth.getCurrentUser() != instance.signedInUser)
            instance = new UserRepository();
        return instance;
    }

    /**
     * Enables the on-device cache so reads can be answered and writes queued while offline, and
     * returns snapshot times as Timestamp objects.
     */
    private void initFirestore() {
        firestore = FirebaseFirestore.getInstance();

        //Disabling logging. For debugging set it to true
        FirebaseFirestore.setLoggingEnabled(false);
        FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
                .setTimestampsInSnapshotsEnabled(true)
                .setPersistenceEnabled(true)
                .build();
        firestore.setFirestoreSettings(settings);
    }


    /**
     * Replaces the whole document keyed by the user's firebaseId; the write is counted once it
     * completes, whether or not it succeeded.
     */
    public void setUser(User user) {
        firestore.collection("all_users").document(user.firebaseId).set(user)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        logFirestoreOp("write", "setUser", 1);
                    }
                });
    }

    public void setConnected(boolean online) {
    }

    public void subscribeTopic(String topic) {
        // subscribe current user to this topic
        if (InputValidator.isNotNullOrEmpty(topic))
            FirebaseMessaging.getInstance().subscribeToTopic(topic);
    }

    /**
     * Writes the cached count as an absolute value instead of a server-side increment; nothing
     * happens before the profile is loaded.
     */
    public void incrementCallCount() {
        if (currentUser != null) {
            currentUser.callCount++;
            Map<String, Object> updateMap = new HashMap<>();
            updateMap.put("callCount", currentUser.callCount);
            updateUser(currentUser.firebaseId, updateMap);
        }
    }


    // Claims the room only while it is empty or has no receiver; the room is removed on disconnect.
    public void updateRoomStatus(final HashMap callData, String roomId, final BooleanCallback callback) {
        // Rooms are only claimed or removed by a signed-in user; otherwise the callback is never
        // called.
        if (auth == null || !InputValidator.isNotNullOrEmpty(auth.getUid()))
            return;
        DatabaseReference mDatabase = FirebaseDatabase.getInstance().getReference("prod").child("rooms_v2").child(roomId);
        if (callData != null) {
            // The server fills this in at commit time; fetchRecentRooms orders rooms by it.
            callData.put("time", ServerValue.TIMESTAMP);
            // The handler can run more than once, first against the locally cached value (possibly
            // null) and again with the server value if that differs, so it must not have side
            // effects.
            mDatabase.runTransaction(new Transaction.Handler() {
                @Override
                public Transaction.Result doTransaction(MutableData mutableData) {
                    // An empty node is free, so the caller's data is written as-is.
                    if (mutableData.getValue() == null) {
                        mutableData.setValue(callData);
                        return Transaction.success(mutableData);
                    }
                    // An existing room is taken over only if its RECEIVER_ID is missing or blank.
                    // Example: {RECEIVER_ID: ""} is overwritten, while {RECEIVER_ID: "u2"} aborts
                    // and the callback gets false.
                    if (mutableData.getValue() instanceof HashMap) {
                        HashMap map = (HashMap) mutableData.getValue();
                        Object receiverId = map.get("RECEIVER_ID");

                        if (receiverId == null || !InputValidator.isNotNullOrEmpty(receiverId.toString())) {
                            mutableData.setValue(callData);
                            return Transaction.success(mutableData);
                        }
                    }
                    return Transaction.abort();
                }

                @Override
                public void onComplete(DatabaseError databaseError, boolean b, DataSnapshot dataSnapshot) {
                    // b is true only when the transaction committed; only then is the room set to
                    // be deleted when this client's connection drops.
                    if (b)
                        mDatabase.onDisconnect().removeValue();
                    callback.onComplete(b);
                }
            }, true);
        } else {
            // A null callData means the caller leaves the room, so the node is deleted outright.
            mDatabase.removeValue();
        }
    }

    /**
     * nameLowerCase is rebuilt from name() in the device locale because getUsersQuery does its
     * prefix search on that field. The callback gets the cached user on success and null on
     * failure, and is not called at all when no profile is loaded.
     */
    public void updateProfile(String firstName, String lastName, String profilePicture, UserCallback callback) {
        if (currentUser != null) {

            currentUser.firstName = firstName;
            currentUser.lastName = lastName;
            currentUser.nameLowerCase = currentUser.name().toLowerCase(java.util.Locale.getDefault());
            currentUser.profilePicture = profilePicture;

            Map<String, Object> updateMap = new HashMap<>();
            updateMap.put("firstName", currentUser.firstName);
            updateMap.put("lastName", currentUser.lastName);
            updateMap.put("nameLowerCase", currentUser.nameLowerCase);
            updateMap.put("profilePicture", currentUser.profilePicture);

            updateUserWithCallback(currentUser.firebaseId, updateMap, callback);
        }

    }

    public void updateUser(String firebaseUserId, final Map<String, Object> updateMap) {
        updateUserWithCallback(firebaseUserId, updateMap, null);
    }

    /**
     * Firestore update only changes the listed fields and fails if the document does not exist, so
     * a user must first be created with setUser. The write is counted only on success.
     */
    public void updateUserWithCallback(String firebaseUserId, final Map<String, Object> updateMap, UserCallback callback) {


        firestore.collection("all_users").document(firebaseUserId).update(updateMap)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        if (task.isSuccessful()) {
                            if (callback != null)
                                callback.onUserLoaded(currentUser);
                            String resultMessage = "updateUser: " + task.isSuccessful();
                            logFirestoreOp("write", "updateUser", 1);
                        } else {
                            if (callback != null)
                                callback.onUserLoaded(null);
                        }
                    }
                });
    }

    public void setHiddenProfile(boolean hidden) {
        if (currentUser != null) {
            currentUser.hiddenProfile = hidden;
            Map<String, Object> updateMap = new HashMap<>();
            updateMap.put("hiddenProfile", currentUser.hiddenProfile);
            updateUser(currentUser.firebaseId, updateMap);
        }
    }

    /**
     * Uses the device clock in milliseconds and the auth uid, so it works before the profile is
     * loaded; getUsersQuery sorts newest first by this field.
     */
    public void updateTimeStamp() {
        if (auth.getUid() != null) {
            Map<String, Object> updateMap = new HashMap<>();
            updateMap.put("timeStamp", System.currentTimeMillis());
            updateUser(auth.getUid(), updateMap);
        }
    }

    public void setOnline(boolean online) {
        if (currentUser != null) {
            currentUser.online = online;
            Map<String, Object> updateMap = new HashMap<>();
            updateMap.put("online", currentUser.online);
            updateUser(currentUser.firebaseId, updateMap);
        }
    }

    /**
     * Looks up the rated user by the firebaseId field and, for each matching document, writes back
     * the averageRating and ratingSize left on it by addRating. This is a read followed by a
     * separate write, not a transaction. A loaded current profile is required.
     */
    public void addRating(String reciverId, double rating) {
        if (currentUser != null) {
            getUserFromFirebaseId(reciverId, (OnSuccessListener<QuerySnapshot>) snapshot -> {
                for (DocumentSnapshot document : snapshot.getDocuments()) {
                    User receiver = document.toObject(User.class);
                    receiver.addRating(rating);
                    Map<String, Object> updateMap = new HashMap<>();
                    updateMap.put("averageRating", receiver.averageRating);
                    updateMap.put("ratingSize", receiver.ratingSize);
                    updateUser(receiver.firebaseId, updateMap);
                }
            });
        }
    }

    /**
     * The value written is read back through getVoxId after setting, so whatever setVoxId stores
     * is what gets saved.
     */
    public void setVoxId(String voxId) {
        if (currentUser != null) {
            currentUser.setVoxId(voxId);
            Map<String, Object> updateMap = new HashMap<>();
            updateMap.put("voxId", currentUser.getVoxId());
            updateUser(currentUser.firebaseId, updateMap);
        }
    }

    /**
     * Status codes in the friends map are 1 for a received request, 3 for a sent one and 2 for
     * friends. The batch sets both sides to 2 together, so both update or neither does. Requests
     * to oneself are ignored, and the two writes are counted when the commit is issued, not when
     * it completes.
     */
    public void acceptFriendRequest(User user, OnCompleteListener onCompleteListener) {

        if (auth.getUid() != null) {
            if (!auth.getUid().equals(user.firebaseId)) {

                String currentUserId = auth.getUid();
                WriteBatch batch = firestore.batch();

                batch.update(firestore.collection("all_users").document(currentUserId),
                        "friends." + user.firebaseId,
                        Integer.valueOf(2));

                batch.update(firestore.collection("all_users").document(user.firebaseId),
                        "friends." + currentUserId,
                        Integer.valueOf(2));

                batch.commit().addOnCompleteListener(onCompleteListener);
                logFirestoreOp("write", "acceptFriendRequest", 2);
            }
        }
    }

    /**
     * document() with no id makes Firestore generate a new id, so each report is a separate
     * document.
     */
    public void createReport(String reason, String message, String reporterId, String accusedId) {
        Report report = new Report(reason, message, reporterId, accusedId);
        firestore.collection("reports").document().set(report)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        logFirestoreOp("write", "createReport", 1);
                    }
                });
    }

    /**
     * Removes both users' entries in one batch, which ends a pending request or a friendship
     * alike.
     */
    public void declineFriendRequest(User user, OnCompleteListener onCompleteListener) {

        if (auth.getUid() != null) {
            if (!auth.getUid().equals(user.firebaseId)) {

                String currentUserId = auth.getUid();
                WriteBatch batch = firestore.batch();

                batch.update(firestore.collection("all_users").document(currentUserId),
                        "friends." + user.firebaseId,
                        FieldValue.delete());

                batch.update(firestore.collection("all_users").document(user.firebaseId),
                        "friends." + currentUserId,
                        FieldValue.delete());

                batch.commit().addOnCompleteListener(onCompleteListener);
                logFirestoreOp("write", "declineFriendRequest", 2);
            }
        }
    }

    /**
     * When user.friendShipStatus() returns 0, this side's entry is rebuilt from the other user's
     * entry for us, so the other user's document must be loaded with its friends map. Example: the
     * other side holds 1 (received from us), so we write 3 (sent).
     */
    public void fixFriendshipStatus(User user, OnCompleteListener onCompleteListener) {

        if (auth.getUid() != null) {
            if (!auth.getUid().equals(user.firebaseId)) {

                if (user != null && user.friendShipStatus() == 0) {
                    // mirror the other user's entry: received (1) <-> sent (3), friends (2) stays
                    int status = user.friends.get(auth.getUid()).intValue();
                    switch (status) {
                        case 1:
                            firestore.collection("all_users").document(auth.getUid())
                                    .update("friends." + user.firebaseId,
                                            Integer.valueOf(3))
                                    .addOnCompleteListener(onCompleteListener);
                            break;
                        case 2:
                            firestore.collection("all_users").document(auth.getUid())
                                    .update("friends." + user.firebaseId,
                                            Integer.valueOf(2))
                                    .addOnCompleteListener(onCompleteListener);
                            break;
                        case 3:
                            firestore.collection("all_users").document(auth.getUid())
                                    .update("friends." + user.firebaseId,
                                            Integer.valueOf(1))
                                    .addOnCompleteListener(onCompleteListener);
                    }
                    logFirestoreOp("write", "fixFriendshipStatus", 1);
                }
            }
        }
    }

    /**
     * Reads once the rooms whose time lies within the last 60 seconds and keeps only the last by
     * time, the newest. Example: at time T the range starts at T - 60000 ms.
     */
    public void fetchRecentRooms(ValueEventListener listener) {
        DatabaseReference mDatabase = FirebaseDatabase.getInstance().getReference("prod").child("rooms_v2");
        mDatabase.orderByChild("time").startAt(new Date().getTime() - 60000L).limitToLast(1).addListenerForSingleValueEvent(listener);
    }

    public void fetchCurrentUser() {

        // With nobody signed in, the waiting callback is told there is no user.
        if (auth == null || auth.getUid() == null) {
            if (userCallback != null)
                userCallback.onUserLoaded(null);
            return;
        }

        // Drops any earlier listener so snapshots are not delivered twice.
        if (currentUserListener != null)
            currentUserListener.remove();
        currentUserListener = firestore.collection("all_users").document(auth.getUid()).addSnapshotListener((documentSnapshot, e) -> {

            if (e == null) {
                try {
                    if (documentSnapshot.exists()) {
                        // Each snapshot replaces the cached profile and tells the callback before
                        // any missing fields are filled in.
                        currentUser = documentSnapshot.toObject(User.class);
                        if (userCallback != null)
                            userCallback.onUserLoaded(currentUser);
                        // fill in missing or outdated fields
                        Map<String, Object> updateMap = new HashMap<>();
                        // Each missing value is added to one update map. The update causes another
                        // snapshot, which then finds the fields set and adds nothing more.
                        if (!InputValidator.isNotNullOrEmpty(currentUser.language)) {
                            updateMap.put("language", "English");
                        }

                        if (currentUser.hiddenProfile == null) {
                            updateMap.put("hiddenProfile", false);
                        }

                        if (!InputValidator.isNotNullOrEmpty(currentUser.nameLowerCase)) {
                            updateMap.put("firstName", currentUser.firstName);
                            updateMap.put("lastName", currentUser.lastName);
                            updateMap.put("nameLowerCase", currentUser.name().toLowerCase(java.util.Locale.getDefault()));
                        }

                        // The stored build number is set to 60 whenever it holds any other value.
                        if (currentUser.buildNumber != 60) {
                            updateMap.put("buildNumber", 60);
                        }

                        if (currentUser.created == null)
                            updateMap.put("created", Timestamp.now());

                        // The premium flag follows Application.sdkReady on each snapshot.
                        if (currentUser.premium != Application.sdkReady)
                            updateMap.put("premium", Application.sdkReady);

                        // The update is sent even when the map is empty; the read is counted once
                        // per snapshot.
                        updateUser(currentUser.firebaseId, updateMap);
                        logFirestoreOp("read", "getCurrentUser", 1);
                    } else {
                        // No profile document yet: one is created from the auth account, and that
                        // write triggers a new snapshot that fills currentUser.
                        setUserFromFirebaseUser(auth.getCurrentUser());
                    }
                } catch (Exception ex) {
                    // Failures while converting or reading the snapshot are reported to the
                    // callback as null instead of leaving it waiting.
                    ex.printStackTrace();
                    if (userCallback != null)
                        userCallback.onUserLoaded(null);
                }
            } else {
                try {
                    e.printStackTrace();
                } catch (Exception ex) {
                }
                if (userCallback != null)
                    userCallback.onUserLoaded(null);

            }
        });
    }


    /**
     * A null account is ignored, so no document is written.
     */
    public void setUserFromFirebaseUser(FirebaseUser firebaseUser) {
        if (firebaseUser == null) {
            return;
        }
        User user = new User(firebaseUser);
        this.setUser(user);
    }

    /**
     * Matches users whose entry for us is above 0, that is statuses 1, 2 and 3. Sorting descending
     * lists sent requests (3) first, then friends (2), then received requests (1).
     */
    public Query getFriendsQuery() {
        return firestore.collection("all_users")
                .whereGreaterThan("friends." + auth.getUid(), 0)
                .orderBy("friends." + auth.getUid(), Query.Direction.DESCENDING);
    }

    public Query getUsersQuery(String name) {


        if (FirebaseRemoteConfig.getInstance().getBoolean("ENABLE_HIDE_PROFILE_FEATURE")) {
            if (InputValidator.isNotNullOrEmpty(name)) {
                String lower = name.toLowerCase(java.util.Locale.getDefault());
                return firestore.collection("all_users").orderBy("nameLowerCase").startAt(lower).endAt(lower + "\uf8ff")
                        .whereEqualTo("hiddenProfile", false);
            } else {
                return firestore.collection("all_users").orderBy("timeStamp", Query.Direction.DESCENDING)
                        .whereEqualTo("hiddenProfile", false);
            }
        } else {

            if (InputValidator.isNotNullOrEmpty(name)) {
                String lower = name.toLowerCase(java.util.Locale.getDefault());
                return firestore.collection("all_users").orderBy("nameLowerCase").startAt(lower).endAt(lower + "\uf8ff");
            } else {
                return firestore.collection("all_users").orderBy("timeStamp", Query.Direction.DESCENDING);
            }
        }
    }


    /**
     * May return null before the first snapshot or after the account changed.
     */
    public User getCurrentUser() {
        return currentUser;
    }


    /**
     * The callback is kept for later snapshots as well. If a profile is already cached, it is
     * called at once and no listener is started.
     */
    public void loadCurrentUser(UserCallback callback) {
        userCallback = callback;
        if (currentUser == null) {
            fetchCurrentUser();
        } else {
            if (callback != null) callback.onUserLoaded(currentUser);
        }
    }

    /**
     * Only success is reported; a failed query never reaches the listener. The read is counted
     * when the query is issued.
     */
    public void getUserFromEmail(String email, OnSuccessListener onSuccessListener) {
        firestore.collection("all_users").whereEqualTo("email", email).get().addOnSuccessListener(onSuccessListener);
        logFirestoreOp("read", "getUserFromEmailId", 1);
    }

    public void getUserFromFirebaseId(String userId, OnSuccessListener onSuccessListener) {
        firestore.collection("all_users").whereEqualTo("firebaseId", userId).get().addOnSuccessListener(onSuccessListener);
        logFirestoreOp("read", "getUserFromFirebaseId", 1);
    }

    /**
     * Matches on the firebaseId field exactly as getUserFromFirebaseId does; fileName only adds a
     * label to the analytics method name.
     */
    public void getUserFromVoxId(String userId, OnSuccessListener onSuccessListener, String fileName) {
        firestore.collection("all_users").whereEqualTo("firebaseId", userId).get().addOnSuccessListener(onSuccessListener);
        logFirestoreOp("read", "getUserFromVoxId-" + fileName, 1);
    }

    /**
     * The sender records 3 (sent) and the receiver 1 (received), written together in one batch.
     */
    public void sendFriendRequest(User user, OnCompleteListener onCompleteListener) {

        if (auth.getUid() != null) {
            if (!auth.getUid().equals(user.firebaseId)) {

                String currentUserId = auth.getUid();
                WriteBatch batch = firestore.batch();

                batch.update(firestore.collection("all_users").document(currentUserId),
                        "friends." + user.firebaseId,
                        Integer.valueOf(3));

                batch.update(firestore.collection("all_users").document(user.firebaseId),
                        "friends." + currentUserId,
                        Integer.valueOf(1));

                batch.commit().addOnCompleteListener(onCompleteListener);
                logFirestoreOp("write", "sendFriendRequest", 2);
            }
        }
    }

    /**
     * Cuts Firestore off from the network; with the cache enabled, reads are then served locally
     * and writes queue until goOnline.
     */
    public void goOffline() {
        if (firestore != null)
            firestore.disableNetwork();
    }

    public void goOnline() {
        if (firestore != null)
            firestore.enableNetwork();
    }

    /**
     * The listener fires on every change to the room until removeRoomListener is called with the
     * same listener and roomId.
     */
    public void addRoomListener(ValueEventListener listener, String roomId) {
        FirebaseDatabase.getInstance().getReference("prod").child("rooms_v2").child(roomId).addValueEventListener(listener);
    }


    /**
     * Sends one "FireStore" analytics event per call; count is the number of documents read or
     * written that the caller reports.
     */
    public void logFirestoreOp(String type, String method, long count) {
        if (analytics != null) {
            final Bundle params = new Bundle();
            params.putString("type", type);
            params.putString("method", method);
            params.putLong("count", count);
            analytics.logEvent("FireStore", params);
        }
    }

    /**
     * Drops the stored callback and asks Firestore to delete its on-device cache.
     */
    public void clear() {
        userCallback = null;
        if (firestore != null)
            firestore.clearPersistence();
    }

    /**
     * A null listener is ignored.
     */
    public void removeRoomListener(ValueEventListener listener, String roomId) {
        if (listener != null)
            FirebaseDatabase.getInstance().getReference("prod").child("rooms_v2").child(roomId).removeEventListener(listener);
    }

    /**
     * Receives the loaded profile, or null when nobody is signed in, the document could not be
     * read, or an update failed.
     */
    public interface UserCallback {
        void onUserLoaded(User user);
    }

    /**
     * status is true only when updateRoomStatus actually claimed the room.
     */
    public interface BooleanCallback {
        void onComplete(boolean status);
    }
}
