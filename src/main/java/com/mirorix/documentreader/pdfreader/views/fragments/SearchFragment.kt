/*
 * Runs a document search screen. Each edit to the search field restarts a 500 ms timer, and when
 * it fires the text is passed to the view model. The fragment observes the view model's documents
 * and loading data to drive the list. Between onStart and onStop it listens on EventBus and
 * repeats the search when BACK_FROM_VIEW arrives. The companion hands intents to whichever of
 * three host activity types holds the fragment.
 */
package com.mirorix.documentreader.pdfreader.views.fragments

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentSearchBinding
import app.listeners.StateObserver
import app.document.SearchViewModel
import listeners.SearchDocumentListener
import app.documents.SearchLoadingObserver
import adapters.DocumentListAdapter
import ad.InterstitialAdManager
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.bases.BaseFragment
import com.mirorix.documentreader.pdfreader.models.MessageEvent
import com.mirorix.documentreader.pdfreader.models.MessageEvent.Companion.BACK_FROM_SEARCH
import com.mirorix.documentreader.pdfreader.models.MessageEvent.Companion.BACK_FROM_VIEW
import com.mirorix.documentreader.pdfreader.models.enums.ETypeDocument
import com.mirorix.documentreader.pdfreader.views.activities.AllDocumentActivity
import com.mirorix.documentreader.pdfreader.views.activities.BookmarkFileActivity
import com.mirorix.documentreader.pdfreader.views.activities.RecentFileActivity
import keyboard.KeyboardUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.touch.ClickCallback
import ui.touch.TouchFeedback
import ui.touch.ToastUtils
import ui.touch.ViewUtils
import java.util.Timer
import java.util.TimerTask

class SearchFragment: BaseFragment<FragmentSearchBinding>(), ClickCallback {

    override fun getLayoutId() = R.layout.fragment_search
    lateinit var adapter: DocumentListAdapter
    private val viewModel: SearchViewModel by viewModels()

    /**
     * Delivered on the main thread. Repeats the search with the query already stored on the view
     * model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        if (event.messageCode == BACK_FROM_VIEW) {
            viewModel.searchDocuments()
        }
    }

    /**
     * Posts BACK_FROM_SEARCH on every pause, including when another screen covers this one, not
     * only when leaving search.
     */
    override fun onPause() {
        activity?.let {
            KeyboardUtils.hide(it)
        }
        EventBus.getDefault().post(MessageEvent(BACK_FROM_SEARCH))
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so events arrive only while the fragment is
        // started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Only the back image is handled; touches on any other attached view are ignored.
     */
    override fun onClick(motionEvent: MotionEvent, view: View) {
        when(view.id) {
            R.id.imgBack -> {
                activity?.onBackPressed()
                return
            }

            else -> {}
        }
    }

    override fun initViews() {
        activity?.let {
            if (!ToastUtils.isPremium(it)) {
                InterstitialAdManager.getInstance().loadAd(it)
            }
        }

        // ALL is passed so the adapter treats results of every document type alike.
        val typeDocument = ETypeDocument.ALL
        adapter = DocumentListAdapter(typeDocument)
        adapter.listener = SearchDocumentListener(this)
        val layoutManager = LinearLayoutManager(requireContext())
        mBinding.rcvDocument.apply {
            adapter = this@SearchFragment.adapter
            this.layoutManager = layoutManager
            setHasFixedSize(true)
            setItemViewCacheSize(20)
        }
        mBinding.layoutEmpty.tvEmpty.text = getString(R.string.text_empty_search)
        // The IME search action only hides the keyboard, because searching is already driven by
        // the text watcher. Returning false for other actions leaves them to default handling.
        mBinding.edtSearch.setOnEditorActionListener { textView: TextView, actionId: Int, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hide(requireActivity())
                true
            } else {
                false
            }
        }

        // Debounce typing: search only after 500 ms without further input
        mBinding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            // This field lives on the watcher object, so it survives between keystrokes. For
            // example, typing "a" then "b" within 500 ms cancels the task scheduled for "a", and
            // only "ab" is searched, 500 ms after the last key.
            var timer = Timer()
            override fun afterTextChanged(editable: Editable?
            ) {
                timer.cancel() //Cancel the previous timer
                timer = Timer() //Re-initialise the timer so that it can be used again
                val current = timer
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        // Runs on the Timer's background thread, hence postValue. An empty field
                        // clears the results without searching. The text is read from the live
                        // Editable when the task runs, not when it was scheduled.
                        if (editable!!.isEmpty()) {
                            viewModel.documents.postValue(emptyList())
                        } else {
                            // Stored before the search call so that later calls from
                            // onMessageEvent reuse the latest typed text.
                            viewModel.query = editable.toString()
                            viewModel.searchDocuments()
                        }
                        // Its only task has run, so the timer's thread ends here.
                        current.cancel()
                    }
                }, 500)
            }
        })

        // Focus the search field and show the keyboard once the view has settled
        lifecycleScope.launch(Dispatchers.Main) {
            // The 200 ms wait gives the view time to attach before focus is requested.
            delay(200)
            mBinding.edtSearch.requestFocus()
            activity?.let {
                // If nothing has focus yet, a throwaway View stands in as the target for
                // showSoftInput.
                val view = it.currentFocus ?: View(it)
                val imm: InputMethodManager? =
                    it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.showSoftInput(view, InputMethodManager.SHOW_FORCED)
            }
        }
    }

    override fun onViewReady() {
        // The fragment itself is the lifecycle owner, so both observers stay active until the
        // fragment is destroyed.
        viewModel.documents.observe(this@SearchFragment, StateObserver(1, this))
        viewModel.loading.observe(this@SearchFragment, SearchLoadingObserver(this))
    }

    override fun initObservers() {
        TouchFeedback.attachTouchFeedback(mBinding.imgBack, this)
    }

    override fun initListeners() {
        ViewUtils.setScaledSize(mBinding.layoutEmpty.ivEmpty, 350, 0)
        ViewUtils.setScaledSize(mBinding.imgBack, 64, 0)
        ViewUtils.setScaledSize(mBinding.imgSearch, 64, 0)
    }

    companion object {
        @JvmStatic
        fun dispatchIntent(activity: FragmentActivity, intent: Intent) {
            if (activity is AllDocumentActivity) {
                activity.launchIntent(intent)
            } else if (activity is RecentFileActivity) {
                activity.launchExternalIntent(intent)
            } else if (activity is BookmarkFileActivity) {
                activity.launchIntent(intent)
            }
        }

    }
}
