/*
 * Checks the banner views as the device rotates, when the interstitial is shown, and the ad
 * callbacks called by name on the global procedures.
 */
package com.BriveTro.nombres_en_lettres.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import fr.pcsoft.wdjava.core.application.WDCollProc;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import org.junit.Test;

public class PubTest extends AppTestBase
{
	@Test
	public void bannerFollowsTheOrientation()
	{
		final View portrait = device.activity().findViewById(190001);
		assertTrue(portrait.isShown());
		// The PUB_1 control's own view is not attached; the banner view shown in portrait takes
		// its layout params.
		assertNull(device.view("PUB_1").getParent());
		assertEquals(device.view("PUB_1").getLayoutParams(), portrait.getLayoutParams());

		// After rotation the landscape banner shows with PUB_2's params and the portrait one is
		// hidden; a second rotation reverses this.
		device.rotate();
		final View landscape = device.activity().findViewById(190002);
		assertTrue(landscape.isShown());
		assertEquals(device.view("PUB_2").getLayoutParams(), landscape.getLayoutParams());
		assertFalse(portrait.isShown());

		device.rotate();
		assertTrue(portrait.isShown());
		assertFalse(landscape.isShown());
	}

	@Test
	public void anInterstitialEveryFourthCallOrAtOnceWhenAsked()
	{
		final int before = interstitialsShown();
		// Three calls show nothing; the fourth shows one interstitial.
		for(int call = 1; call <= 3; call++)
			GWDCPCOL_ProceduresGlobales.fWD_gestionPubInterstitiel();
		assertEquals(before, interstitialsShown());
		GWDCPCOL_ProceduresGlobales.fWD_gestionPubInterstitiel();
		assertEquals(before + 1, interstitialsShown());
		// With an empty string and true, an interstitial is shown at once, whatever the count.
		GWDCPCOL_ProceduresGlobales.fWD_gestionPubInterstitiel(new WDChaineU(""), new WDBooleen(true));
		assertEquals(before + 2, interstitialsShown());
	}

	@Test
	public void callbacksByNameSetTheAdState()
	{
		// "ko" clears the loaded flag, "ok" sets it, and "close" sets the closed flag and resets
		// the counter to 0.
		WDCollProc.appelProcedureWL("GestionPubInterstitiel", "ko");
		assertFalse(GWDCPCOL_ProceduresGlobales.vWD_gbPubCharger.getBoolean());
		WDCollProc.appelProcedureWL("GestionPubInterstitiel", "ok");
		assertTrue(GWDCPCOL_ProceduresGlobales.vWD_gbPubCharger.getBoolean());
		WDCollProc.appelProcedureWL("GestionPubInterstitiel", "close");
		assertTrue(GWDCPCOL_ProceduresGlobales.vWD_gbPubFermer.getBoolean());
		assertEquals(0, GWDCPCOL_ProceduresGlobales.vWD_gnCompteurPubInterstitiel.getInt());
	}
}
