package com.velbeno.kuaishou.addfp.android.cache;

/** The arguments the collector is built with; it needs none. */
public final class InitArgs {
}
