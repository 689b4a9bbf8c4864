/*
 * Checks MainThreadDispatcher under Robolectric, where the main looper runs only when the test
 * idles it. A callback invoked from another thread must run on the main thread and hand back its
 * value. Refreshing a control off the main thread must be refused. A queued unique call must be
 * dropped while an equal one still waits, but not once that one has played, and calls from two
 * threads at once must not be lost. depuisUnAutreThread keeps idling the main looper while its
 * worker runs, so a call that waits on the main thread can complete.
 */
package fr.pcsoft.wdjava.thread;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import fr.pcsoft.wdjava.core.CallbackTarget;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.champs.RefreshableField;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainThreadDispatcherTest
{
	/** Champ qui note ses mises à jour */
	static class Champ implements RefreshableField
	{
		/**
		 * Each update records its first parameter as text, in the order played.
		 */
		final List<String> misesAJour = new ArrayList<String>();

		@Override
		public boolean isReleased()
		{
			return false;
		}

		@Override
		public void updateUI_WL(WDObjet... parametres)
		{
			misesAJour.add(parametres[0].getString());
		}
	}

	public static WDObjet majuscules(WDObjet texte)
	{
		// The " (principal)" suffix shows the test which thread ran the callback.
		return new WDChaineU(texte.getString().toUpperCase() + (MainThreadDispatcher.isMainThread() ? " (principal)" : ""));
	}

	/**
	 * Has no return value, to check that a void callback gives a WDVoid.
	 */
	public static void rien()
	{
	}

	/** Exécute le traitement dans un autre thread en faisant tourner la boucle du thread principal jusqu'à sa fin */
	private static Throwable depuisUnAutreThread(Runnable traitement) throws InterruptedException
	{
		AtomicReference<Throwable> erreur = new AtomicReference<Throwable>();
		Thread autre = new Thread(() -> {
			try
			{
				traitement.run();
			}
			catch(Throwable e)
			{
				erreur.set(e);
			}
		});
		autre.start();
		// Each pass plays 50 ms of main-looper time, then waits up to 10 ms for the worker, until
		// the worker ends.
		while(autre.isAlive())
		{
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			autre.join(10);
		}
		// This is what the worker threw, or null if it ended normally.
		return erreur.get();
	}

	@Test
	public void callFromAnotherThreadRunsOnMainThreadAndReturnsItsValue() throws Exception
	{
		CallbackTarget cible = new CallbackTarget(getClass().getMethod("majuscules", WDObjet.class), null);
		AtomicReference<WDObjet> resultat = new AtomicReference<WDObjet>();
		// "douze" comes back as "DOUZE (principal)", so the body ran on the main thread and its
		// value reached the calling thread.
		assertNull(depuisUnAutreThread(() -> resultat.set(MainThreadDispatcher.invokeCallback(cible, new WDChaineU("douze")))));
		assertEquals("DOUZE (principal)", resultat.get().getString());

		// This is called on the test thread, which Robolectric runs as the main thread.
		assertTrue(MainThreadDispatcher.invokeCallback(new CallbackTarget(getClass().getMethod("rien"), null)) instanceof WDVoid);
	}

	@Test
	public void refreshComponentOnlyFromMainThread() throws Exception
	{
		Champ champ = new Champ();
		Throwable erreur = depuisUnAutreThread(() -> MainThreadDispatcher.refreshComponent(champ, new WDChaineU("a")));
		assertTrue(erreur instanceof IllegalStateException);
		assertEquals("A control can be refreshed only from the main thread.", erreur.getMessage());
		assertTrue(champ.misesAJour.isEmpty());

		// Nothing is idled before the check, so an update from the main thread is applied at once.
		MainThreadDispatcher.refreshComponent(champ, new WDChaineU("b"));
		assertEquals(List.of("b"), champ.misesAJour);
	}

	@Test
	public void queueUniqueCallSkipsAnEqualWaitingRefresh() throws InterruptedException
	{
		Champ champ = new Champ();
		MainThreadDispatcher.queueUniqueCall(champ, new WDChaineU("a"));
		// An equal "a" is still waiting, so this call is dropped, while "b" differs and is queued.
		MainThreadDispatcher.queueUniqueCall(champ, new WDChaineU("a"));
		MainThreadDispatcher.queueUniqueCall(champ, new WDChaineU("b"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("a", "b"), champ.misesAJour);

		// la mise à jour jouée n'est plus en attente
		MainThreadDispatcher.queueUniqueCall(champ, new WDChaineU("a"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("a", "b", "a"), champ.misesAJour);

		// deux threads qui demandent leurs mises à jour en même temps
		Champ partage = new Champ();
		Thread[] threads = new Thread[2];
		AtomicReference<Throwable> erreur = new AtomicReference<Throwable>();
		for(int t = 0; t < threads.length; t++)
		{
			// Each name differs by thread and index, so none of the 1000 calls equals another and
			// all must be played.
			final String nom = "t" + t + "-";
			threads[t] = new Thread(() -> {
				for(int i = 0; i < 500; i++)
					MainThreadDispatcher.queueUniqueCall(partage, new WDChaineU(nom + i));
			});
			// An exception thrown by a queueing thread is kept here, so the test fails on it
			// instead of losing it.
			threads[t].setUncaughtExceptionHandler((thread, e) -> erreur.set(e));
			threads[t].start();
		}
		for(Thread thread : threads)
			thread.join();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(erreur.get());
		assertEquals(1000, partage.misesAJour.size());
	}
}
