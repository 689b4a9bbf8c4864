package fr.pcsoft.wdjava.thread;

// PLACEHOLDER: to be written
public class AppThread extends Thread
{
}
