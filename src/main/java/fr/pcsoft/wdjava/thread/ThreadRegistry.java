package fr.pcsoft.wdjava.thread;

import fr.pcsoft.wdjava.core.CallbackTarget;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugAssert;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.service.LocalService;
import fr.pcsoft.wdjava.core.utils.DatabaseUtils;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.database.hf.DatabaseManager;

import java.util.HashMap;
import java.util.Map;

public class ThreadRegistry
{
	public static final String				EMPTY	= "";

	private static HashMap<String, ManagedThread>	threadsByName;

	private static HashMap				locksByName;
	private static HashMap<String, ThreadTimer>	timersByName;
	private static HashMap<String, ThreadEvent>	eventsByName;
	public static final Object			lock			= new Object();

	// préfixe réservé, refusé pour les noms de thread
	private static final String					reservedPrefix	= decodeChars(stringToChars("A\034n0"));

	/**
	 * Ne pas lancer le thread de suite après sa création
	 */
	public static final int							FLAG_NO_START		= 0x0004;
	/**
	 * Ne pas associer le thread à l'objet propriétaire du callback
	 */
	public static final int							FLAG_NO_THREAD_BIND	= 0x0002;
	/**
	 * Associer le thread au gestionnaire de base de données s'il existe
	 */
	public static final int							FLAG_DATABASE		= 0x0001;
	/**
	 * Associer le thread au gestionnaire de base de données obtenu en mode alternatif s'il existe
	 */
	public static final int							FLAG_ALT_DATABASE	= 0x0008;

	public static final String						defaultName			= decodeChars(stringToChars("A\034n0ej+k1[z"));

	/**
	 * Nom invalide d'un thread
	 */
	private static final String						nullName					= decodeChars(stringToChars("p6u8"));

	/**
	 * Table des messages d'erreurs utilisée couramment par cette classe
	 */
	private static final String[]					messageKeys = { decodeChars(stringToChars("H\006K\006uK\034\\\014sM\027\\\013~[\011X")),decodeChars(stringToChars("S\012W\001n[\021P\021e[\033P\007n[\034]\021p_")),decodeChars(stringToChars("N\021P\033hW\027\\\013nV\021\\\025~A\012W\002{R\012]\021")),decodeChars(stringToChars("J\013K\021{Z\034]\021p_\034\\\032e]\014L\006i")),decodeChars(stringToChars("P\014T\013nV\021\\\025~A\012W\002{R\012]\021")),};

	static
	{
		WDProjet p = WDProjet.getInstance();
		// Ecoute des événements projet
		p.ajouterEcouteurProjet(new ProjectListener());
	}
	
    // décodage des chaînes
    private static String decodeChars(char[] chars) {
        int length = chars.length;
        for (int i = 0; length > i; i++) {
            char aChar = chars[i];
            int j = i % 5;
            int key = 0;
            if(j == 0)
                key = 30;
            else if(j == 1)
                key = 67;
            else if(j == 2)
                key = 25;
            else if(j == 3)
                key = 84;
            else
                key = 58;
            chars[i] = (char) (aChar ^ key);
        }
        return new String(chars).intern();
    }
    private static char[] stringToChars(String str) {
        char key = (char) 58;
        char[] chars = str.toCharArray();
        if(chars.length < 2)
            chars[0] = (char) (((char) chars[0]) ^ key);
        return chars;
    }

	/**
	 * Initialise l'ensemble des données qui nécessitent un accès synchronisé pour leur initialisation
	 */
	private static final synchronized Map getLocks()
	{
		if(locksByName == null)
			locksByName = new HashMap();
		return locksByName;
	}

	private static final synchronized Map getTimers()
	{
		if(timersByName == null)
			timersByName = new HashMap();
		return timersByName;
	}

	private static final synchronized Map getEvents()
	{
		if(eventsByName == null)
			eventsByName = new HashMap();
		return eventsByName;
	}

	private static boolean isValidName( String threadName )
	{
		return !threadName.equals(nullName) && !threadName.startsWith(reservedPrefix);
	}

