/*
 * Applies the same fixed-moment guard as ExpiryGuard, but package-private. It has its own copy of
 * the decoding and string-table setup, plus a package constant set at class load.
 */
package com.renvonor.trial;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Date;

/**
 * Refuses construction once the fixed expiry time (epoch millis 1690585200670)
 * has passed.
 */
class TrialExpiryCheck {
    /**
     * A blank final, assigned exactly once at the end of the static block, after the string table
     * is built.
     */
    static final int PACKAGE_FLAG;

    TrialExpiryCheck() {
        Date now = new Date();
        Date boundary = new Date(1690585200670L);
        if (now.after(boundary)) {
            // Throws a raw Throwable, which catch (Exception) does not catch. The test is strictly
            // after, so the boundary millisecond passes.
            throw sneakyThrow(new Throwable(stringTable[0]));
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static String base64XorDecode(String encodedBase64, String key) {
        String decodedBase64 = new String(Base64.getDecoder().decode(encodedBase64.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        char[] decodedChars1 = decodedBase64.toCharArray();
        for (char decByte : decodedChars1) {
            // Each decoded character is XORed with the key character at its position modulo the
            // key length.
            result.append((char) (decByte ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(result);
    }

    private static String[] stringTable;

    private static void initStringTable() {
        stringTable = new String[1];
    stringTable[0] = base64XorDecode(encodedParts[0], encodedParts[1]);
        encodedParts = null;
    
    }
    private static String[] encodedParts;

    // The encoded text and its key are carried in the source file name, between 'ä' and 'ü', split by 'ö'.
    private static void loadStringParts() {
        // Frame 0 is this method, so the name read is this class's source file name.
        StackTraceElement ste = new Exception().getStackTrace()[0];
        String fileName = ste.getFileName();
        String encoded = fileName.substring(fileName.indexOf("ä") + 1, fileName.lastIndexOf("ü"));
        encodedParts = encoded.split("ö");
    }
    static {
        loadStringParts();
        // Must follow loadStringParts, which fills encodedParts.
        initStringTable();
        // 1 << 5 is 32.
        PACKAGE_FLAG = 1 << 5;
    }
}
