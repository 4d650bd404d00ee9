// Stand-in for mobile-ffmpeg (not served): runs Debian's ffmpeg program (/usr/bin/ffmpeg, or the
// ffmpeg.path system property) with the app's arguments; exit code, log and progress go to the callbacks.
package com.arthenica.mobileffmpeg;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class FFmpeg {
    private static final AtomicLong lastId = new AtomicLong(3000);
    private static final Map<Long, Process> running = new ConcurrentHashMap<>();
    private static final Map<Long, Boolean> cancelled = new ConcurrentHashMap<>();

    /** Starts ffmpeg on a background thread; the callback gets the return code on the main thread. */
    public static long executeAsync(final String[] arguments, final ExecuteCallback callback) {
        final long id = lastId.incrementAndGet();
        Thread thread = new Thread(() -> {
            final int returnCode = execute(id, arguments);
            if (callback == null) return;
            Looper main = Looper.getMainLooper();
            // With no main looper, the callback runs on the ffmpeg thread. The library instead
            // delivers it on the main thread.
            if (main == null) {
                callback.apply(id, returnCode);
            } else {
                new Handler(main).post(() -> callback.apply(id, returnCode));
            }
        }, "ffmpeg-" + id);
        thread.start();
        return id;
    }

    /** Stops the run; its callback then gets Config.RETURN_CODE_CANCEL. */
    public static void cancel(long executionId) {
        synchronized (running) {
            cancelled.put(executionId, Boolean.TRUE);
            Process process = running.get(executionId);
            if (process != null) process.destroy();
        }
    }

    private static int execute(long id, String[] arguments) {
        List<String> command = new ArrayList<>();
        // Unlike mobile-ffmpeg, which runs ffmpeg inside the app, this stub starts a separate
        // program and always adds -nostdin.
        command.add(System.getProperty("ffmpeg.path", "/usr/bin/ffmpeg"));
        command.add("-nostdin");
        command.addAll(Arrays.asList(arguments));
        try {
            synchronized (running) {
                if (cancelled.containsKey(id)) return Config.RETURN_CODE_CANCEL;
                running.put(id, new ProcessBuilder(command).redirectErrorStream(true).start());
            }
            Process process = running.get(id);
            readLines(id, process.getInputStream());
            int exitCode = process.waitFor();
            return cancelled.containsKey(id) ? Config.RETURN_CODE_CANCEL : exitCode;
        } catch (IOException e) {
            if (cancelled.containsKey(id)) return Config.RETURN_CODE_CANCEL; // destroy() closed the stream
            Config.onOutputLine(id, "Cannot run ffmpeg: " + e.getMessage());
            return 1;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return Config.RETURN_CODE_CANCEL;
        } finally {
            Process process = running.remove(id);
            if (process != null && process.isAlive()) process.destroyForcibly();
            cancelled.remove(id);
        }
    }

    /** ffmpeg ends progress lines with '\r' and other lines with '\n'; each becomes one line. */
    private static void readLines(long id, InputStream stream) throws IOException {
        Reader reader = new InputStreamReader(stream, StandardCharsets.UTF_8);
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = reader.read()) != -1) {
            if (c == '\n' || c == '\r') {
                if (line.length() > 0) Config.onOutputLine(id, line.toString());
                line.setLength(0);
            } else {
                line.append((char) c);
            }
        }
        if (line.length() > 0) Config.onOutputLine(id, line.toString());
    }
}
