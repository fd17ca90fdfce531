/* Stand-in for the UPnP library the cast code was written against (jupnp/Cling API under renamed names): only the called members. */
package transport;

import playback.TransportState;
import remote.RemoteResponse;

/** The AVTransport variables a LastChange document carries. */
public final class Responses {
    private Responses() {
    }

    public static class TransportStateResponse extends RemoteResponse<TransportState> {
        @Override
        protected TransportState parse(String text) { return TransportState.valueOf(text); }
    }
}
