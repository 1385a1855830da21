/*
 * Gives Unity scripts a set of Android actions: a toast, the share sheet, the store listing, a
 * network check, settings screens, sending the app to the background or ending it, and vibration.
 * The constructor reads the current Unity activity by reflection and stores it in the context and
 * activity fields. Every other method depends on those fields, so if reflection fails they stay
 * null and later calls throw. Me() returns a shared instance, although any call to the public
 * constructor also replaces it. Only CheckNetworkStatus reports back, to the "NativeCodeUnity"
 * object.
 */
package com.PriviNex.nativeforunity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.widget.Toast;

import com.PriviNex.core.Logger;
import com.PriviNex.core.Utils;

import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

public class PriviNexNative {
    private static final String TAG = "GANative";
    private final int SHARE_INTENT_REQUEST = 100;
    private static PriviNexNative _me;
    private static Logger logger = new Logger(false);
    protected Activity _activity = null;
    protected Activity _parentActivity = null;
    protected Class<?> _unityPlayerClass = null;
    protected Field _unityPlayerActivityField = null;
    private Context _context = null;

    /**
     * Reflection avoids a compile-time dependency on UnityPlayer. Field.get ignores its argument
     * for a static field, so both reads return currentActivity as it was at construction time.
     */
    public PriviNexNative() {
        _me = this;
        try {
            _unityPlayerClass = Class.forName("com.unity3d.player.UnityPlayer");
            _unityPlayerActivityField = _unityPlayerClass.getField("currentActivity");
            _parentActivity = (Activity) _unityPlayerActivityField.get(_unityPlayerClass);
            _context = (Context) _unityPlayerActivityField.get(_unityPlayerActivityField);
            _activity = (Activity) _context;
        } catch (ClassNotFoundException ex) {
            logger.e(TAG, "not able to find UnityPlayer class: "+ex.getMessage());
        } catch (NoSuchFieldException ex) {
            logger.e(TAG, "not able find currentActivity field: "+ex.getMessage());
        } catch (Exception ex) {
            logger.e(TAG, "unknown exception during getting activity: "+ex.getMessage());
        }
    }

    /**
     * Lazy and unsynchronized, like the accessor in DeviceDetail.
     */
    public static PriviNexNative Me() {
        logger.i(TAG, "Getting Me");
        if (_me == null) {
            logger.i(TAG, "Me is not Available, creating new instance");
            _me = new PriviNexNative();
        }
        logger.i(TAG, "Returning instance");
        return _me;
    }

    public void showTost(String msg) {
        logger.i(TAG, "Start Show Message");
        // Must be called on a thread with a Looper, such as the UI thread.
        Toast.makeText(_context, msg, Toast.LENGTH_SHORT).show();
    }

    public void shareText(String subject, String message) {
        // An empty path names no existing file, so this overload always shares text only.
        this.shareText(subject, message, "");
    }
    public void shareText(String subject, String message, String mediaPath) {
        File shareImage = new File(mediaPath);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);

        logger.i(TAG, "Setting Type of Share data");
        shareIntent.setType("text/plain");

        logger.i(TAG, "Setting Data for share");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        shareIntent.putExtra(Intent.EXTRA_TEXT, message);

        if(shareImage.exists()) {
            Uri imageUri = FileProvider.getUriForFile(_context, _context.getPackageName() + ".fileprovider", shareImage);
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        } else {
            logger.i(TAG,"No file could be found at path: "+mediaPath+"image will not share");
        }

        logger.i(TAG, "Staring Activity with share intent in side of preset context");

