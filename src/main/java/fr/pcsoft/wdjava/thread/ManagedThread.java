package fr.pcsoft.wdjava.thread;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.DatabaseManager;

/**
 * Thread nommé du registre : il exécute un callback avec ses arguments après un délai minimal, puis quitte le registre
 */
public class ManagedThread extends ContextThread
{
	private final WDCallback		callback;
	private final WDObjet[]			arguments;
	private final long				minDelay;

	/**
	 * Objet sur lequel attend le thread (ThreadRegistry.waitForThread)
	 */
	private final Object			waitLock	= new Object();

	private DatabaseManager			databaseManager;
	private ThreadContainer			container;

	public ManagedThread( String name, WDCallback callback, WDObjet[] args, int priority, long minDelay )
	{
		// The callback's owner becomes the associated object, so the callback must not be null.
		super(name, callback.getCallbackOwner());
		this.callback = callback;
		this.arguments = args;
		this.minDelay = minDelay;
		// setPriority throws IllegalArgumentException for a value outside 1 to 10.
		setPriority(priority);
	}

	@Override
	public void run()
	{
		try
		{
			// A zero or negative delay runs the callback at once.
			if(minDelay > 0)
				Thread.sleep(minDelay);
			callback.execute(arguments);
		}
		catch(InterruptedException e)
		{
			// Thread arrêté pendant son délai : le callback n'est pas exécuté
		}
		finally
		{
			// Runs whether the callback returns, throws or is interrupted, so a finished thread
			// always leaves the registry.
			ThreadRegistry.unregisterThread(this);
		}
	}

	public Object getWaitLock()
	{
		return waitLock;
	}

	/**
	 * Associe le thread au gestionnaire de base de données sur lequel il travaille
	 */
	public void bindDatabase( DatabaseManager manager )
	{
		databaseManager = manager;
	}

	public void launch()
	{
		start();
	}

	public void setContainer( ThreadContainer container )
	{
		this.container = container;
	}

	public ThreadContainer getContainer()
	{
		return container;
	}

	public String getThreadName()
	{
		return getName();
	}

	/**
	 * Interrompt le thread puis attend sa fin
	 * 
	 * @param timeout
	 *            le délai maximal d'attente en millisecondes
	 */
	public void terminate( int timeout )
	{
		// The interrupt cuts the delay short. A callback that ignores interruption keeps running,
		// and join may return while the thread is alive.
		interrupt();
		try
		{
			// A timeout of 0 waits with no limit.
			join(timeout);
		}
		catch(InterruptedException e)
		{
			// Restores the caller's interrupt flag, which the exception cleared.
			Thread.currentThread().interrupt();
		}
	}

	public boolean isRunning()
	{
		return isAlive();
	}
}
