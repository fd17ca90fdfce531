package task;

/** The state a task is scheduled in. */
public enum Status {
    START
}
