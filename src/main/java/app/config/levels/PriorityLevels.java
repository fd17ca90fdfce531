/*
 * Integer priority constants spaced ten apart, from LEVEL_NONE at 0 up to LEVEL_HIGH at 40, plus a
 * decoded tag string.
 */
package app.config.levels;

import strings.StringDecoder;

public class PriorityLevels {

    public static final int LEVEL_HIGH = 40;
    public static final int LEVEL_MEDIUM = 30;
    public static final int LEVEL_LOW = 20;
    public static final int LEVEL_MINOR = 10;
    public static final int LEVEL_NONE = 0;

    public static final String LEVEL_TAG = StringDecoder.decode("", "");
}
