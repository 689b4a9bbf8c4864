package fr.pcsoft.wdjava.network;

// PLACEHOLDER: to be written
public class ConnectionManager
{
	public static boolean enabled;
	public static boolean multicast;
}
