package fr.pcsoft.wdjava.thread;

// PLACEHOLDER: to be written
public class ContextThread extends AppThread
{
	public Object getAssociatedObject() { throw new UnsupportedOperationException(); }
}