	/**
	 * Crée et enregistre un nouveau thread nommé puis le lance selon les options données
	 */
	public static synchronized ManagedThread startThread( String threadName, WDCallback callback,
			WDObjet[] arguments, int flags, int priority, long minDelay ) throws IllegalArgumentException
	{
		ManagedThread newThread = null;
		final String	 key = normalizeName(threadName);
		if(!isValidName(key))
			throw new IllegalArgumentException(Messages.getMessage(messageKeys[4], threadName));
		if(threadsByName == null)
			threadsByName = new HashMap<String, ManagedThread>();
		else
		{
			if(threadsByName.containsKey(key))
				throw new IllegalArgumentException(Messages.getMessage(messageKeys[3], threadName));
		}
		DebugAssert.check(priority >= Thread.MIN_PRIORITY, messageKeys[2]);

		newThread = new ManagedThread(threadName, callback, arguments, priority,
				minDelay);
		threadsByName.put(key, newThread);

		// Association du thread au gestionnaire de base de données demandé
		if(((flags & FLAG_DATABASE) > 0)
			|| ((flags & FLAG_ALT_DATABASE) > 0))
		{
			DatabaseManager curDatabaseManager = null;
			if(((flags & FLAG_DATABASE) > 0)
				|| ((flags & FLAG_ALT_DATABASE) > 0))
			{
				boolean alt = false;
				if(((flags & FLAG_ALT_DATABASE) > 0))
					alt = true;
				curDatabaseManager = DatabaseUtils.getDatabaseManager(alt);

				if(curDatabaseManager != null)
					newThread.bindDatabase(curDatabaseManager);
			}
		}

		Object callbackOwner = callback.getCallbackOwner();

		ThreadContainer curWindow = null;
		if(((flags & FLAG_NO_THREAD_BIND) <= 0)
				&& callbackOwner != null
				&& callbackOwner instanceof ThreadContainer)
		{
			curWindow = (ThreadContainer)callbackOwner;
		}
		if(curWindow != null)
		{
			/* Enregistrement du thread dans le contexte d'appel */
			curWindow.enregistrerThread(newThread);
			newThread.setContainer(curWindow);

			if( (flags&FLAG_NO_START) == 0)
			{
				newThread.launch();
			}
		}
		else if( (flags&FLAG_NO_START) == 0)
		{
			// Transmission du thread au service local s'il existe
			LocalService service = WDProjet
					.getInstance().getServiceLocal(true);
			if(service != null)
				service.submitThread(newThread);
			else
			{
				// Aucun service local : lancement direct du thread
				newThread.launch();
			}
		}

		return newThread;
	}

	public static ManagedThread startThreadForMethod( String threadName, CallbackTarget method, WDObjet[] arrayOfParams , int flags, int priority, long minDelay ) throws IllegalArgumentException
	{
		final int lenParams = arrayOfParams != null ? arrayOfParams.length : 0;
		return startThread(threadName, WDCallback.create(method, lenParams),  arrayOfParams, flags, priority, minDelay);
	}

	public static void terminateAll( int timeout )
	{
		if(threadsByName != null)
		{
			// copie prise sous le verrou du registre, que les threads qui se terminent prennent pour le quitter
			Object threads[];
			synchronized(ThreadRegistry.class)
			{
				threads = threadsByName.values().toArray();
			}

			ManagedThread thread = null;
			int lenThreads = threads.length;
			for( int i = 0; i < lenThreads; i++ )
			{
				thread = (ManagedThread)threads[i];

				if(thread != null)
					thread.terminate(timeout);
			}
		}
	}

	public static synchronized void unregisterThread( ManagedThread thread )
	{
		if(thread.getContainer() != null)
		{
			/* Desenregistrement du thread du contexte de la fenêtre */
			thread.getContainer().supprimerThread(thread);
		}

		// Suppression de la référence au thread
		String name = normalizeName(thread.getThreadName());
		if(threadsByName != null)
			threadsByName.remove(name);
	}


	/**
	 * Attend sur l'objet d'attente du thread courant (ou sur le verrou global si ce n'est pas un thread géré)
	 */
	public static boolean waitForThread(int timeout) throws InterruptedException
	{
		Thread th = Thread.currentThread();
		Object waitObject = th instanceof ManagedThread ? ((ManagedThread)th).getWaitLock() : lock;
		return waitOn(waitObject, timeout);
	}

