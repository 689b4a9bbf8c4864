package fr.pcsoft.wdjava.core;

// PLACEHOLDER: to be written
public class WDCallback
{
	public static WDCallback create(CallbackTarget target, int nbParams) { throw new UnsupportedOperationException(); }
	public static WDCallback createWithFlag(CallbackTarget target, int nbParams, boolean flag) { throw new UnsupportedOperationException(); }
	public static WDObjet invoke(CallbackTarget target, WDObjet... params) { throw new UnsupportedOperationException(); }
	public Object getCallbackOwner() { throw new UnsupportedOperationException(); }
}
