/*
 * Offers a ground-item menu action for one item id found in the loaded scene, and falls back to
 * the parent WorldPointTarget entry when no such item is present. Its three display strings are
 * rebuilt once in the static initializer. loadEncodedStrings2 must run before initStrings, which
 * fills strings from encodedStrings using three different decoders and then drops encodedStrings.
 * The constructor reads strings[0] and buildMenuEntry reads strings[1] and strings[2], so both
 * rely on that start-up step. Creating an instance after a fixed time throws instead of returning.
 */
package com.renvonor;

import com.renvonor.trial.ExpiryGuard;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Client;
import net.runelite.api.MenuAction;
import net.runelite.api.MenuEntry;
import net.runelite.api.Tile;
import net.runelite.api.TileItem;
import net.runelite.api.coords.WorldPoint;

public class GroundItemOption extends WorldPointTarget {
    /**
     * Holds the key and ciphertext pairs only between loadEncodedStrings2 and initStrings, and is
     * set to null afterwards.
     */
    private static String[] encodedStrings;
    /**
     * Holds three decoded texts: index 0 is the expiry message, 1 the menu option and 2 the menu
     * target. Each one is passed through ExpiryGuard.reverseXor before use.
     */
    private static String[] strings;

    static {
        GroundItemOption.loadEncodedStrings2();
        GroundItemOption.initStrings();
    }

    GroundItemOption(final int minX, final int maxX, final int minY, final int maxY, final int plane, final int objectId, final WorldPoint point) {
        super(minX, maxX, minY, maxY, plane, objectId, point);
        try {
            // Refuses to be created once the fixed expiry time has passed
            if (new Date().after(new Date(1690585200670L))) {
                // The throwable is thrown here and caught below so that rethrow can pass it on
                // without a throws clause on the constructor.
                throw new Throwable(ExpiryGuard.reverseXor(GroundItemOption.strings[0]));
            }
        }
        catch (final Throwable t) {
            // rethrow always throws, so this throw statement is never reached and only satisfies
            // the compiler.
            throw GroundItemOption.rethrow(t);
        }
    }

    @Override
    public MenuEntry buildMenuEntry(final Client client) {
        // The found tile's scene X and Y go into param0 and param1 below, and identifier 4179
        // matches the item id searched for.
        final Tile groundItemTile = this.findGroundItemTile(client);
        if (groundItemTile != null) {
            // Index " ".length() is 1 and one shift of it gives 2, so the option and target come
            // from strings[1] and strings[2]. The entry is inserted at position 0 and is not
            // forced to left-click.
            return client.createMenuEntry(0).setOption(ExpiryGuard.reverseXor(GroundItemOption.strings[" ".length()])).setTarget(ExpiryGuard.reverseXor(GroundItemOption.strings[" ".length() << " ".length()]))
                    .setIdentifier(4179).setType(MenuAction.GROUND_ITEM_THIRD_OPTION).setParam0(groundItemTile.getLocalLocation().getSceneX()).setParam1(groundItemTile.getLocalLocation().getSceneY()).setForceLeftClick(false);
        }
        // With no matching item in the scene, the parent target's entry is used unchanged.
        return super.buildMenuEntry(client);
    }

    private Tile findGroundItemTile(final Client client) {
        final List<Tile> tiles = new ArrayList<Tile>();
        // Tiles are indexed [plane][x][y], and only the client's current plane is scanned.
        final Tile[][][] sceneTiles = client.getScene().getTiles();
        final int plane = client.getPlane();
        // Collect every loaded tile of the 104x104 scene on the current plane
        for (int x = 0; x < 104; ++x) {
            for (int y = 0; y < 104; ++y) {
                final Tile tile = sceneTiles[plane][x][y];
                if (tile != null) {
                    tiles.add(tile);
                }
            }
        }
        // Tiles are scanned with x in the outer loop and y in the inner loop, so the match with
        // the lowest x, then the lowest y, wins. Null is returned when no tile holds the item.
        for (final Tile tile : tiles) {
            // Tiles with no item list are skipped.
            if (tile.getGroundItems() != null) {
                for (final TileItem groundItem : tile.getGroundItems()) {
                    if (groundItem.getId() == 4179) {
                        return tile;
                    }
                }
            }
        }
        return null;
    }

