package fr.pcsoft.wdjava.core.debug;

import android.util.Log;

/** Traces de débogage du framework */
public final class DebugTrace
{
	public static void trace(String texte)
	{
		// Debug-level entry under the tag "WDJava".
		Log.d("WDJava", texte);
	}
}
