package com.renvonor.trial;

import net.runelite.api.Client;
import net.runelite.api.MenuAction;

// Performs menu actions and walks in the client
public class MenuHelper {
    private final Client client;

    public MenuHelper(Client client) {
        this.client = client;
    }

    public void invokeMenu(int param0, int param1, int opcode, int identifier, int itemId, String option, String target) {
        this.client.menuAction(param0, param1, MenuAction.of(opcode), identifier, itemId, option, target);
    }

    // Walks to the scene tile, as a click on it would
    public void setDestination(int sceneX, int sceneY) {
        this.client.setSelectedSceneTileX(sceneX);
        this.client.setSelectedSceneTileY(sceneY);
        this.client.setViewportWalking(true);
    }
}
