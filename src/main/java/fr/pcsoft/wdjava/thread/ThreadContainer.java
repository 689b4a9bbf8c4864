package fr.pcsoft.wdjava.thread;

/** Objet (une fenêtre) qui possède les threads lancés depuis son code */
public interface ThreadContainer
{
	void enregistrerThread(ManagedThread thread);

	/**
	 * Counterpart of enregistrerThread, for a thread that leaves the container.
	 */
	void supprimerThread(ManagedThread thread);
}
