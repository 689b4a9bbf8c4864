package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.types.WDDuree;

/** Fonctions WLanguage sur les threads */
public final class WDAPIThread
{
	/** ThreadPause : le thread en cours attend la durée donnée */
	public static void threadPause(WDDuree duree)
	{
		try
		{
			Thread.sleep(duree.getLong());
		}
		catch(InterruptedException e)
		{
			// Restores the interrupt flag so callers can see the interruption. The pause then ends
			// early.
			Thread.currentThread().interrupt();
		}
	}
}
