package fr.pcsoft.wdjava.core.service;

import fr.pcsoft.wdjava.thread.ManagedThread;

/**
 * Service local de l'application : il héberge les threads qui lui sont transmis
 */
public class LocalService
{
	/**
	 * Lance le thread au sein du service
	 */
	public void submitThread( ManagedThread thread )
	{
		// Starting the thread is left to ManagedThread.launch().
		thread.launch();
	}
}
