/*
 * Runs the promo check at once against a local server that serves a chosen tab-separated answer.
 * It checks that a complete answer is kept in a file and opens the promo window, that a short
 * answer is not kept, and that a flag of 0 keeps the answer but opens nothing.
 */
package com.BriveTro.nombres_en_lettres.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorThread;
import fr.pcsoft.wdjava.thread.ThreadRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import promo.PromoServer;

/** The promo check against the promo server on 127.0.0.1, as the app runs it but without its 90 s delay */
public class CheckAutrePubliciteTest extends AppTestBase
{
	/**
	 * Four tab-separated fields: a flag, a title, a text and a link.
	 */
	private static final String ANSWER = "1\tNouvelle appli\tEssayez aussi mon autre application\tmarket://details?id=com.PaulDurand.autre";

	private ServerSocket server;
	private File answer;
	/**
	 * File where the app keeps the last valid answer.
	 */
	private final File kept = new File(RuntimeEnvironment.getApplication().getFilesDir(), "AutrePub");

	@Before
	public void startServer() throws IOException
	{
		answer = File.createTempFile("answer", ".txt");
		server = new ServerSocket(80, 50, InetAddress.getByName("127.0.0.1"));
		new Thread(() -> PromoServer.serve(server, answer.toPath())).start();
	}

	@After
	public void stopServer() throws IOException
	{
		server.close();
		answer.delete();
	}

	/** Serves the answer and runs the check at once, as its thread does after the delay; true when FEN_CheckAutrePublicite opened */
	private boolean check(String served) throws IOException
	{
		Files.write(answer.toPath(), served.getBytes(StandardCharsets.UTF_8));
		// Stops the app's running threads first, so only the check started here writes the file
		// and opens a window.
		ThreadRegistry.terminateAll(1000);
		WDProcExecutorThread.getInstance().initExecAutoProcedure_GEN("CheckAutrePublicite", 0, 0L, 0, 0);
		// Waits up to 20 steps while the check thread is alive, then one more so the window can
		// open.
		for(int second = 0; second < 20 && ThreadRegistry.getThreadByName("CheckAutrePublicite") != null; second++)
			device.await(1);
		device.await(1);
		return device.activity() instanceof GWDFFEN_CheckAutrePublicite.WDActiviteFenetre;
	}

	@Test
	public void answerIsKeptAndOpensThePromoWindow() throws IOException
	{
		assertTrue(check(ANSWER));
		assertEquals(ANSWER, new String(Files.readAllBytes(kept.toPath()), StandardCharsets.UTF_8));
		assertEquals("Nouvelle appli", text("LIB_Titre"));
		assertEquals("Essayez aussi mon autre application", text("LIB_Texte"));
		device.events();
		device.tap("BTN_Lien");
		assertEquals("[link opened: market://details?id=com.PaulDurand.autre]", device.events().toString());
		device.tap("BTN_Fermer");
		assertTrue(device.activity() instanceof GWDFFEN_Accueil.WDActiviteFenetre);
	}

	@Test
	public void shortAnswerIsNotKeptAndZeroOpensNothing() throws IOException
	{
		// An answer with only two fields is neither kept nor shown.
		assertFalse(check("1\tNouvelle appli"));
		assertFalse(kept.exists());
		// A complete answer with flag 0 is kept, but no window opens, and the check thread is gone
		// afterwards.
		assertFalse(check("0\tNouvelle appli\tEssayez aussi mon autre application\tmarket://details?id=com.PaulDurand.autre"));
		assertTrue(kept.exists());
		assertNull(ThreadRegistry.getThreadByName("CheckAutrePublicite"));
	}
}
