// Stand-in for the Google Mobile Ads SDK's full-screen ad: it loads on the main thread's next turn.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

public class InterstitialAd {

	private final Handler mHandler;
	private AdListener mAdListener;
	private boolean mLoaded;

	public InterstitialAd(Context context) {
		mHandler = new Handler(context.getMainLooper());
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		mAdListener = adListener;
	}

	/**
	 * Always succeeds on the next main-loop turn; the SDK's network load can fail.
	 */
	public void loadAd(AdRequest request) {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				mLoaded = true;
				mAdListener.onAdLoaded();
			}
		});
	}

	public boolean isLoaded() {
		return mLoaded;
	}

	public void show() {
		Log.i("InterstitialAd", "interstitial shown");
	}
}
