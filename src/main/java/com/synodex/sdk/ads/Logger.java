/*
 * Writes debug messages to Android's log at error level, under a bracketed tag. The tag holds a
 * fixed prefix, the caller's class or a given label, and the calling method. A static enabled flag
 * turns all output off. logSdk and log build the tag the same way and differ only in the prefix.
 */
package com.synodex.sdk.ads;

import android.util.Log;

import java.util.concurrent.LinkedBlockingQueue;

public class Logger {
    public static boolean enabled = true;
    private static LinkedBlockingQueue<String> logQueue = new LinkedBlockingQueue(500);

    public Logger() {
    }

    public static void setEnabled(boolean enabled) {
        Logger.enabled = enabled;
    }

    public static void logSdk(Object from, Object message) {
        if(enabled) {
            StringBuffer sb = new StringBuffer();
            sb.append("[");
            Exception exc = new Exception();
            // Index 1 of a fresh exception's stack is the method that called logSdk, so its name
            // ends the tag.
            StackTraceElement e = exc.getStackTrace()[1];
            if(from != null) {
                if(from instanceof String) {
                    sb.append("sdkLogic").append("|").append(from).append("|").append(e.getMethodName()).append("]");
                } else {
                    String className = from.getClass().getName();
                    String cname = className;
                    // Only nested or anonymous class names, which contain $, lose their package:
                    // com.a.Outer$1 becomes Outer$1, while com.a.Plain keeps its full name.
                    if(className.indexOf("$") > -1) {
                        cname = className.substring(className.lastIndexOf(".") + 1);
                    }

                    sb.append("sdkLogic").append("|").append(cname).append("|").append(e.getMethodName()).append("]");
                }
            } else {
                sb.append("sdkLogic").append("|").append(e.getMethodName()).append("]");
            }

            // Concatenating with an empty string lets a null message print as null.
            Log.e(sb.toString(), message + "");
        }
    }

    public static void log(Object from, Object message) {
        if(enabled) {
            StringBuffer sb = new StringBuffer();
            sb.append("[");
            Exception exc = new Exception();
            // As in logSdk, element 1 is the caller, so a call from
            // FacebookNativeListener.onAdClicked passing this yields the tag
            // [prefix|com.synodex.sdk.ads.FacebookNativeListener|onAdClicked].
            StackTraceElement e = exc.getStackTrace()[1];
            if(from != null) {
                if(from instanceof String) {
                    sb.append("acmeSDKa").append("|").append(from).append("|").append(e.getMethodName()).append("]");
                } else {
                    String className = from.getClass().getName();
                    String cname = className;
                    if(className.indexOf("$") > -1) {
                        cname = className.substring(className.lastIndexOf(".") + 1);
                    }

                    sb.append("acmeSDKa").append("|").append(cname).append("|").append(e.getMethodName()).append("]");
                }
            } else {
                sb.append("acmeSDKa").append("|").append(e.getMethodName()).append("]");
            }

            Log.e(sb.toString(), message + "");
        }
    }
}
