package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import fr.pcsoft.wdjava.core.ComponentBase;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

/** Fonctions WLanguage diverses propres à l'interface */
public final class WDAPIDivers
{
	/** DonneFocus : le champ prend le focus */
	public static void donneFocus(ComponentBase champ)
	{
		// Without focusable-in-touch-mode, requestFocus fails on a touch screen for views that are
		// not focusable that way.
		champ.getView().setFocusableInTouchMode(true);
		champ.getView().requestFocus();
	}

	/** ClavierVisible : affiche ou masque le clavier du champ qui a le focus */
	public static void clavierVisible(boolean visible)
	{
		final Activity activite = WDCollProcAndroid.getActiviteEnCours();
		final View focus = activite.getCurrentFocus();
		final InputMethodManager clavier = (InputMethodManager)activite.getSystemService(Context.INPUT_METHOD_SERVICE);
		// With no focused view there is no keyboard to show or hide.
		if(focus == null)
			return;
		if(visible)
			clavier.showSoftInput(focus, 0);
		else
			clavier.hideSoftInputFromWindow(focus.getWindowToken(), 0);
	}
}
