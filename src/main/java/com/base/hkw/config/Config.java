/*
 * Holds process-wide mutable settings read statically elsewhere, such as the logger's debug
 * switch, its file-logging switch and its folder name.
 */
package com.base.hkw.config;

public class Config {
    public static int shortDelay = 500;
    public static int longDelay = 2000;
    /**
     * 是否允许日志记录到文件
     */
    public static boolean fileLogEnabled = true;
    /**
     * 是否处于调试模式
     */
    public static boolean debugMode = false;

    public static String folderName = "my";
}
