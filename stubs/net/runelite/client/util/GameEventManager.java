// Stand-in for RuneLite, which no registry here serves (see stubs/ in the README): only the members this plugin calls.
package net.runelite.client.util;

/**
 * In the client this posts again, to the given subscriber, the spawn events of everything in the loaded scene.
 * The stand-in host has no scene, so there is nothing to post.
 */
public class GameEventManager
{
	public void simulateGameEvents(Object subscriber)
	{
	}
}
