// Stand-in for RuneLite, which no registry here serves (see stubs/ in the README): only the members this plugin calls.
package net.runelite.api;

import java.util.List;
import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldPoint;

public interface Tile
{
	List<TileItem> getGroundItems();

	Point getSceneLocation();

	WorldPoint getWorldLocation();

	LocalPoint getLocalLocation();

	int getPlane();
}
