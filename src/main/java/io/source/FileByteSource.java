/*
 * Implements ByteSource over a single non-null File. Streams, full reads and size all go straight
 * to the file, and equality and hashing follow the File's path.
 */
package io.source;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import util.common.FileUtils;
import util.common.Preconditions;

public final class FileByteSource implements ByteSource {

    public final File file;

    public FileByteSource(File file) {
        // A null file fails here; use createOrNull when null should give null instead.
        this.file = Preconditions.checkNotNull(file);
    }

    public static FileByteSource createOrNull(File file) {
        return file != null ? new FileByteSource(file) : null;
    }

    public File getFile() {
        return file;
    }

    @Override
    public InputStream openStream() throws FileNotFoundException {
        // Each call opens a new stream that the caller must close; a missing file throws
        // FileNotFoundException.
        return new FileInputStream(file);
    }

    @Override
    public byte[] read() throws IOException {
        return FileUtils.toByteArray(file);
    }

    @Override
    public long size() {
        // File.length() returns 0 for a file that does not exist, so 0 can mean missing as well as
        // empty.
        return file.length();
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof FileByteSource)) {
            return false;
        }
        FileByteSource that = (FileByteSource) o;
        // Two sources are equal when their File objects compare equal by path, not by content.
        return this.file.equals(that.file);
    }

    @Override
    public int hashCode() {
        return file.hashCode();
    }
}
