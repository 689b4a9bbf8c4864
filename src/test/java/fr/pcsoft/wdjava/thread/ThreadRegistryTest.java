/*
 * Checks ThreadRegistry. Names are matched without regard to case or accents, and a running name
 * or an invalid one is refused. A thread created with FLAG_NO_START waits until it is launched,
 * and ending the project stops running threads quickly and takes them out of the registry and
 * their window. Locks, timers and events are found by normalized name. Threads run
 * Fenetre.traitement through a CallbackTarget, and the Fenetre as ThreadContainer records which
 * threads the registry attached to it.
 */
package fr.pcsoft.wdjava.thread;

import static org.junit.Assert.*;

import com.BriveTro.nombres_en_lettres.wdgen.GWDPNombres_en_Lettres;
import fr.pcsoft.wdjava.core.CallbackTarget;
import fr.pcsoft.wdjava.core.application.WDProjet;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThreadRegistryTest
{
	/** Fenêtre qui possède le traitement du thread */
	public static class Fenetre implements ThreadContainer
	{
		/**
		 * These are the threads the registry registered on this window and has not yet removed.
		 */
		final List<ManagedThread> threads = new ArrayList<ManagedThread>();
		/**
		 * Volatile because the managed thread sets it and the test thread reads it.
		 */
		volatile boolean traitementJoue;

		public void traitement()
		{
			traitementJoue = true;
		}

		@Override
		public void enregistrerThread(ManagedThread thread)
		{
			threads.add(thread);
		}

		@Override
		public void supprimerThread(ManagedThread thread)
		{
			threads.remove(thread);
		}
	}

	private static ManagedThread lancer(String nom, Fenetre fenetre) throws Exception
	{
		// With 60000 as the last argument, the body has not run by the time the project ends, so
		// the threads started here stay alive for the checks.
		return ThreadRegistry.startThreadForMethod(nom, new CallbackTarget(Fenetre.class.getMethod("traitement"), fenetre), null, 0, Thread.NORM_PRIORITY, 60000);
	}

	private static void refuse(String nom, String message) throws Exception
	{
		try
		{
			// fail(nom) names any name that was wrongly accepted, and a refusal must be an
			// IllegalArgumentException with the exact message.
			lancer(nom, new Fenetre());
			fail(nom);
		}
		catch(IllegalArgumentException e)
		{
			assertEquals(message, e.getMessage());
		}
	}

	@Test
	public void refusesARunningNameAndTheReservedOnes() throws Exception
	{
		ManagedThread thread = lancer("Calcul", new Fenetre());
		try
		{
			// "CALCUL" collides with the running "Calcul", since case is ignored.
			refuse("CALCUL", "A thread named CALCUL is already running.");
			refuse("Nüll", "Nüll is not a valid thread name.");
			refuse("__WD_tâche", "__WD_tâche is not a valid thread name.");
			// The registry's own default name is refused as well.
			refuse(ThreadRegistry.defaultName, ThreadRegistry.defaultName + " is not a valid thread name.");
		}
		finally
		{
			thread.terminate(5000);
		}
	}

	@Test(timeout = 10000)
	public void aThreadAskedNotToStartWaitsAndAJoinOfZeroDoesNotWait() throws Exception
	{
		// With FLAG_NO_START the thread is created but not alive until launch() is called.
		ManagedThread thread = ThreadRegistry.startThreadForMethod("Différé", new CallbackTarget(Fenetre.class.getMethod("traitement"), new Fenetre()), null,
				ThreadRegistry.FLAG_NO_START | ThreadRegistry.FLAG_NO_THREAD_BIND, Thread.NORM_PRIORITY, 60000);
		assertFalse(thread.isAlive());
		thread.launch();
		try
		{
			// A join with 0 returns false at once while the thread is still alive, and the test
			// timeout catches a join that waits instead.
			assertFalse(ThreadRegistry.joinThread(thread, 0));
		}
		finally
		{
			thread.terminate(5000);
		}
	}

	@Test
	public void projectEndTerminatesTheThreadsAndTheyLeaveRegistryAndWindow() throws Exception
	{
		// Ending the project may change ms_Project, so it is saved and restored in the finally
		// block.
		GWDPNombres_en_Lettres projet = GWDPNombres_en_Lettres.ms_Project;
		Fenetre fenetre = new Fenetre();
		ManagedThread thread = lancer("Attente", fenetre);
		assertEquals(List.of(thread), fenetre.threads);
		// A lowercase lookup finds the same thread object.
		assertSame(thread, ThreadRegistry.getThreadByName("attente"));
		assertTrue(ThreadRegistry.hasRunningThreads());
		long debut = System.currentTimeMillis();
		try
		{
			WDProjet.getInstance().terminerProjet();
		}
		finally
		{
			GWDPNombres_en_Lettres.ms_Project = projet;
		}
		// le thread se termine sans que la fin du projet attende tout son délai (ProjectListener)
		assertTrue(System.currentTimeMillis() - debut < 1000);
		assertFalse(thread.isAlive());
		// The body never ran, and the thread has left both the registry and the window.
		assertFalse(fenetre.traitementJoue);
		assertNull(ThreadRegistry.getThreadByName("Attente"));
		assertTrue(fenetre.threads.isEmpty());
	}

	@Test
	public void timersLocksAndEventsByNormalizedName() throws Exception
	{
		ThreadLock verrou = ThreadRegistry.createLock("Verrou", false, false);
		try
		{
			// "VÉRROU" collides with "Verrou" because accents and case are ignored, and the
			// message repeats the name as given.
			ThreadRegistry.createLock("VÉRROU", false, false);
			fail();
		}
		catch(IllegalArgumentException e)
		{
			assertEquals("The lock VÉRROU already exists.", e.getMessage());
		}
		assertSame(verrou, ThreadRegistry.getLock("verrou", false, false));
		// Removing under another spelling still removes the lock.
		ThreadRegistry.removeLock("VERROU");
		assertNull(ThreadRegistry.getLock("Verrou", false, false));

		ThreadTimer minuterie = ThreadRegistry.createTimer("Minuterie", 0, 20);
		try
		{
			ThreadRegistry.createTimer("minutérie", 1, 0);
			fail();
		}
		catch(IllegalArgumentException e)
		{
			assertEquals("The timer minutérie already exists.", e.getMessage());
		}
		assertSame(minuterie, ThreadRegistry.getTimer("MINUTERIE", false));
		// waitOn returns true when the timer fires within 5 s.
		assertTrue("réveil par la minuterie", ThreadRegistry.waitOn(minuterie, 5000));
		ThreadRegistry.cancelTimer("minuterie");
		assertNull(ThreadRegistry.getTimer("Minuterie", false));

		ThreadEvent evenement = ThreadRegistry.createEvent("Évènement");
		// "EVENEMENT" finds "Évènement", and an unknown name gives null.
		assertSame(evenement, ThreadRegistry.getEvent("EVENEMENT", false));
		assertNull(ThreadRegistry.getEvent("Autre", false));
	}
}
