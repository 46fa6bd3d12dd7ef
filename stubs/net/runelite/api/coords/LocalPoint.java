// Stand-in for RuneLite, which no registry here serves (see stubs/ in the README): only the members this plugin calls.
package net.runelite.api.coords;

import java.util.Objects;
import net.runelite.api.Client;

/** A point in the loaded scene, in 1/128ths of a tile. */
public final class LocalPoint
{
	private static final int TILE_SIZE = 128;
	private static final int SCENE_SIZE = 104;

	private final int x;
	private final int y;

	public LocalPoint(int x, int y)
	{
		this.x = x;
		this.y = y;
	}

	public int getSceneX()
	{
		return x / TILE_SIZE;
	}

	public int getSceneY()
	{
		return y / TILE_SIZE;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof LocalPoint && x == ((LocalPoint) o).x && y == ((LocalPoint) o).y;
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(x, y);
	}

	/** The centre of that world tile in the client's scene, or null when it is on another plane or outside the scene. */
	public static LocalPoint fromWorld(Client client, WorldPoint world)
	{
		int sceneX = world.getX() - client.getBaseX();
		int sceneY = world.getY() - client.getBaseY();
		if (world.getPlane() != client.getPlane() || sceneX < 0 || sceneY < 0 || sceneX >= SCENE_SIZE || sceneY >= SCENE_SIZE)
		{
			return null;
		}
		return new LocalPoint(sceneX * TILE_SIZE + TILE_SIZE / 2, sceneY * TILE_SIZE + TILE_SIZE / 2);
	}
}
