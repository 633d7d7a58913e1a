/*
 * Copies a selected media file into the app sandbox through SandboxTransformUtils. It then hands
 * the new path back keyed by the original path, and the copy finishes on the calling thread before
 * the callback fires.
 */
package com.gardavio.fanjikeji.ui.widget.selector_picture

import android.content.Context

import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils

class MeSandboxFileEngine : UriToFileTransformEngine {
    override fun onUriToFileAsyncTransform(
        context: Context,
        srcPath: String,
        mineType: String,
        call: OnKeyValueResultCallbackListener
    ) {
        val pathToSandbox = SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType)
        call.onCallback(srcPath,pathToSandbox)
    }
}
