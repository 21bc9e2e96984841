/*
 * A mutable integer holder that starts at zero and can be shared by reference.
 */
package com.base.hkw.data;

public class Counter {
    public int count = 0;
}
