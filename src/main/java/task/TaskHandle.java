package task;

/** A task, known by its name. */
public class TaskHandle {
    private final String name;

    public TaskHandle(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