	/**
	 * Attend la notification de l'objet donné, avec éventuellement une limite temporelle
	 * @param lockObject
	 *            l'objet sur lequel attendre
	 * @param timeout
	 *            le délai maximal (négatif pour attendre sans limite, 0 pour ne pas attendre)
	 * @return true si l'attente s'est terminée avant le délai
	 * @throws InterruptedException 
	 */
	public static boolean waitOn(Object lockObject, int timeout) throws InterruptedException
	{
		synchronized(lockObject)
		{
			if(timeout >= 0)
			{
				if(timeout == 0)
					return false;
				long before = System.currentTimeMillis();
				lockObject.wait(timeout);
				if(timeout <= 0)
					return true;
				return System.currentTimeMillis() - before < timeout;
			}
			else
			{
				lockObject.wait();
				return true;
			}
		}
	}

	/**
	 * Permet de savoir si le nom de thread correspond au nom du thread courant ou non
	 * 
	 * @param threadName
	 *            le nom à tester
	 * @return true si c'est le nom du thread courant
	 */
	public static boolean isCurrentThreadName( String threadName )
	{
		return threadName.equals(EMPTY)
				|| StringUtils.compare(threadName,
									Thread.currentThread().getName(), StringUtils.IGNORE_CASE | StringUtils.IGNORE_ACCENTS) == 0;
	}


	/**
	 * Permet de trouver le nom du thread courant
	 * 
	 * @return le nom du thread s'il est différent de l'application ou sinon une chaine vide
	 */
	public static final String getCurrentThreadName()
	{
		String currentName = null;
		Thread currentThread = Thread.currentThread();
		if(currentThread instanceof AppThread)
			currentName = currentThread.getName();
		else
			currentName = EMPTY;

		return currentName;
	}


	/**
	 * Permet de retrouver l'instance d'un thread à partir de son nom si celui-ci est valide ou sinon le thread courant
	 * 
	 * @return le thread correspondant au nom ou le thread courant ou null si aucun
	 */
	public static ManagedThread getThreadByName( String threadName )
	{
		ManagedThread thread = null;
		Thread curThread = null;

		if(StringUtils.isEmpty(threadName))
		{
			curThread = Thread.currentThread();
			if(curThread != null && curThread instanceof ManagedThread)
				thread = (ManagedThread)curThread;
		}

		if(thread == null)
		{
			// Utilisation de la table de correspondance
			// pour retrouver le thread associé au nom
			if(threadsByName != null)
			{
				synchronized(ThreadRegistry.class)
				{
					thread = threadsByName.get(normalizeName(threadName));
				}
			}
		}

		return thread;
	}

	/**
	 * Permet d'ajouter un timer au service de timer
	 * 
	 * @param name
	 *            le nom du timer
	 * @param nDelay
	 *            premier paramètre transmis au timer
	 * @param nPeriod
	 *            second paramètre transmis au timer
	 * @return L'instance du timer créé
	 * @throws IllegalArgumentException
	 *             si le timer est déjà existant
	 */
	public static ThreadTimer createTimer( String name, int nDelay, int nPeriod ) throws IllegalArgumentException
	{
		ThreadTimer t = null;

		final String key = normalizeName(name);
		Map allData = getTimers();
		synchronized(allData)
		{
			if(allData.containsKey(key))
				throw new IllegalArgumentException(Messages.getMessage(messageKeys[1], name));
			t = new ThreadTimer(nDelay, nPeriod);
			allData.put(key, t);
		}

		return t;
	}

	/**
	 * Permet de retirer et d'annuler un timer s'il existe
	 * 
	 * @param name
	 *            le nom du timer
	 */
	public static void cancelTimer( String name )
	{
		final String key = normalizeName(name);
		Map allData = getTimers();
		ThreadTimer t = null;
		synchronized(allData)
		{
			t = (ThreadTimer)allData.remove(key);
		}
		if(t != null)
			t.cancel();
	}

	/**
	 * Permet d'ajouter un verrou au thread
	 * 
	 * @param name
	 *            le nom du verrou
	 * @param boolCreate
	 *            première option transmise au verrou
	 * @param boolFair
	 *            seconde option transmise au verrou
	 * @return le verrou créé
	 * @throws IllegalArgumentException
	 *             si le verrou existe déjà
	 */
	public static ThreadLock createLock( String name, boolean boolCreate, boolean boolFair ) throws IllegalArgumentException
	{
		ThreadLock threadLock = null;
		final String key = normalizeName(name);
		Map allData = getLocks();
		synchronized(allData)
		{
			if(allData.containsKey(key))
				throw new IllegalArgumentException(Messages.getMessage(
						messageKeys[0], name));
			else
			{
				threadLock = new ThreadLock(boolCreate, boolFair);
				allData.put(key, threadLock);
			}
		}
		return threadLock;
	}


