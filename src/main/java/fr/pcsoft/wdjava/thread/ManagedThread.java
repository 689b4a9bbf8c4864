package fr.pcsoft.wdjava.thread;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.DatabaseManager;

// PLACEHOLDER: to be written
public class ManagedThread extends ContextThread
{
	public ManagedThread(String name, WDCallback callback, WDObjet[] args, int priority, long minDelay) { }
	public Object getWaitLock() { throw new UnsupportedOperationException(); }
	public void bindDatabase(DatabaseManager m) { }
	public void launch() { }
	public void setContainer(ThreadContainer c) { }
	public ThreadContainer getContainer() { return null; }
	public String getThreadName() { return getName(); }
	public void terminate(int timeout) { }
	public boolean isRunning() { return false; }
}
