package fr.pcsoft.wdjava.thread;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.RefreshableField;

/**
 * Mise à jour d'un composant en attente dans le thread principal (MainThreadDispatcher.queueUniqueCall)
 */
public class PendingRefresh implements Runnable
{
	private final RefreshableField	component;
	private final WDObjet[]			params;

	public PendingRefresh( RefreshableField component, WDObjet[] params )
	{
		this.component = component;
		this.params = params;
	}

	public RefreshableField getComponent()
	{
		return component;
	}

	public WDObjet[] getParams()
	{
		return params;
	}

	@Override
	public void run()
	{
		synchronized(MainThreadDispatcher.class)
		{
			// Taken out of pendingCalls under the dispatcher's class lock, before the refresh. The
			// refresh itself runs outside the lock.
			MainThreadDispatcher.pendingCalls.remove(this);
		}
		MainThreadDispatcher.refreshComponent(component, params);
	}
}
