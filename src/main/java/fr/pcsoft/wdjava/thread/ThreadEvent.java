package fr.pcsoft.wdjava.thread;

/**
 * Evénement nommé : les threads attendent sur lui (ThreadRegistry.waitOn) jusqu'à ce qu'il soit signalé (notifyAll)
 */
public class ThreadEvent
{
}
