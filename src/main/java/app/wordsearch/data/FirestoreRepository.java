/*
 * Reads vocabulary categories and words from Cloud Firestore under Study/Vocabulary and turns the
 * returned snapshots into model lists. getInstance hands out a shared repository, building a new
 * one when there is none or no Firebase user is signed in. Building one sets up Firestore with
 * local persistence. The two query methods only start the read and attach the caller's listener to
 * the task, so the caller turns the results into models with toCategories or toWords inside its
 * completion callback.
 */
package app.wordsearch.data;

import android.util.Log;

import com.obrario.app.wordsearch.talknow.models.FirestoreCategory;
import com.obrario.app.wordsearch.talknow.models.FirestoreWord;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.Query;

import java.util.ArrayList;
import java.util.List;

public class FirestoreRepository {

    /**
     * Shared repository, replaced by getInstance under the rule above it.
     */
    private static FirestoreRepository instance;
    private FirebaseAuth auth = FirebaseAuth.getInstance();

    private FirebaseFirestore db;

    public FirestoreRepository() {
        initFirestore();
    }

    // Recreates the instance when there is none or no user is signed in
    public static FirestoreRepository getInstance() {

        // Because a null getUid forces a rebuild, each call made while no user is signed in
        // constructs a new repository and applies the settings again.
        if (instance == null || instance.auth == null || instance.auth.getUid() == null) {
            instance = new FirestoreRepository();
        }

        return instance;
    }


    private void initFirestore() {
        db = FirebaseFirestore.getInstance();
        FirebaseFirestore.setLoggingEnabled(false);


        // Persistence lets queries be answered from the local cache when offline. Timestamps in
        // snapshots makes timestamp fields come back as Timestamp objects.
        FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
                .setTimestampsInSnapshotsEnabled(true)
                .setPersistenceEnabled(true)
                .build();

        db.setFirestoreSettings(settings);

        Log.e("Firestore : ", "initialised firestore called");
    }


    public static ArrayList<FirestoreCategory> toCategories(List<DocumentSnapshot> docs) {
        ArrayList<FirestoreCategory> categories = new ArrayList<>();

        for (DocumentSnapshot doc : docs) {

            // The casts unbox directly, so a document that lacks enable or order, or stores
            // another type, throws instead of being skipped. Firestore returns whole numbers as
            // Long, which suits the long cast for order.
            boolean enable = (boolean) doc.get("enable");
            String id = (String) doc.get("id");
            String name = (String) doc.get("name");
            long order = (long) doc.get("order");
            String imageUrl = (String) doc.get("imageUrl");

            // Disabled categories are dropped. The rest keep the order of the input list, which is
            // ascending by order when the list comes from getAllCategories.
            if (enable) {
                categories.add(new FirestoreCategory(enable, name, id, order, imageUrl));
            }
        }

        if (!categories.isEmpty()) {
            Log.e("Firestore : ", "first image " + categories.get(0).getImageUrl());
        }

        return categories;
    }


    public static ArrayList<FirestoreWord> toWords(List<DocumentSnapshot> docs) {
        ArrayList<FirestoreWord> categories = new ArrayList<>();

        for (DocumentSnapshot doc : docs) {

            boolean enable = (boolean) doc.get("enable");
            String id = (String) doc.get("id");
            String category = (String) doc.get("category");
            String word = (String) doc.get("word");


            // Disabled words are dropped, the same as disabled categories. The result keeps the
            // snapshot order.
            if (enable) {
                categories.add(new FirestoreWord(category, enable, id, word));
            }
        }

        return categories;
    }


    public void getAllCategories(OnCompleteListener listner) {

        Log.e("Firestore : ", "getAllCategories called");

        // Sorting by order ascending here gives toCategories its output order.
        db
                .collection("Study")
                .document("Vocabulary")
                .collection("Categories")
                .orderBy("order", Query.Direction.ASCENDING)
                .get()
                .addOnCompleteListener(listner);

    }


    public void getWordsInCategory(String id, OnCompleteListener listener) {

        Log.e("Firestore : ", "getWordsInCategory called for id " + id);

        // This filters on the category field equal to the given id. No ordering is set, so
        // WordListHelper does its own length sort.
        db
                .collection("Study")
                .document("Vocabulary")
                .collection("Words")
                .whereEqualTo("category", id)
                .get()
                .addOnCompleteListener(listener);
    }


}
