/*
 * Lifecycle callbacks for a fragment-like host, sent to an ad-side listener. After attach creates
 * an AdEventBridge, each callback that takes arguments is sent with invoke, and each callback that
 * takes none is sent with process; onCreateView is the only one whose reply is used. The
 * handler-interface getters all read from the bridge, and events coming back through the bridge
 * reach this object's handleEvent.
 */
package com.baidu.mobads.sdk.internal.event;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.IAdInterListener;

import java.util.Map;

public class AdLifecycleProxy implements AdEventHandler {

    /**
     * Null until attach receives a non-null listener; every lifecycle and getter method
     * dereferences it, so attach must be called first.
     */
    private AdEventBridge delegate;

    /**
     * A null listener leaves any earlier bridge in place; calling this again with a new listener
     * replaces the bridge but does not unregister the old forwarder.
     */
    public void attach(IAdInterListener listener) {
        if (listener != null) {
            this.delegate = AdEventBridge.create(listener, this);
        }
    }

    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        delegate.invoke(KeyHolder.StringDecoder.decode("", ""), savedInstanceState);
    }

    public void onAttach(Context context) {
        delegate.invoke(KeyHolder.StringDecoder.decode("", ""), context);
    }

    public void onPause() {
        delegate.process(KeyHolder.StringDecoder.decode("", ""));
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        delegate.invoke(KeyHolder.StringDecoder.decode("", ""), savedInstanceState);
    }

    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The three arguments travel in that order inside one array, so the listener side relies
        // on their positions.
        Object result = delegate.invoke(KeyHolder.StringDecoder.decode("", ""), inflater, container, savedInstanceState);
        // Anything other than a View, including a missing result, becomes null, so the host gets
        // no view.
        if (result instanceof View) {
            return (View) result;
        }
        return null;
    }

    public void onResume() {
        delegate.process(KeyHolder.StringDecoder.decode("", ""));
    }

    public void onStart() {
        delegate.process(KeyHolder.StringDecoder.decode("", ""));
    }

    public void onStop() {
        delegate.process(KeyHolder.StringDecoder.decode("", ""));
    }

    public void onDestroy() {
        delegate.process(KeyHolder.StringDecoder.decode("", ""));
    }

    public void onDestroyView() {
        delegate.process(KeyHolder.StringDecoder.decode("", ""));
    }

    public void onDetach() {
        delegate.process(KeyHolder.StringDecoder.decode("", ""));
    }

    @Override
    public void setTarget(Object target) {
        delegate.setTarget(target);
    }

    @Override
    public Object getTarget() {
        // This is the listener passed to attach, since the bridge reports it as its target.
        return delegate.getTarget();
    }

    @Override
    public String getType() {
        return delegate.getType();
    }

    @Override
    public String getMessage() {
        return delegate.getMessage();
    }

    @Override
    public int getCode() {
        return delegate.getCode();
    }

    @Override
    public Map<String, Object> getData() {
        return delegate.getData();
    }

    @NonNull
    @Override
    public IAdInterListener getDelegator() {
        return delegate.getDelegator();
    }

    /**
     * Events forwarded from the listener end here, and the forwarder stores this null as their
     * result.
     */
    @Override
    public Object handleEvent(String name, String type, Object[] args) {
        return null;
    }

}
