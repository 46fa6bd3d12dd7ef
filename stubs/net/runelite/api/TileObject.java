// Stand-in for RuneLite, which no registry here serves (see stubs/ in the README): only the members this plugin calls.
package net.runelite.api;

import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldPoint;

public interface TileObject
{
	int getId();

	int getY();

	WorldPoint getWorldLocation();

	LocalPoint getLocalLocation();
}
