/*
 * Encode sink callback whose audio and encoded-frame methods do nothing. The class is not final,
 * so a subclass can override either one.
 */
package media.player.bridge;

import java.nio.ByteBuffer;

import org.webrtc.EncodedImage;

import com.a4x.player.internal.EncodeSinkCallback;

public class EncodeFrameListener extends EncodeSinkCallback {
    @Override // com.a4x.player.internal.EncodeSinkCallback
    public void OnEncodeAudio(EncodeSinkCallback.AudioFormat audioFormat, ByteBuffer byteBuffer, int length) {
    }

    @Override // com.a4x.player.internal.EncodeSinkCallback
    public void onEncodedFrame(EncodedImage encodedImage) {
    }
}
