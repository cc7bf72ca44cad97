package com.greedygame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import adserver.AdServer;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.LinearLayout;
import com.greedygame.core.GreedyGameAds;
import com.greedygame.core.adview.GGAdview;
import com.greedygame.core.adview.interfaces.AdLoadCallback;
import com.greedygame.core.adview.modals.AdRequestError;
import com.greedygame.core.adview.modals.UnitConfig;
import com.greedygame.core.models.AdSdkStatus;
import com.greedygame.core.uii.GreedyGameActivity;
import com.prinono.talke.ads.AdsManager;
import d.a.adprocess.AdMediationRegistry;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdsJobsTest {
  private AdServer server;

  static class Listener implements AdLoadCallback {
    int loaded, failed, uiiOpened, uiiClosed, readyForRefresh;

    public void onAdLoaded() { loaded++; }
    public void onAdLoadFailed(AdRequestError cause) { failed++; }
    public void onUiiOpened() { uiiOpened++; }
    public void onUiiClosed() { uiiClosed++; }
    public void onReadyForRefresh() { readyForRefresh++; }
  }

  @Before
  public void initSdk() throws Exception {
    server = AdServer.start(0);
    System.setProperty("ads.server", server.url());
    AdsManager.INSTANCE.initialize(RuntimeEnvironment.getApplication(), "talke-app", "unit-lobby", "unit-chat");
  }

  @After
  public void stop() {
    GreedyGameAds.destroy();
    server.stop();
    System.clearProperty("adserver.manualRefresh");
    System.clearProperty("ads.server");
  }

  private static void await(BooleanSupplier done) throws InterruptedException {
    long end = System.currentTimeMillis() + 10_000;
    while (!done.getAsBoolean()) {
      if (System.currentTimeMillis() > end) fail("timed out");
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
  }

  private long hits(String prefix) {
    return server.received.stream().filter(r -> r.startsWith(prefix)).count();
  }

  private int queued(String unitId) {
    java.util.ArrayDeque<?> queue = AdMediationRegistry.getInstance().getQueues().get(unitId);
    return queue == null ? 0 : queue.size();
  }

  private GGAdview showAd(String unitId, Listener listener) throws InterruptedException {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    GGAdview view = new GGAdview(activity);
    view.setUnitId(unitId);
    activity.setContentView(view);
    view.loadAd(listener);
    await(() -> listener.loaded == 1);
    return view;
  }

  @Test
  public void sdkInitialisesWithTheAppIdAndPrefetchesBothUnits() throws Exception {
    assertEquals(AdSdkStatus.INITIALIZED, GreedyGameAds.getINSTANCE().getInitStatus());
    assertEquals("talke-app", GreedyGameAds.getINSTANCE().getAppConfig().getPrefs().getString("app_id"));
    await(() -> queued("unit-lobby") == 1 && queued("unit-chat") == 1);
    assertEquals(2, hits("POST /v1/bid"));
  }

  @Test
  public void bannerLoadsShowsCountsItsImpressionAndRefreshes() throws Exception {
    Listener listener = new Listener();
    GGAdview view = showAd("unit-lobby", listener);
    LinearLayout row = (LinearLayout) ((android.view.ViewGroup) ((android.view.ViewGroup) view.getChildAt(0)).getChildAt(0)).getChildAt(0);
    assertEquals("Speak English every day", ((android.widget.TextView) row.getChildAt(1)).getText().toString());
    await(() -> hits("POST /v1/signals/impression") == 1 && hits("GET /track/impression") == 1);

    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
    await(() -> listener.loaded == 2 && hits("POST /v1/signals/impression") == 2);
  }

  @Test
  public void manualRefreshTellsTheAppInsteadOfReloading() throws Exception {
    System.setProperty("adserver.manualRefresh", "true");
    Listener listener = new Listener();
    showAd("unit-manual", listener);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
    assertEquals(1, listener.readyForRefresh);
    assertEquals(1, listener.loaded);
  }

  @Test
  public void clickOpensTheEngagementWindowAndItsCloseReachesTheApp() throws Exception {
    Listener listener = new Listener();
    GGAdview view = showAd("unit-lobby", listener);
    view.getChildAt(0).performClick();

    Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(GreedyGameActivity.class.getName(), started.getComponent().getClassName());
    UnitConfig unit = started.getBundleExtra("bundle").getParcelable("unit_confid");
    assertEquals("unit-lobby", unit.getUnitId());
    assertEquals(1, listener.uiiOpened);
    await(() -> hits("GET /track/click") == 1 && hits("POST /v1/signals/click") == 1);

    ActivityController<GreedyGameActivity> uii = Robolectric.buildActivity(GreedyGameActivity.class, started).setup();
    LinearLayout root = (LinearLayout) ((android.view.ViewGroup) uii.get().findViewById(android.R.id.content)).getChildAt(0);
    assertTrue(shadowOf((WebView) root.getChildAt(1)).getLastLoadedUrl().endsWith("/engage"));
    root.getChildAt(0).performClick();
    uii.destroy();
    await(() -> listener.uiiClosed == 1);
  }

  @Test
  public void anrReportCarriesDeviceAppAndPrefsFields() throws Exception {
    android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
        android.provider.Settings.Secure.ANDROID_ID, "device-1"); // a device has one; Robolectric's has none
    Thread.sleep(5500); // the main looper stays blocked past the watchdog's 5 s
    await(() -> hits("POST /v1/crash") == 1);
    String report = server.received.stream().filter(r -> r.startsWith("POST /v1/crash")).findFirst().orElse(null);
    assertNotNull(report);
    for (String field : new String[] {"\"platform\":\"android\"", "\"is_non_fatal\":true", "\"tag\":\"AnrHandler\"",
        "\"app_version_name\":\"1.0\"", "\"game_id\":\"talke-app\"", "\"phone_model\":", "\"session_id\":\"", "\"ai5\":\"" + com.greedygame.commons.utils.Utils.hash("device-1")}) {
      assertTrue(field + " in " + report, report.contains(field));
    }
  }
}
