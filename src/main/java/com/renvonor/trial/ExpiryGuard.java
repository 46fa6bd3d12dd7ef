/*
 * Blocks creating instances once a fixed moment has passed. It then throws a Throwable whose
 * message was decoded when the class loaded. The static blocks run in source order: the two
 * constants first, then the parts read from the file name are decoded into a one-entry string
 * table that the constructor reads. reverseXor is a separate character-by-character XOR helper.
 */
package com.renvonor.trial;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Date;

/**
 * Refuses construction once the fixed expiry time (epoch millis 1690585200670)
 * has passed.
 */
public final class ExpiryGuard {

    public static final int SUM_VALUE;
    public static final int SHIFTED_KEY;

    static {
        // Evaluates to 149.
        SUM_VALUE = 93 + 56 - 135 + 135;
        // 0x2B ^ 0x46 is 0x6D (109), and shifting left once gives 218.
        SHIFTED_KEY = (0x2B ^ 0x46) << 1;
    }

    /**
     * XORs the characters with two alternating keys, starting at the last
     * character and walking towards the first.
     */
    public static String reverseXor(String input) {
        // The last character always takes 67, and the keys alternate from there: for a length-3
        // input, indices 2 and 0 use 67 and index 1 uses 12. Calling the method twice returns the
        // original string.
        int code = 67;
        int codeTemp = 12;
        char[] output = new char[input.length()];
        int i = input.length() - 1;
        while (i >= 0) {
            output[i] = (char) (input.charAt(i) ^ code);
            i--;
            // Keeps an odd-length input from reading index -1.
            if (i < 0) {
                break;
            }
            output[i] = (char) (input.charAt(i) ^ codeTemp);
            i--;
        }
        String result = new String(output);
        return result;
    }
    
    public ExpiryGuard() {
        Date now = new Date();
        Date boundary = new Date(1690585200670L);
        // The test is strictly after, so the boundary millisecond itself still passes.
        if (now.after(boundary)) {
            // A raw Throwable is not caught by catch (Exception). The outer throw never runs,
            // because sneakyThrow always throws.
            throw sneakyThrow(new Throwable(stringTable[0]));
        }
    }

    /**
     * The cast to T is erased, so a checked Throwable leaves without being declared.
     */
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
            // The key repeats: with a 3-character key, the fifth character uses key index 1.
            result.append((char) (decByte ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(result);
    }

    private static String[] stringTable;

    private static void initStringTable() {
        stringTable = new String[1];
    // Needs loadStringParts to have run first and produced at least two parts.
    stringTable[0] = base64XorDecode(encodedParts[0], encodedParts[1]);
        encodedParts = null;
    
    }
    private static String[] encodedParts;

    // The encoded text and its key are carried in the source file name, between 'ä' and 'ü', split by 'ö'.
    private static void loadStringParts() {
        // Frame 0 is loadStringParts itself, so the name read is this class's own source file
        // name.
        StackTraceElement ste = new Exception().getStackTrace()[0];
        String fileName = ste.getFileName();
        String encoded = fileName.substring(fileName.indexOf("ä") + 1, fileName.lastIndexOf("ü"));
        encodedParts = encoded.split("ö");
    }
    static {
        // Order matters, because initStringTable reads the encodedParts filled here.
        loadStringParts();
        initStringTable();
    }
}
