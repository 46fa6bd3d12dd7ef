package com.renvonor;

import net.runelite.api.Client;
import net.runelite.api.MenuAction;
import net.runelite.api.MenuEntry;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;

// The area where the player stands before an obstacle, and that obstacle
public class TileObjectBounds {
    private final int minX;
    private final int maxX;
    private final int minY;
    private final int maxY;
    private final int plane;
    private final int objectId;
    private TileObject tileObject;

    TileObjectBounds(int minX, int maxX, int minY, int maxY, int plane, int objectId) {
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
        this.plane = plane;
        this.objectId = objectId;
    }

    int getObjectId() {
        return this.objectId;
    }

    boolean contains(WorldPoint point) {
        return point.getPlane() == this.plane && point.getX() >= this.minX && point.getX() <= this.maxX && point.getY() >= this.minY && point.getY() <= this.maxY;
    }

    // The spawned obstacle, or null once it despawns
    void setTileObject(TileObject tileObject) {
        this.tileObject = tileObject;
    }

    // Takes the obstacle's first option; none while the obstacle is not loaded
    public MenuEntry buildMenuEntry(Client client) {
        if (this.tileObject == null) {
            return null;
        }
        return client.createMenuEntry(0).setOption("").setTarget("").setIdentifier(this.tileObject.getId()).setType(MenuAction.GAME_OBJECT_FIRST_OPTION).setParam0(this.tileObject.getLocalLocation().getSceneX()).setParam1(this.tileObject.getLocalLocation().getSceneY()).setForceLeftClick(true);
    }
}
