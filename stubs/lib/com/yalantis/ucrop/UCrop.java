// Stand-in for uCrop (com.yalantis.ucrop), written for this app: builds the request for UCropActivity.
// Of the options only the output directory and isForbidCropGifWebp change what the stand-in does; the
// others describe a cropping screen it does not have, and are only kept.
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;

public class UCrop {
    /**
     * These keys are package-private here, so code outside com.yalantis.ucrop cannot read them,
     * unlike uCrop, where the same extras are public constants.
     */
    static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    static final String EXTRA_DATA_SOURCE = "com.yalantis.ucrop.DataSource";
    static final String EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX";
    static final String EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY";
    static final String EXTRA_OUTPUT_DIR = "com.yalantis.ucrop.CropOutputDir";
    static final String EXTRA_FORBID_GIF_WEBP = "com.yalantis.ucrop.ForbidCropGifWebp";
    private final Bundle extras = new Bundle();

    private UCrop(Uri source, Uri destination, ArrayList<String> dataSource) {
        extras.putParcelable(EXTRA_INPUT_URI, source);
        extras.putParcelable(EXTRA_OUTPUT_URI, destination);
        extras.putStringArrayList(EXTRA_DATA_SOURCE, dataSource);
    }

    /** dataSource: every selected path; with more than one, each image is cropped. */
    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination, dataSource);
    }

    public UCrop withAspectRatio(float x, float y) {
        extras.putFloat(EXTRA_ASPECT_RATIO_X, x);
        extras.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        return this;
    }

    public UCrop withOptions(Options options) {
        extras.putAll(options.bundle);
        return this;
    }

    public void start(Context context, Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(context, UCropActivity.class).putExtras(extras), requestCode);
    }

    public static class Options {
        private final Bundle bundle = new Bundle();

        public void setCropOutputPathDir(String dir) {
            bundle.putString(EXTRA_OUTPUT_DIR, dir);
        }

        public void isForbidCropGifWebp(boolean forbid) {
            bundle.putBoolean(EXTRA_FORBID_GIF_WEBP, forbid);
        }

        public void setHideBottomControls(boolean hide) {
            bundle.putBoolean("com.yalantis.ucrop.HideBottomControls", hide);
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
            bundle.putBoolean("com.yalantis.ucrop.FreeStyleCrop", enabled);
        }

        public void setShowCropFrame(boolean show) {
            bundle.putBoolean("com.yalantis.ucrop.ShowCropFrame", show);
        }

        public void setShowCropGrid(boolean show) {
            bundle.putBoolean("com.yalantis.ucrop.ShowCropGrid", show);
        }

        public void setCircleDimmedLayer(boolean circle) {
            bundle.putBoolean("com.yalantis.ucrop.CircleDimmedLayer", circle);
        }

        public void isCropDragSmoothToCenter(boolean smooth) {
            bundle.putBoolean("com.yalantis.ucrop.CropDragSmoothToCenter", smooth);
        }

        public void isForbidSkipMultipleCrop(boolean forbid) {
            bundle.putBoolean("com.yalantis.ucrop.ForbidSkipMultipleCrop", forbid);
        }

        public void setMaxScaleMultiplier(float multiplier) {
            bundle.putFloat("com.yalantis.ucrop.MaxScaleMultiplier", multiplier);
        }

        public void setStatusBarColor(int color) {
            bundle.putInt("com.yalantis.ucrop.StatusBarColor", color);
        }

        public void setToolbarColor(int color) {
            bundle.putInt("com.yalantis.ucrop.ToolbarColor", color);
        }

        public void setToolbarWidgetColor(int color) {
            bundle.putInt("com.yalantis.ucrop.UcropToolbarWidgetColor", color);
        }
    }
}
