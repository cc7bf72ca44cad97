/*
 * Runs as a single Robolectric test that main can also start. It first sets the app up as a device
 * would, granting its requested permissions, giving it an Android id and starting its manifest
 * content providers. Then it picks the activity, builds it through setup and idles the main
 * looper. The window's decor view then goes both to dump, which prints the tree, and to a bitmap
 * saved as PNG. main runs the test with JUnitCore and maps the result to the exit code.
 */
package com.talke;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: builds the manifest's launcher activity (or the one named by -Dactivity=...) under Robolectric,
 * with the app's own Application class, prints the visible views and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

  @Test
  public void launch() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // the user grants the permissions that the app asks for
    String[] asked = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
    // requestedPermissions is null when the manifest asks for none.
    if (asked != null) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
    android.provider.Settings.Secure.putString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "launch-device"); // a device has one
    // as on a device, the manifest's content providers start with the app (Robolectric leaves them out)
    ProviderInfo[] providers = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers;
    // providers is null when the manifest declares none, and Class.forName needs each provider's
    // fully qualified class on the test classpath.
    for (ProviderInfo p : providers == null ? new ProviderInfo[0] : providers) {
      Robolectric.setupContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class), p.authority);
    }
    // the manifest's first launcher entry (Robolectric's getLaunchIntentForPackage picks another of several)
    Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
    List<String> launchers = new ArrayList<>();
    // This query only says which names are launchers; the loop below walks the manifest's
    // activities in their declared order.
    for (ResolveInfo r : context.getPackageManager().queryIntentActivities(intent, 0)) launchers.add(r.activityInfo.name);
    for (ActivityInfo a : context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
      // The component is set only while it is still empty, so the first launcher in manifest order
      // wins: with launchers Splash then Main, Splash is taken.
      if (launchers.remove(a.name) && intent.getComponent() == null) intent.setClassName(context, a.name);
    }
    String name = System.getProperty("activity", "");
    // An override builds a bare explicit intent, without the MAIN action or the LAUNCHER category.
    if (!name.isEmpty()) intent = new Intent().setClassName(context, name);
    @SuppressWarnings("unchecked")
    Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    try (ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup()) {
      // Advances the main looper's clock by -Dwait seconds (default 5) and runs the work posted
      // for that span, so delayed UI updates show up in the dump and the image.
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(Long.getLong("wait", 5)));
      View decor = c.get().getWindow().getDecorView();
      System.out.println("=== " + c.get().getClass().getName() + " ===");
      dump(decor, "");
      // createBitmap rejects a zero size, so a decor that was never laid out still yields a 1x1
      // image.
      Bitmap shot = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
      decor.draw(new Canvas(shot));
      try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
        shot.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
    }
  }

  private static void dump(View v, String indent) {
    if (v.getVisibility() != View.VISIBLE) return;
    StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
    if (v.getId() != View.NO_ID) {
      try {
        // Ids that are not in the app's resources, such as generated ones, throw
        // Resources.NotFoundException, which is a RuntimeException; the raw id is then printed in
        // hex.
        line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
      } catch (RuntimeException ignored) {
        line.append(" #0x").append(Integer.toHexString(v.getId()));
      }
    }
    if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
      line.append(" \"").append(((TextView) v).getText()).append('"');
    }
    System.out.println(line);
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
    }
  }

  public static void main(String[] args) {
    org.junit.runner.Result r = JUnitCore.runClasses(LaunchApp.class);
    r.getFailures().forEach(f -> System.err.println(f.getTrace()));
    System.exit(r.wasSuccessful() ? 0 : 1);
  }
}
