/*
 * An immutable value holding four privacy flags. Equality, hashing and the string form all cover
 * every flag.
 */
package adsdk.core;

public final class PrivacyConfig {
    public final boolean enableCcpa;
    public final boolean enableCoppa;
    public final boolean enableGdpr;
    public final boolean dntLocation;
    
    public PrivacyConfig(boolean enableCcpa, boolean enableCoppa, boolean enableGdpr, boolean dntLocation) {
        super();
        this.enableCcpa = enableCcpa;
        this.enableCoppa = enableCoppa;
        this.enableGdpr = enableGdpr;
        this.dntLocation = dntLocation;
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object o) {
        // The same instance returns true at once. Otherwise, only another PrivacyConfig with all
        // four flags equal counts as equal.
        if (this != o) {
            if (o instanceof PrivacyConfig) {
                PrivacyConfig other = (PrivacyConfig) o;
                if (enableCcpa == other.enableCcpa && enableCoppa == other.enableCoppa
                        && enableGdpr == other.enableGdpr && dntLocation == other.dntLocation) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Each flag adds 1 or 0 in turn, folded with a multiplier of 31. With all four true this
        // gives ((1*31+1)*31+1)*31+1 = 30784; with all false it gives 0.
        int result = enableCcpa ? 1 : 0;
        result = result * 31 + (enableCoppa ? 1 : 0);
        result = result * 31 + (enableGdpr ? 1 : 0);
        result = result * 31 + (dntLocation ? 1 : 0);
        return result;
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public java.lang.String toString() {
        return "PrivacyConfig(enableCcpa=" + enableCcpa + ", enableCoppa=" + enableCoppa + ", enableGdpr=" + enableGdpr + ", dntLocation=" + dntLocation + ")";
    }
}
