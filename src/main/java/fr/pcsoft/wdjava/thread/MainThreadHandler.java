package fr.pcsoft.wdjava.thread;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler de la boucle des événements du thread principal
 */
public class MainThreadHandler extends Handler
{
	public MainThreadHandler()
	{
		// Bound to the main looper, so posted work runs on the UI thread whichever thread builds
		// this.
		super(Looper.getMainLooper());
	}
}
