package app.listeners;

import android.util.Log;

public final class AdLoadErrorListener extends c.h.b.e.a.c_2 {
    @Override
    public void d(c.h.b.e.a.m_2 errorCode) {
        l.l.b.d_2.e(errorCode, "errorCode");
        // Only logs the error, with no retry and no state change.
        Log.e("onAdFailedToLoad : ", l.l.b.d_2.j(errorCode.toString(), ""));
    }
}
