package filter;

/** What an {@link EventPacker} decides for an event. */
public enum SendResult {
    OK, REJECT
}
