package fr.pcsoft.wdjava.core;

import java.lang.reflect.Method;

/**
 * Cible d'un callback : la méthode à appeler et l'objet qui la possède (null pour une procédure statique)
 */
public class CallbackTarget
{
	/**
	 * owner is null for a static method, and Method.invoke then ignores it.
	 */
	final Method	method;
	final Object	owner;

	public CallbackTarget( Method method, Object owner )
	{
		this.method = method;
		this.owner = owner;
	}

	@Override
	public String toString()
	{
		return method.getName();
	}
}
