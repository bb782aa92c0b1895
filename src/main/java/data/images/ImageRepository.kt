/*
 * Queries MediaStore once per loadImages call and maps each matching row to a PictureEntity of id,
 * display name, date added and content URI; nothing is cached between calls.
 */
package data.images

import android.content.ContentUris
import android.content.Context
import android.os.Environment
import android.provider.MediaStore
import app.picture.PictureEntity
import java.io.File
import java.util.Date

/**
 * Reads the pictures saved under Pictures/magnifier from MediaStore, newest first.
 */
class ImageRepository(private val context: Context) {

    fun loadImages(): List<PictureEntity> {
        val pictures = mutableListOf<PictureEntity>()
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED
        )
        val selection = "${MediaStore.Images.Media.RELATIVE_PATH} LIKE ?"
        // % is the LIKE wildcard, so Pictures/magnifier/ itself and any folder below it match.
        val selectionArgs = arrayOf("${Environment.DIRECTORY_PICTURES}${File.separator}magnifier${File.separator}%")
        val sortOrder = "${MediaStore.Images.Media.DATE_ADDED} DESC"
        // A null cursor (no media provider) counts as no rows.
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, sortOrder
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
            val dateColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)
            while (cursor.moveToNext()) {
                val id = cursor.getLong(idColumn)
                // DATE_ADDED is in seconds.
                val dateAdded = Date(cursor.getLong(dateColumn) * 1000)
                // Appending the row id to the external images URI gives the content URI used to
                // open the picture.
                val contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                pictures += PictureEntity(id, cursor.getString(nameColumn), dateAdded, contentUri)
            }
        }
        // Empty, never null, when no row matches or the query gives no cursor.
        return pictures
    }
}
