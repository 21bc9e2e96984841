/*
 * Background thread that downloads the file named in VersionUpdateDialog's params to external
 * storage and reports progress to the dialog's handler. It reads the dialog's params and cancelled
 * flag and writes savePath and progress, which UpdateHandler and openApk then use.
 */
package com.ralrinia.drugstore.activity.dialog;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

class DownloadThread extends Thread {

    final VersionUpdateDialog owner;

    DownloadThread(VersionUpdateDialog owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            // Without mounted external storage nothing is downloaded and the thread goes straight
            // to closing the dialog.
            if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

                String sdpath = Environment.getExternalStorageDirectory() + "/";
                // openApk later builds the file path from this same savePath.
                owner.savePath = sdpath + "";

                URL url = new URL((String)owner.params.get("fileUrl"));
                HttpURLConnection conn = (HttpURLConnection)url.openConnection();
                conn.connect();

                int length = conn.getContentLength();
                InputStream is = conn.getInputStream();

                File file = new File(owner.savePath);
                if(!file.exists()) {
                    file.mkdir();
                }

                // The file name comes from the params key name and the URL from key fileUrl; both
                // must be present.
                File ApkFile = new File(owner.savePath, (String)owner.params.get("name"));
                FileOutputStream fos = new FileOutputStream(ApkFile);

                int count = 0;
                byte[] buf = new byte[1024];

                // Reads 1024-byte chunks; the loop also ends when the dialog's cancelled flag is
                // true after a chunk is written.
                do {
                    int readsize = is.read(buf);
                    if(readsize > 0) {
                        count += readsize;
                    }
                    // Percent done is bytes so far over the reported length: 512 of 2048 bytes
                    // gives 25.
                    owner.progress = (int)(((float)count / length) * 100);

                    // Message 1 redraws progress on each pass; message 2 at end of stream opens
                    // the package.
                    owner.handler.sendEmptyMessage(1);
                    if(readsize <= 0) {

                        owner.handler.sendEmptyMessage(2);
                        break;
                    }

                    fos.write(buf, 0, readsize);

                } while(!owner.cancelled);

                fos.close();
                is.close();
            }
        }catch(MalformedURLException e) {
            e.printStackTrace();
        } catch(Exception e) {
            e.printStackTrace();
        }

        // Reached after a finished download, a caught exception or unmounted storage, closing the
        // dialog in each case.
        owner.cancel();
    }
}
