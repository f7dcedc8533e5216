/*
 * Declares an empty class with no fields or methods.
 */
package com.brivivia.android.ui2.im_group.loader;

public class IMGroupLoader {
}
