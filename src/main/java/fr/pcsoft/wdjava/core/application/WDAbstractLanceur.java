package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.os.Bundle;

/** Activité de lancement : initialise le projet (init), le lance (run), puis laisse la place à la première fenêtre */
public abstract class WDAbstractLanceur extends Activity
{
	public abstract void init();

	public abstract void run();

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		// Set before init() and run() so both can already reach the activity. The launcher closes
		// as soon as run() returns.
		WDCollProcAndroid.setActiviteEnCours(this);
		init();
		run();
		finish();
	}
}
