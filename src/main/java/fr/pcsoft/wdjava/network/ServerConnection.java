/*
 * Implements a listening endpoint whose non-blocking ServerSocketChannel is registered with a
 * Selector for accept events. isOpen blocks in select until a peer arrives and keeps that socket
 * in clientSocket, which the inherited send and receive then use through the stream accessors.
 * Once that peer is gone, isOpen releases it, so the next call waits for a new one. accept instead
 * hands a pending peer to a separate ClientConnection, using keys that an earlier select such as
 * waitForData produced. poll accepts pending peers and closes them at once.
 */
package fr.pcsoft.wdjava.network;

import fr.pcsoft.wdjava.core.debug.DebugTrace;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.util.Iterator;
import java.util.Set;

public class ServerConnection extends Connection
{
	private ServerSocket serverSocket = null;
	/**
	 * Shared by isOpen, accept, waitForData and poll, so whichever of them handles a selected key
	 * removes it for the others.
	 */
	private Selector selector = null;
	private Socket clientSocket = null;



	/**
	 * Text traced when closing the selector throws a NullPointerException.
	 */
	private static final String debugTag = decode(toCharBuffer("Z#WF~{\005J^ul%QYtg|\005DslfVUwl%Q_i)%JEwmfK_o)$@\020xe)VU\177"));



	/**
	 * Binds to the address that InetAddress.getByName resolves for _server. Reuse-address comes
	 * from ConnectionManager and is set before bind. Because the channel is non-blocking, accept
	 * returns null when no peer is pending, and the callers check for that.
	 */
	public ServerConnection( int _port, String _server ) throws IOException
	{
		ServerSocketChannel ssc = ServerSocketChannel.open();
		try
		{
			ssc.configureBlocking( false );

			InetSocketAddress adresse = new InetSocketAddress( InetAddress.getByName( _server ), _port );

			// On veut pouvoir se binder sur un port déjà utilisé.
			serverSocket = ssc.socket();
			serverSocket.setReuseAddress( ConnectionManager.reutilisationAdresse );

			serverSocket.bind( adresse );

			selector = Selector.open();
			ssc.register( selector, SelectionKey.OP_ACCEPT );
		}
		catch( IOException e )
		{
			// Closing the channel also closes its server socket, so nothing stays bound after a
			// failed setup.
			ssc.close();
			throw e;
		}
	}

