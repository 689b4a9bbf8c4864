package fr.pcsoft.wdjava.api;

import android.app.AlertDialog;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

/** Fonctions WLanguage de dialogue */
public final class WDAPIDialogue
{
	/** Erreur : le message dans une boîte de dialogue */
	public static void erreur(String message)
	{
		// The OK button has no listener, so it only closes the dialog.
		new AlertDialog.Builder(WDCollProcAndroid.getActiviteEnCours())
			.setMessage(message)
			.setPositiveButton(android.R.string.ok, null)
			.show();
	}
}
