/*
 * A countdown timer that triggers an ad unit controller's refresh when its time runs out. When it
 * finishes, it detaches itself from the controller and logs the current ad id and refresh policy.
 * It then calls the controller's onRefresh. Ticks do nothing, so only expiry matters.
 */
package ads.unit.controller;

import com.greedygame.core.network.model.responses.Ad;

import app.ads.core.unit.model.AdContainer;

public final class AdRefreshTimer extends com.greedygame.commons.CountdownTimer {
    /**
     * The controller this timer refreshes; it is set once in the constructor and read on every
     * finish.
     */
    public final ads.unit.controller.AdUnitController controller;
    
    /**
     * Clears the timer before calling onRefresh, so whatever onRefresh does with the timer
     * starts from null.
     */
    @java.lang.Override()
    public void onFinish() {
        AdUnitController controller = this.controller;
        // This stays null when the controller has no container or the container has no ad, so the
        // log line then reads "Timer Finished null Refresh Policy ...".
        String adInfo = null;
        controller.setTimer(null);
        StringBuilder builder = new StringBuilder().append("Timer Finished ");
        AdContainer container = this.controller.getAdContainer();
        if (container != null) {
            Ad ad = container.ad;
            if (ad != null) {
                adInfo = ad.getAdId();
            }
        }
        com.greedygame.commons.utils.Logger2.verbose("PausableCountDownTimer",
                builder.append(adInfo).append(" Refresh Policy ").append(this.controller.getRefreshPolicy()).toString());
        // This runs last, after the timer reference is cleared and the log is written.
        this.controller.onRefresh();
    }
    
    /**
     * This is left empty on purpose, because refresh depends only on the finish event and not on
     * intermediate ticks.
     */
    @java.lang.Override()
    public void onTick(long millisUntilFinished) {
    }
    
    public AdRefreshTimer(@org.jetbrains.annotations.NotNull()
    ads.unit.controller.AdUnitController controller, long millisInFuture, long interval) {
        // millisInFuture is the total countdown; interval only sets how often the empty onTick
        // fires.
        super(millisInFuture, interval);
        this.controller = controller;
    }
}
