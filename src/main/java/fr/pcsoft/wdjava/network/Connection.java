/*
 * Holds the framing shared by client and server connections, while subclasses supply the socket
 * through the abstract stream, timeout and state methods. send and receive choose one of four wire
 * formats from the mode field. Mode 1 writes a decimal length line before the payload, modes 0 and
 * 2 end each frame with the delimiter, and mode 3 carries raw bytes. On reading, mode 0 keeps the
 * delimiter, mode 2 strips it, and mode 3 does a single raw read. The inputStream and outputStream
 * fields are the subclass's cached socket streams, and a delimited read may replace inputStream
 * with a buffered wrapper.
 */
package fr.pcsoft.wdjava.network;

import fr.pcsoft.wdjava.core.ConversionUtils;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketException;

public abstract class Connection
{

	/**
	 * Decoded at class load: message keys, the suffix written after the length in mode 1, the text
	 * for unknown modes and the default delimiter.
	 */
	private static final String[] STRINGS = new String[]{
			/* 0 */ decode(toCharBuffer("HAq\027\001SGp\027\033EAq\006\013^Xz\013\020N")),
			/* 1 */ decode(toCharBuffer("HAq\027\001SGp\027\033OAq\027\001N]`\030\024YKl\006\011J\\n\014\001^\\")),
			/* 2 */ decode(toCharBuffer("\006\004")),
			/* 3 */ decode(toCharBuffer("^`T7+|`\037-6j`L4-x}V6*+cP=!")),	 
			/* 4 */ decode(toCharBuffer("O")) };	  
	
	/**
	 * Framing mode: 0 and 2 are delimited, 1 is length-prefixed and 3 is raw. send and receive
	 * throw on any other value.
	 */
	protected int mode = 1;
	/**
	 * Used by modes 0 and 2; reset sets it to null, so it has to be set again before the next
	 * delimited exchange.
	 */
	protected String delimiter = STRINGS[4];
	/**
	 * Cached socket streams filled by the subclass accessors; close closes them and sets them to
	 * null, while reset only sets them to null.
	 */
	protected InputStream inputStream = null;
	protected OutputStream outputStream = null;

	public void setMode( int _mode )
	{
		mode = _mode;
	}

	public void setDelimiter( String _delimiter )
	{
		delimiter = _delimiter;
	}

	public abstract OutputStream openOutputStream()throws IOException;

	/**
	 * Fails with a SocketException when the connection is not open or has no output stream, then
	 * writes one frame and flushes it. In mode 1 a 5-byte payload goes out as the text 5, the
	 * STRINGS[2] suffix, and then the 5 bytes.
	 */
	public void send( byte[] _data ) throws IOException
	{
		if( isOpen() == false )
		{
			throw new SocketException( Messages.getMessage( STRINGS[0] ) );
		}

		final OutputStream os = openOutputStream();
		if( os == null )
		{
			throw new SocketException( Messages.getMessage( STRINGS[0] ) );
		}

		switch( mode )
		{
			case 1:
				// Taille en tete puis donnees.
				os.write( ConversionUtils.stringToBytes( String.valueOf( _data.length ) + STRINGS[2]) );
				os.write( _data );
				os.flush();
				break;

			case 0:
			case 2:
				// Donnees suivies du delimiteur.
				os.write( _data );
				os.write( ConversionUtils.stringToBytes( delimiter) );
				os.flush();
				break;

			case 3:
				// Donnees brutes.
				os.write( _data );
				os.flush();
				break;

			default:
				// Unknown modes raise the raw STRINGS[3] text rather than a localized message.
				throw new SocketException( STRINGS[3] );
		}
	}

	public void sendTagged( byte[] _data, String _delimiter, int _flags ) throws IOException
	{

	}

