package uzbek.quran.koran.alcorao.islam.activity;

import android.support.v7.app.AppCompatActivity;

/** The main screen, opened by SplashScreenActivity. */
public class MainActivity extends AppCompatActivity {
}
