// Stand-in for mobile-ffmpeg (not served): callback told each log line of ffmpeg.
package com.arthenica.mobileffmpeg;

public interface LogCallback {
    void apply(LogMessage message);
}
