package fr.pcsoft.wdjava.core.utils;

/** Traitement qui produit un résultat ; celui qui attend sur l'objet est réveillé une fois le traitement fini */
public abstract class ResultRunnable<T> implements Runnable
{
	private T resultat;
	private Exception erreur;

	protected abstract T execute() throws Exception;

	@Override
	public final void run()
	{
		try
		{
			resultat = execute();
		}
		catch(Exception e)
		{
			erreur = e;
		}
		finally
		{
			// Notifies in finally, so a waiter wakes even after an exception.
			synchronized(this)
			{
				notifyAll();
			}
		}
	}

	/**
	 * Valid once run has finished. A failure from execute is thrown again here instead of a
	 * result.
	 */
	public T getResult() throws Exception
	{
		if(erreur != null)
			throw erreur;
		return resultat;
	}
}
