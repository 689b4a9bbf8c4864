package fr.pcsoft.wdjava.core;

// PLACEHOLDER: to be written
public class CallbackTarget
{
}