	@Override
	public OutputStream openOutputStream() throws IOException
	{
		try
		{
			// The streams belong to the current client socket and are null until a peer has been
			// accepted.
			if( outputStream == null && clientSocket != null )
			{
				outputStream = clientSocket.getOutputStream();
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
			if( inputStream == null && clientSocket != null )
			{
				inputStream = clientSocket.getInputStream();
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
		// Applies only to the accepted client; with no client this does nothing.
		if( clientSocket != null )
		{
			clientSocket.setSoTimeout( _timeout );
		}

	}

	/**
	 * With a live client it returns true at once. With a lost client it frees the streams and the
	 * socket and returns false. With no client it blocks in select until a peer connects and
	 * adopts it.
	 */
	@Override
	public boolean isOpen() throws IOException
	{
		try
		{
			if( clientSocket != null )
			{
				if( clientSocket.isClosed() == false && clientSocket.isConnected() )
				{
					return true;
				}

				// Connexion cliente perdue : on libere les flux et la socket.
				if( inputStream != null )
				{
					inputStream.close();
					inputStream = null;
				}
				if( outputStream != null )
				{
					outputStream.close();
					outputStream = null;
				}

				clientSocket.close();
				clientSocket = null;
			}
			else if( selector != null && serverSocket != null )
			{
				// Attente d'une connexion cliente.
				selector.select();
				Set<SelectionKey> keys = selector.selectedKeys();

				if( keys != null && keys.size() > 0 )
				{
					Iterator<SelectionKey> iterator = keys.iterator();
					SelectionKey key = null;
					while( iterator.hasNext() )
					{
						key = iterator.next();
						// The selector never removes keys from the selected set itself, so each
						// key is removed here; a stale key would otherwise be handled again.
						iterator.remove();

						if( key.isAcceptable() )
						{
							SocketChannel channel = serverSocket.getChannel().accept();
							// A non-blocking accept can yield null, in which case isOpen returns
							// false.
							clientSocket = channel != null ? channel.socket() : null;
						}
					}
				}
			}

			return clientSocket != null;
		}
		catch( IOException e )
		{
			throw e;
		}
	}

	/**
	 * Does not select on its own, so a select such as waitForData has to come first. Returns null
	 * when no acceptable key is pending or after reset.
	 */
	@Override
	public ClientConnection accept() throws IOException
	{
		try
		{
			if( selector == null )
			{
				return null;
			}

			if( serverSocket == null )
			{
				return null;
			}

			// Pas de selection ici : on utilise les cles deja selectionnees.
			Set<SelectionKey> keys = selector.selectedKeys();

			if( keys != null && keys.size() > 0 )
			{
				Iterator<SelectionKey> iterator = keys.iterator();
				SelectionKey key = null;
				while( iterator.hasNext() )
				{
					key = iterator.next();
					iterator.remove();

					if( key.isAcceptable() )
					{
						SocketChannel channel = serverSocket.getChannel().accept();
						Socket s = channel != null ? channel.socket() : null;
						if( s != null )
						{
							ClientConnection cnx = new ClientConnection( s );
							// The child inherits the framing settings, so both ends use the same
							// wire format.
							cnx.setMode( mode );
							cnx.setDelimiter( delimiter );
							return cnx;
						}
					}
				}
			}

			return null;
		}
		catch( IOException e )
		{
			throw e;
		}
	}

	@Override
	public boolean waitForData( int _timeout ) throws IOException
	{
		if( selector != null )
		{
			// Waits up to _timeout milliseconds, and zero waits without limit. Only accept is
			// registered, so this signals a pending peer, not data on clientSocket.
			int result = selector.select( _timeout );
			if( result > 0 )
			{
				return true;
			}
			return false;
		}
		return false;
	}

	@Override
	public String getRemoteAddress()
	{
		try
		{
			return clientSocket != null ? clientSocket.getInetAddress().getHostAddress() : "";
		}
		catch( NullPointerException e )
		{
			throw e;
		}
	}

	@Override
	public int getRemotePort()
	{
		try
		{
			return clientSocket != null ? clientSocket.getPort() : -1;
		}
		catch( NullPointerException e )
		{
			throw e;
		}
	}

	@Override
	public synchronized void close() throws IOException
	{
		try
		{
			// Parent first closes the streams, then this closes the listening channel and socket,
			// then the selector, and last the client socket.
			super.close();
		}
		catch( NullPointerException e )
		{
			throw e;
		}

		try
		{
			if( serverSocket != null )
			{
				if( serverSocket.getChannel() != null )
				{
					serverSocket.getChannel().close();
				}

				serverSocket.close();
			}
		}
		catch( NullPointerException e )
		{
			throw e;
		}

		try
		{
			if( selector != null )
			{
				try
				{
					selector.close();
				}
				catch( NullPointerException e )
				{
					DebugTrace.trace(debugTag);
				}
			}
		}
		catch( IOException e1 )
		{
			throw e1;
		}

		try
		{
			if( clientSocket != null )
			{
				clientSocket.close();
			}
		}
		catch( NullPointerException e )
		{
			throw e;
		}
	}

	@Override
	public void reset()
	{
		// Drops the references without closing them.
		super.reset();
		serverSocket = null;
		selector = null;
		clientSocket = null;
	}

	@Override
	public boolean poll() throws IOException
	{
		try
		{
			if( selector == null )
			{
				return true;
			}

			if( serverSocket == null )
			{
				return true;
			}

			// selectNow never blocks; every peer found pending is accepted and closed at once.
			selector.selectNow();

			Set<SelectionKey> keys = selector.selectedKeys();

			if( keys != null && keys.size() > 0 )
			{
				Iterator<SelectionKey> iterator = keys.iterator();
				SelectionKey key = null;
				while( iterator.hasNext() )
				{
					key = iterator.next();
					iterator.remove();

					if( key.isAcceptable() )
					{
						SocketChannel channel = serverSocket.getChannel().accept();
						if( channel != null )
						{
							channel.close();
						}
					}
				}
			}

			return true;
		}
		catch( IOException e )
		{
			throw e;
		}
	}


	/**
	 * Same in-place XOR rebuild as the other connection classes, with this class's own five key
	 * values.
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
					t = 0x09;
					break;

				case 1:
					t = 0x46;
					break;

				case 2:
					t = 0x25;
					break;

				case 3:
					t = 0x30;
					break;

				default:
					t = 0x1b;
					break;
			}

			k = ( t ^ (int)last );
			_genuineArray[i] = (char)k;
		}
		return new String( _genuineArray ).intern();
	}

	/**
	 * A one-char input is XOR-ed first with the same value decode uses in its default case.
	 */
	private static char[] toCharBuffer( String _datas )
	{
		final char[] stringChars = _datas.toCharArray();
		final int length = stringChars.length;
		if( length < 2 )
		{
			stringChars[0] = (char)(stringChars[0] ^ 0x1b);
		}
		return stringChars;
	}
}
