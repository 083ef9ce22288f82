/*
 * Walks the app's launch chain under Robolectric, starting from the launcher intent: it builds
 * each activity the intent names, prints its simple name, and pumps the main looper until that
 * activity starts another or three seconds pass, then prints whether it was finishing.
 */
package uzbek.quran.koran.alcorao.islam;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start; prints each screen shown. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity screen = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println("Shown: " + type.getSimpleName());
            long start = System.currentTimeMillis();
            // If nothing is started within three seconds, intent stays null and the outer loop
            // ends, so the chain stops at that screen.
            while ((intent = shadowOf(screen).getNextStartedActivity()) == null
                    && System.currentTimeMillis() - start < 3000) {
                Thread.sleep(50);
                // Idling runs the tasks posted to the main thread, including delayed ones.
                shadowOf(Looper.getMainLooper()).idle();
            }
            System.out.println(type.getSimpleName() + " finished: " + screen.isFinishing());
        }
    }
}
