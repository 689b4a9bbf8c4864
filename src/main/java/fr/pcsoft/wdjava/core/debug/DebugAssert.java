package fr.pcsoft.wdjava.core.debug;

/** Vérifications de débogage : une condition fausse est tracée, sans interrompre */
public final class DebugAssert
{
	public static void check(boolean condition, String message)
	{
		// Only logs. Execution goes on whatever the condition.
		if(!condition)
			DebugTrace.trace(message);
	}
}
