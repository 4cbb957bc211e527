/*
 * Shows a list of documents of the type passed in the arguments, loaded through DocumentViewModel,
 * and handles taps on its rows. Tapping a row asks InterstitialAdManager to show an ad, passing a
 * listener chosen by document type. The overflow button either shares the item, in the screenshot
 * list, or opens a menu to open, rename or delete it. The outcomes of renames and deletes are
 * pushed back into the view model. The list reloads when an EventBus message reports a return from
 * search or from viewing.
 */
package com.mirorix.documentreader.pdfreader.views.fragments

import adapters.DocumentListAdapter
import ad.InterstitialAdManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import android.widget.ImageView
import androidx.fragment.app.viewModels
import app.databinding.DocumentListBinding
import app.document.DocumentViewModel
import app.documents.DocumentLifecycleOwner
import app.documents.DocumentLoadingObserver
import app.documents.OpenScreenshotAfterAdListener
import app.documents.OpenDocumentAfterAdListener
import app.documents.OpenPdfAfterAdListener
import app.dialog.DeleteDocumentDialog
import app.dialog.MoreFileDialog
import app.dialog.RenameFileDialog
import app.reader.actions.DocumentFavoriteObserver
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.bases.BaseFragment
import com.mirorix.documentreader.pdfreader.models.MessageEvent
import com.mirorix.documentreader.pdfreader.models.MessageEvent.Companion.BACK_FROM_SEARCH
import com.mirorix.documentreader.pdfreader.models.MessageEvent.Companion.BACK_FROM_VIEW
import com.mirorix.documentreader.pdfreader.models.ViewDocument
import com.mirorix.documentreader.pdfreader.models.enums.ETypeDocument
import files.FileUtils
import files.UriUtils
import listeners.DocumentItemListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sharing.ImageSharer
import ui.touch.ToastUtils
import ui.touch.ViewUtils

class DocumentFragment : BaseFragment<DocumentListBinding>() {

    companion object {
        private const val INITIAL_POSITION = 0

        /**
         * Opens the document at position in the view model's current list. Nothing happens if the
         * fragment has no activity or the list is not loaded yet, and a position outside the list
         * throws. The listener passed to showAd is built from the activity and the document, plus
         * the parsed file URI for every type except screenshots.
         */
        fun openDocument(fragment: DocumentFragment, position: Int) {
            val activity = fragment.activity ?: return

            fragment.viewModel.documents.value?.let { docs ->
                val document = docs[position]

                val uri = Uri.parse(document.filePath)

                when (document.type) {
                    ETypeDocument.PDF -> {
                        InterstitialAdManager.getInstance().showAd(
                            activity,
                            OpenPdfAfterAdListener(activity, uri, document)
                        )
                    }

                    ETypeDocument.SCREEN_SHOOT -> {
                        InterstitialAdManager.getInstance().showAd(
                            activity,
                            OpenScreenshotAfterAdListener(activity, document)
                        )
                    }

                    else -> {
                        InterstitialAdManager.getInstance().showAd(
                            activity,
                            OpenDocumentAfterAdListener(activity, uri, document)
                        )
                    }
                }

                // Runs right after showAd is called, without waiting for the ad; screenshots are
                // never marked as opened.
                if (document.type != ETypeDocument.SCREEN_SHOOT) {
                    fragment.viewModel.markOpened(document)
                }
            }
        }
    }

    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes but not the
     * fragment's removal.
     */
    val viewModel: DocumentViewModel by viewModels()
    /**
     * Points to the same object as documentAdapter once initViews has run.
     */
    private lateinit var adapter: DocumentListAdapter

    /** The list adapter, read from Java by DocumentFavoriteObserver. */
    @JvmField
    var documentAdapter: DocumentListAdapter? = null

    override fun getLayoutId(): Int =
        R.layout.fragment_document

    override fun onPause() {
        super.onPause()
    }

