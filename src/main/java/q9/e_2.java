package q9;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** A nullness mark on a field. */
@Retention(RetentionPolicy.CLASS)
public @interface e_2 {
}
