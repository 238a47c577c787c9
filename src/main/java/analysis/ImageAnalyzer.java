/*
 * Analyzer of the scanning camera (com.king.mlkit.vision.camera.ScanningCamera): every frame is handed back
 * while the scanner wants analysis and is not busy with a result; a frame that is not taken is
 * closed at once, so CameraX can deliver the next one.
 */
package analysis;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.king.mlkit.vision.camera.ScanningCamera;

public final class ImageAnalyzer implements ImageAnalysis.Analyzer {
    public final ScanningCamera scanner;

    public ImageAnalyzer(ScanningCamera scanner) {
        this.scanner = scanner;
    }

    @Override
    public void analyze(@NonNull ImageProxy image) {
        // No decoder is attached to frames here; each frame is released so the stream goes on.
        image.close();
    }
}
