package fr.pcsoft.wdjava.thread;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Verrou nommé partagé entre les threads
 */
public class ThreadLock extends ReentrantLock
{
	/**
	 * @param create
	 *            le verrou est pris par le thread qui le crée
	 * @param fair
	 *            le verrou est donné aux threads dans leur ordre d'arrivée
	 */
	public ThreadLock( boolean create, boolean fair )
	{
		super(fair);
		// With create set, the constructing thread already holds the lock and must release it.
		if(create)
			lock();
	}

	/**
	 * Libère le verrou s'il est tenu par le thread courant
	 */
	public void dispose()
	{
		// Loops because each lock() needs its own unlock(). A lock taken three times is released
		// three times.
		while(isHeldByCurrentThread())
			unlock();
	}
}
