package fr.pcsoft.wdjava.thread;

/**
 * Thread de l'application qui travaille pour le compte d'un objet (le propriétaire de son traitement)
 */
public class ContextThread extends AppThread
{
	/**
	 * Set once at construction. It is null when the thread works for no object.
	 */
	private final Object	associatedObject;

	public ContextThread( String name, Object associatedObject )
	{
		super(name);
		this.associatedObject = associatedObject;
	}

	/**
	 * @return l'objet pour lequel le thread travaille (null si aucun)
	 */
	public Object getAssociatedObject()
	{
		return associatedObject;
	}
}
