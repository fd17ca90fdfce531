package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a value as Nullable. */
@Retention(RetentionPolicy.CLASS)
public @interface Nullable2 {
}
