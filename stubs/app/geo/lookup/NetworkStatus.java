// Stand-in for the outside IP/geo lookup (app.geo.lookup.NetworkStatus): answers from this machine's own
// network interfaces instead of asking a lookup server.
package app.geo.lookup;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

import org.json.JSONArray;

public final class NetworkStatus {
    private NetworkStatus() {
    }

    public static Snapshot findActiveInfo() throws java.net.SocketException {
        for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            if (!intf.isUp() || intf.isLoopback()) continue;
            JSONArray addresses = new JSONArray();
            for (InetAddress addr : Collections.list(intf.getInetAddresses())) addresses.put(addr.getHostAddress());
            return new Snapshot(intf.getName(), addresses);
        }
        return new Snapshot("", new JSONArray());
    }
}
