/*
 * Builds one DependencyGraph through DependencyGraphImpl's builder, fed an ApplicationModule that
 * wraps the Application. It keeps a shared AppComponent in a static field, which getInstance fills
 * on first use.
 */
package app.res;

import android.app.Application;
import app.res.di.component.DependencyGraph;
import app.res.di.component.DependencyGraphImpl;
import app.res.di.component.DependencyGraphImpl.GraphBuilder;
import app.res.di.module.ApplicationModule;

public class AppComponent {

    DependencyGraph component;
    static AppComponent instance;

    public AppComponent(Application application) {
        GraphBuilder builder = DependencyGraphImpl.builder();
        builder.applicationModule(new ApplicationModule(application));
        component = builder.build();
    }

    public DependencyGraph getComponent() {
        return component;
    }

    /**
     * Only the first call creates the instance; later calls return the stored one and ignore their
     * argument.
     */
    public static AppComponent getInstance(Application application) {
        if (instance == null) {
            instance = new AppComponent(application);
        }
        return instance;
    }
}
