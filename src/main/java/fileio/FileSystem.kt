package fileio

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import okio.Sink
import okio.Source
import okio.appendingSink
import okio.sink
import okio.source

interface FileSystem {
  /** Reads directly from `file`. */
  @Throws(FileNotFoundException::class) fun source(file: File): Source

  /** Writes directly to `file`, discarding any data already present. */
  @Throws(FileNotFoundException::class) fun sink(file: File): Sink

  /** Writes to the end of `file`, creating it if necessary. */
  @Throws(FileNotFoundException::class) fun appendingSink(file: File): Sink

  /** Deletes `file` if it exists. Throws if the file exists and cannot be deleted. */
  @Throws(IOException::class) fun delete(file: File)

  /** Deletes all files and directories in the tree rooted at `directory`. */
  @Throws(IOException::class) fun deleteContents(directory: File)

  /** Returns true if `file` currently exists.  */
  fun exists(file: File): Boolean

  /** Returns the number of bytes stored in `file`, or 0 if it does not exist. */
  fun size(file: File): Long

  /** Renames `from` to `to`. Throws if the file cannot be renamed.  */
  @Throws(IOException::class) fun rename(from: File, to: File)

  companion object {
    /** The host machine's local file system. */
    @JvmField
    val SYSTEM: FileSystem = SystemFileSystem()

    private class SystemFileSystem : FileSystem {
      @Throws(FileNotFoundException::class) override fun source(file: File): Source {
        return file.source()
      }

      @Throws(FileNotFoundException::class) override fun sink(file: File): Sink {
        return try {
          file.sink()
        } catch (_: FileNotFoundException) {
          file.parentFile.mkdirs()
          file.sink()
        }
      }

      @Throws(FileNotFoundException::class) override fun appendingSink(file: File): Sink {
        return try {
          file.appendingSink()
        } catch (_: FileNotFoundException) {
          file.parentFile.mkdirs()
          file.appendingSink()
        }
      }

      @Throws(IOException::class) override fun delete(file: File) {
        // If delete() fails, make sure it's because the file didn't exist!
        if (!file.delete() && file.exists()) {
          throw IOException(f4.a_2.a("", "") + file)
        }
      }

      override fun exists(file: File): Boolean {
        return file.exists()
      }

      override fun size(file: File): Long {
        return file.length()
      }

      @Throws(IOException::class) override fun rename(from: File, to: File) {
        delete(to)
        if (!from.renameTo(to)) {
          throw IOException(f4.a_2.a("", "") + from + f4.a_2.a("", "") + to)
        }
      }

      @Throws(IOException::class) override fun deleteContents(directory: File) {
        val files = directory.listFiles()
            ?: throw IOException(f4.a_2.a("", "") + directory)
        for (file in files) {
          if (file.isDirectory) {
            deleteContents(file)
          }
          if (!file.delete()) {
            throw IOException(f4.a_2.a("", "") + file)
          }
        }
      }

      override fun toString(): String {
        return f4.a_2.a("", "")
      }
    }
  }
}
