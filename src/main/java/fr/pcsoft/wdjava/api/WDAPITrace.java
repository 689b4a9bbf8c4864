package fr.pcsoft.wdjava.api;

import android.util.Log;

/** Trace : le message dans le journal de l'appareil */
public final class WDAPITrace
{
	public static void trace(String message)
	{
		// Logged at info level under the tag "Trace".
		Log.i("Trace", message);
	}
}