        // Started from the activity context taken from Unity, so no NEW_TASK flag is set on the
        // chooser.
        this._context.startActivity(Intent.createChooser(shareIntent, "Share Via"));
    }

    public void openReview() {
        // Opens this package's store listing. It prefers the Play Store app, targeted by an
        // explicit component, and otherwise falls back to the web page.
        final String appPackageName = this._context.getPackageName();

        Intent rateIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + appPackageName));
        PackageManager pm = this._context.getPackageManager();
        List<ResolveInfo> resolveInfos = pm.queryIntentActivities(rateIntent, 0);
        boolean marketFound = false;

        // find the Google Play app
        for (ResolveInfo ri : resolveInfos) {
            if (ri.activityInfo.applicationInfo.packageName.equals("com.android.vending")) {
                ActivityInfo ai = ri.activityInfo;
                ComponentName comp = new ComponentName(ai.applicationInfo.packageName, ai.name);
                // NEW_TASK opens the store in its own task, and the other two flags reset or clear
                // any existing store task so the listing appears on top.
                rateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                rateIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                rateIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                rateIntent.setComponent(comp);
                this._context.startActivity(rateIntent);
                marketFound = true;
                break;
            }
        }

        // The fallback URL opens in whatever app handles https. If none exists, startActivity
        // throws ActivityNotFoundException.
        if (!marketFound) {
            Intent webIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
            this._context.startActivity(webIntent);
        }
    }

    /**
     * Wi-Fi is checked first, so it wins when both are connected. The result is shown as a toast
     * and sent as "WiFi", "Cellular" or "No Network".
     */
    public void CheckNetworkStatus() {
        logger.i(TAG, "Getting information from connectivity services");
        ConnectivityManager connManager = (ConnectivityManager) this._context.getSystemService(Context.CONNECTIVITY_SERVICE);
        logger.i(TAG, "Getting information for WiFI connection");
        // Either lookup returns null on devices without that network type, which is why both are
        // null-checked below.
        NetworkInfo wifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        logger.i(TAG, "Getting information fro Mobile/Cellular connection");
        NetworkInfo mobile = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);


        logger.i(TAG, "Checking for WiFi and Mobile network connectivity");
        if (wifi != null && wifi.isConnected()) {
            logger.i(TAG, "WiFi Connection available");
            showTost("Wifi");
            // The method name string must match the Unity receiver's method exactly, including its
            // spelling.
            Utils.Me().UnitySendMessage("NativeCodeUnity", "didReceiveNetowrkMode", "WiFi");
        } else if (mobile != null && mobile.isConnected()) {
            logger.i(TAG, "Cellular Connection available");
            showTost("Cellular");
            Utils.Me().UnitySendMessage("NativeCodeUnity", "didReceiveNetowrkMode", "Cellular");
        } else {
            logger.i(TAG, "WiFi or Cellular network not available");
            showTost("No Network");
            Utils.Me().UnitySendMessage("NativeCodeUnity", "didReceiveNetowrkMode", "No Network");
        }
    }

    public void openBluetoohSettings() {
        logger.i(TAG, "Trying to open bluetooth setting");
        // Depends on _activity from the constructor. startActivity throws if no settings screen
        // handles the action.
        _activity.startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
    }

    public void openWiFiSettings() {
        logger.i(TAG, "Trying to open WiFi setting");
        _activity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }

    public void exitFromApp() {
        // The task is sent to the background first, and the 500 ms sleep lets that transition
        // start before the process is killed. System.exit is then a second way to end it.
        this.sendToBackground();
        try {
            Thread.sleep(500);
        } catch(InterruptedException ex) {
            logger.i(TAG, "not able to sleep application thread "+ ex.getMessage());
        }
        logger.i(TAG, "Trying to Kill current process of the application");
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }

    public void sendToBackground() {
        logger.i(TAG, "Trying to send application in background mode");
        // Passing true moves the whole task back even when this activity is not the task root.
        _activity.moveTaskToBack(true);
    }

    public void vibratePhone() {
        // Needs the VIBRATE permission. From API O the one-shot VibrationEffect at default
        // amplitude is used; older devices use the plain duration overload.
        Vibrator v = (Vibrator) this._context.getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrate for 500 milliseconds
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(500);
        }
    }
}
