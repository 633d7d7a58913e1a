package com.gardavio.fanjikeji.ui.widget.selector_picture

import android.net.Uri

import androidx.fragment.app.Fragment

import com.luck.picture.lib.engine.CropFileEngine
import com.yalantis.ucrop.UCrop

/**
 * Crops the picked images to ratioX:ratioY with UCrop; the picker reads the result in its
 * onActivityResult for requestCode.
 */
class ImageFileCropEngine(
    private val options: UCrop.Options,
    private val ratioX: Int,
    private val ratioY: Int
) : CropFileEngine {
    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>,
        requestCode: Int
    ) {
        UCrop.of(srcUri, destinationUri, dataSource)
            .withOptions(options)
            .withAspectRatio(ratioX.toFloat(), ratioY.toFloat())
            .start(fragment.requireContext(), fragment, requestCode)
    }
}
