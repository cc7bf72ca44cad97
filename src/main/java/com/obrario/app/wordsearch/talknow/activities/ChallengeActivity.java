/*
 * Sets up a timed challenge from a difficulty card: easy, medium and hard set wordCount to 10, 20
 * or 30. It then fetches all categories, picks one at random, fetches that category's words and
 * asks WordListHelper to select wordCount of them. The two fetches are chained, because loadWords
 * runs from the category callback and reads categories. loadingCard is shown when a card is tapped
 * and hidden when either fetch fails or the word callback completes. If any words were selected,
 * ChallengeGamePlayActivity starts with the category, the count as difficulty and a square grid
 * size.
 */
package com.obrario.app.wordsearch.talknow.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.res.LayoutResources;
import app.res.ViewIds;
import app.wordsearch.data.FirestoreRepository;
import app.wordsearch.data.WordListHelper;

import com.obrario.app.wordsearch.features.gameplay.ChallengeGamePlayActivity;
import com.obrario.app.wordsearch.talknow.models.FirestoreCategory;
import com.obrario.app.wordsearch.talknow.models.FirestoreWord;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

public class ChallengeActivity extends AppCompatActivity {
  CardView loadingCard;
  ArrayList<FirestoreWord> words;
  ArrayList<FirestoreCategory> categories;
  /**
   * Each card click overwrites this before loading, so the initial 10 matters only if loading
   * starts some other way.
   */
  int wordCount = 10 ;
  FirestoreRepository wordRepository;

  // Picks a random category and starts a challenge with its words
  private void loadWords(){
    Random random = new Random();
    // categories must be non-empty here, because Random.nextInt rejects a bound of 0.
    int randomIndex = random.nextInt(categories.size());
    final FirestoreCategory category =  categories.get(randomIndex);
    // Reset so that words from an earlier tap are not kept if this fetch fails.
    words = new ArrayList<>();
    wordRepository.getWordsInCategory(category.getId(), new OnCompleteListener<QuerySnapshot>() {
      @Override
      public void onComplete(Task<QuerySnapshot> task) {
        if (task.isSuccessful() ){
          Log.e("Words Fetch", "Success");
        }else {
          // requireNonNull throws if a failed task carries no exception.
          Log.e("Words Fetch", Objects.requireNonNull(task.getException()).toString());
          loadingCard.setVisibility(View.GONE);
          Toast.makeText(ChallengeActivity.this, "Could not load words",  Toast.LENGTH_SHORT).show();
          return;
        }
        words = FirestoreRepository.toWords(task.getResult().getDocuments());
        // The selection can be shorter than wordCount; an empty result is handled below with a
        // toast instead of starting the game.
        ArrayList<String> wordsListForGame = WordListHelper.selectWords(wordCount, words,category, ChallengeActivity.this);
        Log.e( "Words in Categories: ", String.valueOf(words.size()));
        loadingCard.setVisibility(View.GONE);
        if(wordsListForGame.size()!=0) {
          Intent intent =new Intent(ChallengeActivity.this, ChallengeGamePlayActivity.class);
          intent.putExtra("category", category);
          // The word count (10, 20 or 30) also sets how much of each word the list shows.
          intent.putExtra("difficulty", wordCount);
          // Rows and columns both equal the longest selected word, so every word fits in a
          // straight line: words "CAT" and "ELEPHANT" give an 8 by 8 grid.
          intent.putExtra("com.obrario.app.wordsearch.features.gameplay.GamePlayActivity.ROW",WordListHelper.getMaxWordLength(wordsListForGame));
          intent.putExtra("com.obrario.app.wordsearch.features.gameplay.GamePlayActivity.COL", WordListHelper.getMaxWordLength(wordsListForGame));
          intent.putExtra("wordsForGame", wordsListForGame);
          Log.e("Words Fetch", "Success" + WordListHelper.getMaxWordLength(wordsListForGame));
          startActivity(intent);
        }else {
          Toast.makeText(ChallengeActivity.this, "No Words Found",  Toast.LENGTH_SHORT).show();
        }
      }
    });
  }
  private void loadCategories(){
    loadingCard.setVisibility(View.VISIBLE);
    categories = new ArrayList<>();
    wordRepository.getAllCategories(new OnCompleteListener<QuerySnapshot>() {
      @Override
      public void onComplete(Task<QuerySnapshot> task) {
      if (!task.isSuccessful()) {
        loadingCard.setVisibility(View.GONE);
        Toast.makeText(ChallengeActivity.this, "Could not load categories",  Toast.LENGTH_SHORT).show();
        return;
      }
      categories = FirestoreRepository.toCategories(task.getResult().getDocuments());
       // loadWords is called before the log lines, and the second log line reads
       // categories.get(0), so it also needs at least one category.
       loadWords();
        Log.e("Firestore : ", String.valueOf(categories.size()));
        Log.e("First cat name : ", categories.get(0).getName().toString());
      }
    });
  }
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(LayoutResources.activity_challenge);
    loadingCard = findViewById(ViewIds.loading_card);
    wordRepository = FirestoreRepository.getInstance();
    // Every tap starts both fetches again, even while a previous load is still running.
    findViewById(ViewIds.easy_card).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        wordCount = 10;
        loadCategories();
      }
    });
    findViewById(ViewIds.medium_card).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        wordCount = 20;
        loadCategories();
      }
    });
    findViewById(ViewIds.hard_card).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        wordCount = 30;
        loadCategories();
      }
    });
    Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {

    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
    }
    // Returns true for any item, not only Up.
    return true;
  }
}