	/**
	 * Reads blocks of BUFFER_SIZE until the whole delimiter byte sequence has matched or the
	 * stream ends, and returns the bytes before the delimiter or the bytes including it. Bytes
	 * that partly match the delimiter at the end of a block are held back in previousBuffer. They
	 * are written out only when the next block shows they were ordinary data. At end of stream,
	 * whatever has been collected is returned.
	 */
	private byte[] readUntilDelimiter( boolean _includeDelimiter ) throws IOException
	{
		ByteArrayOutputStream baos = null;
		BufferedInputStream bis = null;
		final InputStream is = openInputStream();
		if( is == null )
		{
			throw new SocketException( Messages.getMessage( STRINGS[0] ) );
		}

		if( _includeDelimiter == false )
		{
			// In strip mode the buffered wrapper is stored back into inputStream, so bytes read
			// ahead past the delimiter stay available to the next receive.
			if( ( is instanceof BufferedInputStream ) == false )
			{
				bis = new BufferedInputStream( is );
				inputStream = bis;
			}
			else
			{
				bis = (BufferedInputStream)is;
			}
		}
		else
		{
			bis = new BufferedInputStream( is );
		}

		try
		{
			baos = new ByteArrayOutputStream();

			int totalRead = 0;

			int read = 0;
			byte[] buffer = new byte[BUFFER_SIZE];
			final byte[] delimiterBytes = ConversionUtils.stringToBytes( delimiter );

			int cmpCount = 0;
			byte[] previousBuffer = null;

			boolean delimiterFound = false;

			byte byteCompare = delimiterBytes[0];

			// A mark before each block lets reset and skip move back to just after the delimiter
			// when a block read beyond it.
			bis.mark( BUFFER_SIZE );

			while( ( read = bis.read( buffer, 0, buffer.length ) ) >= 0 )
			{
				for( int i = 0; i < read; i++ )
				{
					totalRead++;

					if( buffer[i] == byteCompare )
					{
						cmpCount++;
						if( cmpCount >= delimiterBytes.length )
						{
							// Example: with a CR LF delimiter and the block a b CR LF c d, the
							// match completes at i=3, which is less than 5. The stream is then
							// rewound to the block start and skipped by 4 bytes, so c d stays
							// unread for the next call.
							delimiterFound = true;
							// On a trouve le delimiteur.
							if( i < ( read - 1 ) )
							{
								// On a lu des donnees apres le delimiteur.
								if( _includeDelimiter )
								{
									// On signale tous les octets lus.
									byte[] datas = new byte[read];
									System.arraycopy( buffer, 0, datas, 0, read );
									WDErreurManager.report( Messages.getMessage( STRINGS[1], ConversionUtils.bytesToString(datas) ) );
								}
								bis.reset();
								bis.skip( i + 1 );
							}
							break;
						}
						else
						{
							byteCompare = delimiterBytes[cmpCount];
						}
					}
					else if( cmpCount > 0 )
					{
						// A mismatch after a partial match shows that the bytes held back from the
						// previous block were data.
						if( previousBuffer != null )
						{
							// On vide entierement le buffer si on avait trouve
							// un debut de delimiter.
							baos.write( previousBuffer );
							previousBuffer = null;
						}

						cmpCount = 0;
						byteCompare = delimiterBytes[0];
						if( buffer[i] == byteCompare )
						{
							// L'octet courant peut lui-meme commencer le delimiteur.
							cmpCount = 1;
							byteCompare = delimiterBytes[1];
						}
					}
				}

				bis.mark( BUFFER_SIZE );

				if( delimiterFound )
				{
					if( _includeDelimiter && previousBuffer != null )
					{
						// Debut du delimiteur lu avec les octets precedents.
						baos.write( previousBuffer );
					}
					// totalRead counts this block's bytes up to and including the last delimiter
					// byte, so subtracting cmpCount drops the delimiter in strip mode. In the
					// example above, 4 - 2 leaves a b.
					baos.write( buffer, 0, Math.max( 0, _includeDelimiter ? totalRead : totalRead - cmpCount ) );
					break;
				}

				// A partial match at the end of the block is left out of this block's output and
				// kept for the next block to confirm or release.
				if( cmpCount > 0 )
				{
					// On n'ecrit pas les octets qui ont match le debut du
					// delimiter au complet.
					previousBuffer = new byte[cmpCount];
					System.arraycopy( delimiterBytes, 0, previousBuffer, 0, cmpCount );
				}

				baos.write( buffer, 0, Math.max( 0, read - cmpCount ) );

				// Reinit.
				totalRead = 0;
			}

			return baos.toByteArray();
		}
		finally
		{
			if( baos != null )
			{
				baos.close();
			}
		}
	}

	/**
	 * Makes one read of at most _length bytes without waiting for more, and trims the array to the
	 * count actually read. Returns null for a length of zero or below, or when the stream is at
	 * its end.
	 */
	private byte[] readBytes( int _length ) throws IOException
	{
		byte[] receivedDatas = null;
		if( _length > 0 )
		{
			// On ne regarde pas si des donnees sont disponibles.
			InputStream is = openInputStream();
			if( is == null )
			{
				throw new SocketException( Messages.getMessage( STRINGS[0] ) );
			}

			byte[] data = new byte[_length];
			int read = is.read( data, 0, _length );

			if( read >= 0 )
			{
				if( read < _length )
				{
					receivedDatas = new byte[read];
					System.arraycopy( data, 0, receivedDatas, 0, read );
				}
				else
				{
					receivedDatas = data;
				}
			}
		}

		return receivedDatas;
	}

