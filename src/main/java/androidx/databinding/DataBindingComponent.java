package androidx.databinding;

/**
 * What the data-binding compiler generates for the app: the component interface handed to the bindings. The app
 * declares no binding adapters that need an instance, so it has no members.
 */
public interface DataBindingComponent {
}
