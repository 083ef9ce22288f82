package uzbek.quran.koran.alcorao.islam.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * The main screen, opened by SplashScreenActivity once the ad is closed or has failed to load.
 */
public class MainActivity extends AppCompatActivity {
}
