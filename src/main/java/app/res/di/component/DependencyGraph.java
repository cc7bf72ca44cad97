package app.res.di.component;

import com.obrario.app.wordsearch.features.gameplay.ChallengeGamePlayActivity;
import com.obrario.app.wordsearch.talknow.activities.PopupActivity;

/**
 * Fills the @Inject fields of the game's screens.
 */
public interface DependencyGraph {

    void inject(PopupActivity activity);

    void inject(ChallengeGamePlayActivity activity);
}
