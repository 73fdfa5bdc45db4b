package app.net.call;

import java.lang.reflect.Type;

public final class TypeFormatter {
    public static String appendType(String prefix, Type type) {
        // Uses the type's toString; a null type yields prefix followed by "null".
        return prefix + type;
    }
}
