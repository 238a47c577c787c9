/*
 * Stand-in for the FFmpeg command engine the video downloads use to turn a fetched stream into one
 * file. It understands the one command the app runs, "-i <input> -c copy <output>": a local .m3u8
 * playlist has its local segment files joined in order into the output, any other local input is
 * copied. The work runs on its own thread and the callback gets return code 0, or 1 when the
 * command is not understood or a file cannot be read or written.
 */
package command;

import app.video.ConvertCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicLong;

public final class CommandExecutor {

    public static final AtomicLong EXECUTION_IDS = new AtomicLong(3000);

    public static long executeAsync(final String[] arguments, final ConvertCallback callback) {
        final long executionId = EXECUTION_IDS.incrementAndGet();
        new Thread(() -> {
            int returnCode = execute(arguments);
            if (callback != null) {
                callback.apply(executionId, returnCode);
            }
        }, "CommandExecutor-" + executionId).start();
        return executionId;
    }

    public static int execute(String[] arguments) {
        if (arguments == null || arguments.length != 5 || !"-i".equals(arguments[0])
                || !"-c".equals(arguments[2]) || !"copy".equals(arguments[3])) {
            return 1;
        }
        File input = new File(arguments[1]);
        File output = new File(arguments[4]);
        if (output.getParentFile() != null) {
            output.getParentFile().mkdirs();
        }
        try (OutputStream out = new FileOutputStream(output)) {
            if (input.getName().endsWith(".m3u8")) {
                for (String line : new String(Files.readAllBytes(input.toPath()), StandardCharsets.UTF_8).split("\n")) {
                    line = line.trim();
                    if (line.isEmpty() || line.startsWith("#")) {
                        continue;
                    }
                    File segment = line.startsWith("/") ? new File(line) : new File(input.getParentFile(), line);
                    copy(segment, out);
                }
            } else {
                copy(input, out);
            }
            return 0;
        } catch (IOException e) {
            output.delete();
            return 1;
        }
    }

    public static void copy(File file, OutputStream out) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
