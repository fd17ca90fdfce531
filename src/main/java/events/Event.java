package events;

/** An event with a numeric code. */
public interface Event {
    int getCode();
}
