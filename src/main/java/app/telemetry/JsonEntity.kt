package app.telemetry

import org.json.JSONObject

/**
 * Represents an abstract base class for JSON-serializable entities.
 */
abstract class JsonEntity {

    /**
     * Abstract method for filling the entity's properties from a JSON object.
     * Subclasses must implement this method to define how their properties
     * are populated from the given JSON data.
     *
     * @param json the JSONObject containing data to populate the entity
     */
    abstract fun fillFrom(json: JSONObject?)

    /**
     * Converts the current object to a JSON representation.
     *
     * @return A `JSONObject` representation.
     */
    abstract fun toJson(): JSONObject

    /**
     * Converts the current object into a Map representation.
     */
    fun toMap(): Map<String, String> {
        val result = HashMap<String, String>()
        val json = toJson()
        val keys = json.keys()
        while (keys.hasNext()) {
            val pos = keys.next()
            val value = json.optString(pos, null)
            result[pos] = value
        }
        return result
    }

    /**
     * An object which handles new instance creation.
     */
    companion object EntityFactory {

        /**
         * Creates a new instance of a subclass of `JsonEntity` through its no-args
         * constructor and fills it from the given JSON object, or returns null
         * when no JSON object is given.
         *
         * @param data the JSON data to populate the object
         * @param type the class type of the object to be created
         * @param <T> the type of the `JsonEntity` being created
         * @return a new instance of the provided class type populated with the given JSON data, or null
         */
        fun <T : JsonEntity> create(data: JSONObject?, type: Class<T>): T? {
            return if (data != null) {
                val result = type.getConstructor().newInstance()
                result.fillFrom(data)
                result
            } else null
        }
    }

    override fun toString(): String {
        return toJson().toString()
    }
}
