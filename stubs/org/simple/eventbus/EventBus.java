/* Stand-in for AndroidEventBus (org.simple.eventbus), which no registry serves: a process-wide
   bus that hands each posted object, on the main thread, to the @Subscriber methods of the
   registered objects whose parameter type accepts it and whose tag matches. */
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventBus {
    /** The tag of events posted, and of @Subscriber methods declared, without one. */
    public static final String DEFAULT_TAG = "default_tag";

    private static final EventBus DEFAULT = new EventBus();

    /** One entry per @Subscriber method of a registered object. */
    private static final class Subscription {
        final Object target;
        final Method method;
        final Class<?> eventType;
        final String tag;

        Subscription(Object target, Method method, Class<?> eventType, String tag) {
            this.target = target;
            this.method = method;
            this.eventType = eventType;
            this.tag = tag;
        }
    }

    private final List<Subscription> subscriptions = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static EventBus getDefault() {
        return DEFAULT;
    }

    /** Registers every @Subscriber method of the object and its superclasses; a second call does nothing. */
    public synchronized void register(Object subscriber) {
        if (subscriber == null || isRegistered(subscriber)) {
            return;
        }
        List<Subscription> found = new ArrayList<>();
        for (Class<?> type = subscriber.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            String name = type.getName();
            if (name.startsWith("java.") || name.startsWith("android.") || name.startsWith("androidx.")) {
                break;
            }
            for (Method method : type.getDeclaredMethods()) {
                Subscriber annotation = method.getAnnotation(Subscriber.class);
                if (annotation == null || method.getParameterTypes().length != 1 || method.isBridge()) {
                    continue;
                }
                method.setAccessible(true);
                found.add(new Subscription(subscriber, method, boxed(method.getParameterTypes()[0]), annotation.tag()));
            }
        }
        subscriptions.addAll(found);
    }

    public synchronized void unregister(Object subscriber) {
        for (Subscription subscription : subscriptions) {
            if (subscription.target == subscriber) {
                subscriptions.remove(subscription);
            }
        }
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    /** Delivers at once when called on the main thread, else queues the delivery to it. */
    public void post(final Object event, final String tag) {
        if (event == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(event, tag);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    deliver(event, tag);
                }
            });
        }
    }

    private void deliver(Object event, String tag) {
        for (Subscription subscription : subscriptions) {
            // An object unregistered by an earlier subscriber of this event is skipped.
            if (!subscription.tag.equals(tag) || !subscription.eventType.isInstance(event)
                    || !subscriptions.contains(subscription)) {
                continue;
            }
            try {
                subscription.method.invoke(subscription.target, event);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private boolean isRegistered(Object subscriber) {
        for (Subscription subscription : subscriptions) {
            if (subscription.target == subscriber) {
                return true;
            }
        }
        return false;
    }

    private static Class<?> boxed(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return Character.class;
    }
}
