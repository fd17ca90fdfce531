package app.service.locator;

/** A plugin the registry hands out; an implementation can be named by a system property. */
public abstract class Provider {
}
