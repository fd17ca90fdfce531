package attribute;

import task.TaskHandle;

/** An attribute that holds a task. */
public class NodeAttribute extends Attribute<TaskHandle> {
    public NodeAttribute(AttributeKeys key, TaskHandle value) {
        super(key, value);
    }
}