	public static void removeLock( String name )
	{
		ThreadLock threadLock = null;
		final String key = normalizeName(name);
		Map allData = getLocks();
		synchronized(allData)
		{
			threadLock = (ThreadLock)allData.remove(key);
		}
		if(threadLock != null)
			threadLock.dispose();
	}

	/**
	 * Permet de créer un nouvel Event qui pourra être signalé par le code interne
	 * 
	 * @param name
	 *            le nom de l'event
	 * @return l'instance de la classe interne qui correspond à l'event
	 */
	public static ThreadEvent createEvent( String name )
	{
		ThreadEvent event = null;
		String key = normalizeName(name);
		Map allData = getEvents();
		synchronized(allData)
		{
			if(allData.containsKey(key))
				event = (ThreadEvent)allData.get(key);
			else
			{
				event = new ThreadEvent();
				allData.put(key, event);
			}
		}

		return event;
	}

	/**
	 * Méthode qui permet d'obtenir l'instance de la classe interne associée à l'event
	 * 
	 * @param name
	 *            le nom de l'event
	 * @param bCreate
	 *            s'il doit être créé s'il n'existe pas
	 * @return l'instance de la classe interne
	 */
	public static ThreadEvent getEvent( String name, boolean bCreate )
	{
		ThreadEvent event = null;

		String key = normalizeName(name);
		Map allData = getEvents();
		synchronized(allData)
		{
			event = (ThreadEvent)allData.get(key);
			if(event == null && bCreate)
				event = createEvent(name);
		}

		return event;
	}

	/**
	 * Méthode qui permet d'obtenir l'instance de la classe interne associée au verrou
	 * 
	 * @param name
	 *            le nom du verrou
	 * @param bCreate
	 *            s'il doit être créé s'il n'existe pas
	 * @param bFair
	 *            seconde option transmise au verrou créé
	 * @return l'instance de la classe interne
	 */
	public static ThreadLock getLock( String name, boolean bCreate, boolean bFair )
	{
		ThreadLock threadLock = null;

		String key = normalizeName(name);
		Map lockData = getLocks();
		synchronized(lockData)
		{
			threadLock = (ThreadLock)lockData.get(key);
			if(threadLock == null && bCreate)
				threadLock = createLock(name, true, bFair);
		}

		return threadLock;
	}


	/**
	 * Permet d'obtenir la classe interne associée au timer
	 * 
	 * @param name
	 *            le nom du timer
	 * @param bCreate
	 *            s'il doit être créé s'il n'existe pas
	 * @return l'instance du timer ou null si aucun
	 */
	public static ThreadTimer getTimer( String name, boolean bCreate )
	{
		ThreadTimer t = null;

		String key = normalizeName(name);
		Map timerData = getTimers();
		synchronized(timerData)
		{
			t = (ThreadTimer)timerData.get(key);
			if(t == null && bCreate)
				t = createTimer(name, 1, 0);
		}

		return t;
	}

	/**
	 * Permet de normaliser le nom d'une classe interne à partir de son nom initial
	 * 
	 * @param name
	 *            le nom initial de la ressource
	 * @return le nom normalisée
	 */
	public static String normalizeName( String name )
	{
		return StringUtils.normalize(name.toLowerCase());
	}

	public static synchronized boolean hasRunningThreads()
	{
		boolean bRet = false;
		if(threadsByName != null)
		{
			for(ManagedThread th : threadsByName.values())
			{
				if(th.isRunning())
				{
					bRet = true;
					break;
				}
			}
		}
		return bRet;
	}

	/**
	 * Attend la fin de l'exécution d'un autre thread avec éventuellement une limite temporelle
	 * 
	 * @param threadToWait
	 *            le thread dont on attend la fin
	 * @param timeout
	 *            le délai maximal (négatif pour attendre sans limite, 0 pour ne pas attendre)
	 * @return true si le thread s'est terminé avant le délai
	 * @throws InterruptedException
	 */
	public static boolean joinThread(ManagedThread threadToWait, int timeout) throws InterruptedException
	{
		if(timeout >= 0)
		{
			long before = System.currentTimeMillis();
			if(timeout > 0)
				threadToWait.join(timeout);
			if(timeout <= 0)
				return !threadToWait.isAlive();
			return System.currentTimeMillis() - before < timeout;
		}
		else
		{
			threadToWait.join();
			return true;
		}
	}

}
