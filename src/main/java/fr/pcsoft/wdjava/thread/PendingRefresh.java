package fr.pcsoft.wdjava.thread;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.RefreshableField;

// PLACEHOLDER: to be written
public class PendingRefresh implements Runnable
{
	public PendingRefresh(RefreshableField field, WDObjet[] params) { }
	public RefreshableField getComponent() { return null; }
	public WDObjet[] getParams() { return null; }
	@Override public void run() { }
}
