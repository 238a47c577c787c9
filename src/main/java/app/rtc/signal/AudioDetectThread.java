/*
 * Background thread that switches the player's connection into or out of audio test mode and, when
 * detection is asked for outside test mode, measures a PCM file with AudioDetect and writes the
 * measurement with a pass or fail verdict to a text file in the app's private directory.
 */
package app.rtc.signal;

import com.a4x.player.internal.AppLog;
import com.a4x.player.internal.AudioDetect;
import com.a4x.player.internal.MediaPlayerImpl;
import com.a4x.player.internal.MediaUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public final class AudioDetectThread extends Thread {
    public final MediaPlayerImpl player;
    public final Boolean isTest;
    public final Boolean isDetect;
    public final double amplitude;
    public final double threshold;

    public AudioDetectThread(MediaPlayerImpl mediaPlayerImpl, Boolean bool, Boolean bool2, double d, double d2) {
        this.player = mediaPlayerImpl;
        this.isTest = bool;
        this.isDetect = bool2;
        this.amplitude = d;
        this.threshold = d2;
    }

    @Override
    public void run() {
        // isTest and isDetect are unboxed, so a null Boolean throws NullPointerException; test
        // mode only sets the flag and returns, so detection runs only with test mode off.
        if (this.isTest.booleanValue()) {
            this.player.p2pConnection.setAudioTest(true, this.isDetect);
            return;
        }
        this.player.p2pConnection.setAudioTest(false, this.isDetect);
        if (this.isDetect.booleanValue()) {
            double detect = AudioDetect.detect(48000, 1000, MediaUtils.getAppPrivateDir() + "/detect_48k_16bit_ch1.pcm");
            AppLog.d("MediaPlayer", "=====audiodetect, result=" + detect);
            // Save the detection result to a timestamped file
            long timestamp = System.currentTimeMillis() / 1000L;
            // The name uses epoch seconds, so two runs within one second share a path and the
            // later FileWriter overwrites the earlier result.
            String path = MediaUtils.getAppPrivateDir() + "/audio_detect_result_" + timestamp + ".txt";
            Writer writer = null;
            try {
                File file = new File(path);
                if (!file.exists()) {
                    file.createNewFile();
                }
                writer = new FileWriter(file);
                // Pass is 1 when detect lies within threshold of the expected amplitude, e.g.
                // amplitude 0.5, threshold 0.1 and detect 0.55 differ by 0.05, giving 1.
                int diagnose = Math.abs(detect - this.amplitude) <= this.threshold ? 1 : 0;
                String data = String.format("amplitude=%f\nthreshold=%f\nresult=%f\ndiagnose=%d",
                        Double.valueOf(this.amplitude), Double.valueOf(this.threshold), Double.valueOf(detect),
                        Integer.valueOf(diagnose));
                writer.write(data);
                AppLog.d("MediaPlayer", "======saveAudioDetectToFile, data=" + data);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                AppLog.e("MediaPlayer", "file io failed, path=" + path);
                e.printStackTrace();
            } finally {
                // Flushing and closing in finally keeps the written data and closes the file even
                // when a later step throws.
                if (writer != null) {
                    try {
                        writer.flush();
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
