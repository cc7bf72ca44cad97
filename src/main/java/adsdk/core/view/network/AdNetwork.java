/*
 * An enum of ad networks, whose declaration order sets the ordinals other switch tables index.
 */
package adsdk.core.view.network;

public enum AdNetwork {
    BRAND,
    S2S,
    ADMOB,
    ADMOB_BANNER,
    ADMOB_INTERSTITIAL,
    MOPUB,
    FACEBOOK,
    S2S_INTERSTITIAL,
    ERROR;
    
    static {
        // This creates one Companion instance when the enum loads and keeps no reference to it.
        new Companion();
    }
    
    AdNetwork() {
    }
    
    public static final class Companion {
    }
}
