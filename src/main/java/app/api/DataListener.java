package app.api;

/** Told when the SDK's ids load or change (device id, install id, id sets). */
public interface DataListener {
    void onIdLoaded(String udid, String channel, String did);

    void onRemoteIdChanged(boolean changed, String oldDid, String newDid, String oldIid, String newIid,
                           String oldSsid, String newSsid);

    void onSetChanged(String ids, String externalIds);
}
