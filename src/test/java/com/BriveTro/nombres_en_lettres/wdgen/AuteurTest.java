/*
 * Opens the author window from the home window and checks its links, the error shown when no app
 * can open a link, and the return home.
 */
package com.BriveTro.nombres_en_lettres.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import fr.pcsoft.wdjava.core.WDObjet;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class AuteurTest extends AppTestBase
{
	private void openAuteur()
	{
		// A conversion is done first so the return test can check the home window kept its state.
		device.type("SAI_Nombre", "42");
		device.tap("BTN_Convertir");
		device.tap("OPT_Autor");
		assertTrue(device.activity() instanceof GWDFFEN_Auteur.WDActiviteFenetre);
		// Drains the events recorded so far, so later assertions see only those from their own
		// taps.
		device.events();
	}

	@Test
	public void linksOpenTheirSharePageAndTheMail()
	{
		openAuteur();
		device.tap("IMG_SansNom6");
		// The image opens its share page, and the mail button opens a mailto link; neither raises
		// an error.
		assertEquals("[link opened: https://www.facebook.com/sharer/sharer.php?u=https://play.google.com/store/apps/details?id=com.PaulDurand.nombres_en_lettres]", device.events().toString());
		device.tap("BTN_MAIL");
		assertEquals("[link opened: mailto:contact@auteur.example]", device.events().toString());
		assertFalse(WDObjet.ErreurDetectee.getBoolean());
	}

	@Test
	public void aLinkTheDeviceCannotOpenShowsTheError()
	{
		openAuteur();
		// From here on, Robolectric fails startActivity when no installed activity can handle the
		// intent.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		device.tap("BTN_Lien1");
		assertTrue(WDObjet.ErreurDetectee.getBoolean());
		final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The link's failure is both flagged in ErreurDetectee and reported in an alert dialog.
		assertEquals("No application can open the link market://search?q=pub:Paul%20Durand.", shadowOf(dialog).getMessage().toString());
	}

	@Test
	public void closeGoesBackToAccueilAsItWas()
	{
		openAuteur();
		device.tap("BTN_Fermer");
		// Closing returns to the home window with the number and result still shown.
		assertTrue(device.activity() instanceof GWDFFEN_Accueil.WDActiviteFenetre);
		assertEquals("42", text("SAI_Nombre"));
		assertEquals("Forty-two", text("LIB_Resultat"));
	}
}
