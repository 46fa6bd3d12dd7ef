// Stand-in for RuneLite, which no registry here serves (see stubs/ in the README): only the members this plugin calls.
package net.runelite.api;

import java.util.List;
import net.runelite.api.coords.LocalPoint;
import net.runelite.api.widgets.Widget;
import net.runelite.api.widgets.WidgetInfo;

public interface Client
{
	GameState getGameState();

	Player getLocalPlayer();

	List<NPC> getNpcs();

	Scene getScene();

	int getPlane();

	/** The world x of the scene's south-west tile. */
	int getBaseX();

	/** The world y of the scene's south-west tile. */
	int getBaseY();

	LocalPoint getLocalDestinationLocation();

	int getRealSkillLevel(Skill skill);

	int getBoostedSkillLevel(Skill skill);

	int getVarbitValue(int varbit);

	int getEnergy();

	Widget getWidget(int packedId);

	Widget getWidget(int groupId, int childId);

	Widget getWidget(WidgetInfo widgetInfo);

	void runScript(Object... args);

	boolean isMenuOpen();

	MenuEntry[] getMenuEntries();

	void setMenuEntries(MenuEntry[] entries);

	MenuEntry createMenuEntry(int index);

	/** Performs a menu action as if its entry had been clicked. */
	void menuAction(int param0, int param1, MenuAction action, int identifier, int itemId, String option, String target);

	void setSelectedSceneTileX(int sceneX);

	void setSelectedSceneTileY(int sceneY);

	/** Makes the next game cycle walk to the selected scene tile. */
	void setViewportWalking(boolean viewportWalking);
}
