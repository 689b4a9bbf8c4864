package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.thread.MainThreadDispatcher;

import java.lang.reflect.InvocationTargetException;

/**
 * Callback : appel d'une méthode cible avec des arguments WLanguage
 */
public class WDCallback
{
	private final CallbackTarget	target;

	/**
	 * Vrai si la méthode doit être jouée dans le thread principal
	 */
	private final boolean			mainThread;

	private WDCallback( CallbackTarget target, boolean mainThread )
	{
		this.target = target;
		this.mainThread = mainThread;
	}

	/**
	 * Crée un callback joué dans le thread qui l'exécute
	 * 
	 * @param nbParams
	 *            le nombre d'arguments transmis à la méthode (ils le sont tels quels à l'exécution)
	 */
	public static WDCallback create( CallbackTarget target, int nbParams )
	{
		return createWithFlag(target, nbParams, false);
	}

	/**
	 * Crée un callback, joué dans le thread principal si mainThread est vrai
	 */
	public static WDCallback createWithFlag( CallbackTarget target, int nbParams, boolean mainThread )
	{
		return new WDCallback(target, mainThread);
	}

	/**
	 * Appelle la méthode cible avec les arguments donnés
	 * 
	 * @return le résultat de la méthode (un WDVoid si elle ne renvoie rien)
	 */
	public static WDObjet invoke( CallbackTarget target, WDObjet... params )
	{
		try
		{
			// The cast to Object[] spreads each WDObjet as a separate argument, so their count
			// must match the method's parameters.
			final Object result = target.method.invoke(target.owner, (Object[])params);
			// A null or non-WDObjet result, including from a void method, becomes a WDVoid named
			// after the method.
			return result instanceof WDObjet ? (WDObjet)result : new WDVoid(target.toString());
		}
		catch(InvocationTargetException e)
		{
			// Runtime exceptions are rethrown unwrapped. Checked exceptions and errors are wrapped
			// in IllegalStateException.
			if(e.getCause() instanceof RuntimeException)
				throw (RuntimeException)e.getCause();
			throw new IllegalStateException(e.getCause());
		}
		catch(IllegalAccessException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Exécute le callback dans le thread courant, ou dans le thread principal s'il y est destiné
	 */
	public WDObjet execute( WDObjet... params )
	{
		// A call already on the main thread runs directly instead of being dispatched there.
		if(mainThread && !MainThreadDispatcher.isMainThread())
			return MainThreadDispatcher.invokeCallback(target, params);
		return invoke(target, params);
	}

	/**
	 * @return l'objet qui possède la méthode cible (null pour une procédure statique)
	 */
	public Object getCallbackOwner()
	{
		return target.owner;
	}
}
