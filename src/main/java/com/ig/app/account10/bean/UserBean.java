/*
 * An account row stored by LitePal, holding the name and the password compared as plain strings at
 * login.
 */
package com.ig.app.account10.bean;

import org.litepal.LitePalSupport;

import lombok.*;

@Getter
@NoArgsConstructor
@AllArgsConstructor
public class UserBean extends LitePalSupport {

    private String userName;
    private String password;
}
