/*
 * Stores an event's code as a string, the marker identifier and the event's text as properties,
 * over logging info resolved from the context.
 */
package app.event;

import property.PropertyHolder;

import info.LoggingInfo;

import events.Event;

import identity.Identifier;

import runtime.Context2;

public abstract class AbstractEvent extends PropertyHolder
{

    /** */
    public final Identifier marker = Identifier.create(f4.a_2.a("", ""));

    /**
     * Construct an event property holder
     * 
     * @param ctx
     * @param e
     */
    public AbstractEvent(final Context2 ctx, final Event e)
    {
        super(new LoggingInfo(ctx.resolve(f4.a_2.a("", "")), null, null, null));

        getProperties().setProperty(f4.a_2.a("", ""), Integer.toString(e.getCode()));
        // Field initializers run before this body, so marker is already set here.
        getProperties().setProperty(f4.a_2.a("", ""), marker.toString());
        getProperties().setProperty(f4.a_2.a("", ""), e.toString());
    }
}
