package runtime;

/** The scope a template node is evaluated in. */
public class Scope {
}
