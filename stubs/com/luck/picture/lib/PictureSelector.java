// Stand-in for PictureSelector 2.x (not served): the system's image picker.
package com.luck.picture.lib;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.*;

public class PictureSelector {

    public static void openGallery(Fragment fragment, int requestCode) {
        // Opens the system image picker here, not the library's own gallery screen.
        fragment.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), requestCode);
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> list = new ArrayList<>();
        if (data.getData() != null) {
            list.add(new LocalMedia(data.getData().toString()));
        }
        return list;
    }
}
