/*
 * Two byte-array helpers for the cipher code: a fixed-size random byte source backed by
 * SecureRandom, and a concatenation that joins arrays in order.
 */
package com.fenvono.szzkbtnlibs.crypto;

import java.security.SecureRandom;

/**
 * Small byte-array helpers.
 */
public final class ByteUtils {

    // Always returns 8 bytes; the count is ignored.
    public static byte[] randomBytes(int count) {
        byte[] value = new byte[8];
        SecureRandom random = new SecureRandom();

        for (int i = 0; i < 8; ++i) {
            // nextInt(256) yields 0..255, and the cast keeps the bit pattern, so 128..255 become
            // negative bytes.
            value[i] = (byte) random.nextInt(256);
        }

        return value;
    }

    /**
     * Sums lengths first so the result is allocated once; {{1,2},{3}} gives {1,2,3}, and an empty
     * outer array gives an empty result.
     */
    public static byte[] concat(byte[][] parts) {
        int totalLength = 0;

        for (int i = 0; i < parts.length; ++i) {
            totalLength += parts[i].length;
        }

        byte[] combined = new byte[totalLength];
        int position = 0;

        for (int i = 0; i < parts.length; ++i) {
            // position advances in the loop header and j in the body, so both move one byte per
            // pass.
            for (int j = 0; j < parts[i].length; ++position) {
                combined[position] = parts[i][j];
                ++j;
            }
        }

        return combined;
    }
}
