package app.net.call;

import java.lang.reflect.Type;

public final class TypeFormatter {
    public static String appendType(String s, Type type) {
        // Uses the type's toString; a null type yields s followed by "null".
        return s + type;
    }
}
