/*
 * Integer ids 0 to 7 for bindable names; DataBinderMapperImpl's InnerBrLookup maps each of these
 * numbers back to the same field name.
 */
package com.velvobex.tennislocker;

public class BR {
    public static final int _all = 0;

    public static final int color = 1;

    public static final int delayItem = 2;

    public static final int qualityItem = 3;

    public static final int saveOptions = 4;

    public static final int videoItem = 5;

    public static final int viewModel = 6;

    public static final int vm = 7;
}
