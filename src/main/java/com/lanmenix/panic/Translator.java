package com.lanmenix.panic;

/**
 * Obfuscates the stored password and reminder answer so they are not kept as plain text.
 */
public class Translator {
    private static final int SHIFT = 7;

    public static String obfuscate(final String text) {
        return rotate(text, 1);
    }

    public static String unobfuscate(final String text) {
        return rotate(text, -1);
    }

    // turns each printable ASCII character by an amount that grows with its position
    private static String rotate(final String text, final int direction) {
        final char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] >= ' ' && chars[i] <= '~') {
                final int turned = (chars[i] - ' ' + direction * (SHIFT + i)) % 95;
                chars[i] = (char) (' ' + (turned < 0 ? turned + 95 : turned));
            }
        }
        return new String(chars);
    }
}
