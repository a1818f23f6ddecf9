// Stand-in for AndroidEventBus (org.simple.eventbus.ThreadMode): the thread a subscriber runs on.
package org.simple.eventbus;

public enum ThreadMode {
    /** The Android main thread. */
    MAIN,
    /** A background thread. */
    ASYNC,
    /** The thread that posted the event. */
    POST
}
