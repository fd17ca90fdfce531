/* Stand-in for the UPnP library the cast code was written against (jupnp/Cling API under renamed names): only the called members. */
package events;

/** Why a subscription ended without being asked to. */
public enum CancelReason {
    EXPIRED, RENEWAL_FAILED, DEVICE_WAS_REMOVED
}
