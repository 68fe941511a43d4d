/*
 * Resolves paths under a per-platform base folder, a relative folder on desktop and external
 * storage otherwise, and reads, writes and unpacks files there through libGDX external handles.
 * extractZip streams an archive into the resources subfolder, filters each entry name through
 * sanitizePath and publishes progress in GameDataLoader's static fields, measured on the
 * compressed input by CountingInputStream. getFile creates parent folders before returning;
 * exists2 takes its path without the base-folder prefix.
 */
package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.files.FileHandle;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public abstract class GameFiles {

  public static String resolvePath(String relative) {
    return getBaseDir() + "/" + relative;
  }

  public static final Preferences getPreferences(String path) {
    return Gdx.app.getPreferences(path);
  }

  public static String getBaseDir() {
    switch (Gdx.app.getType()) {
      case Desktop: {
        return "AppData/LocalLow/Tinh linh rồng";
      }
      default: {
        return Gdx.files.getExternalStoragePath() + "Tinh linh rồng";
      }
    }
  }

  /**
   * Returns null for names that are empty or contain a '..' segment; for example
   * "\resources\img\a.png" becomes "/resources/img/a.png", then "resources/img/a.png", then
   * "img/a.png".
   */
  public static String sanitizePath(String path) {
    path = path.replace('\\', '/');
    while (path.startsWith("/")) path = path.substring(1);
    if (path.startsWith("resources/")) path = path.substring(10);
    if (path.isEmpty()) return null;
    String[] parts = path.split("/");
    for (String part : parts) {
      if (part.equals("..")) return null;
    }
    return path;
  }

  public static void extractZip(FileHandle handle) throws IOException {
    String baseDir = getBaseDir();
    FileHandle extractDir = Gdx.files.external(baseDir + "/resources");
    if (!extractDir.exists()) extractDir.mkdirs();

    long totalSize = handle.length();
    // Progress starts at 0, and loaded stays true until the finally block, which resets it even
    // when extraction throws.
    GameDataLoader.scaleFactor = 0f;
    GameDataLoader.loaded = true;

    try (CountingInputStream countingIn = new CountingInputStream(handle.read());
         ZipInputStream zipIn = new ZipInputStream(new BufferedInputStream(countingIn, 65536))) {

      byte[] buffer = new byte[65536];
      ZipEntry entry;

      while ((entry = zipIn.getNextEntry()) != null) {
        String entryName = sanitizePath(entry.getName());
        // Rejected names are skipped without writing anything.
        if (entryName == null) {
          zipIn.closeEntry();
          continue;
        }

        FileHandle targetFile = Gdx.files.external(baseDir + "/resources/" + entryName);

        if (entry.isDirectory()) {
          targetFile.mkdirs();
        } else {
          targetFile.parent().mkdirs();
          try (OutputStream out = new BufferedOutputStream(new FileOutputStream(targetFile.file()), 65536)) {
            int len;
            // read returns -1 at the end of the current entry, so this loop copies exactly one
            // entry.
            while ((len = zipIn.read(buffer)) != -1) {
              out.write(buffer, 0, len);
            }
          }
        }

        zipIn.closeEntry();
        // progress follows the compressed bytes consumed so far
        if (totalSize > 0) {
          long currentRead = countingIn.count();
          // For example, 3 MB consumed of a 12 MB archive gives 0.25; the count includes bytes
          // already read ahead into the 64 KB buffer, and the clamp keeps the value at or below 1.
          GameDataLoader.scaleFactor = Math.min(1f, (float) currentRead / totalSize);
        }
      }
      GameDataLoader.scaleFactor = 1f;
    } finally {
      GameDataLoader.loaded = false;
    }
  }

  public static void writeBytes2(String path, byte[] bytes) {
    // Null input writes nothing; false means an existing file is overwritten.
    if (bytes == null) return;
    FileHandle h = getFile(path);
    h.writeBytes(bytes, false);
  }

  public static byte[] readBytes(String path) {
    FileHandle h = getFile(path);
    if (h.exists()) {
      return h.readBytes();
    }
    // A missing file yields an empty array, not null.
    return new byte[0];
  }

  public static FileHandle getFile(String path) {
    FileHandle h = Gdx.files.external(getBaseDir() + "/" + path);
    h.parent().mkdirs();
    return h;
  }

  public static boolean exists2(String path) {
    return Gdx.files.external(path).exists();
  }

  public static final class CountingInputStream extends FilterInputStream {
    public long bytesRead;

    public CountingInputStream(InputStream in) {
      super(in);
    }

    @Override
    public int read() throws IOException {
      int b = super.read();
      // End-of-stream (-1) is not counted.
      if (b != -1) bytesRead++;
      return b;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
      int n = super.read(b, off, len);
      // Only positive read results are added, so -1 at end of stream leaves the count unchanged.
      if (n > 0) bytesRead += n;
      return n;
    }

    @Override
    public long skip(long n) throws IOException {
      long skipped = super.skip(n);
      // Adds the number of bytes actually skipped, which can be fewer than requested.
      bytesRead += skipped;
      return skipped;
    }

    public long count() {
      return bytesRead;
    }
  }
}
