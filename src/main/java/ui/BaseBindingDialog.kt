/*
 * Base dialog whose content is a data-binding layout. Construction drops the title, makes the
 * window background transparent, inflates getLayoutId() and sets its root as the content. onCreate
 * is final and calls initViews, initData and initListeners in that order.
 */
package ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseBindingDialog<VB : ViewDataBinding>(context: Context, theme: Int) :
    Dialog(context, theme) {

    lateinit var mBinding: VB
    /**
     * Reads mBinding, which init assigns, so it is set once construction finishes.
     */
    val binding: VB get() = mBinding

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * getLayoutId() runs during the superclass constructor, so overrides must not read the
     * subclass's own fields, which are not yet initialized.
     */
    init {
        // The window feature has to be requested before setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = LayoutInflater.from(this.context).let {
            mBinding = DataBindingUtil.inflate(
                it,
                getLayoutId(),
                null,
                false,
                null
            )
            mBinding.root
        }
        setContentView(view)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initData()
        initListeners()
    }

    open fun initListeners() {

    }

    open fun initData() {

    }

    open fun initViews() {

    }
}
