// Stand-in for Google Mobile Ads' InterstitialAd (not served here); opens no connection.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    /**
     * The ad unit id is ignored here, whereas the real InterstitialAd requires one before loadAd.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        if (network != null && network.isConnected()) {
            mainHandler.post(() -> {
                loaded = true;
                adListener.onAdLoaded();
            });
        } else {
            mainHandler.post(() -> adListener.onAdFailedToLoad(2));
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * In this stub show displays nothing and just posts onAdClosed.
     */
    public void show() {
        if (loaded) {
            loaded = false;
            mainHandler.post(() -> adListener.onAdClosed());
        }
    }
}
