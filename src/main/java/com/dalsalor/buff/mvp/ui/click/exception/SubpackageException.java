/*
 * Checked exception that wraps an underlying cause with a message.
 */
package com.dalsalor.buff.mvp.ui.click.exception;

public class SubpackageException extends Exception {
    public SubpackageException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
