package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;

// PLACEHOLDER: to be written
public final class WDAPISocket
{
	public static WDBooleen socketConnecte(String name, int port, String host, WDObjet timeout) { return new WDBooleen(false); }
	public static void socketChangeModeTransmission(String name, int mode) { }
	public static WDBooleen socketEcrit(String name, WDObjet data) { return new WDBooleen(false); }
	public static WDBuffer socketLit(String name, boolean wait) { return new WDBuffer(); }
}
