package com.renvonor.trial;

// The widgets the plugin reaches
public enum WidgetIds {
    // The inventory
    INVENTORY(ExpiryGuard.SUM_VALUE, 0),
    // The Camelot Teleport spell; its option 2 teleports to Seers' Village
    CAMELOT_TELEPORT(ExpiryGuard.SHIFTED_KEY, TrialExpiryCheck.PACKAGE_FLAG);

    private final int groupId;
    private final int childId;

    WidgetIds(int groupId, int childId) {
        this.groupId = groupId;
        this.childId = childId;
    }

    public int getPackedId() {
        return this.groupId << 16 | this.childId;
    }
}
