/*
 * Stand-in for the author's promo server (the host that CheckAutrePublicite asks, which cannot be reached).
 * It serves the file named on the command line at /SERVEURAPPLICATION_WEB/FR/AutrePublicite.awp (any query string),
 * read again at each request, and 404 at any other path; HTTP/1.0, one answer per connection, then it closes.
 * The file holds the answer: 1<TAB>title<TAB>text<TAB>link.
 * Usage: java -cp target/classes promo.PromoServer FILE [PORT]   (listens on 127.0.0.1, port 80 by default)
 */
package promo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class PromoServer
{
	private static final String PAGE = "/SERVEURAPPLICATION_WEB/FR/AutrePublicite.awp";

	public static void main(String[] args) throws IOException
	{
		final int port = args.length > 1 ? Integer.parseInt(args[1]) : 80;
		final ServerSocket server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
		System.out.println("Promo server on 127.0.0.1:" + port + ", serving " + args[0]);
		serve(server, Paths.get(args[0]));
	}

	/** Answers each connection in turn, until the server socket is closed */
	public static void serve(ServerSocket server, Path file)
	{
		while(!server.isClosed())
		{
			try(Socket client = server.accept())
			{
				final BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.ISO_8859_1));
				final String request = in.readLine();
				for(String line = request; line != null && !line.isEmpty(); line = in.readLine())
				{
				}
				final String[] parts = request == null ? new String[0] : request.split(" ");
				final boolean found = parts.length > 1 && parts[0].equals("GET") && parts[1].split("\\?", 2)[0].equals(PAGE);
				final byte[] body = found ? Files.readAllBytes(file) : "Not found\n".getBytes(StandardCharsets.ISO_8859_1);
				final OutputStream out = client.getOutputStream();
				out.write(("HTTP/1.0 " + (found ? "200 OK" : "404 Not Found") + "\r\nContent-Type: text/plain\r\nContent-Length: " + body.length + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
				out.write(body);
				// end of the answer first: closing with request bytes still unread (the app's end marker) would reset the connection
				client.shutdownOutput();
			}
			catch(IOException e)
			{
				if(!server.isClosed())
					System.err.println("Promo server: " + e);
			}
		}
	}
}
