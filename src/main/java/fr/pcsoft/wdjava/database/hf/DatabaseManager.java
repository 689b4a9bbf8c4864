package fr.pcsoft.wdjava.database.hf;

// PLACEHOLDER: to be written
public class DatabaseManager
{
}
