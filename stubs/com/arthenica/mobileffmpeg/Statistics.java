// Stand-in for mobile-ffmpeg (not served): one progress report, read from ffmpeg's "frame=… time=…" line.
package com.arthenica.mobileffmpeg;

public class Statistics {
    private final long executionId;
    private final int videoFrameNumber;
    private final int time;

    public Statistics(long executionId, int videoFrameNumber, int time) {
        this.executionId = executionId;
        this.videoFrameNumber = videoFrameNumber;
        this.time = time;
    }

    public long getExecutionId() {
        return executionId;
    }

    public int getVideoFrameNumber() {
        return videoFrameNumber;
    }

    /** Position reached in the output, in milliseconds. */
    public int getTime() {
        return time;
    }
}
