package fr.pcsoft.wdjava.core.service;

import fr.pcsoft.wdjava.thread.ManagedThread;

// PLACEHOLDER: to be written
public class LocalService
{
	public void submitThread(ManagedThread thread) { throw new UnsupportedOperationException(); }
}
