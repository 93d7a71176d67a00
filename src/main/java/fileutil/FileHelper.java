/*
 * Copies one file's bytes to a new path and returns that path, never overwriting. It checks the
 * source and the target first, creates missing parent folders, then streams the bytes across.
 */
package fileutil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.FileAlreadyExistsException;

/**
 * Kotlin's File.copyTo(target) with its defaults: no overwrite, parent folders made as needed.
 */
public final class FileHelper {
    private FileHelper() {
    }

    public static File copyTo(File source, File target) throws IOException {
        // A missing source throws before anything is created on disk.
        if (!source.exists()) {
            throw new FileNotFoundException(source + ": The source file doesn't exist.");
        }
        if (target.exists()) {
            throw new FileAlreadyExistsException(target.getPath(), source.getPath(), "The destination file already exists.");
        }
        File parent = target.getParentFile();
        if (parent != null) {
            // The result of mkdirs is not checked; if the folder still cannot be made, opening the
            // output stream throws.
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at end of file, so a 20,000-byte file takes reads of 8192, 8192 and
            // 3616 bytes.
            while ((read = in.read(buffer)) >= 0) {
                out.write(buffer, 0, read);
            }
        }
        return target;
    }
}
