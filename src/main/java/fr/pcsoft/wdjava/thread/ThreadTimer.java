package fr.pcsoft.wdjava.thread;

// PLACEHOLDER: to be written
public class ThreadTimer
{
	public ThreadTimer(int delay, int period) { }
	public void cancel() { }
}
