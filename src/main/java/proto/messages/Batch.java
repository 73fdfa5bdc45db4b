/*
 * Protocol Buffers lite message with seven fields: timestamp (1), name (2), a repeated list of
 * Item (3), title (4), count (5), description (6) and notes (7). a() works out and caches the
 * encoded size, and c() writes the fields in field-number order. Both skip fields that hold zero
 * or an empty string, so the two methods must change together. g() handles the base class's
 * lifecycle requests: it creates instances and builders, merges through a visitor, parses from a
 * stream, freezes the items list and builds a shared parser lazily. The static block creates
 * DEFAULT_INSTANCE, and Builder starts from it.
 */
package proto.messages;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.e_2;
import com.google.protobuf.j_2;
import com.google.protobuf.l_2;
import com.google.protobuf.m_2;
import proto.UnknownFieldHolder;

import java.io.IOException;

public final class Batch extends GeneratedMessageLite<Batch, Batch.Builder> implements UnknownFieldHolder {
    /**
     * Assigned once in the static block; Builder, GET_PARSER and several g() cases use this shared
     * instance.
     */
    public static final Batch DEFAULT_INSTANCE;
    public int bitField0;
    public int count;
    public long timestamp;
    /**
     * Starts as m_2.c cast to the item list type. The tag-26 branch replaces it with the list
     * returned by b(...) whenever its c_2 flag a is false before an add.
     */
    public com.google.protobuf.g_2.a_2<Item> items = (com.google.protobuf.g_2.a_2<Item>) (com.google.protobuf.g_2.a_2) m_2.c;
    /**
     * The four string fields start as "" and are read with isEmpty() in a(), c() and VISIT with no
     * null check, so none of them may be set to null.
     */
    public String name = "";
    public String title = "";
    public String description = "";
    public String notes = "";
    /**
     * Volatile, so the double-checked creation in GET_PARSER hands other threads a fully built
     * parser.
     */
    public static volatile l_2<Batch> PARSER;

    /**
     * Sums the bytes for each field that c() writes. A field that holds 0 or "" adds nothing,
     * which matches the checks c() uses to skip it.
     */
    @Override
    public int a() {
        int size = this.c;
        // A stored value other than -1 is returned at once, and nothing in a() refreshes it after
        // a field changes.
        if (size != -1) {
            return size;
        }
        int i;
        int size2 = 0;
        long j = this.timestamp;
        if (j != 0) {
            // tag size plus the varint size of the 64-bit value
            int varintSize = 1;
            int tagSize = CodedOutputStream.d(1);
            // Values up to 127 need one byte and negative values need ten. Otherwise the count
            // starts at 2, or at 6 after dropping 28 bits when bits above 34 are set, then gains 2
            // and then 1 while more 7-bit groups remain. Example: 300 has no bits above 13, so it
            // stays at 2. For 2^40, the count starts at 6, the value shifts down to 4096, and the
            // count stays at 6.
            if ((~0x7fL & j) != 0L) {
                if (j < 0L) {
                    varintSize = 10;
                } else {
                    if ((~0x7ffffffffL & j) != 0L) {
                        // Only the local copy j is shifted, so timestamp itself is left unchanged.
                        j >>>= 28;
                        varintSize = 6;
                    } else {
                        varintSize = 2;
                    }
                    if ((~0x1fffffL & j) != 0L) {
                        varintSize += 2;
                        j >>>= 14;
                    }
                    if ((j & ~0x3fffL) != 0L) {
                        varintSize++;
                    }
                }
            }
            size2 = tagSize + varintSize + 0;
        }
        if (!this.name.isEmpty()) {
            size2 += CodedOutputStream.c(2, this.name);
        }
        // Each item adds its field-3 tag, CodedOutputStream.e(itemSize) and the itemSize bytes of
        // its body. Item.a() caches its own result, so a repeated call does not recompute the
        // items.
        for (i = 0; i < ((m_2) this.items).size(); i++) {
            j_2 item = (j_2) ((m_2) this.items).get(i);
            int tagSize = CodedOutputStream.d(3);
            int itemSize = item.a();
            size2 += CodedOutputStream.e(itemSize) + itemSize + tagSize;
        }
        if (!this.title.isEmpty()) {
            size2 += CodedOutputStream.c(4, this.title);
        }
        i = this.count;
        // Example: count -1 adds the field-5 tag plus 10 bytes, and count 0 adds nothing.
        if (i != 0) {
            // negative values take ten bytes as a varint
            size2 += CodedOutputStream.d(5) + (i >= 0 ? CodedOutputStream.e(i) : 10);
        }
        if (!this.description.isEmpty()) {
            size2 += CodedOutputStream.c(6, this.description);
        }
        if (!this.notes.isEmpty()) {
            size2 += CodedOutputStream.c(7, this.notes);
        }
        // Stores the total so that the check at the top returns it on later calls.
        this.c = size2;
        return size2;
    }

    /**
     * Writes the same fields that a() counts, in order from field 1 to field 7, under the same
     * zero and empty checks. If the two methods disagree, the cached size no longer matches the
     * bytes written.
     */
    @Override
    public void c(CodedOutputStream output) throws IOException {
        long j = this.timestamp;
        if (j != 0) {
            output.i(1, j);
        }
        if (!this.name.isEmpty()) {
            output.h(2, this.name);
        }
        for (int i = 0; i < ((m_2) this.items).size(); i++) {
            // Items are written in list order, each under field number 3.
            output.g(3, (j_2) ((m_2) this.items).get(i));
        }
        if (!this.title.isEmpty()) {
            output.h(4, this.title);
        }
        int i = this.count;
        if (i != 0) {
            output.f(5, i);
        }
        if (!this.description.isEmpty()) {
            output.h(6, this.description);
        }
        if (!this.notes.isEmpty()) {
            output.h(7, this.notes);
        }
    }

