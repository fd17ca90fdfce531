// Stand-in for the outside ad SDK's develop-mode component type.
package com.kwad.sdk.components;

public interface DevelopMangerComponents {
}
