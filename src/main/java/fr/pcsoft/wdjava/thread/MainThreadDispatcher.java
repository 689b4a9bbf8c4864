package fr.pcsoft.wdjava.thread;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import fr.pcsoft.wdjava.core.CallbackTarget;
import fr.pcsoft.wdjava.core.ComponentBase;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.utils.ResultRunnable;
import fr.pcsoft.wdjava.task.ApplicationTask;
import fr.pcsoft.wdjava.ui.UIObject;
import fr.pcsoft.wdjava.ui.champs.RefreshableField;

import java.util.LinkedList;

/**
 * Classe pour gérer les invocations des méthodes qui doivent être joués dans le thread principals (utile pour la gestion de l'interface)
 * 
 */
public class MainThreadDispatcher
{

	private static MainThreadHandler					mainHandler		= null;

	private static ApplicationTask		currentTask		= null;

	static LinkedList<PendingRefresh>	pendingCalls	= null;

	/**
	 * Méthode qui permet d'invoquer une méthode dans le thread principal
	 * 
	 * @param callback
	 *            le callback associé à la méthode cible
	 * @param params
	 *            les arguments à utiliser pour le callback
	 * @return le résultat de l'invocation de la méthode (un WDVoid si aucun résultat n'a été obtenu)
	 */
	public static WDObjet invokeCallback( CallbackTarget callback, WDObjet... params )
	{
		WDObjet result = null;
		if(isMainThread())
		{
			result = WDCallback.invoke(callback, params);
		}
		else
		{
			WDCallback mainThreadCallback = WDCallback.createWithFlag(callback, params.length, true);
			result = runOnMainThreadAndWait(new CallbackTask(mainThreadCallback, params));
			if(result == null) // Problème d'exécution du callback
				result = new WDVoid(callback.toString());
		}
		return result;
	}

	/**
	 * Clé du message d'erreur levé quand la mise à jour d'un composant n'est pas demandée depuis le thread principal
	 */
	private static final String													messageKey							= decodeChars(stringToChars("p,\030o}u,\037`au\"\000cai%\000u\177y2\002bws.\033`\177q"));

	/**
	 * Méthode permettant de trouver le composant de l'interface utilisateur associé à l'invocation de cette méthode.<br>
	 * L'association peut se faire par rapport au thread courant ou par rapport à l'objet d'interface du contexte courant
	 * 
	 * @return le champ de saisie ou null si aucun
	 */
	private static final RefreshableField findCurrentComponent()
	{
		RefreshableField 			currentTextField	= null;
		Object 				currentEnv			= null;
		WDContexte 			currentContext		= WDAppelContexte.getContexte();
		if(currentContext.getExecutionContext() != null)
			return currentTextField;
		final Thread curThread = Thread.currentThread();
		if(curThread instanceof ContextThread)
			currentEnv = ((ContextThread)curThread).getAssociatedObject();
		else
		{
			UIObject curUI = currentContext.getUIObject();
			if(curUI != null)
				currentEnv = curUI.getObjOrParentOfType(ComponentBase.class);
		}
		if(currentEnv != null && currentEnv instanceof RefreshableField)
			currentTextField = (RefreshableField)currentEnv;
		return currentTextField;
	}

	/**
	 * Exécute l'action dans le thread principal en attendant la fin de son exécution puis renvoie son résultat
	 * 
	 * @param action
	 *            l'action à exécuter
	 * @return le résultat de l'action ou null si l'attente a été interrompue ou si une erreur est survenue
	 */
	public static <T> T runOnMainThreadAndWait( ResultRunnable<T> action )
	{
		T theResult = null;
		if(isMainThread())
		{
			action.run();
		}
		else
		{
			try
			{
				synchronized(action)
				{
					getMainHandler().postDelayed(action, 50);

					action.wait();
				}
			}
			catch(InterruptedException e)
			{
				return theResult;
			}
		}

		// Récupération du résultat de l'exécution
		try
		{
			theResult = action.getResult();
		}
		catch(Exception e)
		{
			WDErreurManager.handleException(e);
		}
		return theResult;
	}

	/**
	 * Méthode permettant de fixer la tâche courante de l'application
	 * 
	 * @param task
	 *            la tâche courante
	 */
	public static final void setCurrentTask( ApplicationTask task )
	{
		currentTask = task;
	}

	/**
	 * Permet de forcer la mise à jour d'un composant utilisateur au sein du thread principal (celui de la boucle des événements de l'interface)<br>
	 * Une erreur est signalée si elle n'est pas appelée depuis le thread principal.
	 * 
	 * @param field
	 *            le composant à mettre à jour (null pour le composant courant)
	 * @param params
	 *            les paramètres transmis à la mise à jour
	 */
	public static final void refreshComponent( RefreshableField field, WDObjet... params )
	{
		boolean bCanRun = isMainThread();
		if(!bCanRun)
		{
			WDErreurManager.raiseError(Messages.getMessage(messageKey));
		}
		if(field == null)
			field = findCurrentComponent();
		if(field != null && !field.isReleased())
			field.updateUI_WL(params);
	}


