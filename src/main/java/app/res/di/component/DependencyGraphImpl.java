/*
 * Builds the game's shared objects once from an ApplicationModule and fills the @Inject fields of
 * screens by reflection. GraphBuilder holds the module, and build() runs the constructor, which
 * calls the module's providers in dependency order and keeps the sound player and view model
 * factory. Each inject call walks the screen's class chain and sets every @Inject field from those
 * two objects, picked by the field's exact type, so all injected screens share the same instances.
 */
package app.res.di.component;

import android.content.Context;

import com.obrario.app.wordsearch.features.gameplay.ChallengeGamePlayActivity;
import com.obrario.app.wordsearch.features.gameplay.GameplayViewModel;
import com.obrario.app.wordsearch.features.gameplay.WordsViewModel;
import com.obrario.app.wordsearch.talknow.activities.PopupActivity;

import java.lang.reflect.Field;

import javax.inject.Inject;

import app.res.di.module.ApplicationModule;
import app.sound.SoundPlayer;
import app.sound.ViewModelFactory;
import app.wordsearch.game.core.data.GameConfig;
import app.wordsearch.game.core.data.GameService;

/**
 * The graph built from ApplicationModule: one instance of each object for the whole app, handed
 * to the @Inject fields of each screen (its own and its superclasses').
 */
public final class DependencyGraphImpl implements DependencyGraph {

    private final SoundPlayer soundPlayer;
    private final ViewModelFactory viewModelFactory;

    /**
     * The order follows the dependencies: the service needs the context, the gameplay view model
     * needs the service and config, and the factory needs both view models.
     */
    private DependencyGraphImpl(ApplicationModule module) {
        Context context = module.provideContext();
        GameConfig config = module.provideGameConfig();
        GameService service = module.provideGameService(context);
        GameplayViewModel gameplay = module.provideGameplayViewModel(service, config);
        WordsViewModel words = module.provideWordsViewModel();
        viewModelFactory = module.provideViewModelFactory(gameplay, words);
        soundPlayer = module.provideSoundPlayer(context);
    }

    public static GraphBuilder builder() {
        return new GraphBuilder();
    }

    @Override
    public void inject(PopupActivity activity) {
        injectFields(activity);
    }

    @Override
    public void inject(ChallengeGamePlayActivity activity) {
        injectFields(activity);
    }

    private void injectFields(Object target) {
        // Climbing superclasses up to Object reaches fields declared in base classes;
        // getDeclaredFields also returns private fields, which is why setAccessible is called
        // before setting.
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!field.isAnnotationPresent(Inject.class)) continue;
                field.setAccessible(true);
                try {
                    field.set(target, provide(field.getType()));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /**
     * Matching is by exact class, so a field declared as any other type, including a supertype of
     * these two, makes injection throw IllegalArgumentException.
     */
    private Object provide(Class<?> type) {
        if (type == SoundPlayer.class) return soundPlayer;
        if (type == ViewModelFactory.class) return viewModelFactory;
        throw new IllegalArgumentException("Nothing provides " + type.getName());
    }

    public static final class GraphBuilder {
        private ApplicationModule applicationModule;

        public GraphBuilder applicationModule(ApplicationModule module) {
            this.applicationModule = module;
            return this;
        }

        /**
         * applicationModule must be set first: with none, the constructor calls provideContext on
         * null and throws NullPointerException.
         */
        public DependencyGraph build() {
            return new DependencyGraphImpl(applicationModule);
        }
    }
}
