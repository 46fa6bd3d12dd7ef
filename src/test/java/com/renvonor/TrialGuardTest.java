package com.renvonor;

import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

import net.runelite.api.coords.WorldPoint;
import org.junit.jupiter.api.Test;

class TrialGuardTest {
    // Each guarded class refuses to be created: its string table is absent and its trial has expired
    @Test
    void guardedClassesCannotBeCreated() {
        WorldPoint point = new WorldPoint(3538, 9875, 0);
        assertThrows(Throwable.class, () -> Class.forName("com.renvonor.RenvoNorPlugin").getDeclaredConstructor().newInstance());
        assertThrows(Throwable.class, () -> new TileObjectTracker(new ArrayList<>()));
        assertThrows(Throwable.class, () -> AgilityCourses.forType(CourseType.TYPE_12));
        assertThrows(Throwable.class, () -> new WorldPointTarget(3536, 3541, 9866, 9875, 0, 11643, point));
        assertThrows(Throwable.class, () -> new GroundItemOption(3536, 3541, 9866, 9875, 0, 11643, point));
        assertThrows(Throwable.class, NpcWalkMenu::new);
        assertThrows(Throwable.class, com.renvonor.trial.ExpiryGuard::new);
        assertThrows(Throwable.class, () -> {
            Constructor<?> check = Class.forName("com.renvonor.trial.TrialExpiryCheck").getDeclaredConstructor();
            check.setAccessible(true);
            check.newInstance();
        });
    }
}
