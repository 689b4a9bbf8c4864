package fr.pcsoft.wdjava.task;

// PLACEHOLDER: to be written
public class ApplicationTask
{
}
