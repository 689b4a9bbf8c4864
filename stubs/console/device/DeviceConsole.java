/*
 * The device console: the start of the app on this machine. It runs the app in Robolectric (the device) and reads
 * lines from standard input until it ends: NAME=text types text into control NAME of the window shown, NAME taps control
 * NAME or chooses menu option NAME, "tourner" rotates the device, "attendre N" lets N seconds pass. After each line,
 * and once at the start, it prints the window shown, then what the device showed meanwhile.
 */
package device;

import com.BriveTro.nombres_en_lettres.wdgen.GWDPNombres_en_Lettres;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class DeviceConsole
{
	public static void main(String[] arguments)
	{
		final Result result = new JUnitCore().run(DeviceConsole.class);
		for(Failure failure : result.getFailures())
			System.err.println(failure.getTrace());
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void run() throws IOException
	{
		final Device device = new Device();
		device.start(GWDPNombres_en_Lettres.WDLanceur.class);
		show(device);
		final BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for(String line = input.readLine(); line != null; line = input.readLine())
		{
			System.out.println("> " + line);
			device.execute(line);
			show(device);
		}
	}

	private static void show(Device device)
	{
		System.out.print(device.screen());
		for(String event : device.events())
			System.out.println("   " + event);
		System.out.flush();
	}
}
