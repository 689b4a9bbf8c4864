/*
 * Stand-in for Google Mobile Ads (AdMob), which the app cannot reach here: a banner is a plain view of its size,
 * with nothing drawn in it.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View
{
	public AdView(Context context)
	{
		super(context);
	}

	public void setAdSize(AdSize adSize)
	{
		final float density = getResources().getDisplayMetrics().density;
		setMinimumWidth(adSize.getWidth() == AdSize.FULL_WIDTH ? 0 : Math.round(adSize.getWidth() * density));
		setMinimumHeight(Math.round(adSize.getHeight() * density));
	}

	public void setAdUnitId(String adUnitId)
	{
	}

	/**
	 * Loads nothing here; AdMob fetches and displays an ad.
	 */
	public void loadAd(AdRequest request)
	{
	}
}
