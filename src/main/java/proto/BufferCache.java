/*
 * Holds a per-thread slot for a softly referenced byte array, which the garbage collector may
 * clear under memory pressure.
 */
package proto;

import java.lang.ref.SoftReference;

public final class BufferCache {
    public static final ThreadLocal<SoftReference<byte[]>> BUFFER_CACHE = new ThreadLocal<>();
}
