package com.renvonor;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Date;

import net.runelite.api.coords.WorldPoint;

@java.lang.SuppressWarnings("ALL")
public class WorldPointTarget extends TileObjectBounds {
    private final WorldPoint point;

    WorldPointTarget(int minX, int maxX, int minY, int maxY, int plane, int objectId, WorldPoint point) {
        super(minX, maxX, minY, maxY, plane, objectId);
        this.point = point;

        try {
            // Stops working after a fixed date
            if (new Date().after(new Date(1690585200670L))) throw new Throwable(decodedStrings4[0]);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public WorldPoint getWorldPoint() {
        return this.point;
    }
    static {
        loadEncodedStrings();
        initDecodedStrings4();
    }
    private static String[] encodedParts4;
    private static String[] decodedStrings4;

    // The encoded string table is carried in the source file name
    private static void loadEncodedStrings() {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement currentFrame = stackTrace[0];
        String callerClassName = currentFrame.getFileName();
        int start = callerClassName.indexOf("\u00e4") + 1;
        int end = callerClassName.lastIndexOf("\u00fc");
        String raw = callerClassName.substring(start, end);
        encodedParts4 = raw.split("\u00f6");
    }

    private static void initDecodedStrings4() {
        decodedStrings4 = new String[1];
        decodedStrings4[0] = xorDecode(encodedParts4[0], encodedParts4[1]);
        encodedParts4 = null;
    }

    private static String xorDecode(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;

        for (char c : encoded.toCharArray()) {
            result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }

        return result.toString();
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
