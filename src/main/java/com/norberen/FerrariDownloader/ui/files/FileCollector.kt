/*
 * Collects every regular file under the download directory, walking subfolders depth-first, and
 * returns them sorted newest-modified first. The scan runs on the IO dispatcher. It fails only
 * when the directory cannot be obtained, while an existing path that is not a directory gives an
 * empty success.
 */
package com.norberen.FerrariDownloader.ui.files

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import app.downloader.FileUtils
import java.io.File
import java.io.FileNotFoundException

/**
 * Flattens the entire download directory tree for the list UI.
 *
 * Newest files are sorted first.
 */
abstract class FileCollector {
    companion object {
        suspend fun scanFiles(): Result<MutableList<File>> {
            return withContext(Dispatchers.IO) {
                val dir = FileUtils.getOrCreateDownloadDir()
                if (dir == null) {
                    return@withContext Result.failure((FileNotFoundException()))
                }
                if (dir.exists() && dir.isDirectory) {
                    val files = ArrayList<File>()
                    addFilesRecursively(files, dir)
                    // For example, files last modified at 100 and 300 come out as 300, then 100.
                    files.sortByDescending { it.lastModified() }
                    Result.success(files)
                } else {
                    Result.success(mutableListOf<File>())
                }
            }
        }

        private fun addFilesRecursively(addedFiles: ArrayList<File>, file: File) {
            Logger.debug("recursive call! Adding file %s", file.absolutePath)
            if (file.isFile) {
                addedFiles.add(file)
            } else if (file.isDirectory) {
                // listFiles returns null for an unreadable directory, which is then skipped
                // without error.
                file.listFiles()?.forEach { subFile ->
                    addFilesRecursively(addedFiles, subFile)
                }
            }
        }
    }
}
