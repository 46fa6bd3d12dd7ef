package com.renvonor;

import java.util.Arrays;

import net.runelite.api.coords.WorldPoint;

// The obstacles of each course, in course order: the area the player stands in before each, and its object id
final class AgilityCourses {
    private AgilityCourses() {
    }

    static TileObjectTracker forType(CourseType type) {
        switch (OrdinalMapHolder.ordinalMap[type.ordinal()]) {
            case 1:
                // Gnome Stronghold
                return new TileObjectTracker(Arrays.asList(
                        new TileObjectBounds(2470, 2490, 3436, 3440, 0, 23145),
                        new TileObjectBounds(2470, 2479, 3426, 3435, 0, 23134),
                        new TileObjectBounds(2471, 2476, 3422, 3424, 1, 23559),
                        new TileObjectBounds(2472, 2477, 3418, 3421, 2, 23557),
                        new TileObjectBounds(2483, 2488, 3418, 3421, 2, 23560),
                        new TileObjectBounds(2480, 2490, 3417, 3425, 0, 23135),
                        new TileObjectBounds(2482, 2490, 3426, 3430, 0, 23138)));
            case 2:
                // Draynor Village
                return new TileObjectTracker(Arrays.asList(
                        new TileObjectBounds(3099, 3108, 3255, 3282, 0, 11404),
                        new TileObjectBounds(3097, 3102, 3276, 3281, 3, 11405),
                        new TileObjectBounds(3087, 3094, 3272, 3278, 3, 11406),
                        new TileObjectBounds(3088, 3094, 3262, 3268, 3, 11430),
                        new TileObjectBounds(3086, 3091, 3256, 3261, 3, 11630),
                        new TileObjectBounds(3087, 3094, 3250, 3255, 3, 11631),
                        new TileObjectBounds(3096, 3102, 3256, 3261, 3, 11632)));
            case 3:
                // Al Kharid
                return new TileObjectTracker(Arrays.asList(
                        new TileObjectBounds(3268, 3302, 3182, 3199, 0, 11633),
                        new TileObjectBounds(3271, 3279, 3180, 3192, 3, 14398),
                        new TileObjectBounds(3265, 3275, 3160, 3173, 3, 14402),
                        new TileObjectBounds(3282, 3302, 3160, 3177, 3, 14403),
                        new TileObjectBounds(3312, 3322, 3160, 3166, 1, 14404),
                        new TileObjectBounds(3312, 3322, 3173, 3180, 2, 11634),
                        new TileObjectBounds(3312, 3319, 3179, 3187, 3, 14409),
                        new TileObjectBounds(3297, 3306, 3185, 3194, 3, 14399)));
            case 4:
                // Agility Pyramid
                return new TileObjectTracker(Arrays.asList(
                        new WorldPointTarget(3350, 3370, 2820, 2834, 0, 10857, new WorldPoint(3354, 2831, 0)),
                        new WorldPointTarget(3354, 3355, 2833, 2848, 1, 10865, new WorldPoint(3354, 2849, 1)),
                        new WorldPointTarget(3354, 3363, 2849, 2852, 1, 10860, new WorldPoint(3364, 2851, 1)),
                        new WorldPointTarget(3364, 3375, 2849, 2852, 1, 10868, new WorldPoint(3375, 2845, 1)),
                        new TileObjectBounds(3372, 3375, 2835, 2848, 1, 10882),
                        new TileObjectBounds(3366, 3375, 2830, 2834, 1, 10886),
                        new WorldPointTarget(3356, 3365, 2830, 2834, 1, 10857, new WorldPoint(3356, 2835, 1)),
                        new TileObjectBounds(3356, 3359, 2836, 2840, 2, 10884),
                        new WorldPointTarget(3356, 3359, 2841, 2848, 2, 10859, new WorldPoint(3357, 2849, 2)),
                        new TileObjectBounds(3356, 3366, 2849, 2852, 2, 10861),
                        new WorldPointTarget(3367, 3375, 2842, 2852, 2, 10860, new WorldPoint(3372, 2841, 2)),
                        new WorldPointTarget(3370, 3375, 2835, 2841, 2, 10865, new WorldPoint(3371, 2834, 2)),
                        new WorldPointTarget(3365, 3369, 2830, 2834, 2, 10859, new WorldPoint(3364, 2832, 2)),
                        new WorldPointTarget(3356, 3364, 2830, 2834, 2, 10857, new WorldPoint(3357, 2833, 2)),
                        new WorldPointTarget(3356, 3359, 2835, 2843, 3, 10865, new WorldPoint(3358, 2844, 3)),
                        new TileObjectBounds(3356, 3360, 2844, 2849, 3, 10888),
                        new WorldPointTarget(3361, 3367, 2846, 2851, 3, 10859, new WorldPoint(3368, 2850, 3)),
                        new WorldPointTarget(3368, 3372, 2844, 2851, 3, 10868, new WorldPoint(3370, 2843, 3)),
                        new WorldPointTarget(3368, 3372, 2835, 2843, 3, 10857, new WorldPoint(3370, 2836, 3)),
                        new WorldPointTarget(3040, 3042, 4695, 4699, 2, 10859, new WorldPoint(3041, 4700, 2)),
                        new WorldPointTarget(3040, 3044, 4700, 4703, 2, 10865, new WorldPoint(3045, 4701, 2)),
                        new WorldPointTarget(3045, 3049, 4700, 4703, 2, 10859, new WorldPoint(3048, 4699, 2)),
                        new WorldPointTarget(3046, 3049, 4695, 4699, 2, 10865, new WorldPoint(3045, 4696, 2)),
                        new WorldPointTarget(3043, 3045, 4695, 4699, 2, 10857, new WorldPoint(3042, 4695, 2)),
                        new WorldPointTarget(3040, 3045, 4695, 4698, 3, 10859, new WorldPoint(3046, 4698, 3)),
                        new TileObjectBounds(3040, 3049, 4699, 4703, 3, 10855)));
            case 5:
                // Varrock
                return new TileObjectTracker(Arrays.asList(
                        new TileObjectBounds(3213, 3240, 3409, 3420, 0, 14412),
                        new TileObjectBounds(3214, 3220, 3410, 3419, 3, 14413),
                        new TileObjectBounds(3201, 3209, 3413, 3420, 3, 14414),
                        new TileObjectBounds(3192, 3198, 3414, 3418, 1, 14832),
                        new TileObjectBounds(3190, 3198, 3401, 3407, 3, 14833),
                        new TileObjectBounds(3182, 3208, 3382, 3400, 3, 14834),
                        new TileObjectBounds(3218, 3232, 3393, 3402, 3, 14835),
                        new TileObjectBounds(3235, 3240, 3403, 3408, 3, 14836),
                        new TileObjectBounds(3236, 3240, 3410, 3415, 3, 14841)));
            case 6:
                // Barbarian Outpost
                return new TileObjectTracker(Arrays.asList(
                        new TileObjectBounds(2543, 2556, 3550, 3560, 0, 23131),
                        new TileObjectBounds(2545, 2556, 3542, 3549, 0, 23144),
                        new TileObjectBounds(2538, 2544, 3542, 3549, 0, 20211),
                        new TileObjectBounds(2535, 2538, 3545, 3548, 1, 23547),
                        new TileObjectBounds(2532, 2534, 3546, 3548, 1, 16682),
                        new WorldPointTarget(2530, 2535, 3540, 3556, 0, 1948, new WorldPoint(2536, 3553, 0)),
                        new WorldPointTarget(2536, 2538, 3550, 3556, 0, 1948, new WorldPoint(2539, 3553, 0)),
                        new WorldPointTarget(2539, 2542, 3550, 3556, 0, 1948, new WorldPoint(2542, 3553, 0))));
            case 7:
                // Canifis
                return new TileObjectTracker(Arrays.asList(
                        new TileObjectBounds(3495, 3516, 3468, 3495, 0, 14843),
                        new TileObjectBounds(3503, 3511, 3488, 3497, 2, 14844),
                        new TileObjectBounds(3495, 3504, 3502, 3508, 2, 14845),
                        new TileObjectBounds(3485, 3493, 3498, 3506, 2, 14848),
                        new TileObjectBounds(3474, 3481, 3491, 3500, 3, 14846),
                        new TileObjectBounds(3477, 3484, 3481, 3487, 2, 14894),
                        new TileObjectBounds(3486, 3504, 3468, 3479, 3, 14847),
                        new TileObjectBounds(3508, 3516, 3474, 3482, 2, 14897)));
            case 8:
                // Ape Atoll
                return new TileObjectTracker(Arrays.asList(
                        new TileObjectBounds(2754, 2771, 2741, 2750, 0, 15412),
                        new TileObjectBounds(2749, 2753, 2738, 2745, 0, 15414),
                        new TileObjectBounds(2750, 2754, 2740, 2744, 2, 15417),
                        new TileObjectBounds(2744, 2748, 2740, 2745, 0, 1747),
                        new TileObjectBounds(2740, 2754, 2727, 2739, 0, 15487),
                        new TileObjectBounds(2755, 2760, 2728, 2736, 0, 16062)));
            case 9:
                // Falador
                return new TileObjectTracker(Arrays.asList(
                        new TileObjectBounds(3026, 3040, 3330, 3342, 0, 14898),
                        new TileObjectBounds(3035, 3041, 3341, 3344, 3, 14899),
                        new TileObjectBounds(3045, 3051, 3341, 3349, 3, 14901),
                        new TileObjectBounds(3048, 3051, 3355, 3359, 3, 14903),
                        new TileObjectBounds(3045, 3050, 3360, 3367, 3, 14904),
                        new TileObjectBounds(3034, 3042, 3358, 3364, 3, 14905),
                        new TileObjectBounds(3026, 3029, 3352, 3355, 3, 14911),
                        new TileObjectBounds(3016, 3022, 3350, 3358, 3, 14919),
                        new TileObjectBounds(3011, 3019, 3344, 3349, 3, 14920),
                        new TileObjectBounds(3011, 3014, 3337, 3343, 3, 14921),
                        new TileObjectBounds(3011, 3015, 3331, 3336, 3, 14922),
                        new TileObjectBounds(3016, 3021, 3331, 3335, 3, 14924),
                        new TileObjectBounds(3022, 3027, 3331, 3334, 3, 14925)));
            case 10:
                // Wilderness
                return new TileObjectTracker(Arrays.asList(
                        new TileObjectBounds(2991, 3008, 3924, 3936, 0, 23137),
                        new TileObjectBounds(3001, 3008, 3948, 3953, 0, 23132),
                        new TileObjectBounds(3001, 3008, 3954, 3962, 0, 23556),
                        new TileObjectBounds(2990, 3000, 3946, 3965, 0, 23542),
                        new TileObjectBounds(2990, 3001, 3937, 3945, 0, 23640)));
            case 11:
                // Werewolf: take the stick where one lies, then the course, then hand the stick in or walk back
                return new TileObjectTracker(Arrays.asList(
                        new GroundItemOption(3536, 3541, 9866, 9875, 0, 11643, new WorldPoint(3538, 9875, 0)),
                        new WorldPointTarget(3535, 3542, 9876, 9892, 0, 11638, new WorldPoint(3538, 9893, 0)),
                        new WorldPointTarget(3535, 3542, 9894, 9895, 0, 11638, new WorldPoint(3538, 9896, 0)),
                        new WorldPointTarget(3535, 3542, 9897, 9898, 0, 11638, new WorldPoint(3538, 9899, 0)),
                        new WorldPointTarget(3535, 3545, 9900, 9904, 0, 11657, new WorldPoint(3538, 9905, 0)),
                        new TileObjectBounds(3533, 3545, 9906, 9915, 0, 11641),
                        new TileObjectBounds(3525, 3532, 9906, 9915, 0, 14889),
                        new NpcWalkMenu()));
            case 12:
                // Seers' Village
                return new TileObjectTracker(Arrays.asList(
                        new TileObjectBounds(2698, 2733, 3460, 3497, 0, 14927),
                        new TileObjectBounds(2721, 2730, 3490, 3497, 3, 14928),
                        new TileObjectBounds(2705, 2715, 3488, 3497, 2, 14932),
                        new TileObjectBounds(2705, 2716, 3477, 3487, 2, 14929),
                        new TileObjectBounds(2700, 2716, 3468, 3476, 3, 14930),
                        new TileObjectBounds(2698, 2705, 3460, 3466, 2, 14931)));
            case 13:
                // Pollnivneach
                return new TileObjectTracker(Arrays.asList(
                        new TileObjectBounds(3345, 3370, 2957, 3000, 0, 14935),
                        new TileObjectBounds(3346, 3352, 2963, 2968, 1, 14936),
                        new TileObjectBounds(3350, 3355, 2969, 2976, 1, 14937),
                        new TileObjectBounds(3356, 3362, 2975, 2979, 1, 14938),
                        new TileObjectBounds(3363, 3370, 2974, 2979, 1, 14939),
                        new TileObjectBounds(3363, 3369, 2980, 2986, 1, 14940),
                        new TileObjectBounds(3355, 3366, 2983, 2986, 2, 14941),
                        new TileObjectBounds(3355, 3361, 2987, 2995, 2, 14944),
                        new TileObjectBounds(3355, 3362, 2996, 3002, 2, 14945)));
            case 14:
                // Prifddinas
                return new TileObjectTracker(Arrays.asList(
                        new TileObjectBounds(3238, 3258, 6100, 6115, 0, 36221),
                        new TileObjectBounds(3253, 3259, 6103, 6112, 2, 36225),
                        new TileObjectBounds(3268, 3275, 6102, 6108, 2, 36227),
                        new TileObjectBounds(3267, 3272, 6109, 6116, 2, 36228),
                        new TileObjectBounds(3265, 3275, 6110, 6125, 0, 36229),
                        new TileObjectBounds(3262, 3272, 6130, 6150, 0, 36231),
                        new TileObjectBounds(3265, 3272, 6140, 6150, 2, 36233),
                        new TileObjectBounds(3240, 3256, 6135, 6150, 2, 36234),
                        new TileObjectBounds(3220, 3232, 6128, 6140, 2, 36235),
                        new TileObjectBounds(3210, 3220, 6110, 6127, 2, 36236),
                        new TileObjectBounds(3208, 3220, 6098, 6109, 2, 36237),
                        new TileObjectBounds(3221, 3237, 6098, 6112, 0, 36238)));
            case 15:
                // Rellekka
                return new TileObjectTracker(Arrays.asList(
                        new TileObjectBounds(2618, 2660, 3664, 3685, 0, 14946),
                        new TileObjectBounds(2622, 2626, 3672, 3676, 3, 14947),
                        new TileObjectBounds(2615, 2622, 3658, 3668, 3, 14987),
                        new TileObjectBounds(2626, 2639, 3649, 3655, 3, 14990),
                        new TileObjectBounds(2640, 2644, 3649, 3657, 3, 14991),
                        new TileObjectBounds(2643, 2651, 3658, 3663, 3, 14992),
                        new TileObjectBounds(2654, 2666, 3665, 3685, 3, 14994)));
            case 16:
                // Gnome Stronghold advanced
                return new TileObjectTracker(Arrays.asList(
                        new TileObjectBounds(2470, 2490, 3436, 3440, 0, 23145),
                        new TileObjectBounds(2470, 2479, 3426, 3435, 0, 23134),
                        new TileObjectBounds(2471, 2476, 3422, 3424, 1, 23559),
                        new TileObjectBounds(2472, 2477, 3418, 3421, 2, 23557),
                        new TileObjectBounds(2483, 2488, 3418, 3421, 2, 43528),
                        new TileObjectBounds(2470, 2477, 3418, 3420, 3, 43581),
                        new TileObjectBounds(2478, 2489, 3416, 3420, 3, 43529),
                        new TileObjectBounds(2482, 2490, 3425, 3433, 3, 43539)));
            case 17:
                // Ardougne
                return new TileObjectTracker(Arrays.asList(
                        new TileObjectBounds(2662, 2675, 3292, 3310, 0, 15608),
                        new TileObjectBounds(2671, 2672, 3299, 3309, 3, 15609),
                        new TileObjectBounds(2661, 2666, 3316, 3319, 3, 26635),
                        new TileObjectBounds(2653, 2657, 3314, 3320, 3, 15610),
                        new TileObjectBounds(2651, 2654, 3310, 3313, 3, 15611),
                        new TileObjectBounds(2651, 2654, 3300, 3309, 3, 28912),
                        new TileObjectBounds(2654, 2657, 3294, 3298, 3, 15612)));
            default:
                throw new IllegalArgumentException(String.valueOf(type));
        }
    }
}
