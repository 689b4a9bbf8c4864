package fr.pcsoft.wdjava.api;

import android.widget.Toast;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

/** Fonctions WLanguage des messages toast */
public final class WDAPIToast
{
	/** ToastAffiche : le message un court instant (durée 0) ou plus longtemps ; sa position reste celle d'Android */
	public static void toastAffiche(String message, int duree, int positionVerticale, int positionHorizontale)
	{
		// Both position arguments are ignored. Every non-zero duration is the long one.
		Toast.makeText(WDCollProcAndroid.getContexteApplication(), message, duree == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
	}
}
