// Stand-in for RuneLite, which no registry here serves (see stubs/ in the README): only the members this plugin calls.
package net.runelite.api;

public enum GameState
{
	LOGGED_IN
}
