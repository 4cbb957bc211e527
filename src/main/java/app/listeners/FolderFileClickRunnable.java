/*
 * Handles a tap on an entry in the folder browser, run as a Runnable that holds the activity and
 * the tapped position. A directory becomes the activity's currentFolder, and the adapter is
 * refilled from FileUtils.getFileList using the activity's filter. Video, image and audio files,
 * matched by extension, are offered to an external viewer through a FileProvider URI with read
 * permission. PDFs and a set of office and text extensions open in the app's readers after an
 * interstitial ad, through FolderPdfOpenListener or FolderDocumentOpenListener; any other existing
 * file shows a toast.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import app.clicks.FileListAdapter;
import app.text.StringSearch;
import files.FileUtils;
import com.mirorix.documentreader.pdfreader.R;
import com.mirorix.documentreader.pdfreader.databases.entity.Document;
import com.mirorix.documentreader.pdfreader.models.enums.ETypeDocument;
import com.mirorix.documentreader.pdfreader.views.activities.FolderFileActivity;
import ad.InterstitialAdManager;
import ui.touch.ToastUtils;

import java.io.File;
import java.util.List;
import java.util.Objects;

public final class FolderFileClickRunnable implements Runnable {
    private final FolderFileActivity activity;
    private final int index;
    @Override
    public final void run() {
        openClickedFile(activity, index);
    }
    public FolderFileClickRunnable(FolderFileActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }
    /**
     * fileAdapter must be non-null and position must lie inside its files list, because the lookup
     * happens before the isFinishing check.
     */
    private static void openClickedFile(FolderFileActivity folderActivity, int position) {
        FileListAdapter fileAdapter = folderActivity.fileAdapter;
        File file = fileAdapter.files.get(position);
        if (folderActivity.isFinishing()) {
            return;
        }
        if (file.isDirectory()) {
            folderActivity.currentFolder = file;
            // /storage/emulated itself is replaced by the primary external storage directory, so
            // moving to that level lists the primary storage instead.
            if (Objects.equals(file.getAbsolutePath(), "/storage/emulated")) {
                folderActivity.currentFolder = Environment.getExternalStorageDirectory();
            }
            FileListAdapter currentAdapter = folderActivity.fileAdapter;
            // The adapter is read again after the folder change. Only if it is present is its list
            // swapped and the whole view redrawn with notifyDataSetChanged.
            if (currentAdapter != null) {
                List<File> fileList = FileUtils.getFileList(folderActivity.currentFolder, folderActivity.fileFilter);
                currentAdapter.files = fileList;
                currentAdapter.notifyDataSetChanged();
            }
            // The path label is refreshed even when the adapter was null, so it follows
            // currentFolder.
            folderActivity.updatePathText();
            return;
        }

        // Video, image and audio files are handed to an external viewer
        String videoCheckPath = file.getAbsolutePath();
        String[] videoExtensions = {".mp4", ".mkv", ".webm", ".avi", ".3gp", ".mov", ".m4v", ".3gpp"};
        boolean isVideo = false;
        for (String extension : videoExtensions) {
            // Video extensions are checked first, then image, then audio. The first list that
            // matches sets the viewer's MIME type and ends the method.
            if (StringSearch.endsWith(videoCheckPath, extension, true)) {
                isVideo = true;
                break;
            }
        }
        if (isVideo) {
            String videoPath = file.getAbsolutePath();
            try {
                // The URI uses this app's FileProvider authority, the package name plus
                // ".provider". getUriForFile throws IllegalArgumentException for a path outside
                // the provider's configured roots, and startActivity throws when no viewer exists;
                // the catch turns either into a toast.
                Uri videoUri = FileProvider.getUriForFile(folderActivity, folderActivity.getPackageName() + ".provider", new File(videoPath));
                Intent videoIntent = new Intent("android.intent.action.VIEW");
                videoIntent.setDataAndType(videoUri, "video/*");
                // The read grant lets the external viewer open the content URI without a storage
                // permission of its own.
                videoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                folderActivity.startActivity(videoIntent);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showToast(folderActivity, "Can't open file");
            }
            return;
        }

        String imageCheckPath = file.getAbsolutePath();
        String[] imageExtensions = {".jpg", ".png", ".jpeg", ".bmp", ".webp", ".heic", ".heif", ".apng", ".avif"};
        boolean isImage = false;
        for (String extension : imageExtensions) {
            if (StringSearch.endsWith(imageCheckPath, extension, true)) {
                isImage = true;
                break;
            }
        }
        if (isImage) {
            String imagePath = file.getAbsolutePath();
            try {
                Uri imageUri = FileProvider.getUriForFile(folderActivity, folderActivity.getPackageName() + ".provider", new File(imagePath));
                Intent imageIntent = new Intent("android.intent.action.VIEW");
                imageIntent.setDataAndType(imageUri, "image/*");
                imageIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                folderActivity.startActivity(imageIntent);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showToast(folderActivity, "Can't open file");
            }
            return;
        }

        String audioCheckPath = file.getAbsolutePath();
        String[] audioExtensions = {".mp3", ".wav", ".wma", ".ogg", ".m4a", ".opus", ".flac", ".aac"};
        boolean isAudio = false;
        for (String extension : audioExtensions) {
            if (StringSearch.endsWith(audioCheckPath, extension, true)) {
                isAudio = true;
                break;
            }
        }
        if (isAudio) {
            String audioPath = file.getAbsolutePath();
            try {
                Uri audioUri = FileProvider.getUriForFile(folderActivity, folderActivity.getPackageName() + ".provider", new File(audioPath));
                Intent audioIntent = new Intent("android.intent.action.VIEW");
                audioIntent.setDataAndType(audioUri, "audio/*");
                audioIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                folderActivity.startActivity(audioIntent);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showToast(folderActivity, "Can't open file");
            }
            return;
        }

        // Unlike the media branches, this one takes the package name from the application context
        // and passes the File directly. The same URI goes to whichever reader is chosen.
        Uri uri = FileProvider.getUriForFile(folderActivity, folderActivity.getApplicationContext().getPackageName() + ".provider", file);
        // A file that no longer exists is skipped without any toast.
        if (file.exists()) {
            String fileName = file.getName();
            if (StringSearch.endsWith(fileName, ".pdf", false)) {
                String uriString = uri.toString();
                String name = file.getName();
                ETypeDocument type = ETypeDocument.PDF;
                long lastModified = file.lastModified();
                long length = file.length();
                long currentTimeMillis = System.currentTimeMillis();
                new Document(uriString, name, type, R.drawable.ic_pdf, lastModified, currentTimeMillis, length, false);
                // The PDF reader opens only once the interstitial reports onAdClosed to
                // FolderPdfOpenListener.
                InterstitialAdManager.getInstance().showAd(folderActivity, new FolderPdfOpenListener(folderActivity, uri));
                return;
            }
            // A name ending in none of the seven document extensions gets a toast. For example,
            // notes.txt goes on to the document reader, while archive.zip shows "Can't open
            // file.".
            if (!StringSearch.endsWith(fileName, ".doc", false) && !StringSearch.endsWith(fileName, ".docx", false)
                    && !StringSearch.endsWith(fileName, ".txt", false) && !StringSearch.endsWith(fileName, ".ppt", false)
                    && !StringSearch.endsWith(fileName, ".pptx", false) && !StringSearch.endsWith(fileName, ".xls", false)
                    && !StringSearch.endsWith(fileName, ".xlsx", false)) {
                ToastUtils.showToast(folderActivity, "Can't open file.");
                return;
            }
            InterstitialAdManager.getInstance().showAd(folderActivity, new FolderDocumentOpenListener(folderActivity, uri));
        }
    }
}
