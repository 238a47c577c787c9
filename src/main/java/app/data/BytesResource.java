/*
 * Glide Resource wrapping a byte array. get returns the same array, getSize reports its length in
 * bytes, and recycle has nothing to release.
 */
package app.data;

import com.bumptech.glide.load.engine.Resource;

import java.util.Objects;

public final class BytesResource implements Resource<byte[]> {
    public final byte[] bytes;

    public BytesResource(byte[] bytes) {
        // Null is rejected here, so getSize never dereferences a null array.
        this.bytes = Objects.requireNonNull(bytes, "Bytes must not be null");
    }

    @Override
    public byte[] get() {
        return bytes;
    }

    @Override
    public int getSize() {
        return bytes.length;
    }

    @Override
    public void recycle() {
        // Do nothing.
    }
}