    private static void initStrings() {
        // "   ".length() is 3, giving one slot per decoded text.
        GroundItemOption.strings = new String["   ".length()];
        // Pairs are read two at a time: [0] with key [1] goes through Blowfish, [2] with key [3]
        // through Base64 and XOR, and [4] (1 shifted by 2) with key [5] through AES. A failed
        // decryption leaves null in its slot.
        GroundItemOption.strings["".length()] = GroundItemOption.decryptBlowfish3(GroundItemOption.encodedStrings["".length()], GroundItemOption.encodedStrings[" ".length()]);
        GroundItemOption.strings[" ".length()] = decodeBase64Xor(GroundItemOption.encodedStrings[" ".length() << " ".length()], GroundItemOption.encodedStrings["   ".length()]);
        GroundItemOption.strings[" ".length() << " ".length()] = decryptAes(GroundItemOption.encodedStrings[" ".length() << (" ".length() << " ".length())], GroundItemOption.encodedStrings[5]);
        // After this, a second call to initStrings would throw NullPointerException.
        GroundItemOption.encodedStrings = null;
    }

    // The encoded strings and their keys are stored in the source file name between the marker characters
    private static void loadEncodedStrings2() {
        // Index 0 is the frame of this method itself, and its file name carries the data.
        final StackTraceElement element = new Exception().getStackTrace()["".length()];
        final String clinitString = element.getFileName();
        // The text starts one character after the first "ä" and ends before the last "ü", then is
        // split on each "ö". If "ü" is absent, substring receives -1 and throws.
        GroundItemOption.encodedStrings = clinitString.substring(clinitString.indexOf("ä") + " ".length(), clinitString.lastIndexOf("ü")).split("ö");
    }

    private static String decodeBase64Xor(String encodedBytesStr, final String key) {
        // The Base64 bytes are read back as UTF-8 text first, so the XOR works on chars, not raw
        // bytes.
        encodedBytesStr = new String(Base64.getDecoder().decode(encodedBytesStr.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder decoded = new StringBuilder();
        final char[] keyArray = key.toCharArray();
        int cs = "".length();
        final char[] array = encodedBytesStr.toCharArray();
        final int length = array.length;
        int j = "".length();
        while (j < length) {
            final char c = array[j];
            // The key repeats cyclically: with a 3-char key, chars 0, 3 and 6 use key[0], and
            // chars 1, 4 and 7 use key[1]. An empty key makes cs % 0 throw ArithmeticException.
            decoded.append((char)(c ^ keyArray[cs % keyArray.length]));
            ++cs;
            ++j;
        }
        return String.valueOf(decoded);
    }

    private static String decryptAes(final String encryptedBase64, final String key) {
        try {
            // The SHA-256 digest is 32 bytes, so the AES key is 256 bits.
            final SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8)), "AES");
            final Cipher cipher = Cipher.getInstance("AES");
            // Mode 2 is Cipher.DECRYPT_MODE. Plain "AES" uses the provider's default mode and
            // padding.
            cipher.init(" ".length() << " ".length(), secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedBase64.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (final Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptBlowfish3(final String encryptedBase64, final String key) {
        try {
            // The MD5 digest gives a 16-byte Blowfish key.
            final SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            final Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(" ".length() << " ".length(), secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedBase64.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (final Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast is unchecked under erasure, so the original throwable, checked or not,
        // propagates unchanged. The RuntimeException return type lets callers write throw
        // rethrow(t).
        throw (T) thrown;
    }
}
