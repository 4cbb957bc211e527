package com.mirorix.documentreader.pdfreader.views.activities.screenshot

import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.bases.BaseFragment
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import app.databinding.BaseImageViewerBinding
import java.io.File

class ImageFragment : BaseFragment<BaseImageViewerBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    var imagePath: File? = null

    /** The image to show; the same value as [imagePath]. */
    var imageFile: File?
        get() = imagePath
        set(value) {
            imagePath = value
        }

    override fun getLayoutId() = R.layout.fragment_view_image

    override fun initObservers() {}

    override fun initViews() {
        // EXIF orientation keeps rotated camera photos upright.
        binding.imageViewer.orientation = SubsamplingScaleImageView.ORIENTATION_USE_EXIF
        // imagePath must be set before initViews runs. If it is null, the viewer stays empty.
        imagePath?.let { imagePath ->
            binding.imageViewer.setImage(
                ImageSource.uri(
                    imagePath.absolutePath
                )
            )
        }
    }

    override fun initListeners() {}
}
