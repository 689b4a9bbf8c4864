package fr.pcsoft.wdjava.thread;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.utils.ResultRunnable;

// PLACEHOLDER: to be written
public class CallbackTask extends ResultRunnable<WDObjet>
{
	public CallbackTask(WDCallback callback, WDObjet[] params) { }
	@Override protected WDObjet execute() { throw new UnsupportedOperationException(); }
}
