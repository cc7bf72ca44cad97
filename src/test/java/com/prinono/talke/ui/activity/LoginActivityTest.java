/*
 * Tests the launcher screen. Each test sets system properties for the signed-in account, a Remote
 * Config file or a disabled account, then builds LoginActivity from the launcher intent with
 * permissions granted. It advances the main looper's clock and checks the sign-in button, the
 * dialogs and the next activity started. The static helpers are also used by the lobby tests to
 * sign users in. Signing out and clearing properties after each test keep one test's account and
 * config from reaching the next.
 */
package com.prinono.talke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.auth.FirebaseAuth;
import com.prinono.talke.Application;
import com.talke.R;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The start: the launcher's LoginActivity under the app's own Application (created after each test's settings). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LoginActivityTest {
  /**
   * Every property a test here may set; all are cleared after each test.
   */
  private static final String[] SETTINGS = {"talke.signin.id", "talke.signin.email", "talke.signin.name",
      "talke.signin.photo", "talke.remoteconfig", "talke.auth.disabled"};

  @After
  public void reset() {
    FirebaseAuth.getInstance().signOut();
    for (String setting : SETTINGS) System.clearProperty(setting);
  }

  /** Starts the launcher activity as the host does, the user having granted the permissions it asks for. */
  static LoginActivity start() {
    Context app = RuntimeEnvironment.getApplication();
    // Granted up front, so the screen does not stop at a permission request.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
    // Fails early if the manifest stops declaring LoginActivity as a launcher activity.
    assertTrue(app.getPackageManager().queryIntentActivities(launcher, 0).stream()
        .anyMatch(r -> r.activityInfo.name.equals(LoginActivity.class.getName())));
    // The launcher intent is made explicit for the class, and the activity is then created,
    // started and resumed.
    return Robolectric.buildActivity(LoginActivity.class, launcher.setClassName(app, LoginActivity.class.getName())).setup().get();
  }

  static void wait(int seconds) {
    // Moves the main looper's clock forward and runs what falls due, with no real waiting.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
  }

  static void signInAs(String email) {
    // The id is fixed, so every account signed in this way is the same user; only the email
    // varies.
    System.setProperty("talke.signin.id", "1001");
    System.setProperty("talke.signin.email", email);
    System.setProperty("talke.signin.name", "Ann Lee");
    System.setProperty("talke.signin.photo", "https://127.0.0.1/ann.png");
  }

  /** Clicks "Sign in with Google" and hands the sign-in screen's answer back, as the user completing it does. */
  static ShadowActivity clickSignIn(LoginActivity activity) {
    activity.findViewById(R.id.sign_in_button).performClick();
    ShadowActivity shadow = shadowOf(activity);
    // The sign-in intent started for a result is handed straight back as its own result data with
    // RESULT_OK, as a user finishing it would.
    Intent signIn = shadow.getNextStartedActivityForResult().intent;
    shadow.receiveResult(signIn, Activity.RESULT_OK, signIn);
    // Lets the sign-in result and what follows run before the caller inspects the outcome.
    shadowOf(Looper.getMainLooper()).idle();
    return shadow;
  }

  private static AlertDialog latestDialog() {
    return (AlertDialog) ShadowDialog.getLatestDialog();
  }

  @Test
  public void opensOnLoginAndShowsSignInAfterLaunchWait() {
    LoginActivity activity = start();
    assertTrue(RuntimeEnvironment.getApplication() instanceof Application);
    View signIn = activity.findViewById(R.id.sign_in_button);
    // Still hidden after four seconds and shown after one more, so the button appears at five
    // seconds in total.
    wait(4);
    assertFalse(signIn.isShown());
    wait(1);
    assertTrue(signIn.isShown());
    assertTrue(activity.findViewById(R.id.txt_terms).isShown());
  }

  @Test
  public void signInWithGoogleStartsHomeForTheSignedInUser() {
    signInAs("ann@example.com");
    LoginActivity activity = start();
    wait(5);
    Intent home = clickSignIn(activity).getNextStartedActivity();
    assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    // Home clears the task, so back does not return to the login screen.
    assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    assertEquals("ann@example.com", FirebaseAuth.getInstance().getCurrentUser().getEmail());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void maintenanceFlagBlocksWithItsMessage() throws Exception {
    Path config = Files.createTempFile("remote-config", ".json");
    Files.writeString(config, "{\"MAINTENANCE\": true, \"MAINTENANCE_MESSAGE\": \"Back in an hour\"}");
    System.setProperty("talke.remoteconfig", config.toString());
    LoginActivity activity = start();
    wait(5);
    AlertDialog dialog = latestDialog();
    assertEquals("Back in an hour", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    // The sign-in button stays hidden behind the dialog, and confirming the dialog finishes the
    // screen.
    assertFalse(activity.findViewById(R.id.sign_in_button).isShown());
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void termsAndPrivacyOpenInWebViewOnTheirUrls() {
    LoginActivity activity = start();
    wait(5);
    int[] links = {R.id.txt_terms, R.id.txt_privacy_policy};
    String[] urls = {"https://app.example/terms_and_conditions.html", "https://app.example/privacy_policy.html"};
    // Links and expected addresses are paired by index; each click's started intent is built into
    // a WebViewActivity to read what it loaded.
    for (int i = 0; i < links.length; i++) {
      activity.findViewById(links[i]).performClick();
      Intent page = shadowOf(activity).getNextStartedActivity();
      WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
      assertEquals(urls[i], shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
  }

  @Test
  public void failedSignInShowsItsMessage() {
    signInAs("ann@example.com");
    // Marks this email as disabled, so sign-in fails with the message checked below.
    System.setProperty("talke.auth.disabled", "ann@example.com");
    LoginActivity activity = start();
    wait(5);
    ShadowActivity shadow = clickSignIn(activity);
    AlertDialog dialog = latestDialog();
    assertEquals("The user account has been disabled by an administrator.",
        ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // Confirming the error dialog starts a view intent, and no user stays signed in.
    assertEquals(Intent.ACTION_VIEW, shadow.getNextStartedActivity().getAction());
    assertEquals(null, FirebaseAuth.getInstance().getCurrentUser());
  }
}
