/*
 * Holds parallel arrays of int tags and object values of which only the first size entries are in
 * use, with equality and hashing computed over just those entries, so spare capacity never affects
 * either.
 */
package proto;

import java.util.Arrays;

public final class TagValueArray {
    /**
     * Shared instance with zero-length arrays and size 0.
     */
    public static final TagValueArray EMPTY = new TagValueArray(0, new int[0], new Object[0], false);
    public int size;
    public int[] tags;
    public Object[] values;

    public TagValueArray() {
        // A new array starts empty with room for 8 entries.
        this(0, new int[8], new Object[8], true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof TagValueArray)) {
            return false;
        }
        TagValueArray other = (TagValueArray) o;
        // Only the first size entries count. deepEquals compares nested arrays in values by content
        // rather than by reference.
        return this.size == other.size && Arrays.equals(Arrays.copyOf(this.tags, this.size), Arrays.copyOf(other.tags, this.size))
                && Arrays.deepEquals(Arrays.copyOf(this.values, this.size), Arrays.copyOf(other.values, this.size));
    }

    @Override
    public int hashCode() {
        // Example for size 0: (527 + 0) * 31 = 16337, an empty tag array hashes to 1 giving (1 +
        // 16337) * 31 = 506478, and an empty value array adds 1 for 506479.
        int i = (527 + this.size) * 31;
        int hashCode = (Arrays.hashCode(Arrays.copyOf(this.tags, this.size)) + i) * 31;
        return Arrays.deepHashCode(Arrays.copyOf(this.values, this.size)) + hashCode;
    }

    public TagValueArray(int size, int[] tags, Object[] values, boolean mutable) {
        this.size = size;
        this.tags = tags;
        this.values = values;
    }
}
