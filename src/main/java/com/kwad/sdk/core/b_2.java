package com.kwad.sdk.core;

/** The JSON model under its short name, as the adapters in com.kwad.sdk.core.b.a name it. */
public interface b_2 extends JsonModel {
}
