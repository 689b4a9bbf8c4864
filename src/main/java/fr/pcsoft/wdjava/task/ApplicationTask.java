package fr.pcsoft.wdjava.task;

/**
 * Tâche courante de l'application (MainThreadDispatcher.setCurrentTask / getCurrentTask)
 */
public class ApplicationTask
{
}
