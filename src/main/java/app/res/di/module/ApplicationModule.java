/*
 * Makes each of the game's objects from the Application and the arguments it is given, returning a
 * new instance on every call. Sharing comes from DependencyGraphImpl keeping what it gets back,
 * not from this class.
 */
package app.res.di.module;

import android.app.Application;
import android.content.Context;

import com.obrario.app.wordsearch.features.gameplay.GameplayViewModel;
import com.obrario.app.wordsearch.features.gameplay.WordsViewModel;

import app.sound.SoundPlayer;
import app.sound.ViewModelFactory;
import app.wordsearch.game.core.data.GameConfig;
import app.wordsearch.game.core.data.GameService;

/**
 * Makes the game's objects; DependencyGraphImpl calls each once.
 */
public class ApplicationModule {

    private final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    /**
     * The Application itself serves as the context, so the service and sound player are tied to
     * the app rather than to one screen.
     */
    public Context provideContext() {
        return application;
    }

    public GameConfig provideGameConfig() {
        return new GameConfig();
    }

    public GameService provideGameService(Context context) {
        return new GameService(context);
    }

    public GameplayViewModel provideGameplayViewModel(GameService service, GameConfig config) {
        return new GameplayViewModel(service, config);
    }

    public WordsViewModel provideWordsViewModel() {
        return new WordsViewModel();
    }

    /**
     * The factory is handed the two view models built earlier in the graph instead of making its
     * own.
     */
    public ViewModelFactory provideViewModelFactory(GameplayViewModel gameplay, WordsViewModel words) {
        return new ViewModelFactory(gameplay, words);
    }

    public SoundPlayer provideSoundPlayer(Context context) {
        return new SoundPlayer(context);
    }
}
