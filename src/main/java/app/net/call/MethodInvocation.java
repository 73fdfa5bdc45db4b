/*
 * Pairs a reflected Method with its arguments, kept as an unmodifiable view of the given list (a
 * null list throws). toString prints Class.method() followed by the arguments.
 */
package app.net.call;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public final class MethodInvocation {
    public final Method method;
    public final List<?> arguments;

    public MethodInvocation(Method method, List<?> arguments) {
        this.method = method;
        this.arguments = Collections.unmodifiableList(arguments);
    }

    @Override public String toString() {
        return String.format("%s.%s() %s", method.getDeclaringClass().getName(), method.getName(),
                arguments);
    }
}
