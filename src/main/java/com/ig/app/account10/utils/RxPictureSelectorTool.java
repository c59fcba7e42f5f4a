/*
 * Opens the image picker from a fragment, and the result returns to that fragment under
 * requestCode. max and selected are not passed on.
 */
package com.ig.app.account10.utils;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class RxPictureSelectorTool {

    // The system picker gives one image.
    public static void startPictureSelector(Fragment fragment, int max, List<LocalMedia> selected, int requestCode) {
        PictureSelector.openGallery(fragment, requestCode);
    }
}
