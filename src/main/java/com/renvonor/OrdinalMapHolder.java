/*
 * Builds, once at class load, an int table indexed by CourseType ordinal, so a switch on a
 * CourseType can branch on plain numbers. Each of the seventeen listed constants maps to the
 * number in its own name, TYPE_n to n. Any ordinal not set below keeps the default 0.
 */
package com.renvonor;

// Switch map from CourseType ordinals to case numbers
class OrdinalMapHolder
{
    /**
     * The length equals CourseType.values().length, so every ordinal of the running enum is a
     * valid index.
     */
    static final int[] ordinalMap;
    
    static {
        ordinalMap = new int[CourseType.values().length];
        try {
            // Each store sits in its own try block. If the running CourseType lacks that constant,
            // the NoSuchFieldError is swallowed and the rest of the table still fills.
            OrdinalMapHolder.ordinalMap[CourseType.TYPE_1.ordinal()] = " ".length();
        }
        catch (NoSuchFieldError t) {}
        try {
            OrdinalMapHolder.ordinalMap[CourseType.TYPE_2.ordinal()] = " ".length() << " ".length();
        }
        catch (NoSuchFieldError t2) {}
        try {
            OrdinalMapHolder.ordinalMap[CourseType.TYPE_3.ordinal()] = "   ".length();
        }
        catch (NoSuchFieldError t3) {}
        try {
            // 1 shifted by (1 shifted by 1) is 1 << 2, which is 4.
            OrdinalMapHolder.ordinalMap[CourseType.TYPE_4.ordinal()] = " ".length() << (" ".length() << " ".length());
        }
        catch (NoSuchFieldError t4) {}
        try {
            OrdinalMapHolder.ordinalMap[CourseType.TYPE_5.ordinal()] = 5;
        }
        catch (NoSuchFieldError t5) {}
        try {
            // 3 << 1 is 6.
            OrdinalMapHolder.ordinalMap[CourseType.TYPE_6.ordinal()] = "   ".length() << " ".length();
        }
        catch (NoSuchFieldError t6) {}
        try {
            OrdinalMapHolder.ordinalMap[CourseType.TYPE_7.ordinal()] = 7;
        }
        catch (NoSuchFieldError t7) {}
        try {
            // 1 << 3 is 8.
            OrdinalMapHolder.ordinalMap[CourseType.TYPE_8.ordinal()] = " ".length() << "   ".length();
        }
        catch (NoSuchFieldError t8) {}
        try {
            OrdinalMapHolder.ordinalMap[CourseType.TYPE_9.ordinal()] = 9;
        }
        catch (NoSuchFieldError t9) {}
        try {
            OrdinalMapHolder.ordinalMap[CourseType.TYPE_10.ordinal()] = 10;
        }
        catch (NoSuchFieldError t10) {}
        try {
            OrdinalMapHolder.ordinalMap[CourseType.TYPE_11.ordinal()] = 11;
        }
        catch (NoSuchFieldError t11) {}
        try {
            // 3 << (1 << 1) is 3 << 2, which is 12.
            OrdinalMapHolder.ordinalMap[CourseType.TYPE_12.ordinal()] = "   ".length() << (" ".length() << " ".length());
        }
        catch (NoSuchFieldError t12) {}
        try {
            OrdinalMapHolder.ordinalMap[CourseType.TYPE_13.ordinal()] = 13;
        }
        catch (NoSuchFieldError t13) {}
        try {
            OrdinalMapHolder.ordinalMap[CourseType.TYPE_14.ordinal()] = 14;
        }
        catch (NoSuchFieldError t14) {}
        try {
            OrdinalMapHolder.ordinalMap[CourseType.TYPE_15.ordinal()] = 15;
        }
        catch (NoSuchFieldError t15) {}
        try {
            // 1 << (1 << (1 << 1)) reduces to 1 << (1 << 2), then to 1 << 4, which is 16.
            OrdinalMapHolder.ordinalMap[CourseType.TYPE_16.ordinal()] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        }
        catch (NoSuchFieldError t16) {}
        try {
            OrdinalMapHolder.ordinalMap[CourseType.TYPE_17.ordinal()] = 17;
        }
        catch (NoSuchFieldError t17) {}
    }
}
