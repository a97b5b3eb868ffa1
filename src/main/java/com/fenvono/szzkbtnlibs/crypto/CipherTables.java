/*
 * Holds CRC lookup tables of 8, 16, 32 and 64-bit width, plus a keyed block loop that feeds data
 * through PrintCommands.transform. The static block only allocates the 256-entry arrays, and
 * initTables fills them. It must run before crc16 or process, because crc16 reads crc16TableC,
 * which stays all zeros until then. process spends the shared static rounds counter, turning each
 * round's CRC-16 into the next round's key.
 */
package com.fenvono.szzkbtnlibs.crypto;

import com.fenvono.szzkbtnlibs.PrintCommands;

/**
 * Builds the CRC tables and runs the block processing loop.
 */
public final class CipherTables {
    /**
     * Each table has 256 entries, indexed by an input byte value 0..255.
     */
    private static byte[] crc8TableA;
    private static byte[] crc8TableB;
    private static byte[] crc8TableC;
    private static byte[] crc8TableD;
    private static byte[] crc8TableE;
    private static byte[] crc8TableF;
    private static byte[] crc8TableG;
    private static byte[] crc8TableH;
    private static long[] crc64TableA;
    private static long[] crc64TableB;
    private static long[] crc64TableC;
    private static long[] crc64TableD;
    private static int[] crc32TableA;
    private static int[] crc32TableB;
    private static int[] crc32TableC;
    private static int[] crc32TableD;
    private static int[] crc32TableE;
    private static int[] crc32TableF;
    private static int[] crc32TableG;
    private static int[] crc32TableH;
    private static int[] crc32TableI;
    private static short[] crc16TableA;
    private static short[] crc16TableB;
    private static short[] crc16TableC;
    private static short[] crc16TableD;
    private static short[] crc16TableE;
    private static short[] crc16TableF;
    private static short[] crc16TableG;
    private static short[] crc16TableH;
    private static short[] crc16TableI;
    /**
     * Decremented inside process and not reset in this class, so once it reaches zero, later
     * process calls leave output untouched.
     */
    public static int rounds = 4;

    static {
        // Only allocation happens here; every entry is zero until initTables runs.
        crc8TableA = new byte[256];
        crc8TableB = new byte[256];
        crc8TableC = new byte[256];
        crc8TableD = new byte[256];
        crc8TableE = new byte[256];
        crc8TableF = new byte[256];
        crc8TableG = new byte[256];
        crc8TableH = new byte[256];
        crc64TableA = new long[256];
        crc64TableB = new long[256];
        crc64TableC = new long[256];
        crc64TableD = new long[256];
        crc32TableA = new int[256];
        crc32TableB = new int[256];
        crc32TableC = new int[256];
        crc32TableD = new int[256];
        crc32TableE = new int[256];
        crc32TableF = new int[256];
        crc32TableG = new int[256];
        crc32TableH = new int[256];
        crc32TableI = new int[256];
        crc16TableA = new short[256];
        crc16TableB = new short[256];
        crc16TableC = new short[256];
        crc16TableD = new short[256];
        crc16TableE = new short[256];
        crc16TableF = new short[256];
        crc16TableG = new short[256];
        crc16TableH = new short[256];
        crc16TableI = new short[256];
    }

    // Always shifts right by one and clears the top bit; the count is ignored.
    private static byte logicalShiftByte(byte value, int i) {
        // Arithmetic >> copies the sign bit, so the mask clears it after the shift; 0x81 becomes
        // 0xFFFFFFC0 as an int, masked and narrowed to 0x40.
        return (byte) (value >> 1 & ~0x80);
    }

    private static short logicalShiftShort(short value, int i) {
        // The mask clears the i sign-extended bits, so i must be at least 1; with i = 8, 0x8000
        // gives 0xFFFFFF80 & 0xFF = 0x80, the unsigned high byte.
        return (short) (value >> i & ~(-32768 >> i - 1));
    }

    public static short crc16(short[] values, int count) {
        // Starting from all ones, count 0 returns -1 unchanged.
        short crc = -1;

        for (int i = 0; i < count; ++i) {
            short value = values[i];
            // The value's low byte XOR the crc's high byte picks an entry from 0..255, which is
            // XORed into the crc shifted left by 8; only indices below count are read, so count
            // must not exceed values.length.
            crc = (short) (crc << 8 ^ crc16TableC[(short) (value & 255) ^ logicalShiftShort(crc, 8)]);
        }

        return crc;
    }

