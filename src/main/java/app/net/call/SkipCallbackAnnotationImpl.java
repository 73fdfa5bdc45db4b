/*
 * A single shared SkipCallbackExecutor annotation instance for code that needs one as an object.
 * Since it has no members, it equals any SkipCallbackExecutor and hashes to 0, as the Annotation
 * contract requires.
 */
package app.net.call;

import java.lang.annotation.Annotation;

import retrofit2.SkipCallbackExecutor;

public final class SkipCallbackAnnotationImpl implements SkipCallbackExecutor {
    public static final SkipCallbackExecutor INSTANCE = new SkipCallbackAnnotationImpl();

    @Override public Class<? extends Annotation> annotationType() {
        return SkipCallbackExecutor.class;
    }

    @Override public boolean equals(Object o) {
        return o instanceof SkipCallbackExecutor;
    }

    @Override public int hashCode() {
        return 0;
    }

    @Override public String toString() {
        return new StringBuilder("@").append(SkipCallbackExecutor.class.getName()).append("()").toString();
    }
}
