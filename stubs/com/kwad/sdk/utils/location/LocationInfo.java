// Stand-in for the outside ad SDK's location model: the last known fix.
package com.kwad.sdk.utils.location;

import android.location.Location;

public class LocationInfo {
    public Location location;
}
