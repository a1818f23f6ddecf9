/*
 * Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler), which no registry serves; written from
 * the app's callers. Hands each error it is given to the app's listener.
 */
package me.jessyan.rxerrorhandler.core;

public class RxErrorHandler {

    /** Receives the errors that reach the handler. */
    public interface ResponseErrorListener {
        void handleResponseError(Throwable t);
    }

    private final ResponseErrorListener mListener;

    public RxErrorHandler(ResponseErrorListener listener) {
        this.mListener = listener;
    }

    public void handleError(Throwable t) {
        if (mListener != null) {
            mListener.handleResponseError(t);
        }
    }
}
