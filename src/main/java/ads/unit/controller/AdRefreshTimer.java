package ads.unit.controller;

import com.greedygame.core.network.model.responses.Ad;

import adengine.core.ads.unit.model.AdContainer;

public final class AdRefreshTimer extends com.greedygame.commons.g_2 {
    public final ads.unit.controller.AdUnitController controller;
    
    /**
     * Clears refreshTimer before calling refreshAd, so whatever refreshAd does with the timer
     * starts from null.
     */
    @java.lang.Override()
    public void d() {
        AdUnitController controller = this.controller;
        String adInfo = null;
        controller.refreshTimer = null;
        StringBuilder builder = new StringBuilder().append("Timer Finished ");
        AdContainer container = this.controller.getCurrentAd();
        // With no current container or ad, adInfo stays null and is logged as the text "null".
        if (container != null) {
            Ad ad = container.ad;
            if (ad != null) {
                adInfo = ad.n();
            }
        }
        com.greedygame.commons.s.d_2.a("PausableCountDownTimer",
                builder.append(adInfo).append(" Refresh Policy ").append(this.controller.refreshPolicy).toString());
        this.controller.refreshAd();
    }
    
    /**
     * Tick callbacks are ignored; only completion triggers a refresh.
     */
    @java.lang.Override()
    public void e(long millisUntilFinished) {
    }
    
    public AdRefreshTimer(@org.jetbrains.annotations.NotNull()
    ads.unit.controller.AdUnitController controller, long millisInFuture, long interval) {
        super(millisInFuture, interval);
        this.controller = controller;
    }
}
