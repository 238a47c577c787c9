/*
 * Abstracts a readable byte resource: it can open a stream, read everything at once, or report a
 * size.
 */
package io.source;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public interface ByteSource {

    InputStream openStream() throws FileNotFoundException;

    byte[] read() throws IOException;

    /**
     * 返回当前资源大小
     */
    long size();
}
