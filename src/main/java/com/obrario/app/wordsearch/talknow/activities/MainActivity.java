/*
 * Hosts the vocabulary screens. onCreate places a CategoryFragment in fragment_container_vocab and
 * enables an Up button on an action bar coloured colorPrimaryDark. showFragment swaps whichever
 * fragment is shown.
 */
package com.obrario.app.wordsearch.talknow.activities;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.res.ColorResources;
import app.res.LayoutResources;
import app.res.ViewIds;
import app.vocab.ui.CategoryFragment;

import java.util.Objects;

public class MainActivity extends AppCompatActivity {


  public void showFragment( Fragment frag) {
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    // Replace is committed without addToBackStack, so Back leaves the activity instead of
    // restoring the previous fragment.
    transaction.replace(ViewIds.fragment_container_vocab, frag);
    transaction.commit();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    setContentView(LayoutResources.activity_main);
    // Runs on every onCreate, including recreation, so a fresh CategoryFragment is placed each
    // time.
    showFragment(new CategoryFragment());

    Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    Objects.requireNonNull(getSupportActionBar()).setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, ColorResources.colorPrimaryDark)));
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {

    // Up behaves like Back; other items return false so they can be handled elsewhere.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return false;
  }


}
