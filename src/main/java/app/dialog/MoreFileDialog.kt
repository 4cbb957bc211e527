/*
 * Shows a menu of actions for one document, and each action closes the menu before it runs. Open,
 * rename and delete go back to the caller through the three lambdas. Share, info and shortcut are
 * handled here from the document's file path. Those three do nothing while document is null, so
 * the caller has to call setDocument first. setDocument also shows the document's name in the
 * header. Each of the six option rows sends its touches to onClick through attachTouchFeedback.
 */
package app.dialog

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import android.view.MotionEvent
import android.view.View
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.fragment.app.FragmentActivity
import app.databinding.FileOptionsBaseBinding
import app.document.util.DocumentUtils
import app.document.util.FileUriHelper
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.models.ViewDocument
import com.mirorix.documentreader.pdfreader.views.activities.SplashActivity
import ui.BaseBindingDialog
import ui.touch.ClickCallback
import ui.touch.ToastUtils
import ui.touch.attachTouchFeedback
import ui.touch.setScaledSize
import java.io.File
import java.text.SimpleDateFormat

class MoreFileDialog(
    activity: FragmentActivity,
    val onOpen: () -> Unit,
    val onRename: () -> Unit,
    val onDelete: () -> Unit
) : BaseBindingDialog<FileOptionsBaseBinding>(activity, R.style.ThemeDialog), ClickCallback {

    /**
     * The setter gets a JVM name of its own because its signature would otherwise clash with
     * setDocument below. That function takes a non-null document and also updates the header.
     */
    @set:JvmName("assignDocument")
    var document: ViewDocument? = null

    override fun initListeners() {
        mBinding.llOpen.attachTouchFeedback(this)
        mBinding.llRename.attachTouchFeedback(this)
        mBinding.llShare.attachTouchFeedback(this)
        mBinding.llDelete.attachTouchFeedback(this)
        mBinding.llInfo.attachTouchFeedback(this)
        mBinding.llShortcut.attachTouchFeedback(this)
    }

    override fun initData() {
        // All six icons are given the same arguments, so the rows are sized alike.
        mBinding.ivOpen.setScaledSize(64, 0)
        mBinding.ivRename.setScaledSize(64, 0)
        mBinding.ivDelete.setScaledSize(64, 0)
        mBinding.ivInfo.setScaledSize(64, 0)
        mBinding.ivShare.setScaledSize(64, 0)
        mBinding.ivShortcut.setScaledSize(64, 0)
    }

    override fun onClick(event: MotionEvent, v: View) {
        when(v.id){
            R.id.ll_open -> {
                // Dismissing first means the menu is already closed by the time the caller's
                // lambda runs.
                dismiss()
                onOpen()
            }
            R.id.ll_rename -> {
                dismiss()
                onRename()
            }
            R.id.ll_share -> {
                dismiss()
                document?.let {
                    // Handed on through the app's FileProvider, with a read grant, as other apps
                    // cannot read a raw file path.
                    val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", File(it.filePath))
                    // Creates the shared FileUriHelper instance if none exists yet.
                    if (FileUriHelper.instance == null) {
                        FileUriHelper.instance = FileUriHelper()
                    }
                    // Lets file:// URIs be handed to other apps on Android N and above
                    if (Build.VERSION.SDK_INT >= 24) {
                        try {
                            // This is a reflective call to a method outside the public SDK. Any
                            // failure is only printed, and sharing goes on.
                            StrictMode::class.java.getMethod("disableDeathOnFileUriExposure").invoke(null)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    val share = Intent(Intent.ACTION_SEND)
                    // A wildcard type lets any app that accepts a stream appear in the chooser,
                    // whatever the file kind.
                    share.type = "*/*"
                    share.putExtra(Intent.EXTRA_STREAM, uri)
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    context.startActivity(Intent.createChooser(share, "share File via"))
                }
            }
            R.id.ll_delete -> {
                dismiss()
                onDelete()
            }
            R.id.ll_info -> {
                dismiss()

                document?.let {
                    val dialog=DetailFileDialog(context)
                    val file = File(it.filePath)
                    // If the file is missing, the dialog is still shown, but none of these fields
                    // are set.
                    if (file.exists()) {
                        dialog.mBinding.tvName.text=file.name
                        val path = file.absolutePath
                        val extension = MimeTypeMap.getFileExtensionFromUrl(path)
                        val mime = extension?.let { ext ->
                            MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
                        }
                        dialog.mBinding.tvFileType.text=DocumentUtils.getDocumentExtension(dialog.context,Uri.fromFile(File(file.absolutePath)))
                        dialog.mBinding.tvPath.text=file.absolutePath
                        // Both divisions are integer divisions. A 1,572,864-byte file shows as "1
                        // MB", and any file under 1,048,576 bytes shows as "0 MB".
                        dialog.mBinding.tvSize.text= ((file.length() / 1024/ 1024).toString() + " MB")
                        // lastModified is in milliseconds since the epoch. It is formatted in the
                        // default locale and time zone, and a missing file would give 0 there.
                        dialog.mBinding.tvModified.text= SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(file.lastModified())
                    }

                    dialog.show()
                }
            }
            R.id.ll_shortcut -> {
                dismiss()
                document?.let {
                    val file = File(it.filePath)
                    val uri = Uri.fromFile(file)
                    val shortCutLabel: String = file.getName()
                    try {
                        // The shortcut opens SplashActivity with ACTION_VIEW and the file's URI,
                        // so opening the document has to be handled from there.
                        val shortCutIntent = Intent(context, SplashActivity::class.java)
                        shortCutIntent.setAction(Intent.ACTION_VIEW)
                        shortCutIntent.setData(uri)
                        shortCutIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                        if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
                            // Because the id is the URI string, asking to pin the same file again
                            // reuses the same id.
                            val pinShortcutInfo = ShortcutInfoCompat.Builder(
                                    context, uri.toString())
                                .setShortLabel(shortCutLabel)
                                .setIcon(
                                    IconCompat.createWithResource(
                                        context.resources, context.packageName,
                                        DocumentUtils.iconForExtension(file.extension)
                                    )
                                )
                                .setIntent(shortCutIntent)
                                .build()
                            // With a null callback, nothing reports back whether the user accepted
                            // the pin.
                            ShortcutManagerCompat.requestPinShortcut(context, pinShortcutInfo, null)
                        } else {
                            ToastUtils.show(context, "Shortcut not supported")
                        }

                    } catch (e: Exception) {
                        // Any exception while building or requesting the shortcut ends here. The
                        // user sees a toast and the trace is printed.
                        ToastUtils.show(context, "Create shortcut failed, please try again !")
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Stores the document for share, info and shortcut, and puts its name in the menu header.
     */
    fun setDocument(document: ViewDocument) {
        this.document=document
        mBinding.tvNameDocument.text=this.document?.name
    }

    override fun getLayoutId(): Int =
        R.layout.dialog_more_file
}
