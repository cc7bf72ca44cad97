/*
 * Lists every word of one category in upper case, ordered by WordListHelper.LengthComparator, and
 * opens a definition search in a custom tab when a word is tapped. The category travels in the
 * fragment arguments, and onCreate reads it back, so it is set before onCreateView uses its id and
 * name. The view fetches the words once per creation and fills the list that the adapter already
 * holds.
 */
package app.vocab.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CompletedWordAdapter;
import app.res.ColorResources;
import app.res.LayoutResources;
import app.res.ViewIds;
import app.wordsearch.data.FirestoreRepository;
import app.wordsearch.data.WordListHelper;

import com.obrario.app.wordsearch.talknow.models.FirestoreCategory;
import com.obrario.app.wordsearch.talknow.models.FirestoreWord;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public class CompletedWordsFragment extends Fragment {

    RecyclerView recyclerView;
    ArrayList<FirestoreWord> wordModels;
    ArrayList<String> wordList ;
    CompletedWordAdapter adapter;
    FirestoreCategory category;
    FirestoreRepository categoryRepository;
    Context context;
    CustomTabsIntent customTabsIntent;

    /** The system rebuilds the fragment with this one, and the category comes back from its arguments. */
    public CompletedWordsFragment() {
    }

    /**
     * Besides setting the field, puts the category into the arguments as a Parcelable so a rebuilt
     * fragment still has it.
     */
    public CompletedWordsFragment(FirestoreCategory category) {
        this.category = category;
        Bundle arguments = new Bundle();
        arguments.putParcelable("category", category);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments() throws if no arguments were set, so a fragment made with the empty
        // constructor must get them back from the system's restore.
        category = requireArguments().getParcelable("category");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        context = getContext();

        View root = inflater.inflate(LayoutResources.fragment_completed_words, container, false);

        // The catch keeps a missing activity from ending view creation; the title is then left
        // unset.
        try {
            Objects.requireNonNull(getActivity()).setTitle(category.getName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat.getColor(context, ColorResources.talk_now_accent_color));

        customTabsIntent = builder.build();


        categoryRepository = FirestoreRepository.getInstance();
        recyclerView = root.findViewById(ViewIds.completed_recycler_view);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);

        // Fresh lists on each view creation, so coming back from the back stack doesn't add the
        // words a second time.
        wordModels = new ArrayList<>();
        wordList = new ArrayList<>();
        // The adapter keeps this wordList, so the fetch below adds to it in place and then
        // notifies, instead of replacing it.
        adapter = new CompletedWordAdapter(this.wordList, context, new CompletedWordAdapter.CompletedWordClickListener() {
            @Override
            public void onWordClick(String word) {
                // Look the word's definition up in a custom tab
                customTabsIntent.launchUrl(context, Uri.parse("https://www.google.com/search?q=define:" + word.toLowerCase()));
            }
        });

        recyclerView.setAdapter(adapter);

        // On failure the list stays empty and nothing is shown to the user.
        categoryRepository.getWordsInCategory(category.getId(), new OnCompleteListener<QuerySnapshot>() {
            @Override
            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                if (!task.isSuccessful()) {
                    return;
                }
                wordModels = FirestoreRepository.toWords(task.getResult().getDocuments());
                for(FirestoreWord wordModel : wordModels) {
                    wordList.add(wordModel.getWord().toUpperCase());
                }

                // Sorting happens after all words are added, so one notifyDataSetChanged redraws
                // the final order.
                Collections.sort(wordList, new WordListHelper.LengthComparator());
                adapter.notifyDataSetChanged();
            }
        });


        return root;
    }

}
