/*
 * Reads a whole file into a byte array, using the channel size as the expected length. The stream
 * is closed even when reading fails.
 */
package util.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public final class FileUtils {
    public static byte[] toByteArray(File file) throws IOException {
        FileInputStream in = null;
        byte[] b = null;
        try {
            in = new FileInputStream(file);
            long size = in.getChannel().size();
            // A Java array cannot hold more than Integer.MAX_VALUE entries, so a larger file fails
            // before any bytes are read.
            if (size > Integer.MAX_VALUE) {
                throw new OutOfMemoryError("file is too large to fit in a byte array: " + size + " bytes");
            }
            // A reported size of 0 uses the overload without a length. Otherwise the size fits in
            // an int after the check above and is passed along.
            b = size == 0
                    ? BitrateController.toByteArray(in)
                    : BitrateController.toByteArray(in, (int) size);
        } finally {
            if (in != null) {
                in.close();
            }
        }
        return b;
    }
}