    public static void initTables() {
        // Each table is filled by the builder matching its bit order, so calling this again
        // recomputes identical values.
        buildCrc8Table(crc8TableA, (byte) 7);
        buildCrc8Table(crc8TableB, (byte) -115);
        buildReflectedCrc8Table(crc8TableC, (byte) -116);
        buildCrc8Table(crc8TableD, (byte) -43);
        buildCrc8Table(crc8TableE, (byte) 29);
        buildReflectedCrc8Table(crc8TableF, (byte) -39);
        buildReflectedCrc8Table(crc8TableG, (byte) -32);
        buildReflectedCrc8Table(crc8TableH, (byte) -100);
        buildCrc16Table(crc16TableC, (short) 4129);
        buildReflectedCrc16Table(crc16TableD, (short) -31736);
        buildCrc16Table(crc16TableA, (short) -32763);
        buildReflectedCrc16Table(crc16TableB, (short) -24575);
        buildCrc16Table(crc16TableE, (short) 15717);
        buildReflectedCrc16Table(crc16TableF, (short) -22852);
        buildCrc16Table(crc16TableG, (short) -29769);
        buildCrc16Table(crc16TableH, (short) 1417);
        buildCrc16Table(crc16TableI, (short) -24425);
        buildCrc32Table(crc32TableH, 6122955);
        buildCrc32Table(crc32TableI, 8801531);
        buildReflectedCrc32Table(crc32TableB, -306674912);
        buildMsbCrc32Table(crc32TableA, 79764919);
        buildMsbCrc32Table(crc32TableC, 175);
        buildReflectedCrc32Table(crc32TableD, -2097792136);
        buildReflectedCrc32Table(crc32TableE, -736506859);
        buildMsbCrc32Table(crc32TableF, 1947962583);
        buildMsbCrc32Table(crc32TableG, -2126429781);

        // Built inline as a 40-bit MSB-first register: the index enters at bit 32, and bit 39 (1L
        // << 39), tested before each shift, decides the XOR.
        long[] table = crc64TableD;

        for (int i = 0; i < 256; ++i) {
            long value = (long) i << 32;

            for (int bit = 0; bit < 8; ++bit) {
                long top = value & 549755813888L;
                value <<= 1;
                if (top != 0L) {
                    value ^= 0x4820009L;
                }
            }

            table[i] = value;
        }

        table = crc64TableC;

        // Same scheme at full 64-bit width: the index enters at bit 56, and the sign bit decides
        // the XOR.
        for (int i = 0; i < 256; ++i) {
            long value = (long) i << 56;

            for (int bit = 0; bit < 8; ++bit) {
                long top = value & Long.MIN_VALUE;
                value <<= 1;
                if (top != 0L) {
                    value ^= 0x42f0e1eba9ea3693L;
                }
            }

            table[i] = value;
        }

        // These two 64-bit tables use the reflected, LSB-first builder.
        buildCrc64Table(crc64TableA, -2882303761517117440L);
        buildCrc64Table(crc64TableB, -7661587058870466123L);
    }

    private static void buildCrc8Table(byte[] table, byte polynomial) {
        for (int byteValue = 0; byteValue < 256; ++byteValue) {
            // Tracing index 1 with polynomial 7: the bit reaches bit 7 after seven shifts, and the
            // eighth step gives -256 ^ 7, stored as 0x07.
            byte value = (byte) byteValue;

            for (int bit = 0; bit < 8; ++bit) {
                // The shift happens in int; the cast below drops bits above bit 7, including any
                // sign-extended polynomial bits.
                int shifted = value << 1;
                if ((value & 128) != 0) {
                    shifted ^= polynomial;
                }

                value = (byte) shifted;
            }

            table[byteValue] = value;
        }
    }

    // Runs the remaining rounds (shared across calls), each time chaining the CRC of the block into the next key.
    public static void process(byte[] output, byte[] input, byte[] key) {
        // The counter is decremented before the body, so it ends at zero.
        while (rounds > 0) {
            --rounds;
            // Drops the first two bytes and appends the key, giving length len - 2 + key length;
            // after the first round the key is 2 bytes, so the length stays fixed.
            input = ByteUtils.concat(new byte[][]{stripHeader(input), key});
            // No return value is used; the same array is read afterwards.
            PrintCommands.transform(input, 0, input.length);
            // Bytes are widened to 0..255 so crc16's table index stays in range.
            short[] values = toUnsignedShorts(input);
            short remainder = crc16(values, values.length);
            // The transformed input without its first two bytes, transformed once more before
            // copying.
            byte[] block = stripHeader(input);
            PrintCommands.transform(block, 0, block.length);

            // Copies block.length bytes from index 0, so output must hold that many; each round
            // overwrites the previous one, and the last round's block remains.
            for (int i = 0; i < block.length; ++i) {
                output[i] = block[i];
            }

            // The remainder becomes the next key, low byte first.
            key = toBytes(remainder);
        }

    }

