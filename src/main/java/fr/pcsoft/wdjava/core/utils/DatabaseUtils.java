package fr.pcsoft.wdjava.core.utils;

import fr.pcsoft.wdjava.database.hf.DatabaseManager;

// PLACEHOLDER: to be written
public class DatabaseUtils
{
	public static DatabaseManager getDatabaseManager(boolean alt) { throw new UnsupportedOperationException(); }
}
