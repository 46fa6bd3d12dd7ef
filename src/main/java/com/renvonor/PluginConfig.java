package com.renvonor;

import net.runelite.client.config.Config;
import net.runelite.client.config.ConfigGroup;
import net.runelite.client.config.ConfigItem;

@ConfigGroup("renvonor")
public interface PluginConfig extends Config {
    @ConfigItem(keyName = "courseType", name = "Course", description = "The agility course to run")
    default CourseType getCourseType() {
        return CourseType.TYPE_1;
    }

    @ConfigItem(keyName = "waitEnabled", name = "Wait", description = "Show the entry off the course too, and hold clicks while the player still moves")
    default boolean isWaitEnabled() {
        return false;
    }

    @ConfigItem(keyName = "useShortcut", name = "Boost agility", description = "Eat a summer pie, or drink an agility potion or mix when the boost level is 3 or less, while the Agility boost is below the boost level")
    default boolean useAgilityBoosts() {
        return false;
    }

    @ConfigItem(keyName = "courseLevel", name = "Boost level", description = "The Agility boost to keep")
    default int getBoostLevel() {
        return 3;
    }

    @ConfigItem(keyName = "useTrackedTiles", name = "Pick up marks of grace", description = "Pick up marks of grace on the course")
    default boolean useTrackedTiles() {
        return true;
    }

    @ConfigItem(keyName = "useEnergy", name = "Stamina potions", description = "Drink a stamina potion under 80 run energy")
    default boolean useStaminaPotions() {
        return false;
    }

    @ConfigItem(keyName = "useCourseWidget", name = "Seers' teleport", description = "Cast the Camelot teleport to Seers' Village at the end of the Seers' course")
    default boolean useSeersTeleport() {
        return false;
    }
}
