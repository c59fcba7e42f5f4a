/*
 * Carries one integer code as an event message.
 */
package com.ig.app.account10.bean;

import lombok.*;

@Getter
@AllArgsConstructor
public class MessageEvent {

    private int msgCode;
}
