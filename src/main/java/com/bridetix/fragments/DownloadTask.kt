/*
 * The constructor starts a background thread that fetches the url over HTTP into the public
 * Download folder. It then posts a toast on the main thread, because a Toast must be shown from a
 * thread with a Looper.
 */
package com.bridetix.fragments

import android.content.Context
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.bridetix.R
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads the file at url into the device's Download folder as soon as it is created, then tells
 * the user where it was saved, or that it failed.
 */
class DownloadTask(private val context: Context?, private val url: String) {

    init {
        Thread {
            val message = try {
                val file = download()
                context?.getString(R.string.download_done, file.path)
            } catch (e: Exception) {
                e.printStackTrace()
                context?.getString(R.string.download_failed)
            }
            Handler(Looper.getMainLooper()).post {
                if (context != null) Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            }
        }.start()
    }

    private fun download(): File {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            // Any status other than 200, redirects included, throws, so the catch in init shows
            // the failure message.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw IllegalStateException("HTTP " + connection.responseCode)
            }
            val folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            folder.mkdirs()
            // Takes the last path segment without its query, so .../files/a.pdf?x=1 gives a.pdf; a
            // url ending in a slash gives an empty name, which falls back to invoice.pdf. A file
            // with the same name is overwritten.
            val name = url.substringAfterLast('/').substringBefore('?').ifEmpty { "invoice.pdf" }
            val file = File(folder, name)
            connection.inputStream.use { input -> file.outputStream().use { input.copyTo(it) } }
            return file
        } finally {
            connection.disconnect()
        }
    }
}
