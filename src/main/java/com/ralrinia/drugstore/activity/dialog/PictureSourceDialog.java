/*
 * Dialog asking whether a picture should come from the album or the camera; a tap closes it and
 * then reports the choice to the listener, if one is set.
 */
package com.ralrinia.drugstore.activity.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;

public class PictureSourceDialog extends BaseDialog {
    /**
     * Public as well as settable through setListener, so a caller can assign it directly.
     */
    public PictureSourceListener listener;
    private TextView albumView;
    private TextView takeView;

    public PictureSourceDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_medicationmgr_add_picture);
    }

    @Override
    public void initViews() {
        ViewUtils.scaleView(findViewById(R.id.medicationmgr_add_picture_root));

        albumView = (TextView) findViewById(R.id.picture_album);
        takeView = (TextView) findViewById(R.id.picture_take);

        albumView.setOnClickListener(this);
        takeView.setOnClickListener(this);
    }

    public void setListener(PictureSourceListener listener) {
        this.listener = listener;
    }

    @Override
    public void initData() {

    }

    @Override
    public void setupWindow() {

    }

    @Override
    public void setContentView(int layoutResID) {
        // Every call to setContentView, including the one in onCreate, also makes an outside touch
        // close the dialog.
        super.setContentView(layoutResID);
        this.setCanceledOnTouchOutside(true);
    }

    // source: 1 album, 2 take a picture
    @Override
    public void onClick(View v) {
        if (v == albumView) {
            // In both branches the dialog is dismissed before the listener runs.
            PictureSourceDialog.this.dismiss();
            if (listener != null)
                listener.onSourceSelected(1);
        }

        if (v == takeView) {
            PictureSourceDialog.this.dismiss();
            if (listener != null)
                listener.onSourceSelected(2);
        }
    }
}
