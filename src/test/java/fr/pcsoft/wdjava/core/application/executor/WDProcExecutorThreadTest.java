/*
 * Checks that an automatic procedure started with a delay runs its body in a registered thread
 * named after the procedure, no sooner than the delay, and that the thread leaves the registry
 * once it ends. The procedure collection is set to this class's simple name, and the test expects
 * fWD_essai_autoWX to run as the body of Essai.
 */
package fr.pcsoft.wdjava.core.application.executor;

import static org.junit.Assert.*;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.thread.ManagedThread;
import fr.pcsoft.wdjava.thread.ThreadRegistry;

import java.lang.reflect.Field;

import org.junit.Test;

public class WDProcExecutorThreadTest
{
	/** Projet dont la collection de procédures est cette classe */
	static class Projet extends WDProjet
	{
	}

	/**
	 * Volatile because the procedure's thread writes these and the test thread reads them after
	 * the join.
	 */
	static volatile String threadDuCorps;
	static volatile long joueA;

	/** Corps de la procédure automatique Essai */
	static void fWD_essai_autoWX()
	{
		threadDuCorps = ThreadRegistry.getCurrentThreadName();
		joueA = System.currentTimeMillis();
	}

	@Test
	public void runsTheProcedureBodyInANamedThreadAfterItsDelay() throws Exception
	{
		// The project singleton is saved here and put back in the finally block, so other tests
		// see the same project whatever new Projet() did to it.
		Field instance = WDProjet.class.getDeclaredField("instance");
		instance.setAccessible(true);
		Object projet = instance.get(null);
		try
		{
			new Projet().setNomCollectionProcedure(new String[]{getClass().getSimpleName()});
			long debut = System.currentTimeMillis();
			// Going by the assertion below, 200L is the delay in milliseconds before the body
			// runs.
			WDProcExecutorThread.getInstance().initExecAutoProcedure_GEN("Essai", 0, 200L, 0, 0);
			// The lookup uses "essai" while the thread was started as "Essai", so names are
			// expected to match without regard to case.
			ManagedThread thread = ThreadRegistry.getThreadByName("essai");
			assertTrue(thread.isRunning());
			thread.join(5000);
			assertEquals("Essai", threadDuCorps);
			assertTrue(joueA - debut >= 200);
			// Once the body has ended, the thread is no longer registered.
			assertNull(ThreadRegistry.getThreadByName("Essai"));
		}
		finally
		{
			instance.set(null, projet);
		}
	}
}
