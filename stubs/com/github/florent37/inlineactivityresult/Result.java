// Stand-in for florent37 InlineActivityResult (not served): the result code and data an activity returned.
package com.github.florent37.inlineactivityresult;

import android.content.Intent;

public class Result {
    private final int resultCode;
    private final Intent data;

    public Result(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }
}
