/*
 * Sends messages to logcat in debug mode, queues them in memory for a consumer to poll, and
 * appends timestamped lines to rotating text files in a log folder on external storage. log picks
 * the targets for each message from the Config flags and its own arguments. rotateFile closes the
 * current writer and opens a file named by the current millisecond count. Rotation happens on
 * first use, once a file reaches maxLinesPerFile lines, and on the next call after a write error.
 * Only queue access is synchronized.
 */
package com.base.hkw.log;

import android.os.Environment;
import android.util.Log;

import com.base.hkw.config.Config;
import com.base.hkw.http.DateUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ManageLog {
    List logQueue = new ArrayList();
    String logDir = "";
    File logFile = null;
    OutputStream writer = null;
    boolean fileReady = false;
    int flushCount = 0;
    int maxLinesPerFile = 100;
    int lineCount = 0;


    public ManageLog() {
        // 路径+名称
        try {
            String sdirName = Environment.getExternalStorageDirectory() + "/";
            this.logDir = sdirName + Config.folderName + "/log/";
            File fdir = new File(logDir);
            if (!fdir.exists()) {
                if (!fdir.mkdirs()) {
                    Log.w("ManageLog", "创建目录失败：" + logDir);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the oldest queued message first, or an empty string when the queue is empty, so an
     * empty queue looks the same as a queued empty message.
     */
    public String pollLog() {
        synchronized (this) {
            if (logQueue.size() > 0) {
                String str = (String) logQueue.get(0);
                logQueue.remove(0);
                return str;
            }
            return "";
        }
    }

    public void log(int level, String tag, String content, boolean useQueue, boolean isDebug) {
        if (Config.debugMode) {
            // 当前已处于调试模式
            if (level == 0) {
                Log.i(tag, content);
            } else {
                Log.w(tag, content);
            }
        }
        // Messages are queued when the caller asks or whenever debug mode is on, and the lock
        // matches pollLog so adding and removing do not interleave.
        if (useQueue || Config.debugMode) {
            synchronized (this) {
                logQueue.add(content);
            }
        }

        if (Config.fileLogEnabled && isDebug) {
            if (!this.fileReady) {
                this.fileReady = rotateFile();
            }

            // With maxLinesPerFile at 100, the 101st line first rotates to a new file and resets
            // lineCount to 0, so each file holds at most 100 lines.
            if ((this.fileReady) && (lineCount >= maxLinesPerFile)) {
                this.fileReady = rotateFile();
            }

            if (this.fileReady) {
                // Each line is the formatted time, a tab, the content and a CRLF.
                String sLine = DateUtil.formatNow();
                sLine += "\t";
                sLine += content;
                sLine += "\r\n";

                try {
                    writer.write(sLine.getBytes());
                    lineCount++;
                } catch (IOException e) {
                    e.printStackTrace();
                    // Clearing fileReady makes the next call open a fresh file rather than reuse
                    // this writer.
                    this.fileReady = false;
                }

            }
        }
    }

    public void close() {
        if (this.writer != null) {
            try {
                this.writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            this.writer = null;
        }
        if (this.logFile != null)
            this.logFile = null;
    }

    /**
     * Returns false if the file cannot be opened, for example when the folder is missing, which
     * leaves writer null so later calls try again.
     */
    public boolean rotateFile() {
        close();
        try {
            long ms = System.currentTimeMillis();
            String fname = logDir + ms + ".txt";
            this.logFile = new File(fname);
            this.writer = new FileOutputStream(logFile);
            lineCount = 0;
            return true;
        } catch (Exception e) {

        }
        return false;
    }

}
