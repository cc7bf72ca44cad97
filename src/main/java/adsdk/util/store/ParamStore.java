/*
 * A mutable string-to-string parameter map that callers fill and read directly.
 */
package adsdk.util.store;

public final class ParamStore {
    @org.jetbrains.annotations.NotNull()
    public final java.util.HashMap<java.lang.String, java.lang.String> params = new java.util.HashMap<>();
    
    public ParamStore() {
        super();
    }
}
