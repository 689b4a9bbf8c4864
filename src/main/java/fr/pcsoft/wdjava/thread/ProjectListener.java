package fr.pcsoft.wdjava.thread;

// PLACEHOLDER: to be written
public class ProjectListener
{
	/** Called by WDProjet.terminerProjet() when the application's last window has closed */
	public void onProjectEnd() { }
}
