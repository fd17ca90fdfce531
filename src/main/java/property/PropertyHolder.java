package property;

import info.LoggingInfo;

import java.util.LinkedHashMap;
import java.util.Map;

/** Something that carries named properties, logged under its {@link LoggingInfo}. */
public class PropertyHolder {
    private final LoggingInfo info;
    private final Properties properties = new Properties();

    public PropertyHolder(LoggingInfo info) {
        this.info = info;
    }

    public LoggingInfo getInfo() {
        return info;
    }

    public Properties getProperties() {
        return properties;
    }

    /** Named text values, in the order they were set. */
    public static class Properties {
        private final Map<String, String> values = new LinkedHashMap<>();

        public void setProperty(String name, String value) {
            values.put(name, value);
        }

        public void setProperty(String name, int value) {
            values.put(name, Integer.toString(value));
        }

        public String getProperty(String name) {
            return values.get(name);
        }
    }
}
