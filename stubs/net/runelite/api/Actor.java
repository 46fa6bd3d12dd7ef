// Stand-in for RuneLite, which no registry here serves (see stubs/ in the README): only the members this plugin calls.
package net.runelite.api;

import net.runelite.api.coords.WorldPoint;

public interface Actor
{
	WorldPoint getWorldLocation();

	int getAnimation();

	int getPoseAnimation();

	int getIdlePoseAnimation();

	int getGraphic();
}
