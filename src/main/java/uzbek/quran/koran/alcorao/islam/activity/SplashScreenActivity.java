/*
 * Shows a splash layout while an interstitial ad loads, then moves on to MainActivity. On the
 * first onResume the ad is requested. If it loads, it is shown at once, and closing it starts
 * MainActivity. If loading fails, a Timer waits secondsDelayed seconds and then starts
 * MainActivity on the UI thread. onDestroy cancels that pending timer. A second ad object,
 * mInterstitialAd, has its own setup, load and show helpers, which request a fresh ad each time
 * the previous one is closed.
 */
package uzbek.quran.koran.alcorao.islam.activity;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Window;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Timer;
import java.util.TimerTask;

import uzbek.quran.koran.alcorao.islam.R;

public class SplashScreenActivity extends AppCompatActivity {

    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    /**
     * Created only when the ad fails to load, so it stays null otherwise and onDestroy checks for
     * that.
     */
    Timer waitTimer;
    private InterstitialAd interstitial;
    /**
     * Fallback wait in seconds before leaving the splash after a failed ad load.
     */
    private int secondsDelayed = 2;
    private InterstitialAd mInterstitialAd;
    private int mInterstitialCounter = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs every time the activity returns to the foreground; this guard keeps a
        // second ad from being requested and shown on each return.
        if (interstitial != null) return;
        interstitial = new InterstitialAd(this);
        // Defines the adUnitId.
        interstitial.setAdUnitId(AD_UNIT_ID);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("AD SHOWED", "Ad successfully loaded");
                // Navigation waits for onAdClosed, so the splash stays behind the ad until the
                // user dismisses it.
                interstitial.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.d("AD ERROR", "Ad error to load");
                // TimerTask runs on a background thread, so the start is posted back with
                // runOnUiThread; the delay is 2 * 1000 = 2000 ms.
                waitTimer = new Timer();
                waitTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        SplashScreenActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                startMainActivity();
                            }
                        });
                    }
                }, secondsDelayed * 1000);
            }

            @Override
            public void onAdClosed() {
                Log.d("AD Closed", "Ad closed");
                startMainActivity();
            }
        });

        // Start loading the adView (in this case, an interstitial.)
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("MyDeviceID").build();
        interstitial.loadAd(adRequest);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a scheduled fallback so MainActivity is not started after this activity is
        // destroyed.
        if (waitTimer != null) waitTimer.cancel();
    }

    public void startMainActivity(){
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the splash from the back stack, so Back from MainActivity does not
        // return here.
        finish();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        // Requests a 32-bit RGBA surface for the window.
        window.setFormat(PixelFormat.RGBA_8888);
    }

    /**
     * 全画面広告読み込み処理
     */
    private void setupInterstitialAd() {
        // Builds the second ad object only when an ad unit id is set; its close listener
        // immediately requests a new ad so one can be ready for the next show.
        if (AD_UNIT_ID != null && !AD_UNIT_ID.equals("")) {
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(AD_UNIT_ID);
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    loadInterstitialAd();
                }
            });
            loadInterstitialAd();
        }
    }

    /**
     * 全画面広告呼び出し処理
     */
    private void loadInterstitialAd() {
        // Does nothing until setupInterstitialAd has created the ad object.
        if (mInterstitialAd != null) {
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                    .addTestDevice("XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX") // Test device
                    .build();
            mInterstitialAd.loadAd(adRequest);
        }
    }


    /**
     * 全画面広告表示処理
     */
    private void showInterstitialAd() {
        // Shows only an ad that has finished loading; in every other case the call is silently
        // ignored.
        if (AD_UNIT_ID != null && !AD_UNIT_ID.equals("") && mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
