/*
 * Dialog that offers an app update and, once accepted, downloads and opens the package. OK hides
 * the prompt area, shows the download area and starts a DownloadThread; that thread writes
 * progress and savePath into this dialog's fields and posts messages to handler, whose
 * UpdateHandler refreshes the bar and calls openApk when the download ends. setParams must supply
 * the fileUrl and name entries before OK is pressed.
 */
package com.ralrinia.drugstore.activity.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;

import java.io.File;
import java.util.HashMap;

public class VersionUpdateDialog extends BaseDialog implements View.OnClickListener {

    private View alertArea;
    private TextView messageView;
    private Button cancelButton;
    private Button okButton;

    private View downloadArea;
    ProgressBar progressBar;
    TextView downloadMessage;
    /**
     * Must hold the fileUrl and name keys read by DownloadThread and openApk.
     */
    HashMap params = null;
    String savePath = "";
    int progress = 0;
    /**
     * Read by DownloadThread after each chunk; true stops the download loop.
     */
    boolean cancelled = false;

    public VersionUpdateDialog(Context context) {
        super(context);
    }

    /**
     * Created when the dialog is built, so its messages run on the looper of the thread that built
     * the dialog.
     */
    Handler handler = new UpdateHandler(this);

    final void openApk() {
        File file = new File(savePath, (String)params.get("name"));
        // Does nothing if the file is missing.
        if(file.exists()){
            Intent it=new Intent(Intent.ACTION_VIEW);
            // A file URI with the Android package MIME type, so the system installer can handle
            // it.
            it.setDataAndType(Uri.parse("file://" + file.toString()), "application/vnd.android.package-archive");
            getContext().startActivity(it);
        }
    }

    @Override
    public void initViews() {

        ViewUtils.adjustView(findViewById(R.id.verson_root));
        alertArea = findViewById(R.id.versionupdate_alert_area);
        messageView = (TextView)findViewById(R.id.versionupdate_message);
        cancelButton = (Button)findViewById(R.id.versionupdate_cancel);
        okButton = (Button)findViewById(R.id.versionupdate_ok);

        downloadArea = findViewById(R.id.versionupdate_download_area);
        downloadMessage = (TextView)findViewById(R.id.versionupdate_download_message);
        progressBar = (ProgressBar)findViewById(R.id.versionupdate_download_progressbar);

        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
    }

    public void setParams(HashMap params) {
        this.params = params;
    }

    @Override
    public void initData() {
    }

    @Override
    public void setupWindow() {

    }

    @Override
    public void onClick(View arg0) {

        if(arg0 == cancelButton) {
            dismiss();
        }

        if(arg0 == okButton) {
            // The prompt is swapped for the progress area before the thread starts.
            downloadArea.setVisibility(View.VISIBLE);
            alertArea.setVisibility(View.GONE);
            new DownloadThread(this).start();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_versionupdate);
    }
}
