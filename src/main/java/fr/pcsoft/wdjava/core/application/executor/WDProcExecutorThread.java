package fr.pcsoft.wdjava.core.application.executor;

// PLACEHOLDER: to be written
public class WDProcExecutorThread
{
	public static WDProcExecutorThread getInstance() { return new WDProcExecutorThread(); }
	public void initExecAutoProcedure_GEN(String name, int a, long delay, int b, int c) { }
}
