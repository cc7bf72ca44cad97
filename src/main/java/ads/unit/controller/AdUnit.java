/*
 * A contract for one ad slot. It covers the slot's identity (unit id, ad id and refresh policy),
 * its current ad container, and attaching a view with its callbacks. It also takes listeners and
 * observers for load events, and handles lifecycle calls (start, pause, reload, destroy), window
 * attach and detach, context binding, config loading and layout sizing. Implementations decide
 * what each call does.
 */
package ads.unit.controller;

public abstract interface AdUnit {
    
    @org.jetbrains.annotations.NotNull()
    public abstract java.lang.String getAdUnitId();
    
    /**
     * Despite its name, this sets the refresh policy, which getAdUnitType returns.
     */
    public abstract void setUnitType(@org.jetbrains.annotations.NotNull()
    com.greedygame.core.adview.modals.RefreshPolicy type);
    
    @org.jetbrains.annotations.NotNull()
    public abstract com.greedygame.core.adview.modals.RefreshPolicy getAdUnitType();
    
    public abstract void setAdId(@org.jetbrains.annotations.NotNull()
    java.lang.String adId);
    
    /**
     * This may return null when no ad is held, so callers must check it before reading the ad.
     */
    @org.jetbrains.annotations.Nullable()
    public abstract app.ads.core.unit.model.AdContainer getAdContainer();
    
    public abstract void attachAdView(@org.jetbrains.annotations.NotNull()
    com.greedygame.core.adview.GGAdview adView, @org.jetbrains.annotations.NotNull()
    com.greedygame.core.adview.interfaces.AdViewCallback callback);
    
    /**
     * Null is accepted here, so a caller can pass it to stop receiving load callbacks.
     */
    public abstract void setListener(@org.jetbrains.annotations.Nullable()
    com.greedygame.core.adview.interfaces.AdLoadCallback listener);
    
    public abstract void addObserver(@org.jetbrains.annotations.Nullable()
    java.util.Observer observer);
    
    public abstract void visibleCheck();
    
    public abstract void start();
    
    public abstract void pause();
    
    public abstract void reload();
    
    /**
     * A null context is permitted by the contract.
     */
    public abstract void bindContext(@org.jetbrains.annotations.Nullable()
    android.content.Context context);
    
    public abstract void onAttachedToWindow();
    
    public abstract void onDetachedFromWindow();
    
    public abstract void onDestroy();
    
    /**
     * The config is required to be non-null.
     */
    public abstract void loadConfig(@org.jetbrains.annotations.NotNull()
    com.greedygame.core.adview.modals.UnitConfig setConfig);
    
    public abstract void setLayoutParams(@org.jetbrains.annotations.NotNull()
    android.view.ViewGroup.LayoutParams params);
    
    public abstract void setSize(int width, int height);
    
    public abstract void setVisible(boolean visible);
    
    public abstract void updateContext();
    
    public abstract void hide();
    
    public abstract void resetTimer();
}
