/*
 * Handler that applies DownloadThread's messages to VersionUpdateDialog on the looper of the
 * thread that created it: progress updates go to the text and bar, and the end message opens the
 * downloaded package.
 */
package com.ralrinia.drugstore.activity.dialog;

import android.os.Handler;
import android.os.Message;

class UpdateHandler extends Handler {

    final VersionUpdateDialog owner;

    UpdateHandler(VersionUpdateDialog owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        // 1：刷新下载进度；2：下载结束，打开安装包
        switch(msg.what)
        {
        case 1:
            owner.downloadMessage.setText(String.format("", owner.progress) + "%");
            owner.progressBar.setProgress(owner.progress);
            break;

        case 2:
            owner.openApk();
            break;
        }
    }
}
