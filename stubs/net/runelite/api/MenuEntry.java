// Stand-in for RuneLite, which no registry here serves (see stubs/ in the README): only the members this plugin calls.
package net.runelite.api;

public interface MenuEntry
{
	String getOption();

	MenuEntry setOption(String option);

	String getTarget();

	MenuEntry setTarget(String target);

	int getIdentifier();

	MenuEntry setIdentifier(int identifier);

	MenuAction getType();

	MenuEntry setType(MenuAction type);

	int getParam0();

	MenuEntry setParam0(int param0);

	int getParam1();

	MenuEntry setParam1(int param1);

	MenuEntry setForceLeftClick(boolean forceLeftClick);

	boolean isItemOp();

	int getItemOp();

	int getItemId();
}
