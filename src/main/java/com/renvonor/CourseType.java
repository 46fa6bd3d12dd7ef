package com.renvonor;

// The agility courses; the settings panel shows each by its course's name
public enum CourseType {
    TYPE_1("Gnome Stronghold"),
    TYPE_2("Draynor Village"),
    TYPE_3("Al Kharid"),
    TYPE_4("Agility Pyramid"),
    TYPE_5("Varrock"),
    TYPE_6("Barbarian Outpost"),
    TYPE_7("Canifis"),
    TYPE_8("Ape Atoll"),
    TYPE_9("Falador"),
    TYPE_10("Wilderness"),
    TYPE_11("Werewolf"),
    TYPE_12("Seers' Village"),
    TYPE_13("Pollnivneach"),
    TYPE_14("Prifddinas"),
    TYPE_15("Rellekka"),
    TYPE_16("Gnome Stronghold advanced"),
    TYPE_17("Ardougne");

    private final String courseName;

    CourseType(String courseName) {
        this.courseName = courseName;
    }

    @Override
    public String toString() {
        return this.courseName;
    }
}
