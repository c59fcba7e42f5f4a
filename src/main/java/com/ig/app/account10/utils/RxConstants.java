/*
 * Process-wide id of the signed-in user's row, set by LoginActivity; it is 0 until then and is
 * lost when the process dies.
 */
package com.ig.app.account10.utils;

public class RxConstants {

    public static long loginId;
}
