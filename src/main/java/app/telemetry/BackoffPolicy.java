/*
 * Keeps a per-key back-off level that survives restarts. The constructor restores the level saved
 * under the key if it was written within the last 10800000 ms (three hours), and otherwise deletes
 * the saved entries. advance() steps the level up, while update() either counts an attempt or
 * steps the level back down. Both persist the new level with the current time, so every level
 * change restarts the three-hour window. All of this is skipped while the settings report back-off
 * as disabled.
 */
package app.telemetry;

public class BackoffPolicy {
    public ConfigManager cs;
    public String key;
    public int level = 0;
    public int active;
    public int attempts;
    public long firstTime;
    public long lastTime;

    /**
     * Rows are indexed by level; update() compares attempts with column 1, so each row's second
     * entry caps the attempts allowed at that level.
     */
    public static final long[][] retryTable = new long[][]{};

    public BackoffPolicy(String key, ConfigManager configStore) {
        this.cs = configStore;
        this.key = key;
        if (System.currentTimeMillis() - this.cs.primaryStore.getLong(key + Strings.StringDecoder.decode("", ""), 0) < 10800000) {
            this.level = this.cs.primaryStore.getInt(key + Strings.StringDecoder.decode("", ""), 0);
        } else {
            this.cs.primaryStore.remove(key + Strings.StringDecoder.decode("", "")).remove(key + Strings.StringDecoder.decode("", ""));
        }
    }

    public final boolean canRun() {
        return this.cs.settings.isBackoffEnabled();
    }

    public void advance() {
        if (!this.canRun()) return;
        // At or past the last row the level cannot rise, so only the attempt count is reset and
        // nothing is saved.
        if (this.level >= retryTable.length - 1) {
            this.attempts = 0;
            return;
        }
        long currentTime = System.currentTimeMillis();
        ++this.level;
        this.active = 1;
        this.attempts = 0;
        this.firstTime = currentTime;
        this.lastTime = currentTime;
        this.cs.primaryStore.putLong(this.key + Strings.StringDecoder.decode("", ""), currentTime).putInt(android.support.v4.media.c_2.a(new StringBuilder(), this.key, "", ""), this.level);
    }

    public void update() {
        if (!this.canRun()) return;
        long currentTime = System.currentTimeMillis();
        // Steps down when the level has run past the table, the attempt cap for the level is
        // reached, or more than 1800000 ms (30 minutes) have passed since lastTime. lastTime is
        // only set when the level changes, so a call 31 minutes after the last change drops a
        // level even if attempts are below the cap.
        if (this.level >= retryTable.length || this.attempts >= retryTable[this.level][1] || currentTime - this.lastTime > 1800000) {
            // Level 0 is the floor; a call at level 0 leaves every field unchanged.
            if (this.level <= 0) return;
            long save = System.currentTimeMillis();
            --this.level;
            this.active = 1;
            this.attempts = 1;
            this.firstTime = save;
            this.lastTime = save;
            this.cs.primaryStore.putLong(this.key + Strings.StringDecoder.decode("", ""), save).putInt(android.support.v4.media.c_2.a(new StringBuilder(), this.key, "", ""), this.level);
        } else {
            ++this.attempts;
        }
    }
}
