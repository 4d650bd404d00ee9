/*
 * Handles the result of the review-info request. On success, it launches the in-app review flow
 * over the settings activity and attaches a shared listener to that flow's task; on failure, it
 * only logs.
 */
package app.listeners;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.zallelin.design.SettingsActivity;

/**
 * Review Task OnCompleteListener for settings activity
 * */
final public class ReviewFlowCompleteListener implements OnCompleteListener<ReviewInfo> {
    public final ReviewManager reviewManager;
    public final SettingsActivity activity;

    @Override
    public final void onComplete(Task<ReviewInfo> request) {
        ReviewManager manager = this.reviewManager;
        Activity AppCompatActivity = this.activity;
        // getResult is read only inside this check, because calling it on a failed task throws
        // instead of returning a ReviewInfo.
        if (request.isSuccessful()) {
            Object result = request.getResult();
            ReviewInfo reviewInfo = (ReviewInfo) result;
            // The review manager shows the review dialog over this activity.
            Task<Void> reviewFlow = manager.launchReviewFlow(AppCompatActivity, reviewInfo);
            // This one shared instance is the completion listener for every review flow launched.
            NoOpAdListener listener = NoOpAdListener.instance;
            // Attach the completion listener to the review flow task
            reviewFlow.addOnCompleteListener(listener);
            return;
        }
        Log.e("review ", "error");
    }

    public ReviewFlowCompleteListener(ReviewManager manager, SettingsActivity navigationActivity) {
        this.reviewManager = manager;
        this.activity = navigationActivity;
    }
}