	/**
	 * Méthode qui permet de jouer un runnable dans le thread principal (utile pour la gestion de l'interface)
	 * 
	 * @param runnable
	 *            le traitement à exécuter
	 */
	public static void runOnMainThread( Runnable runnable )
	{
		if(isMainThread())
		{
			runnable.run();
		}
		else
		{
			getMainHandler().post(runnable);
		}
	}

	/**
	 * Méthode qui permet de jouer un runnable dans le thread principal (utile pour la gestion de l'interface) dans x millisecondes
	 * 
	 * @param runnable
	 *            le traitement à exécuter
	 */
	public static void runOnMainThreadDelayed( Runnable runnable , long delayMillis)
	{
		if(delayMillis <= 0)
			runOnMainThread(runnable);
		else
			getMainHandler().postDelayed(runnable, delayMillis);
	}
	
	/**
	 * Méthode qui permet d'envoyer un runnable au thread principal sous la forme d'un message qui peut être ajouter au front de la queue. Dans ce cas, son exécution se fera plus rapidement sans être impacté
	 * par les autres messages toujours déjà en attente
	 * 
	 * @param runnable
	 *            le traitement à exécuter
	 */
	public static void postMainThreadMessage( Runnable runnable , boolean addToFront)
	{
		Handler		handler	= getMainHandler();

		Message message = Message.obtain(handler, runnable);
		message.what = 1108;
		if(addToFront)
			handler.sendMessageAtFrontOfQueue(message);
		else
			handler.sendMessageDelayed(message, 0);
	}

	/**
	 * Demande la mise à jour d'un composant dans le thread principal, sauf si une mise à jour identique (même composant, mêmes paramètres) est déjà en attente
	 * 
	 * @param field
	 *            le composant à mettre à jour (null pour le composant courant)
	 * @param params
	 *            les paramètres transmis à la mise à jour
	 */
	public static final synchronized void queueUniqueCall( RefreshableField field, WDObjet... params )
	{
		final RefreshableField component = (field==null)?findCurrentComponent():field;
		if(component != null && !component.isReleased())
		{
			boolean bCanRun = true;
			if(pendingCalls == null)
				pendingCalls = new LinkedList<PendingRefresh>();
			else
			{
				if( !pendingCalls.isEmpty())
				{
					for(PendingRefresh nextCall: pendingCalls)
					{
						if(nextCall.getComponent() ==  component && nextCall.getParams().length == params.length)
						{
							int lenParams = params.length; 
							int i;
							for(i = 0; i < lenParams; i++)
							{
								WDObjet param1 = params[i], param2 = nextCall.getParams()[i];
								if(param1 == null || param2 == null || !param1.isEvaluable() || !param2.isEvaluable() || !param1.opEgal(param2))
									break;
							}
							if(i >= lenParams)
							{
								bCanRun = false;
								break;							
							}
						}
					}
				}
			}
			if(bCanRun)
			{
				PendingRefresh call = new PendingRefresh(component, params);
				pendingCalls.add(call);
				getMainHandler().post(call);
			}
		}
	}
	
	/**
	 * Méthode qui permet de jouer un runnable dans le thread principal (utile pour la gestion de l'interface)
	 * 
	 * @param runnable
	 *            le traitement à exécuter
	 */
	public static void postToMainThread( Runnable runnable )
	{
		postMainThreadMessage(runnable, false);
	}


	/**
	 * Permet de savoir si le thread courant est le thread principal ou non (Thread.currentThread() == Looper.getMainLooper().getThread() => Thread main)
	 * 
	 * @return true si c'est le thread principal
	 */
	public static final boolean isMainThread()
	{
		return Looper.getMainLooper().getThread() == Thread.currentThread();
	}


	public static final MainThreadHandler getMainHandler()
	{
		if(mainHandler == null)
			mainHandler = new MainThreadHandler();
		return mainHandler;
	}

	/**
	 * Permet d'obtenir la tâche courante de l'application
	 * 
	 * @return NULL si aucune ou la tâche courante
	 */
	public static final ApplicationTask getCurrentTask()
	{
		return currentTask;
	}
	
    // décodage des chaînes
    private static String decodeChars(char[] chars) {
        int length = chars.length;
        for (int i = 0; length > i; i++) {
            char aChar = chars[i];
            int j = i % 5;
            int key = 0;
            if(j == 0)
                key = 61;
            else if(j == 1)
                key = 109;
            else if(j == 2)
                key = 82;
            else if(j == 3)
                key = 48;
            else
                key = 62;
            chars[i] = (char) (aChar ^ key);
        }
        return new String(chars).intern();
    }
    private static char[] stringToChars(String str) {
        char key = (char) 62;
        char[] chars = str.toCharArray();
        if(chars.length < 2)
            chars[0] = (char) (((char) chars[0]) ^ key);
        return chars;
    }
}
