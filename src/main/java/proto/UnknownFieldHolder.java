/*
 * Declares a single accessor for objects that expose their unknown fields as a j_2 value.
 */
package proto;

import com.google.protobuf.j_2;

public interface UnknownFieldHolder {
    j_2 getUnknownFields();
}
