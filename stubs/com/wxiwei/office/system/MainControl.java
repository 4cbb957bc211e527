/**
 * Stand-in for the wxiwei office engine's MainControl (the engine is not served). openFile reads the file
 * (from the Uri, else from the path) on a worker thread, takes its text with Apache POI, chooses the reader
 * by the file name's extension, then on the main thread builds a Word (also for text), Presentation or
 * ExcelView and calls IMainFrame.openFileFinish(). A file that cannot be read gets frame.error(code) and,
 * if the frame asks for it, an error dialog.
 */
package com.wxiwei.office.system;

import android.app.Activity;
import android.app.AlertDialog;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.wxiwei.office.pg.control.Presentation;
import com.wxiwei.office.res.ResKit;
import com.wxiwei.office.ss.control.ExcelView;
import com.wxiwei.office.wp.control.Word;

import org.apache.poi.EncryptedDocumentException;
import org.apache.poi.OldFileFormatException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Locale;

public class MainControl {
    /** Error codes given to IMainFrame.error. */
    public static final int ERROR_BAD_FILE = 2;
    public static final int ERROR_OLD_FILE = 3;
    public static final int ERROR_PASSWORD = 6;

    private final IMainFrame frame;
    private final SysKit sysKit = new SysKit();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private View view;
    private volatile boolean disposed;

    public MainControl(IMainFrame frame) {
        this.frame = frame;
    }

    /** Starts opening the file; the result arrives through IMainFrame.openFileFinish (or error). */
    public boolean openFile(String filePath, String fileName, Uri uri) {
        String name = fileName != null && !fileName.isEmpty() ? fileName : (filePath == null ? "" : filePath);
        int dot = name.lastIndexOf('.');
        final String ext = dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
        final Activity activity = frame.getActivity();
        final String charset = frame.getTXTDefaultEncode();
        if (frame.isShowProgressBar()) {
            frame.showProgressBar(true);
        }
        Thread worker = new Thread(() -> {
            OfficeText text = null;
            Throwable failure = null;
            try (InputStream in = uri != null
                    ? activity.getContentResolver().openInputStream(uri)
                    : new FileInputStream(filePath)) {
                if (in == null) {
                    throw new FileNotFoundException(String.valueOf(uri));
                }
                text = OfficeText.read(ext, in, charset);
            } catch (Throwable t) {
                failure = t;
            }
            final OfficeText result = text;
            final Throwable error = failure;
            mainHandler.post(() -> finishOpen(activity, result, error));
        }, "office-open");
        worker.setDaemon(true);
        worker.start();
        return true;
    }

    private void finishOpen(Activity activity, OfficeText text, Throwable failure) {
        if (disposed) {
            return;
        }
        if (frame.isShowProgressBar()) {
            frame.showProgressBar(false);
        }
        if (failure != null) {
            sysKit.getErrorKit().writerLog(failure);
            int code;
            String message;
            if (failure instanceof EncryptedDocumentException) {
                code = ERROR_PASSWORD;
                message = "DIALOG_ENCRYPTED";
            } else if (failure instanceof OldFileFormatException) {
                code = ERROR_OLD_FILE;
                message = "DIALOG_OLD_DOCUMENT";
            } else {
                code = ERROR_BAD_FILE;
                message = "DIALOG_PARSE_ERROR";
            }
            frame.error(code);
            if (frame.isPopUpErrorDlg() && !activity.isFinishing()) {
                new AlertDialog.Builder(activity)
                        .setTitle(frame.getAppName())
                        .setMessage(ResKit.instance().getLocalString(message))
                        .setPositiveButton(ResKit.instance().getLocalString("BUTTON_OK"), null)
                        .show();
            }
            return;
        }
        PagesView pages;
        if (text.kind == OfficeText.SHEETS) {
            pages = new ExcelView(activity, frame, text.titles, text.pages);
        } else if (text.kind == OfficeText.SLIDES) {
            pages = new Presentation(activity, frame, text.titles, text.pages);
        } else {
            pages = new Word(activity, frame, text.pages);
            pages.setPrintLayout(frame.getWordDefaultView() == 2);
        }
        view = pages;
        frame.openFileFinish();
        frame.completeLayout();
    }

    /** The document's view once openFileFinish has been called; null before. */
    public View getView() {
        return view;
    }

    /** The zoom at which the document fits the width: text wraps to the view, so 1. */
    public float getFitZoom() {
        return 1f;
    }

    public void setZoom(float zoom) {
        if (view instanceof PagesView) {
            ((PagesView) view).setZoom(zoom);
        }
    }

    /** For Word: 0 = page layout (pages as tall as their text), 2 = print layout (A4-shaped pages). */
    public void switchView(int rootType) {
        if (view instanceof Word) {
            ((PagesView) view).setPrintLayout(rootType == 2);
        }
    }

    public SysKit getSysKit() {
        return sysKit;
    }

    public void dispose() {
        disposed = true;
        view = null;
    }
}
