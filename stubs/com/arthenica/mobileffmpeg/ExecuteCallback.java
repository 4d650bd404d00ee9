// Stand-in for mobile-ffmpeg (not served): callback told an async run's id and return code.
package com.arthenica.mobileffmpeg;

public interface ExecuteCallback {
    void apply(long executionId, int returnCode);
}
