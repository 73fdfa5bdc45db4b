/*
 * Turns a ByteString into printable text one byte at a time. Common control characters, both
 * quotes and the backslash get C-style escapes, other printable ASCII is copied as-is, and every
 * remaining byte becomes a three-digit octal escape.
 */
package proto;

import com.google.protobuf.ByteString;

public final class TextEscaper {
    public static String escapeBytes(ByteString input) {
        // The input size is the smallest possible output length, since each byte yields one to
        // four characters.
        StringBuilder builder = new StringBuilder(input.size());
        for (int i = 0; i < input.size(); i++) {
            byte b = input.byteAt(i);
            switch (b) {
                case 7:
                    builder.append("\\a");
                    break;
                case 8:
                    builder.append("\\b");
                    break;
                case 9:
                    builder.append("\\t");
                    break;
                case 10:
                    builder.append("\\n");
                    break;
                case 11:
                    builder.append("\\v");
                    break;
                case 12:
                    builder.append("\\f");
                    break;
                case 13:
                    builder.append("\\r");
                    break;
                case 34:
                    builder.append("\\\"");
                    break;
                case 39:
                    builder.append("\\'");
                    break;
                case 92:
                    builder.append("\\\\");
                    break;
                default:
                    // Java bytes are signed, so values 128 to 255 arrive negative and are caught
                    // by b < 32 along with the low control bytes.
                    if (b < 32 || b > 126) {
                        // Non-printable bytes become three-digit octal escapes
                        builder.append('\\');
                        // The first digit is masked to 2 bits so sign extension cannot leak in.
                        // For example, byte 0xFF (-1) gives 3, 7, 7 for "\377", 127 gives "\177"
                        // and 0 gives "\000".
                        builder.append((char) (((b >>> 6) & 3) + 48));
                        builder.append((char) (((b >>> 3) & 7) + 48));
                        builder.append((char) ((b & 7) + 48));
                        break;
                    } else {
                        builder.append((char) b);
                        break;
                    }
            }
        }
        return builder.toString();
    }
}
