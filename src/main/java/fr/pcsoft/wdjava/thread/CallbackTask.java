package fr.pcsoft.wdjava.thread;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.utils.ResultRunnable;

/**
 * Exécution d'un callback avec ses arguments, dont le résultat est attendu par un autre thread
 */
public class CallbackTask extends ResultRunnable<WDObjet>
{
	private final WDCallback	callback;
	/**
	 * The array is kept as given, not copied, so later changes to it alter the arguments.
	 */
	private final WDObjet[]		params;

	public CallbackTask( WDCallback callback, WDObjet[] params )
	{
		this.callback = callback;
		this.params = params;
	}

	@Override
	protected WDObjet execute()
	{
		// Runs on whichever thread executes the task. The callback's return value becomes the
		// result.
		return callback.execute(params);
	}
}
