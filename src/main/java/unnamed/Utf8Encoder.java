/*
 * Encodes a string into a byte array as UTF-8 and computes the encoded length ahead of time. Both
 * methods walk UTF-16 units and take a fast path over a leading ASCII run. A surrogate pair
 * becomes one four-byte code point, and a lone surrogate throws UnpairedSurrogateException.
 */
package unnamed;

public abstract class Utf8Encoder {

    static {
        if (NativeFlags.enabled && NativeFlags.loaded) {
            int i = NativeCheckConstants.CHECK_VALUE;
        }
    }

    /**
     * Writes at most length bytes from offset and returns the index just past the last byte
     * written. For example, "aé" at offset 0 writes 0x61, 0xC3, 0xA9 and returns 3.
     */
    public static int encodeUtf8(String str, byte[] out, int offset, int length) {
        int utf16Length = str.length();
        int index = 0;
        int limit;
        // ASCII prefix is copied byte for byte
        while (true) {
            limit = offset + length;
            if (index >= utf16Length) {
                break;
            }
            int position = index + offset;
            if (position >= limit) {
                break;
            }
            char charAt = str.charAt(index);
            if (charAt >= 128) {
                break;
            }
            out[position] = (byte) charAt;
            index++;
        }
        if (index == utf16Length) {
            return offset + utf16Length;
        }
        int position = offset + index;
        for (; index < utf16Length; index++) {
            char charAt = str.charAt(index);
            // An ASCII char with no room left fails this test and the next one, then ends at the
            // out-of-space exception below.
            if (charAt < 128 && position < limit) {
                out[position] = (byte) charAt;
                position++;
            } else if (charAt < 2048 && position <= limit - 2) {
                out[position] = (byte) ((charAt >>> 6) | 960);
                out[position + 1] = (byte) ((charAt & 63) | 128);
                position += 2;
            } else {
                // Reached for surrogates, or when a three-byte char no longer fits. With room for
                // four bytes, a valid pair is written as four bytes and the low half is skipped.
                // Otherwise the unpaired-surrogate error is thrown if that is the cause, and the
                // out-of-space error if not.
                if ((charAt >= '\ud800' && charAt <= '\udfff') || position > limit - 3) {
                    if (position <= limit - 4) {
                        int next = index + 1;
                        if (next != str.length()) {
                            char charAt2 = str.charAt(next);
                            if (Character.isSurrogatePair(charAt, charAt2)) {
                                int codePoint = Character.toCodePoint(charAt, charAt2);
                                out[position] = (byte) ((codePoint >>> 18) | 240);
                                out[position + 1] = (byte) (((codePoint >>> 12) & 63) | 128);
                                out[position + 2] = (byte) (((codePoint >>> 6) & 63) | 128);
                                out[position + 3] = (byte) ((codePoint & 63) | 128);
                                position += 4;
                                index = next;
                                continue;
                            }
                            index = next;
                        }
                        throw new UnpairedSurrogateException(index - 1, utf16Length);
                    }
                    if (charAt >= '\ud800' && charAt <= '\udfff') {
                        int next = index + 1;
                        if (next == str.length() || !Character.isSurrogatePair(charAt, str.charAt(next))) {
                            throw new UnpairedSurrogateException(index, utf16Length);
                        }
                    }
                    throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
                }
                // Three-byte form; 480 supplies the 1110 lead bits after the cast. For example,
                // U+20AC gives 0xE2, 0x82, 0xAC.
                out[position] = (byte) ((charAt >>> 12) | 480);
                out[position + 1] = (byte) (((charAt >>> 6) & 63) | 128);
                out[position + 2] = (byte) ((charAt & 63) | 128);
                position += 3;
            }
        }
        return position;
    }

    /**
     * Starts at one byte per UTF-16 unit and adds extra bytes. Each char from U+0080 to U+07FF
     * adds one, since (127 - c) >>> 31 is 1 only above 127, and each char from U+0800 up adds two.
     * A pair adds two and skips its low half. For example, "aé€" gives 3 + 1 + 2 = 6.
     */
    public static int utf8Length(String str) {
        int length = str.length();
        int extra = 0;
        int i;
        // skip the ASCII prefix
        for (i = 0; i < length && str.charAt(i) < 128; i++) {
        }
        int encodedLength = length;
        while (i < length) {
            char charAt = str.charAt(i);
            if (charAt < 2048) {
                encodedLength += (127 - charAt) >>> 31;
                i++;
                continue;
            }
            // Once a char of U+0800 or more appears, this loop finishes the string and the outer
            // loop ends.
            int length2 = str.length();
            for (; i < length2; i++) {
                char charAt2 = str.charAt(i);
                if (charAt2 < 2048) {
                    extra += (127 - charAt2) >>> 31;
                } else {
                    extra += 2;
                    if (charAt2 >= '\ud800' && charAt2 <= '\udfff') {
                        // codePointAt returns a value below 65536 for a surrogate only when it
                        // forms no pair with its neighbor.
                        if (Character.codePointAt(str, i) < 65536) {
                            throw new UnpairedSurrogateException(i, length2);
                        }
                        i++;
                    }
                }
            }
            encodedLength += extra;
            break;
        }
        // An int total below the char count means the sum wrapped; adding 2^32 as a long shows the
        // intended length in the message.
        if (encodedLength < length) {
            StringBuilder sb = new StringBuilder(54);
            sb.append("UTF-8 length does not fit in int: ");
            sb.append(encodedLength + 4294967296L);
            throw new IllegalArgumentException(sb.toString());
        }
        return encodedLength;
    }
}
