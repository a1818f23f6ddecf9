// Stand-in for AndroidEventBus (org.simple.eventbus.EventBus): delivers a posted event to every
// registered @Subscriber method whose tag matches and whose single parameter accepts the event,
// on the thread its ThreadMode names.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class EventBus {

    static final String DEFAULT_TAG = "default_tag";

    private static final String TAG = "EventBus";

    private static final EventBus DEFAULT = new EventBus();

    private final List<Subscription> subscriptions = new CopyOnWriteArrayList<>();
    private final List<Object> subscribers = new CopyOnWriteArrayList<>();
    private Handler mainHandler;
    private final ExecutorService asyncExecutor = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "EventBus-async");
            thread.setDaemon(true);
            return thread;
        }
    });

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object subscriber) {
        if (subscriber == null || containsSubscriber(subscriber)) {
            return;
        }
        subscribers.add(subscriber);
        List<String> seen = new ArrayList<>();
        for (Class<?> type = subscriber.getClass(); type != null && !isFrameworkClass(type);
                type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                Subscriber annotation = method.getAnnotation(Subscriber.class);
                if (annotation == null || method.getParameterTypes().length != 1
                        || Modifier.isStatic(method.getModifiers())) {
                    continue;
                }
                // A method overridden lower in the hierarchy is registered once, from the subclass.
                String key = method.getName() + "(" + method.getParameterTypes()[0].getName() + ")";
                if (!Modifier.isPrivate(method.getModifiers())) {
                    if (seen.contains(key)) {
                        continue;
                    }
                    seen.add(key);
                }
                method.setAccessible(true);
                subscriptions.add(new Subscription(subscriber, method, annotation.tag(), annotation.mode()));
            }
        }
    }

    public synchronized void unregister(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        for (Object registered : subscribers) {
            if (registered == subscriber) {
                subscribers.remove(registered);
            }
        }
        for (Subscription subscription : subscriptions) {
            if (subscription.subscriber == subscriber) {
                subscription.active = false;
                subscriptions.remove(subscription);
            }
        }
    }

    /**
     * Only the tagged form of post exists in this stub, unlike AndroidEventBus, which also offers
     * post(event), sending with the default tag, and sticky posting. Here a subscription matches
     * only when its tag equals the posted tag, and a null tag matches only null.
     */
    public void post(Object event, String tag) {
        for (final Subscription subscription : subscriptions) {
            if (!subscription.accepts(event, tag)) {
                continue;
            }
            dispatch(subscription, event);
        }
    }

    private void dispatch(final Subscription subscription, final Object event) {
        Runnable delivery = new Runnable() {
            @Override
            public void run() {
                subscription.invoke(event);
            }
        };
        switch (subscription.mode) {
            case MAIN:
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    delivery.run();
                } else {
                    mainHandler().post(delivery);
                }
                break;
            case ASYNC:
                asyncExecutor.execute(delivery);
                break;
            default:
                delivery.run();
                break;
        }
    }

    private synchronized Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    private boolean containsSubscriber(Object subscriber) {
        for (Object registered : subscribers) {
            if (registered == subscriber) {
                return true;
            }
        }
        return false;
    }

    private static boolean isFrameworkClass(Class<?> type) {
        String name = type.getName();
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.");
    }

    private static Class<?> boxed(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) {
            return Integer.class;
        } else if (type == long.class) {
            return Long.class;
        } else if (type == boolean.class) {
            return Boolean.class;
        } else if (type == double.class) {
            return Double.class;
        } else if (type == float.class) {
            return Float.class;
        } else if (type == short.class) {
            return Short.class;
        } else if (type == byte.class) {
            return Byte.class;
        } else if (type == char.class) {
            return Character.class;
        }
        return Void.class;
    }

    private static final class Subscription {
        final Object subscriber;
        final Method method;
        final String tag;
        final ThreadMode mode;
        final Class<?> parameterType;
        volatile boolean active = true;

        Subscription(Object subscriber, Method method, String tag, ThreadMode mode) {
            this.subscriber = subscriber;
            this.method = method;
            this.tag = tag;
            this.mode = mode;
            this.parameterType = method.getParameterTypes()[0];
        }

        boolean accepts(Object event, String postTag) {
            if (tag == null ? postTag != null : !tag.equals(postTag)) {
                return false;
            }
            if (event == null) {
                return !parameterType.isPrimitive();
            }
            return boxed(parameterType).isInstance(event);
        }

        void invoke(Object event) {
            if (!active) {
                return;
            }
            try {
                method.invoke(subscriber, event);
            } catch (InvocationTargetException e) {
                Log.e(TAG, "subscriber " + method + " failed for tag " + tag, e.getCause());
            } catch (IllegalAccessException e) {
                Log.e(TAG, "cannot call subscriber " + method, e);
            }
        }
    }
}
