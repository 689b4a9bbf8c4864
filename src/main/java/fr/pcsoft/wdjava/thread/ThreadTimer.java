package fr.pcsoft.wdjava.thread;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Minuterie nommée : réveille les threads qui attendent sur elle (ThreadRegistry.waitOn) après son délai, puis à chaque période
 */
public class ThreadTimer
{
	/**
	 * A daemon timer thread, so a pending timer never keeps the process alive.
	 */
	private final Timer	timer	= new Timer(true);

	/**
	 * @param delay
	 *            le délai avant le premier réveil en millisecondes
	 * @param period
	 *            la période des réveils suivants en millisecondes (0 pour un seul réveil)
	 */
	public ThreadTimer( int delay, int period )
	{
		TimerTask tick = new TimerTask()
		{
			@Override
			public void run()
			{
				synchronized(ThreadTimer.this)
				{
					// notifyAll needs the monitor. Waiters must wait on this same ThreadTimer
					// object.
					ThreadTimer.this.notifyAll();
				}
			}
		};
		// A negative delay makes schedule throw IllegalArgumentException.
		if(period > 0)
			timer.schedule(tick, delay, period);
		else
			timer.schedule(tick, delay);
	}

	public void cancel()
	{
		timer.cancel();
	}
}
