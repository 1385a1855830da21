/*
 * Drives PriviNexNative against a fresh Robolectric activity, set as UnityPlayer.currentActivity
 * before every test. Each test then checks the visible effect of one call. Toasts come from
 * ShadowToast and started intents from the activity's shadow. Network state is seeded into the
 * ConnectivityManager shadow. Vibration, task moves and process kills are read from their own
 * shadows. Unity messages are captured by the UnityMessages rule. A new plug-in instance is made
 * for each test, except where Me itself is called.
 */
package com.PriviNex.nativeforunity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Process;
import android.os.Vibrator;
import android.provider.Settings;
import android.widget.Toast;

import com.PriviNex.core.UnityMessages;
import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.security.Permission;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PriviNexNativeTest {
    @Rule public UnityMessages unity = new UnityMessages();
    private Activity activity;
    private PriviNexNative plugin;

    @Before
    public void startUnityPlayer() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = activity;
        plugin = new PriviNexNative();
    }

    private Intent nextStarted() {
        // Removes and returns the oldest started intent not yet read, so repeated calls walk the
        // started activities in order; it gives null when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showTostShowsAShortToast() {
        PriviNexNative.Me().showTost("Hello");
        assertEquals("Hello", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void shareTextWithoutAFileSharesPlainText() {
        plugin.shareText("Subject", "Body");
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Subject", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Body", share.getStringExtra(Intent.EXTRA_TEXT));
        // With no file argument the share has no attachment at all, not an empty one.
        assertFalse(share.hasExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void shareTextWithAnExistingFileSharesItAsAnImage() throws Exception {
        // where a Unity game keeps its files (Application.persistentDataPath)
        File image = new File(activity.getExternalFilesDir(null), "shot.png");
        // The file must exist on disk. Its path is in the app's external files directory, which
        // the expected content URI maps to the external_files root of the package's .fileprovider
        // authority.
        image.createNewFile();
        plugin.shareText("Subject", "Body", image.getPath());
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", share.getType());
        assertEquals("Body", share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(Uri.parse("content://" + activity.getPackageName() + ".fileprovider/external_files/shot.png"),
                share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void openReviewUsesTheStoreAppWhenItIsThere() {
        String page = "market://details?id=" + activity.getPackageName();
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.name = "com.android.vending.AssetBrowserActivity";
        store.activityInfo.packageName = "com.android.vending";
        store.activityInfo.applicationInfo = new ApplicationInfo();
        store.activityInfo.applicationInfo.packageName = "com.android.vending";
        // Registering a resolver for this exact intent lets the package manager find an activity
        // for it. The next test leaves it out, so nothing resolves and the web page is used
        // instead.
        shadowOf(activity.getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), store);

        plugin.openReview();
        Intent review = nextStarted();
        assertEquals(Uri.parse(page), review.getData());
        // The started intent is expected to name the registered store activity directly, rather
        // than leaving the choice to the system.
        assertEquals(new ComponentName("com.android.vending", "com.android.vending.AssetBrowserActivity"),
                review.getComponent());
    }

    @Test
    public void openReviewFallsBackToTheWebPage() {
        plugin.openReview();
        Intent review = nextStarted();
        assertEquals(Intent.ACTION_VIEW, review.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()),
                review.getData());
    }

    /** Both radios are switched on (available); the flags say which one is connected. */
    private void setNetworks(boolean wifi, boolean mobile) {
        // Each network type gets its own NetworkInfo, so WiFi and mobile can be queried
        // separately. Setting both replaces whatever Robolectric reports by default.
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, wifi));
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(ConnectivityManager.TYPE_MOBILE, mobile));
    }

    private static NetworkInfo network(int type, boolean connected) {
        // The arguments are detailed state, type, subtype 0, available and state. Both state
        // fields flip together, so the info is consistent whichever field the plug-in reads.
        return ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED, type, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    private void assertNetworkMode(String toast, String mode) {
        plugin.CheckNetworkStatus();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        // The toast and the Unity message can differ in spelling: for WiFi the toast says Wifi and
        // the message says WiFi.
        assertEquals(mode, unity.of("NativeCodeUnity", "didReceiveNetowrkMode"));
    }

    @Test
    public void checkNetworkStatusPrefersWiFi() {
        setNetworks(true, true);
        // When both networks are connected the result is still WiFi, so WiFi takes precedence over
        // cellular.
        assertNetworkMode("Wifi", "WiFi");
    }

    @Test
    public void checkNetworkStatusFallsBackToCellular() {
        setNetworks(false, true);
        assertNetworkMode("Cellular", "Cellular");
    }

    @Test
    public void checkNetworkStatusReportsNoNetwork() {
        setNetworks(false, false);
        assertNetworkMode("No Network", "No Network");
    }

    @Test
    public void checkNetworkStatusOnAWiFiOnlyDeviceWithoutWiFi() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // WiFi is reported as unavailable and the mobile entry is set to null, as on a device with
        // no cellular radio. The plug-in must therefore cope with a null NetworkInfo.
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, false,
                NetworkInfo.State.DISCONNECTED));
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        assertNetworkMode("No Network", "No Network");
    }

    @Test
    public void settingsScreensOpen() {
        plugin.openBluetoohSettings();
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, nextStarted().getAction());
        plugin.openWiFiSettings();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, nextStarted().getAction());
    }

    @Test
    public void sendToBackgroundMovesTheTaskBack() {
        plugin.sendToBackground();
        assertTrue(shadowOf(activity).isTaskMovedToBack());
    }

    @Test
    @SuppressWarnings("removal")
    public void exitFromAppMovesBackKillsTheProcessAndExits() {
        SecurityManager previous = System.getSecurityManager();
        // Installs a manager that allows everything except exiting, so System.exit throws instead
        // of stopping the test JVM. The empty checkPermission is what lets the finally block
        // restore the previous manager.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            plugin.exitFromApp();
            fail("System.exit was not called");
        } catch (SecurityException exit) {
            // Status 1 is expected. The throw also ends exitFromApp, so the task move and the kill
            // checked below must happen before the exit call.
            assertEquals("exit 1", exit.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        assertTrue(shadowOf(activity).isTaskMovedToBack());
        // ShadowProcess records the kill for this pid instead of ending the JVM.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void vibratePhoneVibratesFor500Milliseconds() {
        plugin.vibratePhone();
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // Checked right after the call; the shadow reports the 500 ms that was requested.
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals(500, shadowOf(vibrator).getMilliseconds());
    }
}
