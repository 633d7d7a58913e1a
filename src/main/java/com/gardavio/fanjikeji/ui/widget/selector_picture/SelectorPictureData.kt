/*
 * Holds one grid item: its upload state (one of the STATE_ constants), the uploaded web URL, the
 * picked media, and the adapter view type, which has no default.
 */
package com.gardavio.fanjikeji.ui.widget.selector_picture

import com.luck.picture.lib.entity.LocalMedia

data class SelectorPictureData(
    //0 non 1 uploading 2 UploadSuccessful 3 UploadFails
    var uploadStatus: Int = STATE_NONE,
    var fileWebUrl: String = "",
    var localMedia: LocalMedia = LocalMedia(),
    var viewType: Int
) {
    companion object {
        const val STATE_NONE = 0
        const val STATE_UPLOADING = 1
        const val STATE_UPLOAD_SUCCESSFUL = 2
        const val STATE_UPLOAD_ERROR = 3
    }
}
