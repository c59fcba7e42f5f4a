/*
 * A selectable category with a name and an icon; only select can change after construction.
 */
package com.ig.app.account10.bean;

import lombok.*;

@Getter
@AllArgsConstructor
public class TypeBean {

    private String name;
    private int icon;
    @Setter
    private boolean select;
}