    private static void buildCrc32Table(int[] table, int polynomial) {
        for (int byteValue = 0; byteValue < 256; ++byteValue) {
            // A 24-bit register: the index enters at bit 16, and bit 23 (1 << 23) is tested before
            // each shift; bits above 23 are not masked.
            int value = byteValue << 16;

            for (int bit = 0; bit < 8; ++bit) {
                int top = value & 8388608;
                value <<= 1;
                if (top != 0) {
                    value ^= polynomial;
                }
            }

            table[byteValue] = value;
        }
    }

    private static void buildCrc64Table(long[] table, long polynomial) {
        for (int byteValue = 0; byteValue < 256; ++byteValue) {
            long value = byteValue;

            for (int bit = 0; bit < 8; ++bit) {
                // The low bit is tested first; masking with Long.MAX_VALUE after >> clears the
                // copied sign bit, acting like >>>.
                long lowBit = value & 1L;
                value >>= 1L;
                value &= 9223372036854775807L;
                if (lowBit != 0L) {
                    value ^= polynomial;
                }
            }

            table[byteValue] = value;
        }
    }

    private static void buildCrc16Table(short[] table, short polynomial) {
        for (int byteValue = 0; byteValue < 256; ++byteValue) {
            // The index enters the high byte; bit 15 is tested before the shift, and the short
            // cast drops the bit shifted out.
            short value = (short) (byteValue << 8);

            for (int bit = 0; bit < 8; ++bit) {
                int shifted = value << 1;
                if ((32768 & value) != 0) {
                    shifted ^= polynomial;
                }

                value = (short) shifted;
            }

            table[byteValue] = value;
        }
    }

    public static byte[] toBytes(int value) {
        // Little-endian, with bits above 15 dropped: 0x1234 gives {0x34, 0x12}.
        return new byte[]{(byte) value, (byte) (value >> 8)};
    }

    public static short[] toUnsignedShorts(byte[] bytes) {
        short[] values = new short[bytes.length];

        for (int i = 0; i < bytes.length; ++i) {
            // Keeps the unsigned value, so (byte) -1 becomes 255, not -1.
            values[i] = (short) (bytes[i] & 255);
        }

        return values;
    }

    private static void buildReflectedCrc8Table(byte[] table, byte polynomial) {
        for (int i = 0; i < 256; ++i) {
            byte value = (byte) i;

            for (int b = 0; b < 8; ++b) {
                // LSB-first: bit 0 is tested before logicalShiftByte shifts right without copying
                // the sign bit.
                int carry = value & 1;
                value = logicalShiftByte(value, 1);
                if (carry != 0) {
                    value ^= polynomial;
                }
            }

            table[i] = value;
        }
    }

    private static void buildMsbCrc32Table(int[] table, int polynomial) {
        for (int byteValue = 0; byteValue < 256; ++byteValue) {
            // The index enters at bit 24, and the sign bit, tested before each shift, decides the
            // XOR.
            int value = byteValue << 24;

            for (int b = 0; b < 8; ++b) {
                int top = value & -2147483648;
                value <<= 1;
                if (top != 0) {
                    value ^= polynomial;
                }
            }

            table[byteValue] = value;
        }
    }

    private static void buildReflectedCrc16Table(short[] table, short polynomial) {
        for (int i = 0; i < 256; ++i) {
            short value = (short) i;

            for (int b = 0; b < 8; ++b) {
                // Reflected counterpart of buildCrc16Table; logicalShiftShort keeps the sign bit
                // from spreading, and the compound XOR narrows back to short.
                int carry = value & 1;
                value = logicalShiftShort(value, 1);
                if (carry != 0) {
                    value ^= polynomial;
                }
            }

            table[i] = value;
        }
    }

    private static byte[] stripHeader(byte[] bytes) {
        // Input shorter than two bytes gives a negative size and throws
        // NegativeArraySizeException.
        byte[] stripped = new byte[bytes.length - 2];

        for (int i = 2; i < bytes.length; ++i) {
            stripped[i - 2] = bytes[i];
        }

        return stripped;
    }

    private static void buildReflectedCrc32Table(int[] table, int polynomial) {
        for (int byteValue = 0; byteValue < 256; ++byteValue) {
            int value = byteValue;

            for (int bit = 0; bit < 8; ++bit) {
                int carry = value & 1;
                // The 0x7FFFFFFF mask clears the sign bit copied in by >>, acting like >>>.
                value >>= 1;
                value &= 2147483647;
                if (carry != 0) {
                    value ^= polynomial;
                }
            }

            table[byteValue] = value;
        }
    }

}
