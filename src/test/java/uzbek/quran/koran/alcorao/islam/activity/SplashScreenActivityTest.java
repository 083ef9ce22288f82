/*
 * Checks under Robolectric that the launcher intent names SplashScreenActivity and that the splash
 * always hands over to MainActivity. With a network, the hand-over has already happened when setup
 * returns. Offline, it happens only after at least two seconds. Both tests read started activities
 * and finishing state from the activity shadows.
 */
package uzbek.quran.koran.alcorao.islam.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void launcherOpensSplashWhichShowsAdThenMainScreen() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashScreenActivity.class.getName(), launch.getComponent().getClassName());

        var controller = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup();
        SplashScreenActivity splash = controller.get();

        assertEquals(PixelFormat.RGBA_8888, splash.getWindow().getAttributes().format);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Pausing and resuming, then draining the looper, must not start a second activity.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(Robolectric.buildActivity(MainActivity.class, next).setup().get().isFinishing());
    }

    @Test
    public void failedAdOpensMainScreenAfterTwoSecondsUnlessLeft() throws InterruptedException {
        // With no active network, the InterstitialAd stub posts onAdFailedToLoad instead of
        // onAdLoaded.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // This splash is set up and then fully torn down, so it checks that leaving the screen
        // cancels its pending hand-over.
        SplashScreenActivity left = Robolectric.buildActivity(SplashScreenActivity.class).setup().pause().stop().destroy().get();
        // The clock starts before either splash is built, so the two-second bound below is
        // measured from before both.
        long start = System.currentTimeMillis();

        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();

        // Right after setup nothing is started yet, because the failure path waits first.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // The loop polls until the splash finishes or a 20-second limit passes, idling the looper
        // so delayed tasks run.
        while (!splash.isFinishing() && System.currentTimeMillis() - start < 20000) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(System.currentTimeMillis() - start >= 2000);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(left).getNextStartedActivity());
    }
}
