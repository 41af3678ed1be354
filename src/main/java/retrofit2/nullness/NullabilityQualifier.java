package retrofit2.nullness;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.Nonnull;
import javax.annotation.meta.TypeQualifierDefault;

/**
 * Treats fields, methods and parameters within the annotated scope as {@link Nonnull} by default.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Nonnull
@TypeQualifierDefault(value = {
    ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER
})
public @interface NullabilityQualifier {
}
