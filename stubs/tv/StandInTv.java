/*
 * Stand-in for a DLNA TV (a UPnP MediaRenderer) on the LAN. It answers the AVTransport and RenderingControl
 * actions, keeps their state (URI, transport state, position, volume, mute), sends LastChange events to its
 * subscribers and is found by a control point's search. It starts with StandInTv.start(name), or on the first
 * search when the system property "standin.tv" names it.
 */
package tv;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import types.StandardDeviceType;
import types.StandardServiceType;
import upnp.Context2;
import upnp.DeviceDetails;
import upnp.DeviceIdentity;
import upnp.Network;
import upnp.RemoteDevice;

public class StandInTv {
    private static StandInTv fromSetting;

    private final RemoteDevice device;
    private final Context2<?, ?> avTransport;
    private String uri = "";
    private String metadata = "";
    private String transportState = "NO_MEDIA_PRESENT";
    private long positionMs;
    private long playingSince;
    private int volume = 20;
    private boolean mute;

    private StandInTv(String name) {
        avTransport = new Context2<>(new StandardServiceType("AVTransport", 1), this::avTransport);
        Context2<?, ?> rendering = new Context2<>(new StandardServiceType("RenderingControl", 1), this::renderingControl);
        // Every ConnectionManager action fails with Invalid Action here, while a UPnP renderer's
        // ConnectionManager answers GetProtocolInfo, GetCurrentConnectionIDs and
        // GetCurrentConnectionInfo.
        Context2<?, ?> connection = new Context2<>(new StandardServiceType("ConnectionManager", 1), (a, in) -> {
            throw new Exception("Invalid Action " + a);
        });
        String udn = "uuid:" + UUID.nameUUIDFromBytes(name.getBytes());
        device = new RemoteDevice(new DeviceIdentity(udn), new StandardDeviceType("MediaRenderer", 1),
                new DeviceDetails(name, udn), avTransport, rendering, connection);
    }

    /** Switches a TV with this name on: it announces itself on the (stand-in) network. */
    public static StandInTv start(String name) {
        StandInTv tv = new StandInTv(name);
        Network.announce(tv.device);
        return tv;
    }

    /** Starts the TV named by the system property "standin.tv", once. */
    public static synchronized void startFromSetting() {
        String name = System.getProperty("standin.tv", "");
        if (fromSetting == null && !name.isEmpty()) fromSetting = start(name);
    }

    /** Switches the TV off: it leaves the network. */
    public void stop() { Network.withdraw(device); }

    public RemoteDevice getDevice() { return device; }
    public synchronized String getUri() { return uri; }
    public synchronized String getMetadata() { return metadata; }
    public synchronized String getTransportState() { return transportState; }
    public synchronized long getPositionMs() {
        return playingSince == 0 ? positionMs : positionMs + System.currentTimeMillis() - playingSince;
    }
    public synchronized int getVolume() { return volume; }
    public synchronized boolean isMute() { return mute; }

    private synchronized Map<String, Object> avTransport(String action, Map<String, Object> in) throws Exception {
        Map<String, Object> out = new HashMap<>();
        switch (action) {
            case "SetAVTransportURI":
                uri = String.valueOf(in.get("CurrentURI"));
                metadata = String.valueOf(in.get("CurrentURIMetaData"));
                positionMs = 0;
                playingSince = 0;
                setState("STOPPED");
                break;
            case "Play":
                if (uri.isEmpty()) throw new Exception("Transition not available");
                if (playingSince == 0) playingSince = System.currentTimeMillis();
                setState("PLAYING");
                break;
            case "Pause":
                if (!"PLAYING".equals(transportState)) throw new Exception("Transition not available");
                positionMs = getPositionMs();
                playingSince = 0;
                setState("PAUSED_PLAYBACK");
                break;
            case "Stop":
                positionMs = 0;
                playingSince = 0;
                setState(uri.isEmpty() ? "NO_MEDIA_PRESENT" : "STOPPED");
                break;
            case "Seek":
                if (uri.isEmpty()) throw new Exception("Transition not available");
                if (!"REL_TIME".equals(in.get("Unit"))) throw new Exception("Seek mode not supported");
                positionMs = parseTime(String.valueOf(in.get("Target")));
                if (playingSince != 0) playingSince = System.currentTimeMillis();
                break;
            case "GetPositionInfo":
                out.put("TrackURI", uri);
                // This TV never reports a track length, while a real renderer gives the loaded
                // track's duration as H:MM:SS when it knows it.
                out.put("TrackDuration", "NOT_IMPLEMENTED");
                out.put("RelTime", formatTime(getPositionMs()));
                break;
            default:
                throw new Exception("Invalid Action " + action);
        }
        return out;
    }

    private synchronized Map<String, Object> renderingControl(String action, Map<String, Object> in) throws Exception {
        Map<String, Object> out = new HashMap<>();
        switch (action) {
            case "SetVolume":
                long v = ((Number) in.get("DesiredVolume")).longValue();
                if (v < 0 || v > 100) throw new Exception("Argument Value Out of Range");
                volume = (int) v;
                break;
            case "GetVolume":
                out.put("CurrentVolume", volume);
                break;
            case "SetMute":
                mute = (Boolean) in.get("DesiredMute");
                break;
            default:
                throw new Exception("Invalid Action " + action);
        }
        return out;
    }

    /**
     * The LastChange sent here carries only TransportState; a real renderer's LastChange also
     * reports other changed AVTransport variables, such as the URI set by SetAVTransportURI.
     */
    private void setState(String state) {
        transportState = state;
        Map<String, Object> event = new HashMap<>();
        event.put("LastChange", "<Event xmlns=\"urn:schemas-upnp-org:metadata-1-0/AVT/\"><InstanceID val=\"0\">"
                + "<TransportState val=\"" + state + "\"/></InstanceID></Event>");
        avTransport.fireEvent(event);
    }

    private static long parseTime(String hms) throws Exception {
        String[] p = hms.split(":");
        if (p.length != 3) throw new Exception("Illegal seek target " + hms);
        return ((Long.parseLong(p[0]) * 60 + Long.parseLong(p[1])) * 60 + Long.parseLong(p[2])) * 1000;
    }

    private static String formatTime(long ms) {
        long s = ms / 1000;
        return String.format("%d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60);
    }
}