	/***
	 * Lecture d'une trame precedee d'une ligne contenant sa taille.
	 * 
	 * @return les octets lus
	 * @exception IOException
	 */
	private byte[] readLengthPrefixed() throws IOException
	{
		byte[] receivedDatas = null;

		InputStream is = openInputStream();
		if( is == null )
		{
			throw new SocketException( Messages.getMessage( STRINGS[0] ) );
		}

		DataInputStream dis = new DataInputStream( is );

		int length = 0;
		// DataInputStream.readLine stops at CR, LF or CR LF. With no line at all the length stays
		// 0, and an empty array is returned.
		String readedLength = dis.readLine();
		if( readedLength != null )
		{
			length = ConversionUtils.parseInt( readedLength );
		}

		if( length < 0 )
		{
			throw new IOException( "Invalid frame length: " + length );
		}

		// Plus de timeout pour la lecture des donnees.
		setTimeout( 0 );

		// Lecture par blocs : le tampon ne grossit qu'au fur et a mesure des octets recus.
		final ByteArrayOutputStream baos = new ByteArrayOutputStream( Math.min( length, BUFFER_SIZE ) );
		final byte[] buffer = new byte[BUFFER_SIZE];
		int remaining = length;
		// Loops because one socket read may return fewer bytes than asked, and an early end of
		// stream raises EOFException rather than returning a short frame. A length of 10000 takes
		// reads of up to 4096, 4096 and 1808 bytes.
		while( remaining > 0 )
		{
			int read = dis.read( buffer, 0, Math.min( remaining, buffer.length ) );
			if( read < 0 )
			{
				throw new EOFException();
			}
			baos.write( buffer, 0, read );
			remaining -= read;
		}
		receivedDatas = baos.toByteArray();

		return receivedDatas;
	}
	
	/**
	 * Sets the read timeout first and then dispatches on mode; _length matters only for raw mode
	 * 3.
	 */
	public byte[] receive( int _timeout, int _length ) throws IOException
	{
		setTimeout( _timeout );
		if( isOpen() == false )
		{
			throw new SocketException( Messages.getMessage( STRINGS[0] ) );
		}

		switch( mode )
		{
			case 3:
				return readBytes( _length );

			case 0:
				return readUntilDelimiter( true );

			case 2:
				return readUntilDelimiter( false );

			case 1:
				return readLengthPrefixed();

			default:
				throw new SocketException( STRINGS[3] );
		}
	}

	public abstract void setTimeout( int _timeout ) throws SocketException;

	public abstract InputStream openInputStream() throws IOException;

	public abstract boolean isOpen() throws IOException;

	public abstract ClientConnection accept() throws IOException;

	public abstract boolean waitForData( int _timeout ) throws IOException;

	public abstract String getRemoteAddress();

	public abstract int getRemotePort();

	/**
	 * Closes each cached stream, ignores any failure, and sets the field to null so the subclass
	 * accessors would fetch fresh streams. Both subclasses call this before closing their own
	 * sockets.
	 */
	public synchronized void close() throws IOException
	{
		if( inputStream != null )
		{
			try
			{
				inputStream.close();
			}
			catch( IOException e )
			{
			}
			inputStream = null;
		}
		if( outputStream != null )
		{
			try
			{
				outputStream.close();
			}
			catch( IOException e )
			{
			}
			outputStream = null;
		}
	}

	/**
	 * Drops the stream references and the delimiter without closing anything.
	 */
	public void reset()
	{
		delimiter = null;
		inputStream = null;
		outputStream = null;
	}

	public abstract boolean poll()throws IOException;




	/**
	 * Taille des tampons utilises en reception.
	 */
	private static final int BUFFER_SIZE = 4096;

	/**
	 * Same in-place XOR rebuild as in the other connection classes, with this class's own five key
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
					t = 0x0b;
					break;

				case 1:
					t = 0x0e;
					break;

				case 2:
					t = 0x3f;
					break;

				case 3:
					t = 0x59;
					break;

				default:
					t = 0x44;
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
			stringChars[0] = (char)(stringChars[0] ^ 0x44);
		}
		return stringChars;
	}

}
