package com.lanlelio.standardmall.util

import java.io.File

/**
 * Reads and writes small text files in a directory.
 */
object FileUtils {

    @JvmStatic
    fun isFileExists(path: String?): Boolean = path != null && File(path).exists()

    /** The file's text, or null when it does not exist. */
    @JvmStatic
    fun readFileI(dir: String?, name: String): String? {
        val file = File(dir, name)
        return if (file.exists()) file.readText() else null
    }

    /** Writes text to dir/name, creating dir when needed and replacing any old content. */
    @JvmStatic
    fun writeFileR(text: String, dir: String?, name: String) {
        val file = File(dir, name)
        file.parentFile?.mkdirs()
        file.writeText(text)
    }
}
