package fr.pcsoft.wdjava.thread;

/**
 * Thread de l'application : son nom est celui que donne ThreadRegistry.getCurrentThreadName()
 */
public class AppThread extends Thread
{
	public AppThread( String name )
	{
		// The name goes to Thread unchanged and is the one the thread reports.
		super(name);
	}
}
