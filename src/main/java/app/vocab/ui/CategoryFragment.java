/*
 * Shows the list of vocabulary categories and turns a tap on one into either a word-search game or
 * a list of that category's words. When the view is built, the adapter starts over an empty list.
 * All categories are then fetched from the Firestore repository and handed to the adapter with
 * setCategories. A tap fetches that category's words, records how many came back in the preference
 * store, builds the game word list, and then starts GamePlayActivity or swaps in
 * CompletedWordsFragment. The loading card stays visible while each word fetch runs.
 */
package app.vocab.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CategoryAdapter;
import app.res.AppComponent;
import app.res.LayoutResources;
import app.res.ViewIds;
import app.wordsearch.data.FirestoreRepository;
import app.wordsearch.data.PreferenceStore;
import app.wordsearch.data.WordListHelper;

import com.obrario.app.wordsearch.features.gameplay.GamePlayActivity;
import com.obrario.app.wordsearch.talknow.models.FirestoreCategory;
import com.obrario.app.wordsearch.talknow.models.FirestoreWord;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.Objects;

public class CategoryFragment extends Fragment {


    private RecyclerView recyclerView;
    private CategoryAdapter adapter;
    private Context context;
    ArrayList<FirestoreCategory> categories;
    /**
     * Replaced with a new list on each tap and again when that tap's words arrive, so it holds
     * only the latest fetch.
     */
    ArrayList<FirestoreWord> words;
    FirestoreRepository categoryRepository;
    CardView loadingCard;


    PreferenceStore progressStore;

    /**
     * The key is "completed" followed by the category id with no separator, so a category with id
     * animals and 12 fetched words stores 12 under completedanimals.
     */
    private void saveCompletedCount(String category, int count){
        progressStore.putInt("completed"+category, count);
    }

    /**
     * Pushes the transaction on the back stack, so Back brings the category list back.
     * getActivity() must be non-null here; the only call is made after the isAdded() check.
     */
    public void replaceFragment(Fragment someFragment) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.replace(ViewIds.fragment_container_vocab, someFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppComponent.getInstance(getActivity().getApplication());

    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View root = inflater.inflate(LayoutResources.fragment_category, container, false);

        loadingCard = root.findViewById(ViewIds.loading_card);

        context = getContext();
        progressStore = new PreferenceStore(context);

        categories = new ArrayList<>();
        categoryRepository = FirestoreRepository.getInstance();

        recyclerView = root.findViewById(ViewIds.recycler_view);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);


        // The listener uses loadingCard, context and the repository, so it is built after they are
        // set; completedOnly comes from the adapter and chooses the word list over the game.
        adapter = new CategoryAdapter(this.categories, this.context, new CategoryAdapter.CategoryClickListener() {
            @Override
            public void onCategoryClick(FirestoreCategory category, boolean completedOnly) {
                loadingCard.setVisibility(View.VISIBLE);

                words = new ArrayList<>();
                categoryRepository.getWordsInCategory(category.getId(), new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        // A failed fetch hides the loading card, shows a toast and returns before
                        // task.getResult(), which throws for a failed task.
                        if(task.isSuccessful()){
                            Log.e("Words Fetch", "Success");
                        }else{
                            Log.e("Words Fetch", Objects.requireNonNull(task.getException()).toString());
                            loadingCard.setVisibility(View.GONE);
                            Toast.makeText(context, "Could not load words", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        words = FirestoreRepository.toWords(task.getResult().getDocuments());
                        // Stores the size of the full fetched list, not the size of wordsForGame.
                        saveCompletedCount(category.getId(), words.size());
                        ArrayList<String> wordsForGame = WordListHelper.buildWordList(words, category , context);
                        Log.e("Words in Categories: ", String.valueOf(words.size()));
                        loadingCard.setVisibility(View.GONE);
                        // The user may have left this screen while the words were on their way.
                        if (!isAdded()) {
                            return;
                        }

                        // Start a game with the words, or show the words of the category
                        if(wordsForGame.size() != 0 && !completedOnly) {
                            // Example: completedOnly false with three usable words starts the
                            // game; completedOnly true opens the word list even when wordsForGame
                            // is empty; completedOnly false with no words only shows the toast.
                            Intent toGamePlay = new Intent(getActivity(), GamePlayActivity.class);
                            toGamePlay.putExtra("category", category);
                            // Rows and columns get the same value, so the grid is square and sized
                            // from the words in wordsForGame.
                            toGamePlay.putExtra("com.obrario.app.wordsearch.features.gameplay.GamePlayActivity.ROW", WordListHelper.getMaxWordLength(wordsForGame));
                            toGamePlay.putExtra("com.obrario.app.wordsearch.features.gameplay.GamePlayActivity.COL", WordListHelper.getMaxWordLength(wordsForGame));
                            toGamePlay.putExtra("wordsForGame", wordsForGame);

                            startActivity(toGamePlay);
                        }
                        else if (completedOnly) {
                            replaceFragment(new CompletedWordsFragment(category));
                        } else {
                            Toast.makeText(context, "No Words Found", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });

        recyclerView.setAdapter(adapter);


        Log.e("Firestore : ", "onCreate Firestore called");
        // Runs once per view creation; on failure it returns silently and the list stays empty. On
        // success the adapter receives a new list rather than the one given to its constructor.
        categoryRepository.getAllCategories(new OnCompleteListener<QuerySnapshot>() {
            @Override
            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                if (!task.isSuccessful()) {
                    return;
                }

                categories = FirestoreRepository.toCategories(task.getResult().getDocuments());
                adapter.setCategories(categories);
                Log.e("Firestore : ",String.valueOf(categories.size()));
                if (!categories.isEmpty()) {
                    Log.e("First cat name : " ,categories.get(0).getName().toString());
                }
            }
        });



        return root;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Rebinds every row each time the screen comes back to the front, including after
        // returning from the game.
        adapter.notifyDataSetChanged();
        // requireNonNull throws when the fragment has no activity; the catch keeps that from
        // ending onResume.
        try {
            Objects.requireNonNull(getActivity()).setTitle("Vocabulary");


        } catch (Exception e) {
            e.printStackTrace();
        }


    }


}
