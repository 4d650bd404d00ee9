package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.zallelin.design.SettingsActivity;

import java.util.concurrent.Executor;

/**
 * Review Task OnCompleteListener for settings activity
 * */
final public class ReviewFlowCompleteListener implements c.h.b.g.a.i.a {
    public final c.h.b.g.a.g.c_2 reviewManager;
    public final SettingsActivity activity;

    @Override
    public final void a(c.h.b.g.a.i.r request) {
        c.h.b.g.a.g.c_2 manager = this.reviewManager;
        Activity AppCompatActivity = this.activity;
        int i = SettingsActivity.FLAG_NONE;
        // Only a successful request launches the review flow. A failed one just logs an error and
        // shows nothing.
        if (request.f()) {
            Object result = request.e();
            ReviewInfo reviewInfo = (ReviewInfo) result;
            // The wrapper activity receives the confirmation intent, the current system UI
            // visibility flags and a result receiver built from manager.b and resultHolder.
            Intent intent = new Intent(AppCompatActivity, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", reviewInfo.a());
            intent.putExtra("window_flags", AppCompatActivity.getWindow().getDecorView().getWindowSystemUiVisibility());
            c.h.b.g.a.i.n_2 resultHolder = new c.h.b.g.a.i.n_2<>();
            intent.putExtra("result_receiver", new c.h.b.g.a.g.b(manager.b, resultHolder));
            AppCompatActivity.startActivity(intent);
            // The task is read from resultHolder after startActivity has been called.
            c.h.b.g.a.i.r reviewFlow = resultHolder.a;
            NoOpAdListener listener = NoOpAdListener.INSTANCE;
            Executor executor = c.h.b.g.a.i.e_2.a;
            // Attach the completion listener to the review flow task
            reviewFlow.b.a(new c.h.b.g.a.i.g_2<>(executor, listener));
            // The completion listener is attached with executor before reviewFlow.d() is called.
            reviewFlow.d();
            return;
        }
        Log.e("review ", "error");
    }

    public ReviewFlowCompleteListener(c.h.b.g.a.g.c_2 manager, SettingsActivity navigationActivity) {
        this.reviewManager = manager;
        this.activity = navigationActivity;
    }
}
