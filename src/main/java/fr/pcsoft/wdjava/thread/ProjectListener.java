package fr.pcsoft.wdjava.thread;

/**
 * Ecouteur des événements du projet : les threads de l'application se terminent avec le projet
 */
public class ProjectListener
{
	/**
	 * Délai d'attente de la fin de chaque thread, en millisecondes
	 */
	private static final int	TERMINATE_TIMEOUT	= 1000;

	/** Appelé par WDProjet.terminerProjet() quand la dernière fenêtre de l'application est fermée */
	public void onProjectEnd()
	{
		// The constant bounds the wait on each thread at 1000 ms.
		ThreadRegistry.terminateAll(TERMINATE_TIMEOUT);
	}
}
