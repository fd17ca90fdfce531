package app.id;

/** Id info a config could supply; none does. */
public class IdInfo {
}
