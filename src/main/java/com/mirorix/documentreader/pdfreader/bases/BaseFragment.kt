/*
 * Base class for data-bound fragments. onCreateView inflates the layout named by getLayoutId into
 * binding. onViewCreated then runs the subclass hooks in a fixed order. showLoadingDialog creates
 * a progress dialog the first time it is needed and shows it on the main thread.
 */
package com.mirorix.documentreader.pdfreader.bases

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import app.dialog.ProgressDialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import utils.FragmentNavigator

abstract class BaseFragment<VB : ViewDataBinding> : Fragment() {
    /**
     * Set only in onCreateView, so reading it or mBinding any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
    val mBinding: VB get() = binding
    /**
     * Created by the first showLoadingDialog call and reused by every later call.
     */
    var dialog: ProgressDialog? = null

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Views are set up before listeners and observers so those hooks can use what initViews
        // prepared, and onViewReady always runs last.
        initViews()
        initListeners()
        initObservers()
        onViewReady()
    }

    open fun onViewReady() {}

    fun showLoadingDialog() {
        try {
            // Does nothing when no activity is attached. Otherwise the work goes to the main
            // dispatcher, because a dialog must be shown from the UI thread.
            activity?.let { activity ->
                CoroutineScope(Dispatchers.Main).launch {
                    if (dialog == null) {
                        dialog = ProgressDialog(activity)
                    }
                    dialog?.let {
                        // Skips show when the activity is finishing or destroyed, or when the
                        // dialog is already visible, so repeated calls leave one dialog on screen.
                        if (!FragmentNavigator.isFinishingOrDestroyed(activity) && !it.isShowing) {
                            it.show()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    abstract fun initViews()
    abstract fun initListeners()
    abstract fun initObservers()
    abstract fun getLayoutId(): Int

}
