/*
 * Protocol Buffers lite message with an int code as field 1 and a string label as field 2; Batch
 * holds it as its repeated field 3. a() works out and caches the encoded size, and c() writes the
 * same fields. Both skip the value 0 and the empty string, so the two methods must change
 * together. g() handles the base class's lifecycle requests: it creates instances and builders,
 * merges through a visitor, parses from a stream and builds a shared parser lazily.
 */
package proto.messages;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.e_2;
import com.google.protobuf.l_2;
import proto.UnknownFieldHolder;

import java.io.IOException;

public final class Item extends GeneratedMessageLite<Item, Item.Builder> implements UnknownFieldHolder {
    /**
     * Assigned once in the static block and returned by several g() cases and by Builder.
     */
    public static final Item DEFAULT_INSTANCE;
    public int code;
    /**
     * Starts as "" and is read with isEmpty() with no null check, so it must never be null.
     */
    public String label = "";
    public static volatile l_2<Item> PARSER;


    @Override
    public int a() {
        int size = this.c;
        // A stored value other than -1 is returned as it is, so only the first call computes the
        // size.
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        int code = this.code;
        // Example: code -3 adds the field-1 tag plus 10 bytes, and code 0 adds nothing.
        if (code != 0) {
            // negative values take ten bytes as a varint
            size2 = 0 + (CodedOutputStream.d(1) + (code >= 0 ? CodedOutputStream.e(code) : 10));
        }
        if (!this.label.isEmpty()) {
            size2 += CodedOutputStream.c(2, this.label);
        }
        // The cached value lets Batch.a(), which calls a() on each item, reuse it.
        this.c = size2;
        return size2;
    }

    /**
     * Writes code and then label, under the same non-zero and non-empty checks that a() uses.
     */
    @Override
    public void c(CodedOutputStream output) throws IOException {
        int code = this.code;
        if (code != 0) {
            output.f(1, code);
        }
        if (!this.label.isEmpty()) {
            output.h(2, this.label);
        }
    }

    @Override
    public final Object g(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        boolean z = true;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Item();
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.h_2 visitor = (GeneratedMessageLite.h_2) arg0;
                Item other = (Item) arg1;
                // z2 and z record whether this message and the other one hold a non-zero code, and
                // the visitor's result becomes the new code.
                boolean z2 = this.code != 0;
                if (other.code == 0) {
                    z = false;
                }
                this.code = visitor.f(z2, this.code, z, other.code);
                // label follows the same pattern, with each ternary standing for !isEmpty().
                this.label = visitor.a(this.label.isEmpty() ? false : true, this.label, other.label.isEmpty() ? false : true, other.label);
                return this;
            case MERGE_FROM_STREAM:
                e_2 input = (e_2) arg0;
                w.c_2 extensionRegistryLite = (w.c_2) arg1;
                boolean done = false;
                // Tag 8 is field 1 as a varint and tag 18 is field 2, length-delimited. Tag 0, or
                // a false result from input.n for any other tag, ends the loop.
                while (!done) {
                    try {
                        int tag = input.k();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.code = input.h();
                        } else if (tag == 18) {
                            this.label = input.j();
                        } else if (!input.n(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse failures escape wrapped in a RuntimeException, with this partly
                        // read message attached through setUnfinishedMessage.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Unlike Batch, this case returns DEFAULT_INSTANCE directly instead of breaking
                // out of the switch.
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Item has no list to freeze, so this case only returns null.
                return null;
            case GET_PARSER:
                // Uses the same volatile, double-checked lazy creation as Batch's parser.
                if (PARSER == null) {
                    synchronized (Item.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.c_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Runs once when the class loads, so DEFAULT_INSTANCE exists before g() or Builder reads
        // it. k() is then called on the instance.
        Item defaultInstance = new Item();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.k();
    }


    public static final class Builder extends GeneratedMessageLite.b_2<Item, Builder> implements UnknownFieldHolder {
        /**
         * Every builder starts from the shared DEFAULT_INSTANCE.
         */
        public Builder() {
            super(Item.DEFAULT_INSTANCE);
        }
    }
}