    /**
     * The base class calls this single entry point with a MethodToInvoke. Depending on the case,
     * arg0 and arg1 hold the visitor and the other message, or the input stream and the extension
     * registry.
     */
    @Override
    public final Object g(MethodToInvoke method, Object arg0, Object arg1) {
        boolean visitable;

        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Batch();
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.h_2 visitor = (GeneratedMessageLite.h_2) arg0;
                Batch other = (Batch) arg1;
                boolean z = true;
                // Each field goes to the visitor with flags saying whether this side and the other
                // side are non-default, plus both values, and the visitor's result replaces this
                // field.
                this.timestamp = visitor.d(this.timestamp != 0, this.timestamp, other.timestamp != 0, other.timestamp);
                // isEmpty() ^ true is simply !isEmpty().
                this.name = visitor.a(this.name.isEmpty() ^ true, this.name, other.name.isEmpty() ^ true, other.name);
                this.items = visitor.c(this.items, other.items);
                this.title = visitor.a(this.title.isEmpty() ^ true, this.title, other.title.isEmpty() ^ true, other.title);
                // z and visitable are the non-zero flags for this.count and other.count. visitable
                // is later reused as the loop-exit flag in MERGE_FROM_STREAM.
                if (this.count == 0) {
                    z = false;
                }
                visitable = other.count != 0;
                this.count = visitor.f(z, this.count, visitable, other.count);
                this.description = visitor.a(this.description.isEmpty() ^ true, this.description, other.description.isEmpty() ^ true, other.description);
                this.notes = visitor.a(this.notes.isEmpty() ^ true, this.notes, other.notes.isEmpty() ^ true, other.notes);
                // Bits from other.bitField0 are OR'ed in only when the visitor is the exact
                // instance GeneratedMessageLite.g_2.a.
                if (visitor == GeneratedMessageLite.g_2.a) {
                    this.bitField0 |= other.bitField0;
                }
                return this;
            case MERGE_FROM_STREAM:
                e_2 input = (e_2) arg0;
                w.c_2 extensionRegistry = (w.c_2) arg1;
                visitable = false;
                // Each tag is the field number times 8 plus the wire type. So 8 is field 1 as a
                // varint, 40 is field 5 as a varint, and 18, 26, 34, 50 and 58 are fields 2, 3, 4,
                // 6 and 7, length-delimited.
                while (!visitable) {
                    try {
                        int tag = input.k();
                        if (tag == 0) {
                            visitable = true;
                        } else if (tag == 8) {
                            // When a scalar or string field appears again in the stream, the later
                            // value overwrites the earlier one.
                            this.timestamp = input.d();
                        } else if (tag == 18) {
                            this.name = input.j();
                        } else if (tag == 26) {
                            // copy the list into a larger mutable one before adding
                            if (!((com.google.protobuf.c_2) this.items).a) {
                                m_2 list = (m_2) this.items;
                                int size = list.size();
                                // Example: an empty list is replaced using 10, and a list of 4
                                // items is replaced using 8.
                                this.items = list.b(size == 0 ? 10 : size * 2);
                            }
                            ((com.google.protobuf.c_2) this.items).add((Item) input.e(
                                    (l_2) Item.DEFAULT_INSTANCE.f(GeneratedMessageLite.MethodToInvoke.GET_PARSER),
                                    extensionRegistry));
                        } else if (tag == 34) {
                            this.title = input.j();
                        } else if (tag == 40) {
                            this.count = input.h();
                        } else if (tag == 50) {
                            this.description = input.j();
                        } else if (tag == 58) {
                            this.notes = input.j();
                        } else if (!input.n(tag)) {
                            // An unrecognized tag for which input.n returns false ends parsing,
                            // just as tag 0 does.
                            visitable = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse failures escape as a RuntimeException wrapping an
                        // InvalidProtocolBufferException that carries this partly filled message
                        // through setUnfinishedMessage.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Other IOExceptions are first converted into an
                        // InvalidProtocolBufferException with the same message, so callers always
                        // see the same wrapped type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Falls through to the final return of DEFAULT_INSTANCE, as GET_DEFAULT_INSTANCE
                // also does.
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            // Clears the items list's a flag and returns null. The tag-26 branch checks that flag
            // before it adds an item.
            case MAKE_IMMUTABLE:
                ((com.google.protobuf.c_2) this.items).a = false;
                return null;
            case GET_PARSER:
                // Double-checked locking: the outer test skips the lock once the parser exists.
                // The inner test, made under the class lock, keeps two threads from both creating
                // a parser.
                if (PARSER == null) {
                    synchronized (Batch.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.c_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            default:
                // Any MethodToInvoke value not handled above is rejected.
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs once when the class loads, so DEFAULT_INSTANCE is set before g() or Builder can use
        // it. k() is then called on the instance.
        Batch defaultInstance = new Batch();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.k();
    }

    public static final class Builder extends GeneratedMessageLite.b_2<Batch, Builder> implements UnknownFieldHolder {
        /**
         * Every builder starts from the shared DEFAULT_INSTANCE.
         */
        public Builder() {
            super(Batch.DEFAULT_INSTANCE);
        }
    }

}
