package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a value as NonNull. */
@Retention(RetentionPolicy.CLASS)
public @interface NonNull2 {
}
