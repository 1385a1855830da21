/*
 * Runs the host side end to end on Robolectric. It starts a player activity, hands it to
 * UnityPlayer, then calls DeviceDetail and PriviNexNative in the order a game might. The four
 * DeviceDetail calls report only through UnityPlayer.UnitySendMessage, so their output is the
 * message lines alone. Each plug-in call is followed by a read of its effect from Robolectric
 * shadows of the same activity: the toast, the started intent, the vibrator or the task state.
 * Nothing is asserted; the output is there to be read.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;

import com.PriviNex.devicedetail.DeviceDetail;
import com.PriviNex.nativeforunity.PriviNexNative;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Does Unity's part: starts the player activity, then calls the plug-in as a game's C# would.
 * Messages to Unity are printed by the UnityPlayer stand-in; what the device shows is printed as
 * "device: ...", read from Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void run() {
        Activity player = Robolectric.buildActivity(Activity.class).setup().get();
        // Must be set before any plug-in call, because the intents and the task move printed below
        // are read back from this activity's shadow.
        UnityPlayer.currentActivity = player;

        DeviceDetail device = DeviceDetail.Me();
        device.getCountry();
        device.getLanguage();
        device.getMACAddress();
        device.getIPAddress();

        PriviNexNative plugin = PriviNexNative.Me();
        plugin.showTost("Welcome back!");
        System.out.println("device: toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
        plugin.CheckNetworkStatus();
        System.out.println("device: toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
        plugin.shareText("My score", "I scored 120 points!");
        // getNextStartedActivity removes the intent it returns, so each read pairs with the
        // plug-in call just before it. The chooser carries the real share intent in EXTRA_INTENT.
        Intent chooser = shadowOf(player).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        System.out.println("device: chooser \"" + chooser.getStringExtra(Intent.EXTRA_TITLE) + "\" for "
                + share.getType() + " \"" + share.getStringExtra(Intent.EXTRA_TEXT) + "\"");
        plugin.openReview();
        System.out.println("device: opens " + shadowOf(player).getNextStartedActivity().getData());
        plugin.openWiFiSettings();
        System.out.println("device: opens " + shadowOf(player).getNextStartedActivity().getAction());
        plugin.vibratePhone();
        Vibrator vibrator = (Vibrator) player.getSystemService(Context.VIBRATOR_SERVICE);
        System.out.println("device: vibrates " + shadowOf(vibrator).getMilliseconds() + " ms");
        plugin.sendToBackground();
        System.out.println("device: task moved to back: " + shadowOf(player).isTaskMovedToBack());
    }
}
