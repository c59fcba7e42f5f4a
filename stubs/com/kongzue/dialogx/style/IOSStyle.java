// Stand-in for DialogX's iOS style (not served): DialogX's MaterialStyle.
package com.kongzue.dialogx.style;

import com.kongzue.dialogx.interfaces.DialogXStyle;

public class IOSStyle {

    public static DialogXStyle style() {
        // Returns DialogX's Material style here, not the iOS look the library gives.
        return MaterialStyle.style();
    }
}
