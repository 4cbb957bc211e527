package com.mirorix.documentreader.pdfreader

import android.provider.MediaStore
import com.android.providers.media.MediaProvider
import com.mirorix.documentreader.pdfreader.databases.DocumentRoomDatabase
import org.robolectric.Robolectric

/**
 * Registers the media provider stand-in (stubs/com/android/providers/media) for authority `media`, as the system
 * provides it: MediaStore queries, deletes, updates and opens then work on the files under
 * Environment.getExternalStorageDirectory(). Call it in a test's setup, before the app queries MediaStore.
 */
fun registerMediaProvider(): MediaProvider = Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)

/**
 * Drops the app's document database singleton (recents and bookmarks), which would otherwise outlive a test,
 * so the next use opens a fresh one in this test's data directory.
 */
fun resetDocumentDatabase() {
    DocumentRoomDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
}

/** FileProvider caches its roots statically, but each Robolectric test gets new storage folders: forget them. */
fun forgetFileProviderRoots() = (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache")
    .apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
