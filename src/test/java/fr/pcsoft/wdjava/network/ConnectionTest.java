package fr.pcsoft.wdjava.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class ConnectionTest
{
	/**
	 * A port that was free a moment ago: the socket is closed before the port is returned.
	 */
	private static int portLibre() throws IOException
	{
		try(ServerSocket s = new ServerSocket(0))
		{
			return s.getLocalPort();
		}
	}

	private static byte[] octets(String texte)
	{
		return texte.getBytes(StandardCharsets.ISO_8859_1);
	}

	private static void modes(int mode, Connection... connexions)
	{
		for(Connection c : connexions)
			c.setMode(mode);
	}

	/** Le serveur prend le client à son premier échange ; modes 1 (taille en tête), 2 (marqueur NUL par défaut), 3 (octets bruts) */
	@Test(timeout = 20000)
	public void echangeDansChaqueModeEtFermeture() throws IOException
	{
		final int port = portLibre();
		final ServerConnection serveur = new ServerConnection(port, "127.0.0.1");
		// sans nom de serveur : cette machine
		final ClientConnection client = new ClientConnection(port, "", 2000);

		// The newline and the accented byte show that mode 1 stops at neither.
		client.send(octets("bonjour\nà tous"));
		// The second argument is a byte count, only used in mode 3; 0 here.
		assertArrayEquals(octets("bonjour\nà tous"), serveur.receive(2000, 0));
		assertEquals("127.0.0.1", serveur.getRemoteAddress());
		assertTrue(serveur.getRemotePort() > 0);
		serveur.send(octets("réponse"));
		assertArrayEquals(octets("réponse"), client.receive(2000, 0));

		modes(2, serveur, client);
		client.send(octets("un"));
		// Two messages sent before any read still come back one per receive.
		client.send(octets("deux"));
		assertArrayEquals(octets("un"), serveur.receive(2000, 0));
		assertArrayEquals(octets("deux"), serveur.receive(2000, 0));

		// un premier octet du marqueur répété avant le marqueur entier
		serveur.setDelimiter("\r\n");
		client.setDelimiter("\r\n");
		client.send(octets("trois\r"));
		assertArrayEquals(octets("trois\r"), serveur.receive(2000, 0));

		modes(3, serveur, client);
		// The 0 byte would end the message in mode 2, where NUL is the default marker.
		serveur.send(new byte[]{1, 0, 2});
		assertArrayEquals(new byte[]{1, 0, 2}, client.receive(2000, 3));

		// fermé : le client lit la fin du flux, et plus personne n'écoute sur le port
		serveur.close();
		// null is the end of stream once the other side has closed.
		assertNull(client.receive(2000, 3));
		serveur.reset();
		assertFalse(serveur.isOpen());
		try
		{
			// After reset nothing listens, so connecting must fail.
			new ClientConnection(port, "127.0.0.1", 2000);
			fail();
		}
		catch(IOException e)
		{
		}

		client.close();
		client.reset();
		try
		{
			client.send(octets("x"));
			fail();
		}
		catch(SocketException e)
		{
			assertEquals("The connection is not open.", e.getMessage());
		}
	}

	/** accept donne une connexion cliente du mode et du marqueur du serveur ; poll refuse les connexions en attente */
	@Test(timeout = 20000)
	public void acceptEtPoll() throws IOException
	{
		final int port = portLibre();
		final ServerConnection serveur = new ServerConnection(port, "127.0.0.1");
		serveur.setMode(0);
		serveur.setDelimiter("\r\n");
		final ClientConnection client = new ClientConnection(port, "127.0.0.1", 2000);

		assertTrue(serveur.waitForData(2000));
		final ClientConnection acceptee = serveur.accept();
		assertEquals("127.0.0.1", acceptee.getRemoteAddress());
		assertTrue(acceptee.getRemotePort() > 0);

		// mode 0 : le marqueur est gardé, et ce qui le suit est signalé
		client.setMode(0);
		client.setDelimiter("\r\n");
		client.send(octets("un\r\ndeux"));
		// Clears any earlier error, so the flag checked below can only come from this receive.
		WDErreurManager.reset();
		// In mode 0 the marker stays in the data; "deux" after it is not returned but reported as
		// an error.
		assertArrayEquals(octets("un\r\n"), acceptee.receive(2000, 0));
		assertTrue(WDObjet.ErreurDetectee.getBoolean());
		assertTrue(WDErreurManager.getMessage().startsWith("Data was read after the end marker: un\r\ndeux"));

		try
		{
			client.accept();
			fail();
		}
		catch(SocketException e)
		{
			assertEquals("This operation is not available on a client connection.", e.getMessage());
		}

		// le marqueur coupé entre deux lectures reste entier
		final ClientConnection coupee = new ClientConnection(new Socket()
		{
			@Override
			public InputStream getInputStream()
			{
				return new SequenceInputStream(new ByteArrayInputStream(octets("un\r")), new ByteArrayInputStream(octets("\n")));
			}
		});
		coupee.setMode(0);
		coupee.setDelimiter("\r\n");
		assertArrayEquals(octets("un\r\n"), coupee.receive(0, 0));

		final ClientConnection refusee = new ClientConnection(port, "127.0.0.1", 2000);
		assertTrue(serveur.poll());
		refusee.setMode(3);
		// The connection refused by poll is closed at once, so reading one byte gives the end of
		// stream.
		assertNull(refusee.receive(2000, 1));
		serveur.close();
	}
}
