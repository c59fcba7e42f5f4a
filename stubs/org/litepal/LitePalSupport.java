// Stand-in for LitePal's model base class (not served).
package org.litepal;

import lombok.*;

public class LitePalSupport {

    @Getter
    long baseObjId;

    @SneakyThrows
    public void save() {
        // Always inserts a new row here; LitePal updates a model that has already been saved.
        baseObjId = LitePal.insert(this);
    }
}
