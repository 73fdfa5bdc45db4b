/*
 * Runtime-visible annotation for types and fields that requires a Class value and has a nullSafe
 * flag, which defaults to true.
 */
package meta.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface TypeBinding {
  public Class<?> value();
  public boolean nullSafe() default true;
}
