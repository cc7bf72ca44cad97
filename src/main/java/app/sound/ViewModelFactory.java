/*
 * Gives ViewModelProvider the two view models passed to its constructor instead of building new
 * ones, so every request for a type returns the same instance.
 */
package app.sound;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.obrario.app.wordsearch.features.gameplay.GameplayViewModel;
import com.obrario.app.wordsearch.features.gameplay.WordsViewModel;

public class ViewModelFactory implements ViewModelProvider.Factory {
    private GameplayViewModel gameViewModel;
    private WordsViewModel wordsViewModel;

    public ViewModelFactory(GameplayViewModel gameViewModel,WordsViewModel wordsViewModel) {
        this.gameViewModel = gameViewModel;
        this.wordsViewModel = wordsViewModel;

    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also matches a supertype of the requested class, so a request for
        // ViewModel itself gets the gameplay model because this branch is checked first; any other
        // class throws.
        if (modelClass.isAssignableFrom(GameplayViewModel.class)) {
            //noinspection unchecked
            return (T) gameViewModel;
        }
        else if (modelClass.isAssignableFrom(WordsViewModel.class)) {
            //noinspection unchecked
            return (T) wordsViewModel;
        }

        throw new IllegalArgumentException("Unknown view model");
    }
}
