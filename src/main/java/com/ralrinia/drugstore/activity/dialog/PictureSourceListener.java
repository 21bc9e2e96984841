/*
 * Receives PictureSourceDialog's choice: 1 for album, 2 for taking a picture.
 */
package com.ralrinia.drugstore.activity.dialog;

public interface PictureSourceListener {
    void onSourceSelected(int source);
}
