package app.extensions

import android.content.res.AssetManager

/**
 * Reads a JSON file from the assets as text. A missing file throws FileNotFoundException.
 */
fun AssetManager.openJson(fileName: String): String =
    open(fileName).bufferedReader(Charsets.UTF_8).use { it.readText() }
