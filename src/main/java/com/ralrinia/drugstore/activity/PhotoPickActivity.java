/*
 * Abstract base for screens that get an image from the camera or the gallery, with an optional
 * crop. startPhotoIntent launches the chosen source with a request code that encodes both the
 * source and the crop choice. onActivityResult routes each code either to onPhotoPick with a file
 * path or to a crop step whose Bitmap reaches onPhotoCrop. The camera file path is kept in
 * photoPath and survives recreation through the saved instance state; the default onPhotoPick and
 * onPhotoCrop only log.
 */
package com.ralrinia.drugstore.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.ralrinia.drugstore.common.CameraHelper;

import java.io.File;

/**
 * 拍照选取图片页面
 *
 */
public abstract class PhotoPickActivity extends BaseRalriniaActivity {

    /**
     * 拍照图片路径
     */
    private String photoPath = null;

    /**
     * 拍照截图
     */
    public void onPhotoCrop(Bitmap bitmap) {
        Log.d("TAG", "onPhotoCrop bitmap = " + bitmap);
    }

    /**
     * Activity进入拍照图片的Intent
     *
     */
    public void startPhotoIntent(boolean isCamera, boolean isCrop) {
        // Request codes: 1000 camera, 1001 gallery, 1002 camera then crop, 1003 gallery then crop,
        // 1004 the crop result.
        if (isCamera) {
            Intent imgCommIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The path is chosen before launch because the camera writes to the EXTRA_OUTPUT file,
            // so onActivityResult finds the image through photoPath rather than through the result
            // intent.
            photoPath = Environment.getExternalStorageDirectory() + "/DCIM/Camera/" + CameraHelper.createPhotoName();

            imgCommIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(photoPath)));

            startActivityForResult(imgCommIntent, isCrop ? 1002 : 1000);
        } else {
            Intent mediaIntent = new Intent(Intent.ACTION_PICK);
            mediaIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

            startActivityForResult(mediaIntent, isCrop ? 1003 : 1001);
        }
    }


    public void onPhotoPick(String path) {
        Log.d("TAG", "onPhotoPick path = " + path);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1000) {
                if (photoPath != null) {
                    onPhotoPick(photoPath);
                }
            }
            if (requestCode == 1001 && intent != null) {
                String imgUri = CameraHelper.getPathFromUri(this, intent.getData());

                Log.d("TAG", "Uri path = " + imgUri);
                onPhotoPick(imgUri);
            }
            if(requestCode == 1002 && photoPath != null) {
                Intent cropIntent = CameraHelper.getCropIntent(this, Uri.fromFile(new File(photoPath)));

                startActivityForResult(cropIntent, 1004);
            }
            if(requestCode == 1003 && intent != null) {
                Intent cropIntent = CameraHelper.getCropIntent(this, intent.getData());

                startActivityForResult(cropIntent, 1004);
            }
            // The crop result carries the image as the "data" Parcelable extra.
            if (requestCode == 1004 && intent != null) {
                Bundle extras = intent.getExtras();

                if (extras != null) {
                    Bitmap bitmap = extras.getParcelable("data");

                    onPhotoCrop(bitmap);
                }
            }
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Restores the camera path so that a result arriving after recreation still finds its
        // file.
        photoPath = savedInstanceState.getString("photo_path");

        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (photoPath != null) {
            outState.putString("photo_path", photoPath);
        }

        super.onSaveInstanceState(outState);
    }

}
