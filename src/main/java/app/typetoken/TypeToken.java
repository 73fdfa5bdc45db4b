/*
 * Captures a generic type at runtime, either from an anonymous subclass's type argument or from a
 * Type passed in, and canonicalizes it with Gson's type helpers. The raw class and the hash are
 * computed once in the constructor. Equality compares canonical types, so tokens for the same type
 * built either way are equal.
 */
package app.typetoken;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class TypeToken<T> {

  public final Class<? super T> rawType;
  public final Type type;
  public final int cachedHash;

  @SuppressWarnings("unchecked")
  public TypeToken() {
    // For new TypeToken<List<String>>(){} the superclass is TypeToken<List<String>>, a
    // ParameterizedType. A plain new TypeToken() has Object as its superclass, which is a Class,
    // so it throws.
    Type superclass = getClass().getGenericSuperclass();
    if (superclass instanceof Class) {
      throw new RuntimeException("Missing type parameter.");
    }
    ParameterizedType parameterized = (ParameterizedType) superclass;
    this.type = $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
    this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
    this.cachedHash = this.type.hashCode();
  }

  @SuppressWarnings("unchecked")
  public TypeToken(Type type) {
    Objects.requireNonNull(type);
    // Canonicalizing here keeps equals and hashCode consistent with the subclass constructor.
    this.type = $Gson$Types.canonicalize(type);
    this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
    this.cachedHash = this.type.hashCode();
  }

  @Override
  public final boolean equals(Object o) {
    return o instanceof TypeToken<?>
        && $Gson$Types.equals(type, ((TypeToken<?>) o).type);
  }

  public final Type getType() {
    return type;
  }

  @Override
  public final int hashCode() {
    return this.cachedHash;
  }

  @Override
  public final String toString() {
    return $Gson$Types.typeToString(type);
  }
}
