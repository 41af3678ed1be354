/*
 * Runs logcat as a child process to capture the newest 100 log lines in time format and keeps only
 * the lines from this process's PID. It returns those lines joined by newlines. The caller's
 * thread reads stdout while a helper thread drains stderr. Any failure is swallowed, and whatever
 * was collected is returned, possibly an empty string.
 */
package com.didichuxing.afanty.omegasdk.internal;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LogcatReader {

    public static String readLogcat() {
        return readLogcatLines(100);
    }

    private static String readLogcatLines(int numLines) {
        // PID 过滤
        int pid = android.os.Process.myPid();
        String pidstr = null;
        if (pid > 0) {
            // With "-v time" each line carries "(PID):" after the tag, so a pid of 1234 matches
            // "1234):". A pid of 0 or less leaves the filter null and keeps every line.
            pidstr = Integer.toString(pid) + "):";
        }

        // 创建命令
        List<String> cmds = new ArrayList<String>();
        cmds.add("logcat");
        // "-t N" prints the N most recent lines and exits, so the read loop ends at end of stream.
        cmds.addAll(Arrays.asList("-t", String.valueOf(numLines), "-v", "time"));

        // 执行命令
        StringBuilder sb = new StringBuilder();
        try {
            final Process process = Runtime.getRuntime()
                                           .exec(cmds.toArray(new String[cmds.size()]));
            BufferedReader br = new BufferedReader(
                new InputStreamReader(process.getInputStream()),
                1024);

            // Drain the stderr pipe in the background.
            new Thread(new Runnable() {
                public void run() {
                    try {
                        InputStream stderr = process.getErrorStream();
                        byte[] dummy = new byte[1024];
                        while (stderr.read(dummy) >= 0) {
                        }
                        stderr.close();
                    } catch (Throwable t) {
                        // ignored
                    }
                }
            }).start();

            String line;
            int i = 0;
            // i counts every line read, kept or not, so at most numLines lines are read and fewer
            // may be returned.
            while (i < numLines && (line = br.readLine()) != null) {
                // 过滤当前 PID
                if (pidstr == null || line.contains(pidstr)) {
                    sb.append(line).append("\n");
                }

                ++i;
            }
            br.close();
        } catch (Throwable e) {
            // ignored
        }

        return sb.toString();
    }
}
