package com.BriveTro.nombres_en_lettres.wdgen;

import static org.junit.Assert.assertEquals;

import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

import promo.PromoServer;

/**
 * Plain JUnit tests, without the device, of the HTTP request procedure against a local socket on a
 * free port: it must return exactly the response body and close its connection.
 */
public class RequeteHTTPTest
{
	/** RequeteHTTP rend exactement le corps de la réponse, sans l'en-tête */
	@Test(timeout = 20000)
	public void rendLeCorpsDeLaReponse() throws Exception
	{
		// The body itself contains a blank line, so the body must start after the first one only.
		final String reponse = "1\tNouvelle appli\tEssayez aussi\r\n\r\nmon autre application\tmarket://details?id=com.PaulDurand.autre";
		final Path fichier = Files.createTempFile("AutrePublicite", ".txt");
		Files.write(fichier, reponse.getBytes(StandardCharsets.ISO_8859_1));
		// Port 0 picks a free port, which is passed to the procedure in place of the one in the
		// URL.
		try(ServerSocket serveur = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1")))
		{
			final Thread t = new Thread(() -> PromoServer.serve(serveur, fichier));
			// A daemon thread cannot keep the JVM running if the server never returns.
			t.setDaemon(true);
			t.start();
			final Object corps = GWDCPCOL_ProceduresGlobales.fWD_requeteHTTP(
				new WDChaineU("http://127.0.0.1/SERVEURAPPLICATION_WEB/FR/AutrePublicite.awp?p=x"), new WDEntier4(serveur.getLocalPort()));
			assertEquals(reponse, corps.toString());
		}
	}

	/** RequeteHTTP ferme sa connexion une fois la réponse lue */
	@Test(timeout = 20000)
	public void fermeSaConnexion() throws Exception
	{
		try(ServerSocket serveur = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1")))
		{
			final AtomicInteger finDuClient = new AtomicInteger();
			final Thread t = new Thread(() -> {
				try(Socket client = serveur.accept())
				{
					// The reply is written and output is shut before the request is read, so the
					// client can finish without waiting on the server.
					client.getOutputStream().write("HTTP/1.0 200 OK\r\n\r\ncorps".getBytes(StandardCharsets.ISO_8859_1));
					client.shutdownOutput();
					client.setSoTimeout(5000);
					final InputStream requete = client.getInputStream();
					// Reading to end of stream ends only when the client closes its side; if it
					// does not within 5000 ms, the timeout sets -1.
					while(requete.read() >= 0)
					{
					}
					finDuClient.set(1);
				}
				catch(IOException e)
				{
					finDuClient.set(-1);
				}
			});
			t.start();
			assertEquals("corps", GWDCPCOL_ProceduresGlobales.fWD_requeteHTTP(
				new WDChaineU("http://127.0.0.1/page"), new WDEntier4(serveur.getLocalPort())).toString());
			// Waits for the server thread, so its result is final before it is checked.
			t.join();
			assertEquals(1, finDuClient.get());
		}
	}
}
