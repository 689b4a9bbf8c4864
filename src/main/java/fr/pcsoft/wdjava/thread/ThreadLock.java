package fr.pcsoft.wdjava.thread;

// PLACEHOLDER: to be written
public class ThreadLock
{
	public ThreadLock(boolean a, boolean b) { }
	public void dispose() { }
}
