/*
 * Stand-in for Google Mobile Ads (AdMob), which the app cannot reach here: an interstitial loads at once and, when shown,
 * is logged under the tag AdMob and closed at once; its listener hears both on the calling thread.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd
{
	private AdListener listener = new AdListener()
	{
	};
	private String adUnitId = "";

	public InterstitialAd(Context context)
	{
	}

	public void setAdUnitId(String adUnitId)
	{
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener)
	{
		this.listener = listener;
	}

	public void loadAd(AdRequest request)
	{
		listener.onAdLoaded();
	}

	public void show()
	{
		Log.i("AdMob", "Interstitial shown (ad unit \"" + adUnitId + "\")");
		listener.onAdClosed();
	}
}
