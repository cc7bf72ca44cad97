package com.talke;

/**
 * What the data-binding compiler generates for the app: the ids of the bindings' variables, in
 * alphabetical order from 1 (0 stands for every property).
 */
public class BR {
    public static final int _all = 0;
    public static final int fragment = 1;
    public static final int handler = 2;
    public static final int listener = 3;
    public static final int selected = 4;
    public static final int user = 5;
}
