/*
 * IOException that carries only a message, which may be null.
 */
package app.exception;

import androidx.annotation.Nullable;

import java.io.IOException;

public final class DataIOException extends IOException {
    public DataIOException(@Nullable String message) {
        super(message);
    }
}
