/*
 * Prepares a Robolectric app so the document readers can open files as they would on a device, and
 * builds the intents that each launching screen sends. readerSetup must run first. It sets the
 * storage root that docFile writes under, the FileProvider roots that folderIntent resolves
 * against, and the MediaProvider that mediaUri queries. The intent builders differ only in their
 * extras: the library sends a MediaStore URI plus a Document record, the folder browser sends a
 * FileProvider URI alone, and another app sends a URI flagged IS_OPEN_OTHER_APP.
 * openBeforeAndroid11AndAllow wraps any of these launches to run the pre-Android-11 permission
 * path.
 */
package com.mirorix.documentreader.pdfreader.readers

import com.mirorix.documentreader.pdfreader.app
import com.mirorix.documentreader.pdfreader.forgetFileProviderRoots
import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.ContentProvider
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import androidx.core.content.FileProvider
import com.android.providers.media.MediaProvider
import com.mirorix.documentreader.pdfreader.databases.entity.Document
import com.mirorix.documentreader.pdfreader.models.enums.ETypeDocument
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.util.ReflectionHelpers
import java.io.File

/** The system state the readers need: the app's package and storage, all-files access granted, the providers in place. */
fun readerSetup() {
    // Maps the app's uid to its package name, which package lookups by uid need, including the
    // AppOps mode set below.
    shadowOf(app.packageManager).setPackagesForUid(app.applicationInfo.uid, app.packageName)
    // As on a device, the app's own external folder lies inside the storage root that the FileProvider serves.
    val root = generateSequence(app.getExternalFilesDir(null)) { it.parentFile }.first { it.name == "Android" }.parentFile!!
    // Environment.getExternalStorageDirectory now returns this root, so docFile and the readers
    // resolve paths under it.
    ShadowEnvironment.setExternalStorageDirectory(root.toPath())
    // Registers the same root as an external volume, so Environment's per-path storage queries
    // know about it.
    ShadowEnvironment.addExternalDir(root.absolutePath)
    // FileProvider caches its roots statically, while each test gets new folders.
    forgetFileProviderRoots()
    // MANAGE_EXTERNAL_STORAGE set to allowed is how all-files access reads as granted on Android
    // 11 and later.
    shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
    // GET_PROVIDERS fills info.providers from the manifest, and orEmpty covers a null array.
    val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA)
    for (provider in info.providers.orEmpty()) {
        // Each declared provider, including the FileProvider, is created with its manifest
        // ProviderInfo, so its authority and meta-data match the app's.
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildContentProvider(Class.forName(provider.name) as Class<ContentProvider>).create(provider)
    }
    // Registers MediaProvider under MediaStore.AUTHORITY, so the MediaStore queries in mediaUri
    // and in the readers reach it.
    Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
}

/**
 * Gives a file under Documents in the storage root and creates the folder but not the file. Call
 * it after readerSetup, because that is where the root is set.
 */
fun docFile(name: String) = File(Environment.getExternalStorageDirectory(), "Documents/$name").apply { parentFile!!.mkdirs() }

/** The MediaStore URI of [file], as the documents list holds it in Document.filePath. */
fun mediaUri(file: File): Uri {
    // Files are looked up in the "external" files collection by their absolute path in the _data
    // column.
    val files = MediaStore.Files.getContentUri("external")
    // The !! fails the test if the provider returns no cursor. use closes the cursor when the
    // block returns.
    app.contentResolver.query(files, arrayOf("_id"), "_data=?", arrayOf(file.absolutePath), null)!!.use {
        it.moveToFirst()
        // Appends the row id to the collection URI. For example, id 7 gives the files collection
        // URI ending in /7.
        return ContentUris.withAppendedId(files, it.getLong(0))
    }
}

/** The intent the documents list sends: the URI and its Document record. */
fun libraryIntent(cls: Class<out Activity>, file: File, type: ETypeDocument): Intent {
    val uri = mediaUri(file)
    // The extra keys must match the ones the reader activities read: the URI, plus the Document
    // built from that same URI, the file name and the type.
    return Intent(app, cls).putExtra("EXTRA_URI_INTENT", uri)
        .putExtra("EXTRA_DOCUMENT_INTENT", Document(uri.toString(), file.name, type))
}

/** The intent the splash's VIEW routing sends for a file from another app. */
fun otherAppIntent(cls: Class<out Activity>, uri: Uri): Intent =
    Intent(app, cls).putExtra("EXTRA_URI_INTENT", uri).putExtra("IS_OPEN_OTHER_APP", true)

/**
 * A phone before Android 11: the reader that [open] starts asks for the storage permission (request code 2), and the
 * user allows it.
 */
fun <T : Activity> openBeforeAndroid11AndAllow(open: () -> T): T {
    // Sets Build.VERSION.SDK_INT to Q (29) while open runs, so the reader takes the
    // runtime-permission path. The finally block restores it to VANILLA_ICE_CREAM (35) even when
    // an assertion fails.
    ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.Q)
    try {
        val a = open()
        // The reader must have asked for the permission with request code 2 before it is granted.
        assertEquals(2, shadowOf(a).lastRequestedPermission.requestCode)
        // Grants the permission in the shadow first, then delivers the result by hand, because
        // Robolectric does not call onRequestPermissionsResult by itself.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        a.onRequestPermissionsResult(2, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), intArrayOf(PackageManager.PERMISSION_GRANTED))
        return a
    } finally {
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM)
    }
}

/** The intent the folder browser sends: the file's FileProvider URI only, no Document record. */
fun folderIntent(cls: Class<out Activity>, file: File): Intent =
    Intent(app, cls).putExtra("EXTRA_URI_INTENT", FileProvider.getUriForFile(app, "${app.packageName}.provider", file))
