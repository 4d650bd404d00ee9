// Stand-in for mobile-ffmpeg (not served): callback told each progress report of ffmpeg.
package com.arthenica.mobileffmpeg;

public interface StatisticsCallback {
    void apply(Statistics statistics);
}