    /**
     * The register and unregister calls must stay paired across onStart and onStop; EventBus
     * throws if the same subscriber registers twice, and events arrive only while the fragment is
     * started.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun initViews() {
        val activity = activity ?: return

        // Ads are preloaded only for users who are not premium.
        if (!ToastUtils.isPremium(activity)) {
            InterstitialAdManager.getInstance().loadAd(activity)
        }

        mBinding.lifecycleOwner = DocumentLifecycleOwner(this)

        // If the arguments lack TYPE_DOCUMENT, the value read is null.
        arguments?.let { args ->
            viewModel.documentType = args.getSerializable("TYPE_DOCUMENT") as ETypeDocument?
            val isAllScreen = args.getBoolean("TYPE_IS_ALL_SCREEN")
        }

        viewModel.loadDocuments()

        // Throws when no type was supplied, so the fragment needs a TYPE_DOCUMENT argument.
        val typeDocument = viewModel.documentType!!

        adapter = DocumentListAdapter(typeDocument)
        documentAdapter = adapter
        // Each callback gets a row position that the code uses directly as an index into
        // viewModel.documents.value.
        adapter.listener = object : DocumentItemListener {
            override fun onItemClick(pos: Int) {
                openDocument(this@DocumentFragment, pos)
            }

            override fun onFavoriteClick(pos: Int) {
                viewModel.toggleFavorite(pos)
            }

            override fun onMoreClick(pos: Int) {
                // Does nothing if the list has not been loaded.
                viewModel.documents.value?.let { documents ->
                    val doc = documents[pos]

                    val uri = Uri.parse(doc.filePath)
                    // Only the screenshot list shares items directly. Screenshots go through
                    // ImageSharer using the file path, and anything else is sent as a raw stream
                    // URI.
                    if (viewModel.documentType == ETypeDocument.SCREEN_SHOOT) {
                        if (doc.type == ETypeDocument.SCREEN_SHOOT) {
                            // Throws if the URI has no path part.
                            ImageSharer.share(requireContext(), uri.path!!)
                        } else {
                            val context = requireContext()
                            // Lets file:// URIs be handed to other apps without FileUriExposedException
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                try {
                                    StrictMode::class.java.getMethod("disableDeathOnFileUriExposure")
                                        .invoke(null)
                                } catch (e: Exception) {
                                    // A failure is only logged, and sharing goes ahead anyway.
                                    e.printStackTrace()
                                }
                            }
                            val shareIntent = Intent(Intent.ACTION_SEND)
                            // Any MIME type is allowed, so the chooser offers every app that
                            // accepts a stream.
                            shareIntent.type = "*/*"
                            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                            context.startActivity(Intent.createChooser(shareIntent, "Share File"))
                        }
                    } else {
                        // The dialogs receive a ViewDocument that carries the resolved file path
                        // instead of the stored URI string.
                        val docPath = UriUtils.getPath(activity, Uri.parse(doc.filePath)).toString()
                        val viewDocument =
                            ViewDocument(
                                docPath,
                                doc.name,
                                doc.type,
                                doc.icon,
                                doc.dateTime,
                                doc.timeOpen,
                                doc.sizeFile,
                                doc.isFavorite
                            )

                        val moreFileDialog = MoreFileDialog(
                            activity,
                            onOpen = { openDocument(this@DocumentFragment, pos) },
                            onRename = {
                                val renameCallback = object : RenameFileDialog.IEditCallBack {
                                    // Renames the file at uri, which was parsed when the menu
                                    // opened, to the name typed in the dialog. On success the list
                                    // item is updated in place with the returned path and new
                                    // name, and the view model is told; otherwise a toast reports
                                    // the failure. The file passed in must not be null.
                                    override fun onEdit(file: ViewDocument?) {
                                        val newPath =
                                            FileUtils.renameFile(activity, uri, file!!.name)
                                        if (newPath != null) {
                                            doc.filePath = newPath.toString()
                                            doc.name = file.name

                                            viewModel.updateDocument(doc)
                                        } else {
                                            ToastUtils.showToast(
                                                activity,
                                                getString(R.string.txt_rename_unsuccess)
                                            )
                                        }
                                    }
                                }

                                val dialog = RenameFileDialog(activity, renameCallback)
                                dialog.setDocument(viewDocument)
                                dialog.show()

                            },
                            onDelete = {
                                val deleteCallback = object : DeleteDocumentDialog.DeleteFileCallBack {
                                    override fun deleteFile() {
                                        // Parses doc.filePath when the user confirms, so it picks
                                        // up a path changed by an earlier rename. The item is
                                        // removed from the view model only if the delete reports
                                        // success.
                                        if (FileUtils.deleteFile(activity, Uri.parse(doc.filePath))) {
                                            ToastUtils.showToast(
                                                requireContext(),
                                                getString(R.string.text_file_deleted)
                                            )
                                            viewModel.removeItem(doc)
                                        } else {
                                            ToastUtils.showToast(
                                                requireContext(),
                                                getString(R.string.text_file_not_deleted)
                                            )
                                        }
                                    }
                                }

                                DeleteDocumentDialog(activity, deleteCallback).show()
                            })

                        moreFileDialog.setDocument(viewDocument)
                        moreFileDialog.show()
                    }
                }
            }
        }

        mBinding.rvDocument.apply {
            setHasFixedSize(true)
            // Qualified because, inside apply, a bare adapter would mean the RecyclerView's own
            // property.
            this.adapter = this@DocumentFragment.adapter
        }

        // Only the favourites list changes the empty-state text; the other types keep the text
        // from the layout.
        if (viewModel.documentType === ETypeDocument.FAVORITE) {
            mBinding.layoutEmpty.tvEmpty.text = getString(R.string.text_empty_favorite)
        }
    }

    override fun initListeners() {
        val view: ImageView = mBinding.layoutEmpty.ivEmpty
        ViewUtils.setScaledSize(view, 350, 0)
    }

    /**
     * Left empty; the observers are attached in onViewReady.
     */
    override fun initObservers() {}

    override fun onViewReady() {
        // With the fragment as owner, updates arrive only while it is at least started, and the
        // observers are removed when it is destroyed.
        viewModel.documents.observe(this, DocumentFavoriteObserver(1, this))
        viewModel.loadingDocuments.observe(this, DocumentLoadingObserver(this))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // Both return codes reload the list; any other code is ignored.
        when (event.messageCode) {
            BACK_FROM_SEARCH -> {
                viewModel.loadDocuments()
            }

            BACK_FROM_VIEW -> {
                viewModel.loadDocuments()
            }
        }
    }
}
