/*
 * Stand-in for Google Mobile Ads (AdMob), which the app cannot reach here: the banner sizes the app uses, in dp
 * (a smart banner takes the whole width).
 */
package com.google.android.gms.ads;

public final class AdSize
{
	public static final int FULL_WIDTH = -1;

	/**
	 * Unlike AdMob, where this height is AUTO_HEIGHT (-2).
	 */
	public static final AdSize SMART_BANNER = new AdSize(FULL_WIDTH, 50);
	public static final AdSize FULL_BANNER = new AdSize(468, 60);
	public static final AdSize LEADERBOARD = new AdSize(728, 90);

	private final int width;
	private final int height;

	private AdSize(int width, int height)
	{
		this.width = width;
		this.height = height;
	}

	public int getWidth()
	{
		return width;
	}

	public int getHeight()
	{
		return height;
	}
}
