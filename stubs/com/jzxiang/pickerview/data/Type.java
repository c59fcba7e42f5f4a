// Stand-in for the jzxiang picker's type (not served).
package com.jzxiang.pickerview.data;

public enum Type {
    /**
     * Only YEAR_MONTH exists here; the library's Type has more values.
     */
    YEAR_MONTH
}
