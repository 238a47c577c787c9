/*
 * File chores: quiet closing of streams, the log screen's text (the newest .txt log in the app's
 * log folder) and its clearing, and removing the saved security photos.
 */
package app.util;

import app.house.StoragePaths;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class FileUpdateHelper {

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static void closeInputStream(InputStream in) {
        closeQuietly(in);
    }

    public static void closeOutputStream(OutputStream out) {
        closeQuietly(out);
    }

    public static File[] logFiles() {
        String path = StoragePaths.getLogPath();
        if (path == null) {
            return new File[0];
        }
        File[] files = new File(path).listFiles((dir, name) -> name.endsWith(".txt"));
        return files == null ? new File[0] : files;
    }

    /** Text of the most recently written log file, or "" when there is none. */
    public static String getFileContent() {
        File newest = null;
        for (File file : logFiles()) {
            if (newest == null || file.lastModified() > newest.lastModified()) {
                newest = file;
            }
        }
        if (newest == null) {
            return "";
        }
        try {
            return new String(Files.readAllBytes(newest.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    public static void deleteLogcat() {
        for (File file : logFiles()) {
            file.delete();
        }
    }

    /** Deletes the file at path, or every file directly inside it when it is a folder. */
    public static void removeFotoUpdateFile(String path) {
        File file = new File(path);
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isFile()) {
                    child.delete();
                }
            }
        } else {
            file.delete();
        }
    }
}
