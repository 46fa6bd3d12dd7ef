package com.renvonor.trial;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import net.runelite.api.Client;
import net.runelite.api.MenuAction;
import org.junit.jupiter.api.Test;

class MenuHelperTest {
    private final Client client = mock(Client.class);
    private final MenuHelper menuHelper = new MenuHelper(client);

    @Test
    void invokeMenuPerformsTheActionOfTheOpcode() {
        menuHelper.invokeMenu(12, 9764864, MenuAction.CC_OP.getId(), 2, 12625, "Drink", "Stamina potion");
        verify(client).menuAction(12, 9764864, MenuAction.CC_OP, 2, 12625, "Drink", "Stamina potion");
    }

    @Test
    void setDestinationWalksToTheSceneTile() {
        menuHelper.setDestination(51, 47);
        verify(client).setSelectedSceneTileX(51);
        verify(client).setSelectedSceneTileY(47);
        verify(client).setViewportWalking(true);
    }
}
