/*
 * A bill record stored by LitePal and passed between screens as a Serializable extra. The all-args
 * constructor takes type, icon, payType, amount, millis, date, remarks and imgPath, in that order.
 */
package com.ig.app.account10.bean;

import org.litepal.LitePalSupport;

import java.io.Serializable;

import lombok.*;

@NoArgsConstructor
@AllArgsConstructor
public class HomeBean extends LitePalSupport implements Serializable {

    @Getter
    private String type;
    @Getter
    private int icon;
    @Getter
    private String payType;
    @Getter
    private long amount;
    @Getter
    private long millis;
    private String date;
    @Getter
    private String remarks;
    @Getter
    private String imgPath;
}
