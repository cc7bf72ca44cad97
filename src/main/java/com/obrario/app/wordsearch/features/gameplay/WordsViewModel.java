package com.obrario.app.wordsearch.features.gameplay;

import androidx.lifecycle.ViewModel;

/**
 * The word list screens' ViewModel, handed out by ViewModelFactory. It holds no state yet.
 */
public class WordsViewModel extends ViewModel {
}
