// Stand-in for RuneLite, which no registry here serves (see stubs/ in the README): only the members this plugin calls.
package net.runelite.api;

/** Menu opcodes, with the client's ids. */
public enum MenuAction
{
	GAME_OBJECT_FIRST_OPTION(3),
	NPC_FIRST_OPTION(9),
	GROUND_ITEM_THIRD_OPTION(20),
	WALK(23),
	CC_OP(57),
	CC_OP_LOW_PRIORITY(1007),
	UNKNOWN(-1);

	private final int id;

	MenuAction(int id)
	{
		this.id = id;
	}

	public int getId()
	{
		return id;
	}

	public static MenuAction of(int id)
	{
		for (MenuAction action : values())
		{
			if (action.id == id)
			{
				return action;
			}
		}
		// Ids that no constant of this stub carries also give UNKNOWN, though RuneLite defines
		// many more of them.
		return UNKNOWN;
	}
}
