package com.renvonor;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Player;
import net.runelite.api.TileObject;

@java.lang.SuppressWarnings("ALL")
public class TileObjectTracker {
    List<Integer> trackedIds;
    List<TileObjectBounds> trackedObjects;

    TileObjectTracker(List<TileObjectBounds> objects) {
        final List<Integer> ids = new ArrayList<>();

        for (final TileObjectBounds target : objects) {
            if (!ids.contains(target.getObjectId())) {
                ids.add(target.getObjectId());
            }
        }

        this.trackedIds = ids;
        this.trackedObjects = objects;

        try {
            // Stops working after a fixed date
            if (new Date().after(new Date(1690585200670L))) throw new Throwable(decodedStrings[0]);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    TileObjectBounds findTarget(Player player) {
        if (player == null) {
            return null;
        } else {

            for (TileObjectBounds target : this.trackedObjects) {
                if (target.contains(player.getWorldLocation())) {
                    return target;
                }
            }

            return null;
        }
    }

    void notifyTileObject(TileObject tileObject) {
        for (TileObjectBounds target : this.trackedObjects) {
            if (tileObject.getId() == target.getObjectId()) {
                if (target instanceof WorldPointTarget && !tileObject.getWorldLocation().equals(((WorldPointTarget) target).getWorldPoint())) {
                    continue;
                }

                target.setTileObject(tileObject);
            }
        }

    }

    void clearTileObject(TileObject tileObject) {
        for (TileObjectBounds target : this.trackedObjects) {
            if (tileObject.getId() == target.getObjectId()) {
                if (target instanceof WorldPointTarget && !tileObject.getWorldLocation().equals(((WorldPointTarget) target).getWorldPoint())) {
                    continue;
                }

                target.setTileObject(null);
            }
        }

    }
    static {
        loadEncodedStrings();
        initDecodedStrings();
    }
    private static String[] encodedParts;
    private static String[] decodedStrings;

    // The encoded string table is carried in the source file name
    private static void loadEncodedStrings() {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        StackTraceElement currentFrame = stackTrace[0];
        String callerClassName = currentFrame.getFileName();
        int start = callerClassName.indexOf("\u00e4") + 1;
        int end = callerClassName.lastIndexOf("\u00fc");
        String raw = callerClassName.substring(start, end);
        encodedParts = raw.split("\u00f6");
    }

    private static void initDecodedStrings() {
        decodedStrings = new String[1];
        decodedStrings[0] = decryptAes(encodedParts[0], encodedParts[1]);
        encodedParts = null;
    }

    private static String decryptAes(String encryptedText, String keyString) {
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            SecretKeySpec keySpec = new SecretKeySpec(sha.digest(keyString.getBytes(StandardCharsets.UTF_8)), "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] raw = Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(raw), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
