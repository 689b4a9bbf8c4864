/*
 * Stand-in for Google Mobile Ads (AdMob), which the app cannot reach here: the listener that the ads call back.
 */
package com.google.android.gms.ads;

public abstract class AdListener
{
	public void onAdLoaded()
	{
	}

	public void onAdFailedToLoad(int errorCode)
	{
	}

	public void onAdClosed()
	{
	}
}
