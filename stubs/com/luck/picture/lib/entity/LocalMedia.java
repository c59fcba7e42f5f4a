// Stand-in for PictureSelector 2.x (not served): a picked image's URI.
package com.luck.picture.lib.entity;

import lombok.*;

@Getter
@AllArgsConstructor
public class LocalMedia {

    private final String path;

    public String getAndroidQToPath() {
        // A fixed null here; the library returns the path it recorded.
        return null;
    }
}
