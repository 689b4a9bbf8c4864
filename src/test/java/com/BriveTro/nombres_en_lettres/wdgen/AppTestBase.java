/*
 * Starts the app from its launcher on a Robolectric device before each test and stops its threads
 * after. It also gives tests the text of a control and the count of interstitials shown.
 */
package com.BriveTro.nombres_en_lettres.wdgen;

import android.widget.TextView;

import device.Device;
import fr.pcsoft.wdjava.thread.ThreadRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The app started from its launcher on the device, as the console starts it */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase
{
	protected Device device;

	@Before
	public void startApp()
	{
		device = new Device();
		device.start(GWDPNombres_en_Lettres.WDLanceur.class);
	}

	@After
	public void endThreads()
	{
		// Ends threads the app started, so none runs on into the next test.
		ThreadRegistry.terminateAll(1000);
	}

	protected String text(String control)
	{
		// Works for labels, fields and buttons alike, as each is a TextView.
		return ((TextView)device.view(control)).getText().toString();
	}

	protected static int interstitialsShown()
	{
		// Each interstitial writes one log entry under this tag, so the count of entries is the
		// count of interstitials.
		return ShadowLog.getLogsForTag("AdMob").size();
	}
}
