package com.mirorix.documentreader.pdfreader.views.fragments.qr_code

import android.view.View
import ui.touch.ViewUtils

/** ViewUtils.setScaledSize with the parameter names the scan and settings pages pass. */
fun ViewUtils.setScaledSize(imgView: View, scalePercent: Int, h: Int) = setScaledSize(imgView, scalePercent, h)
