package app.event;

import property.PropertyHolder;

import info.LoggingInfo;

import events.Event;

import runtime.Context2;

public abstract class AbstractIntEvent extends PropertyHolder
{

    /**
     * Construct an int event with the given parent context and event
     * 
     * @param ctx
     * @param e
     */
    public AbstractIntEvent(final Context2 ctx, final Event e)
    {
        this(ctx, e.getCode());
    }

    /**
     * Construct an int event with the given parent context and value
     *
     * @param ctx
     * @param val
     */
    public AbstractIntEvent(final Context2 ctx, final int val)
    {
        super(new LoggingInfo(ctx.resolve(f4.a_2.a("", "")), null, null, null));

        getProperties().setProperty(f4.a_2.a("", ""), val);
    }
}
