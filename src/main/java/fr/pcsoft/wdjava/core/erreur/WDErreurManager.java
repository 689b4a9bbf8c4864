package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.WDObjet;

/** Erreurs WLanguage : les erreurs non fatales sont notées (ErreurDetectee, ErreurInfo), les fatales interrompent le traitement */
public final class WDErreurManager
{
	/**
	 * volatile so a message set on one thread is seen on others. It stays until the next report.
	 */
	private static volatile String message = "";

	/** Erreur non fatale : ErreurDetectee devient vrai et ErreurInfo donne son message */
	public static void report(String texte)
	{
		message = texte;
		WDObjet.ErreurDetectee.setValeur(true);
	}

	/** Début d'une fonction WLanguage : plus d'erreur détectée */
	public static void reset()
	{
		// Only the flag is cleared. getMessage still returns the last message.
		WDObjet.ErreurDetectee.setValeur(false);
	}

	public static String getMessage()
	{
		return message;
	}

	public static void handleException(Exception e)
	{
		// A null exception message becomes "null".
		report(String.valueOf(e.getMessage()));
	}

	/** Erreur fatale */
	public static void raiseError(String texte)
	{
		// Unchecked, so it unwinds every caller up to the processing that started.
		throw new IllegalStateException(texte);
	}
}
