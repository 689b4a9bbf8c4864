package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.ui.UIObject;

import java.util.ArrayDeque;

/** Pile des contextes d'exécution, propre à chaque thread */
public final class WDAppelContexte
{
	private static final WDContexte AUCUN = new WDContexte(null, null);
	/**
	 * One stack per thread, so worker contexts never mix with the UI thread's.
	 */
	private static final ThreadLocal<ArrayDeque<WDContexte>> piles = ThreadLocal.withInitial(ArrayDeque::new);

	public static WDContexte getContexte()
	{
		final WDContexte contexte = piles.get().peek();
		// An empty stack gives a context with null object and procedure, never null itself.
		return contexte == null ? AUCUN : contexte;
	}

	/** Entrée dans le traitement d'un objet d'interface (procedure null) ou dans une procédure globale (objet null) */
	public static void entrer(UIObject objet, String procedure)
	{
		piles.get().push(new WDContexte(objet, procedure));
	}

	public static void sortir()
	{
		// poll rather than pop: leaving with an empty stack does nothing instead of throwing.
		piles.get().poll();
	}
}
