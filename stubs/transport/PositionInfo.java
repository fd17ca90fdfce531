/* Stand-in for the UPnP library the cast code was written against (jupnp/Cling API under renamed names): only the called members. */
package transport;

/** Where playback stands: the track URI, its duration and the time played (H:MM:SS). */
public class PositionInfo {
    private final String trackUri;
    private final String trackDuration;
    private final String relTime;
    public PositionInfo(String trackUri, String trackDuration, String relTime) {
        this.trackUri = trackUri;
        this.trackDuration = trackDuration;
        this.relTime = relTime;
    }
    public String getTrackURI() { return trackUri; }
    public String getTrackDuration() { return trackDuration; }
    public String getRelTime() { return relTime; }
    @Override public String toString() { return "(PositionInfo) URI: " + trackUri + " Duration: " + trackDuration + " RelTime: " + relTime; }
}
