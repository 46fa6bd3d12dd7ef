package com.renvonor;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.RETURNS_SELF;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import net.runelite.api.Client;
import net.runelite.api.MenuAction;
import net.runelite.api.MenuEntry;
import net.runelite.api.TileObject;
import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldPoint;
import org.junit.jupiter.api.Test;

class TileObjectBoundsTest {
    private final TileObjectBounds bounds = new TileObjectBounds(2721, 2730, 3490, 3497, 3, 14928);

    @Test
    void containsItsAreaOnItsPlaneOnly() {
        assertTrue(bounds.contains(new WorldPoint(2721, 3490, 3)));
        assertTrue(bounds.contains(new WorldPoint(2730, 3497, 3)));
        assertFalse(bounds.contains(new WorldPoint(2720, 3494, 3)));
        assertFalse(bounds.contains(new WorldPoint(2731, 3494, 3)));
        assertFalse(bounds.contains(new WorldPoint(2725, 3489, 3)));
        assertFalse(bounds.contains(new WorldPoint(2725, 3498, 3)));
        assertFalse(bounds.contains(new WorldPoint(2725, 3494, 2)));
    }

    @Test
    void entryTakesTheTrackedObstaclesFirstOptionUntilItDespawns() {
        Client client = mock(Client.class);
        MenuEntry entry = mock(MenuEntry.class, RETURNS_SELF);
        when(client.createMenuEntry(0)).thenReturn(entry);
        TileObject gap = mock(TileObject.class);
        when(gap.getId()).thenReturn(14928);
        when(gap.getLocalLocation()).thenReturn(new LocalPoint(40 * 128 + 64, 61 * 128 + 64));

        bounds.setTileObject(gap);
        bounds.buildMenuEntry(client);
        verify(entry).setType(MenuAction.GAME_OBJECT_FIRST_OPTION);
        verify(entry).setIdentifier(14928);
        verify(entry).setParam0(40);
        verify(entry).setParam1(61);

        bounds.setTileObject(null);
        assertNull(bounds.buildMenuEntry(client));
    }
}
