/*
 * Stand-in for Blankj's RxBus (com.blankj:rxbus), which no registry serves: an event bus keyed by
 * tag and event type. Subscribers register a Callback under an owner object and a tag; post
 * delivers an event on the main thread to every callback whose tag matches and whose type
 * argument accepts the event; postSticky also keeps the event for later subscribers of that tag;
 * unregister drops all callbacks of an owner. Like the library (observeOn the main thread), delivery
 * is always posted to the main looper.
 */
package com.blankj.rxbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RxBus {

    private static final RxBus DEFAULT = new RxBus();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Subscription> subscriptions = new ArrayList<>();
    private final Map<String, Object> stickyEvents = new HashMap<>();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public <T> void subscribe(Object subscriber, Callback<T> callback) {
        subscribe(subscriber, "", callback);
    }

    public <T> void subscribe(Object subscriber, String tag, Callback<T> callback) {
        Subscription subscription = new Subscription(subscriber, tag, callback);
        Object sticky;
        synchronized (this) {
            subscriptions.add(subscription);
            sticky = stickyEvents.get(tag);
        }
        if (sticky != null) {
            deliver(subscription, sticky);
        }
    }

    public void post(Object event) {
        post(event, "");
    }

    public void post(Object event, String tag) {
        List<Subscription> targets = new ArrayList<>();
        synchronized (this) {
            for (Subscription s : subscriptions) {
                if (s.tag.equals(tag)) {
                    targets.add(s);
                }
            }
        }
        for (Subscription s : targets) {
            deliver(s, event);
        }
    }

    public void postSticky(Object event, String tag) {
        synchronized (this) {
            stickyEvents.put(tag, event);
        }
        post(event, tag);
    }

    public synchronized void unregister(Object subscriber) {
        for (int i = subscriptions.size() - 1; i >= 0; i--) {
            if (subscriptions.get(i).subscriber == subscriber) {
                subscriptions.get(i).active = false;
                subscriptions.remove(i);
            }
        }
    }

    private void deliver(final Subscription s, final Object event) {
        if (!s.accepts(event)) {
            return;
        }
        Runnable call = new Runnable() {
            @Override
            @SuppressWarnings("unchecked")
            public void run() {
                if (s.active) {
                    ((Callback<Object>) s.callback).onEvent(event);
                }
            }
        };
        mainHandler.post(call);
    }

    private static final class Subscription {
        final Object subscriber;
        final String tag;
        final Callback<?> callback;
        final Class<?> type;
        volatile boolean active = true;

        Subscription(Object subscriber, String tag, Callback<?> callback) {
            this.subscriber = subscriber;
            this.tag = tag == null ? "" : tag;
            this.callback = callback;
            this.type = typeOf(callback);
        }

        boolean accepts(Object event) {
            return event == null || type.isInstance(event);
        }

        /** The event class is the Callback's type argument, read from the subclass's declaration. */
        private static Class<?> typeOf(Callback<?> callback) {
            Type t = callback.getClass().getGenericSuperclass();
            if (t instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
                if (arg instanceof ParameterizedType) {
                    arg = ((ParameterizedType) arg).getRawType();
                }
                if (arg instanceof Class) {
                    return (Class<?>) arg;
                }
            }
            return Object.class;
        }
    }

    public abstract static class Callback<T> {
        public abstract void onEvent(T t);
    }
}
