/*
 * Implements the client side of a TCP connection over a single java.net.Socket. The socket is
 * either dialled out by the first constructor or is an already accepted socket wrapped by the
 * second, which ServerConnection.accept uses. Connection's send and receive get their streams
 * through openInputStream and openOutputStream, which fetch the socket's streams once and cache
 * them in the inherited inputStream and outputStream fields. The server-only operations accept and
 * waitForData always throw, and poll always reports true.
 */
package fr.pcsoft.wdjava.network;

import fr.pcsoft.wdjava.core.ressources.messages.Messages;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;

public class ClientConnection extends Connection
{
	/**
	 * Decoded once at class load: index 0 is the message key for unsupported operations, and index
	 * 1 replaces an empty server name.
	 */
	private static final String[] STRINGS = new String[]{
			/* 0 */ decode(toCharBuffer("8G\013Hw#A\012Hm8D\014C|/M\032Ib>Z\004R{4F\032O|?A\026V}5A\007Jw")),
			/* 1 */ decode(toCharBuffer("J:r(\002U8k7")) };	  



	
	
	/*
	 * La socket 
	 */
	private Socket socket = null;

	/**
	 * Connects with a timeout in milliseconds. The reuse-address and no-delay options come from
	 * ConnectionManager's static flags and are applied before connect, because they have to be set
	 * before the socket connects.
	 */
	public ClientConnection( int _port, String _server, int _timeout ) throws IOException
	{
		boolean noDelay = ConnectionManager.envoiSansAttente;

		boolean reuseAddress = ConnectionManager.reutilisationAdresse;

		String _nServer = _server;
		if( _nServer.equals( "" ) )
		{
			_nServer = STRINGS[1];
		}

		socket = new Socket();
		try
		{
			// On veut pouvoir se binder sur un port deja utilise.
			socket.setReuseAddress( reuseAddress );
			// Activation ou non de l'algorithme de Nagle.
			socket.setTcpNoDelay( noDelay );

			InetSocketAddress adresse = new InetSocketAddress( _nServer , _port );
			socket.connect( adresse, _timeout );
		}
		catch( IOException e )
		{
			// Closing here releases the unconnected socket before the exception reaches the
			// caller, so a failed constructor leaves nothing open.
			socket.close();
			throw e;
		}
	}

	/**
	 * Wraps a socket that is already connected, as ServerConnection.accept produces; no socket
	 * options are changed.
	 */
	public ClientConnection( Socket _s )
	{
		socket = _s;
	}

	@Override
	public OutputStream openOutputStream()throws IOException
	{
		try
		{
			// The stream is fetched once and kept in the inherited field, so a buffered wrapper
			// that Connection.readUntilDelimiter stores there is reused on later reads. Returns
			// null after reset.
			if( outputStream == null && socket != null )
			{
				outputStream = socket.getOutputStream();
			}
			return outputStream;
		}
		catch( IOException e )
		{
			throw e;
		}
	}

	@Override
	public InputStream openInputStream() throws IOException
	{
		try
		{
			if( inputStream == null && socket != null )
			{
				inputStream = socket.getInputStream();
			}
			return inputStream;
		}
		catch( IOException e )
		{
			throw e;
		}
	}

	@Override
	public void setTimeout( int _timeout ) throws SocketException
	{
		if( socket != null )
		{
			// Zero removes the read timeout; Connection.receive calls this before every read.
			socket.setSoTimeout( _timeout );
		}
	}

	@Override
	public boolean isOpen() throws IOException
	{
		// Reports only whether a socket reference is held, not whether the peer is still
		// connected.
		return socket != null;
	}

	/**
	 * A client connection cannot accept peers, so this and waitForData raise a SocketException
	 * carrying the localized STRINGS[0] message.
	 */
	@Override
	public ClientConnection accept() throws IOException
	{
		throw new SocketException( Messages.getMessage( STRINGS[0] ) );
	}

	@Override
	public boolean waitForData( int _timeout ) throws IOException
	{
		throw new SocketException( Messages.getMessage( STRINGS[0] ) );
	}

	@Override
	public String getRemoteAddress()
	{
		// After reset, callers get an empty address and port -1 instead of an exception.
		return socket != null ? socket.getInetAddress().getHostAddress() : "";
	}

	@Override
	public int getRemotePort()
	{
		return socket != null ? socket.getPort() : -1;
	}

	@Override
	public synchronized void close() throws IOException
	{
		try
		{
			// The parent closes and clears the cached streams first; closing a socket stream
			// already closes the socket, so the explicit close that follows covers the case where
			// no stream was ever opened.
			super.close();
			if( socket != null )
			{
				socket.close();
			}
		}
		catch( IOException e1 )
		{
			throw e1;
		}
	}

	@Override
	public void reset()
	{
		super.reset();
		// Drops the socket reference without closing it; afterwards isOpen is false and both
		// stream accessors return null.
		socket = null;
	}

	@Override
	public boolean poll() throws IOException
	{
		// There is nothing to drain on the client side, so polling always succeeds.
		return true;
	}



	/**
	 * Rebuilds a string in place by XOR-ing each char with one of five key values chosen by its
	 * index modulo 5, then interns the result.
	 */
	private static String decode( char[] _genuineArray )
	{
		final int size = _genuineArray.length;
		int t = 0, last, k;
		for( int i = 0; size > i; i++ )
		{
			last = _genuineArray[i];
			switch( i % 5 )
			{
				case 0:
					t = 0x7b;
					break;

				case 1:
					t = 0x08;
					break;

				case 2:
					t = 0x45;
					break;

				case 3:
					t = 0x06;
					break;

				default:
					t = 0x32;
					break;
			}

			k = ( t ^ (int)last );
			_genuineArray[i] = (char)k;
		}
		return new String( _genuineArray ).intern();
	}

	/**
	 * A one-char input is XOR-ed first with the same value decode uses in its default case, and
	 * then again by decode with its index-0 key.
	 */
	private static char[] toCharBuffer( String _datas )
	{
		final char[] stringChars = _datas.toCharArray();
		final int length = stringChars.length;
		if( length < 2 )
		{
			stringChars[0] = (char)(stringChars[0] ^ 0x32);
		}
		return stringChars;
	}
}
