/*
 * Drives the home window on a simulated device: typing, tapping buttons and menu options, then
 * reading the text of controls. It checks the start state, conversion in both languages, copying,
 * clearing, the interstitial every sixth button tap with the window reopening, and switching the
 * app to French.
 */
package com.BriveTro.nombres_en_lettres.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class AccueilTest extends AppTestBase
{
	@Test
	public void startOpensAccueilWithItsControls()
	{
		// The launcher must open the home window's own activity, with its title and every listed
		// control visible.
		assertTrue(device.activity() instanceof GWDFFEN_Accueil.WDActiviteFenetre);
		assertEquals("Numbers into letters", device.activity().getTitle().toString());
		for(String control : new String[]{"SAI_Nombre", "BTN_Convertir", "LIB_Resultat", "BTN_Fr", "BTN_En", "BTN_Copier", "BTN_Clean"})
			assertTrue(control, device.view(control).isShown());
		assertEquals("Convert", text("BTN_Convertir"));
		assertEquals("Clean", text("BTN_Clean"));
		// Before any conversion the result already reads the English word for zero.
		assertEquals("Zero", text("LIB_Resultat"));
		// the window lies below the action bar, not under it
		final int[] place = new int[2];
		device.view("SAI_Nombre").getLocationInWindow(place);
		// The top of the number field must be at least the action bar's height from the top of the
		// window.
		assertTrue(place[1] >= device.activity().getActionBar().getHeight());
	}

	@Test
	public void convertsTheNumberInBothLanguages()
	{
		device.type("SAI_Nombre", "1234");
		device.tap("BTN_Convertir");
		// After a tap on a language button the same number is shown again in that language,
		// without another tap on Convertir.
		assertEquals("One thousand two hundred and thirty-four", text("LIB_Resultat"));
		device.tap("BTN_Fr");
		assertEquals("Mille deux cent trente-quatre", text("LIB_Resultat"));
		device.tap("BTN_En");
		assertEquals("One thousand two hundred and thirty-four", text("LIB_Resultat"));

		// the keyboard's action button converts too; the mask's comma brings decimals; an empty field is 0
		device.tap("BTN_Fr");
		device.type("SAI_Nombre", "12,5");
		((EditText)device.view("SAI_Nombre")).onEditorAction(EditorInfo.IME_ACTION_DONE);
		assertEquals("Douze virgule cinquante", text("LIB_Resultat"));
		// An empty field converts as zero.
		device.type("SAI_Nombre", "");
		device.tap("BTN_Convertir");
		assertEquals("Zéro", text("LIB_Resultat"));
	}

	@Test
	public void copyPutsTheResultInTheClipboard()
	{
		device.type("SAI_Nombre", "42");
		device.tap("BTN_Convertir");
		device.tap("BTN_Copier");
		final ClipboardManager clipboard = (ClipboardManager)RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
		// The copied text is the English result of 42, followed by a confirmation toast.
		assertEquals("Forty-two", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("Copy made", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void cleanEmptiesTheNumberAndTheResult()
	{
		device.type("SAI_Nombre", "42");
		device.tap("BTN_Convertir");
		device.tap("BTN_Clean");
		assertEquals("", text("SAI_Nombre"));
		assertEquals("", text("LIB_Resultat"));
	}

	@Test
	public void sixthTapShowsAnAdAndReopensTheWindowWithTheNumber()
	{
		final Activity first = device.activity();
		// Odd taps convert and even taps clean, so both buttons count toward the interstitial;
		// after five taps the activity is unchanged.
		for(int tap = 1; tap <= 5; tap++)
		{
			device.type("SAI_Nombre", String.valueOf(tap));
			device.tap(tap % 2 == 0 ? "BTN_Clean" : "BTN_Convertir");
		}
		assertSame(first, device.activity());
		final int interstitials = interstitialsShown();
		device.type("SAI_Nombre", "7");
		device.tap("BTN_Convertir");
		// The sixth tap shows one interstitial and replaces the activity, destroying the old one,
		// while the typed number and its result are carried over.
		assertNotSame(first, device.activity());
		assertTrue(first.isDestroyed());
		assertEquals(interstitials + 1, interstitialsShown());
		assertEquals("7", text("SAI_Nombre"));
		assertEquals("Seven", text("LIB_Resultat"));

		// the reopened window counts from 0 again
		final Activity reopened = device.activity();
		// Five more taps keep the same activity, so the count starts again after reopening.
		for(int tap = 1; tap <= 5; tap++)
			device.tap("BTN_Convertir");
		assertSame(reopened, device.activity());
	}

	@Test
	public void menuPutsTheAppInFrenchKeepingTheNumber()
	{
		device.type("SAI_Nombre", "42");
		device.tap("BTN_Convertir");
		final int interstitials = interstitialsShown();
		// The menu option switches titles, labels and the current result to French, and also shows
		// one interstitial.
		device.tap("OPT_App_in_French");
		assertEquals("Nombres en Lettres", device.activity().getTitle().toString());
		assertEquals("Quarante-deux", text("LIB_Resultat"));
		assertEquals("Convertir", text("BTN_Convertir"));
		assertEquals(interstitials + 1, interstitialsShown());
	}
}
