package fr.pcsoft.wdjava.core.application.executor;

import fr.pcsoft.wdjava.core.CallbackTarget;
import fr.pcsoft.wdjava.core.application.WDCollProc;
import fr.pcsoft.wdjava.thread.ThreadRegistry;

/**
 * Exécution des procédures automatiques du projet dans un thread
 */
public class WDProcExecutorThread
{
	private static final WDProcExecutorThread	instance	= new WDProcExecutorThread();

	public static WDProcExecutorThread getInstance()
	{
		return instance;
	}

	/**
	 * Lance le corps de la procédure automatique (fWD_ + nom + _autoWX) dans un thread du nom de la procédure, après son délai
	 * 
	 * @param name
	 *            le nom de la procédure
	 * @param delayMs
	 *            le délai avant l'exécution en millisecondes
	 *            (les autres paramètres sont des options de l'éditeur, à 0 ici : une exécution unique)
	 */
	public void initExecAutoProcedure_GEN( String name, int mode, long delayMs, int repeat, int period )
	{
		// Only a static, parameterless fWD_<name>_autoWX body matches. mode, repeat and period are
		// not read here.
		CallbackTarget body = new CallbackTarget(WDCollProc.getProcedure(name, "_autoWX", 0), null);
		// The thread gets the procedure's name and FLAG_DATABASE. delayMs is handed to
		// ThreadRegistry as is.
		ThreadRegistry.startThreadForMethod(name, body, null, ThreadRegistry.FLAG_DATABASE, Thread.NORM_PRIORITY, delayMs);
	}
}
