// Stand-in for RuneLite, which no registry here serves (see stubs/ in the README): only the members this plugin calls.
package net.runelite.api.events;

import net.runelite.api.GameObject;

public interface GameObjectDespawned
{
	GameObject getGameObject();
}
