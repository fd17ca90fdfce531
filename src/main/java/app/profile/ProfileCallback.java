package app.profile;

/** Result of a profile call (set, set once, increment, append, unset). */
public interface ProfileCallback {
    void onSuccess();

    void onFail(int code);
}
