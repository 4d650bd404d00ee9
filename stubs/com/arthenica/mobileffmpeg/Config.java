// Stand-in for mobile-ffmpeg (not served): return codes and the process-wide log/statistics callbacks.
package com.arthenica.mobileffmpeg;

import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Config {
    public static final int RETURN_CODE_SUCCESS = 0;
    public static final int RETURN_CODE_CANCEL = 255;

    private static final Pattern FRAME = Pattern.compile("frame=\\s*(\\d+)");
    private static final Pattern TIME = Pattern.compile("time=\\s*(\\d+):(\\d+):(\\d+)(?:\\.(\\d+))?");

    private static volatile LogCallback logCallback;
    private static volatile StatisticsCallback statisticsCallback;

    public static void enableLogCallback(LogCallback callback) {
        logCallback = callback;
    }

    public static void enableStatisticsCallback(StatisticsCallback callback) {
        statisticsCallback = callback;
    }

    /** Hands one stderr line of run executionId to the callbacks (called on the reading thread). */
    static void onOutputLine(long executionId, String line) {
        LogCallback log = logCallback;
        if (log != null) {
            log.apply(new LogMessage(executionId, line));
        } else {
            Log.d("mobile-ffmpeg", line);
        }
        StatisticsCallback statistics = statisticsCallback;
        Matcher time = TIME.matcher(line);
        // Progress here is parsed from text lines, so only frame and time are set. For example,
        // "time=00:01:02.5" gives a fraction of "500", and so 62500 ms.
        if (statistics != null && (line.startsWith("frame=") || line.startsWith("size=")) && time.find()) {
            Matcher frame = FRAME.matcher(line);
            int frameNumber = frame.find() ? Integer.parseInt(frame.group(1)) : 0;
            String fraction = time.group(4) == null ? "0" : (time.group(4) + "00").substring(0, 3);
            long ms = ((Long.parseLong(time.group(1)) * 60 + Long.parseLong(time.group(2))) * 60
                    + Long.parseLong(time.group(3))) * 1000 + Long.parseLong(fraction);
            statistics.apply(new Statistics(executionId, frameNumber, (int) ms));
        }
    }
}
