/*
 * Robolectric tests that run the GreedyGame ad SDK inside the app against a local AdServer. Each
 * test starts the server on port 0 and sets system properties that the app's Application reads
 * when it starts; because the Application is created lazily, a test can set more properties, sign
 * in or write a remote config before its first use of it. The server records every request it gets
 * in received, and hits counts those that start with a prefix, so tests can wait for bids, signals
 * and tracking calls. The tests cover initialisation with prefetching, banner load, impression and
 * refresh, manual refresh, a click through to the engagement window, an ANR report, the app-open
 * ad, and the lobby and chats banners. After each test the SDK is destroyed, the server stopped,
 * the user signed out and every property in SETTINGS cleared.
 */
package com.greedygame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import adserver.AdServer;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;
import androidx.viewpager.widget.ViewPager;
import com.greedygame.core.GreedyGameAds;
import com.greedygame.core.adview.GGAdview;
import com.greedygame.core.adview.interfaces.AdLoadCallback;
import com.greedygame.core.adview.modals.AdRequestError;
import com.greedygame.core.adview.modals.UnitConfig;
import com.greedygame.core.models.AdSdkStatus;
import com.greedygame.core.uii.GreedyGameActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.prinono.talke.ui.activity.HomeActivity;
import com.prinono.talke.ui.activity.LobbyActivity;
import com.prinono.talke.ui.activity.LoginActivity;
import com.talke.R;
import d.a.adprocess.AdMediationRegistry;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Base64;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's own Application starts the SDK (initAds) with the settings below, created on a test's first use of it; under
 * the start's native graphics, so that ad images are decoded for real.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AdsJobsTest {
  /**
   * Lists every property any test sets, including those set by only some tests, so that stop can
   * clear them all.
   */
  private static final String[] SETTINGS = {"ads.server", "adserver.manualRefresh", "talke.ggAppId", "talke.ggAdUnitAtLobby",
      "talke.ggAdUnitAtChatHistory", "talke.remoteconfig", "talke.openAdAdUnitId"};
  private AdServer server;

  /**
   * Counts each callback; tests wait on or assert these counts.
   */
  static class Listener implements AdLoadCallback {
    int loaded, failed, uiiOpened, uiiClosed, readyForRefresh;

    public void onAdLoaded() { loaded++; }
    public void onAdLoadFailed(AdRequestError cause) { failed++; }
    public void onUiiOpened() { uiiOpened++; }
    public void onUiiClosed() { uiiClosed++; }
    public void onReadyForRefresh() { readyForRefresh++; }
  }

  @Before
  public void settings() throws Exception {
    server = AdServer.start(0);
    // The server's url is passed to the SDK through the ads.server property.
    System.setProperty("ads.server", server.url());
    System.setProperty("talke.ggAppId", "talke-app");
    System.setProperty("talke.ggAdUnitAtLobby", "unit-lobby");
    System.setProperty("talke.ggAdUnitAtChatHistory", "unit-chat");
  }

  @After
  public void stop() {
    GreedyGameAds.destroy();
    server.stop();
    FirebaseAuth.getInstance().signOut();
    for (String setting : SETTINGS) System.clearProperty(setting);
  }

  /**
   * Waits up to 10 s, running main-looper work every 10 ms so posted callbacks run while the
   * server answers on its own threads; on timeout the test fails with "timed out".
   */
  private static void await(BooleanSupplier done) throws InterruptedException {
    long end = System.currentTimeMillis() + 10_000;
    while (!done.getAsBoolean()) {
      if (System.currentTimeMillis() > end) fail("timed out");
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
  }

  private long hits(String prefix) {
    // Each entry in received starts with the method and path, so a prefix like "POST /v1/bid"
    // counts exactly those requests.
    return server.received.stream().filter(r -> r.startsWith(prefix)).count();
  }

  /** A user signed in on an earlier run, as the login screen leaves one (the sign-in stand-in's ID token). */
  private static void signIn() {
    String claims = "{\"sub\":\"1001\",\"name\":\"Ann Lee\",\"picture\":\"https://127.0.0.1/ann.png\"}";
    // The token is three dot-separated parts: a fixed header, the URL-safe Base64 of the claims
    // above, and an empty signature.
    FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(
        "e30." + Base64.getUrlEncoder().encodeToString(claims.getBytes()) + ".", null));
  }

  private static void remoteConfig(String json) throws Exception {
    // The temp file is handed over by path through talke.remoteconfig and is not deleted
    // afterwards.
    Path config = Files.createTempFile("remote-config", ".json");
    Files.writeString(config, json);
    System.setProperty("talke.remoteconfig", config.toString());
  }

  private int queued(String unitId) {
    // A unit with no queue in the registry counts as zero queued ads.
    java.util.ArrayDeque<?> queue = AdMediationRegistry.getInstance().getQueues().get(unitId);
    return queue == null ? 0 : queue.size();
  }

  private GGAdview showAd(String unitId, Listener listener) throws InterruptedException {
    // A plain activity hosts the view; loadAd is called only after the view is attached, and the
    // helper waits for the first onAdLoaded.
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
    // With lazy loading, this call creates the Application, which starts the SDK.
    RuntimeEnvironment.getApplication(); // the app starts
    assertEquals(AdSdkStatus.INITIALIZED, GreedyGameAds.getINSTANCE().getInitStatus());
    assertEquals("talke-app", GreedyGameAds.getINSTANCE().getAppConfig().getPrefs().getString("app_id"));
    await(() -> queued("unit-lobby") == 1 && queued("unit-chat") == 1);
    // Exactly two bids: one prefetch for each configured unit.
    assertEquals(2, hits("POST /v1/bid"));
  }

  @Test
  public void bannerLoadsShowsCountsItsImpressionAndRefreshes() throws Exception {
    Listener listener = new Listener();
    GGAdview view = showAd("unit-lobby", listener);
    // Walks three levels of first children to reach the ad's row, whose second child is the title.
    LinearLayout row = (LinearLayout) ((android.view.ViewGroup) ((android.view.ViewGroup) view.getChildAt(0)).getChildAt(0)).getChildAt(0);
    assertEquals("Speak English every day", ((android.widget.TextView) row.getChildAt(1)).getText().toString());
    await(() -> hits("POST /v1/signals/impression") == 1 && hits("GET /track/impression") == 1);

    // Thirty seconds of main-looper time pass, which brings on a second load and a second
    // impression signal.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
    await(() -> listener.loaded == 2 && hits("POST /v1/signals/impression") == 2);
  }

  @Test
  public void manualRefreshTellsTheAppInsteadOfReloading() throws Exception {
    // Set before showAd builds the first activity, and so before the Application that reads it is
    // created.
    System.setProperty("adserver.manualRefresh", "true");
    Listener listener = new Listener();
    showAd("unit-manual", listener);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
    assertEquals(1, listener.readyForRefresh);
    // Instead of a reload, the app gets onReadyForRefresh once, and the load count stays at one.
    assertEquals(1, listener.loaded);
  }

  @Test
  public void clickOpensTheEngagementWindowAndItsCloseReachesTheApp() throws Exception {
    Listener listener = new Listener();
    GGAdview view = showAd("unit-lobby", listener);
    view.getChildAt(0).performClick();

    // The engagement activity is started from the application context, so its intent is recorded
    // on the application.
    Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(GreedyGameActivity.class.getName(), started.getComponent().getClassName());
    // The unit travels as a Parcelable in a nested bundle under the key unit_confid.
    UnitConfig unit = started.getBundleExtra("bundle").getParcelable("unit_confid");
    assertEquals("unit-lobby", unit.getUnitId());
    assertEquals(1, listener.uiiOpened);
    await(() -> hits("GET /track/click") == 1 && hits("POST /v1/signals/click") == 1);

    ActivityController<GreedyGameActivity> uii = Robolectric.buildActivity(GreedyGameActivity.class, started).setup();
    LinearLayout root = (LinearLayout) ((android.view.ViewGroup) uii.get().findViewById(android.R.id.content)).getChildAt(0);
    // The window's root has a close control at child 0 and a WebView at child 1 loaded with the
    // /engage page.
    assertTrue(shadowOf((WebView) root.getChildAt(1)).getLastLoadedUrl().endsWith("/engage"));
    // Clicking the close control and destroying the window must reach the app as onUiiClosed.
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
    // Takes the first crash request; the loop below checks that its body carries each field.
    String report = server.received.stream().filter(r -> r.startsWith("POST /v1/crash")).findFirst().orElse(null);
    assertNotNull(report);
    for (String field : new String[] {"\"platform\":\"android\"", "\"is_non_fatal\":true", "\"tag\":\"AnrHandler\"",
        "\"app_version_name\":\"1.0\"", "\"game_id\":\"talke-app\"", "\"phone_model\":", "\"session_id\":\"", "\"ai5\":\"" + com.greedygame.commons.utils.Utils.hash("device-1")}) {
      assertTrue(field + " in " + report, report.contains(field));
    }
  }

  @Test
  public void appOpenAdShowsOnceAtStartForASignedInUser() throws Exception {
    // as on a device, the process lifecycle is created before the Application (so earlier tests' Applications load no ad)
    ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).setCurrentState(Lifecycle.State.CREATED);
    remoteConfig("{\"APP_OPEN_AD_WAITING_TIME\": 1000}"); // before the login screen's own 5 s wait
    System.setProperty("talke.openAdAdUnitId", "open-ad-unit");
    signIn();
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE,
        android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
    Robolectric.setupContentProvider(InitializationProvider.class, "com.talke.androidx-startup"); // as on a device
    shadowOf(Looper.getMainLooper()).idle(); // the fetched remote config is active (a device keeps it from an earlier run)
    ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();

    // One second of main-looper time covers the 1000 waiting time set in the remote config, so the
    // ad dialog is shown by now.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    Dialog ad = ShadowDialog.getLatestDialog();
    TextView shown = (TextView) ((android.view.ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0);
    // The dialog's first content child shows the text Ad, and the user closes the ad by clicking
    // it.
    assertEquals("Ad", shown.getText().toString());
    shown.performClick(); // the user closes it
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // the login screen signs the user in and goes on
    assertFalse(ad.isShowing());
    // Only one dialog was shown during the whole test, so the ad appeared once.
    assertEquals(1, ShadowDialog.getShownDialogs().size());
    login.pause().stop().destroy();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the process goes to the background
  }

  /** A signed-in user with ads on, as the app starts. */
  private static void startWithAds() throws Exception {
    // Ads are switched on through the remote config before the app starts.
    remoteConfig("{\"ADS\": true}");
    signIn();
    RuntimeEnvironment.getApplication(); // the app starts
    shadowOf(Looper.getMainLooper()).idle(); // the fetched remote config is active
  }

  /** The title of the ad that a screen shows in its layout_gg_ad. */
  private static String adTitle(Activity screen) {
    // layout_gg_ad holds the ad view, and its title sits at the same depth as in
    // bannerLoadsShowsCountsItsImpressionAndRefreshes.
    android.view.ViewGroup banner = (android.view.ViewGroup) ((android.view.ViewGroup) screen.findViewById(R.id.layout_gg_ad)).getChildAt(0);
    LinearLayout row = (LinearLayout) ((android.view.ViewGroup) ((android.view.ViewGroup) banner.getChildAt(0)).getChildAt(0)).getChildAt(0);
    return ((TextView) row.getChildAt(1)).getText().toString();
  }

  @Test
  public void lobbyBannerLoadsShowsCountsItsImpressionAndRefreshes() throws Exception {
    startWithAds();
    ActivityController<LobbyActivity> lobby = Robolectric.buildActivity(LobbyActivity.class,
        new Intent().putExtra("name", "Ann Lee").putExtra("profilePicture", "https://127.0.0.1/ann.png")).setup(); // as talk-now opens it
    await(() -> hits("POST /v1/signals/impression") == 1 && hits("GET /track/impression") == 1);
    assertEquals("Speak English every day", adTitle(lobby.get()));

    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
    await(() -> hits("POST /v1/signals/impression") == 2);
    assertEquals(3, hits("POST /v1/bid")); // the two prefetched units, then the lobby's unit again
    // The last bid request, found by reducing to the final element, names unit-lobby.
    assertTrue(server.received.stream().filter(r -> r.startsWith("POST /v1/bid")).reduce((a, b) -> b).get().contains("unit-lobby"));
    lobby.pause().stop().destroy();
  }

  @Test
  public void chatsTabShowsItsAdUnit() throws Exception {
    startWithAds();
    ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
    ((ViewPager) home.get().findViewById(R.id.viewPager)).setCurrentItem(2); // the Chats tab
    // The Chats tab's banner must count one impression before its title is read.
    await(() -> hits("POST /v1/signals/impression") == 1);
    assertEquals("Speak English every day", adTitle(home.get()));
    home.pause().stop().destroy();
  }
}
