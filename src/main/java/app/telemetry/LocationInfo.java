package app.telemetry;

/**
 * A location the app sets: coordinates and a place code "country[,region[,city]]"; events carry the codes.
 */
public class LocationInfo {
    public final float latitude;
    public final float longitude;
    public final String countryCode;
    public final String regionCode;
    public final String cityCode;

    public LocationInfo(float latitude, float longitude, String placeCode) {
        this.latitude = latitude;
        this.longitude = longitude;
        String[] parts = placeCode == null ? new String[0] : placeCode.split(",", 3);
        countryCode = parts.length > 0 ? parts[0] : null;
        regionCode = parts.length > 1 ? parts[1] : null;
        cityCode = parts.length > 2 ? parts[2] : null;
    }
}
