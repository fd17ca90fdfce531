package tasks;

/** Something that holds a resource and can be released once. */
public interface BaseUploadTask {
    void dispose();

    boolean isDisposed();
}
