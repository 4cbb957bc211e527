/*
 * Shows one image file in a zoomable subsampling viewer, rotated by its EXIF orientation. The host
 * assigns imageFile, and initViews loads it by absolute path.
 */
package com.mirorix.documentreader.pdfreader.views.activities.screenshot

import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.bases.BaseFragment
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import app.databinding.BaseImageViewerBinding
import java.io.File

class ImageFragment : BaseFragment<BaseImageViewerBinding>() {
    var imageFile: File? = null

    override fun getLayoutId() = R.layout.fragment_view_image

    override fun initObservers() {}

    override fun initViews() {
        // Orientation is set before the image is given, so the first display is already rotated by
        // the EXIF tag.
        binding.imageViewer.orientation = SubsamplingScaleImageView.ORIENTATION_USE_EXIF
        // imageFile must be set before initViews runs. If it is null, the viewer stays empty.
        imageFile?.let { imageFile ->
            binding.imageViewer.setImage(
                ImageSource.uri(
                    imageFile.absolutePath
                )
            )
        }
    }

    override fun initListeners() {}
}
