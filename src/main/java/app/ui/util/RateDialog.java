/*
 * Shows a five-star rating dialog and acts on the chosen score. onCreate inflates the layout,
 * finds the views and registers the dialog as the stars' click listener, so it has to run before
 * onClick or updateRatingUi touches any view. Star clicks set Rating, and updateRatingUi restyles
 * the dialog from it. The rate button then dismisses the dialog; for five stars it opens the app's
 * store page, and for fewer it shows a thank-you toast, logging an analytics event in both cases.
 */
package app.ui.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zallelin.utils.rateView.rateView.StarCheckView;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public class RateDialog extends Dialog implements View.OnClickListener {
    public Activity activity;
    /**
     * Number of checked stars, 0 to 5; 0 means nothing is chosen and keeps the rate button
     * disabled.
     */
    public int Rating = 0;

    public ImageView mEmojiImage;
    public LinearLayout mRateBtnBg;
    public TextView mRateBtn, mResultTitle, mResultTip;
    public AppCompatTextView textView;
    public StarCheckView rateStar1, rateStar2, rateStar3, rateStar4, rateStar5;


    public RateDialog(Activity activity) {
        super(activity, R.style.mydialog);
        this.activity = activity;
    }

    /**
     * Makes the dialog match Rating. Any nonzero score enables the button at full opacity and
     * swaps the rating tip for the result title and tip. A score of 0 disables the button at half
     * opacity and shows the tip again.
     */
    public void updateRatingUi() {
        if (Rating != 0) {
            mRateBtnBg.setEnabled(true);
            mRateBtn.setAlpha(1f);
            mRateBtnBg.setAlpha(1f);
            textView.setVisibility(View.GONE);
            mResultTitle.setVisibility(View.VISIBLE);
            mResultTip.setVisibility(View.VISIBLE);
        } else {
            mRateBtnBg.setEnabled(false);
            mRateBtn.setAlpha(0.5f);
            mRateBtnBg.setAlpha(0.5f);
            textView.setVisibility(View.VISIBLE);
            mResultTitle.setVisibility(View.GONE);
            mResultTip.setVisibility(View.GONE);
        }


        // Scores 1 to 3 share the disappointed title and feedback tip, while 4 and 5 share the
        // thanks texts. Only 5 turns the button into the store link. Rating 0 matches no case, so
        // the images and texts set last stay as they are.
        switch (Rating) {
            case 1:
                mEmojiImage.setImageResource(R.drawable.lib_rate_emoji_star_1);
                mRateBtn.setText(R.string.lib_rate_btn_rate);
                mResultTitle.setText(R.string.lib_rate_oh_no);
                mResultTip.setText(R.string.lib_rate_leave_feedback);
                break;
            case 2:
                mEmojiImage.setImageResource(R.drawable.lib_rate_emoji_star_2);
                mRateBtn.setText(R.string.lib_rate_btn_rate);
                mResultTitle.setText(R.string.lib_rate_oh_no);
                mResultTip.setText(R.string.lib_rate_leave_feedback);
                break;
            case 3:
                mEmojiImage.setImageResource(R.drawable.lib_rate_emoji_star_3);
                mRateBtn.setText(R.string.lib_rate_btn_rate);
                mResultTitle.setText(R.string.lib_rate_oh_no);
                mResultTip.setText(R.string.lib_rate_leave_feedback);
                break;
            case 4:
                mEmojiImage.setImageResource(R.drawable.lib_rate_emoji_star_4);
                mRateBtn.setText(R.string.lib_rate_btn_rate);
                mResultTitle.setText(R.string.lib_rate_like_you);
                mResultTip.setText(R.string.lib_rate_thanks_feedback);
                break;
            case 5:
                mEmojiImage.setImageResource(R.drawable.lib_rate_emoji_star_5);
                mRateBtn.setText(R.string.lib_rate_btn_go_market);
                mResultTitle.setText(R.string.lib_rate_like_you);
                mResultTip.setText(R.string.lib_rate_thanks_feedback);
                break;
        }
    }

    /**
     * Tapping the highest checked star lowers Rating by one and unchecks only that star. Tapping
     * any other star sets Rating to its number, checks the stars up to it and unchecks the rest.
     * For example, at Rating 3, tapping star 3 gives 2, and tapping star 5 gives 5 with all stars
     * checked.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rate_star_1) {
            if (Rating == 1) {
                Rating = 0;
                rateStar1.setCheck(false);
            } else {
                Rating = 1;
                rateStar1.setCheck(true);
                rateStar2.setCheck(false);
                rateStar3.setCheck(false);
                rateStar4.setCheck(false);
                rateStar5.setCheck(false);
            }
        } else if (v.getId() == R.id.rate_star_2) {
            if (Rating == 2) {
                Rating = 1;
                rateStar2.setCheck(false);
            } else {
                Rating = 2;
                rateStar1.setCheck(true);
                rateStar2.setCheck(true);
                rateStar3.setCheck(false);
                rateStar4.setCheck(false);
                rateStar5.setCheck(false);
            }
        } else if (v.getId() == R.id.rate_star_3) {
            if (Rating == 3) {
                Rating = 2;
                rateStar3.setCheck(false);
            } else {
                Rating = 3;
                rateStar1.setCheck(true);
                rateStar2.setCheck(true);
                rateStar3.setCheck(true);
                rateStar4.setCheck(false);
                rateStar5.setCheck(false);
            }
        } else if (v.getId() == R.id.rate_star_4) {
            if (Rating == 4) {
                Rating = 3;
                rateStar4.setCheck(false);
            } else {
                Rating = 4;
                rateStar1.setCheck(true);
                rateStar2.setCheck(true);
                rateStar3.setCheck(true);
                rateStar4.setCheck(true);
                rateStar5.setCheck(false);
            }
        } else if (v.getId() == R.id.rate_star_5) {
            if (Rating == 5) {
                Rating = 4;
                rateStar5.setCheck(false);
            } else {
                Rating = 5;
                rateStar1.setCheck(true);
                rateStar2.setCheck(true);
                rateStar3.setCheck(true);
                rateStar4.setCheck(true);
                rateStar5.setCheck(true);

            }
        } else {
            // A click from any view other than the five stars leaves the rating and the UI
            // unchanged.
            return;
        }

        updateRatingUi();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setContentView(R.layout.lib_rate_dialog);

        mEmojiImage = findViewById(R.id.rate_emoji);
        mRateBtnBg = findViewById(R.id.lib_rate_button_bg);
        mRateBtn = findViewById(R.id.lib_rate_button);
        mResultTitle = findViewById(R.id.rate_result_title);
        textView = findViewById(R.id.rate_tip);
        mResultTip = findViewById(R.id.rate_result_tip);

        // Starts in the unrated look. The result texts are INVISIBLE here, which keeps their
        // space, whereas updateRatingUi uses GONE.
        mEmojiImage.setImageResource(R.drawable.lib_rate_emoji_star_0);
        textView.setVisibility(View.VISIBLE);
        mResultTitle.setVisibility(View.INVISIBLE);
        mResultTip.setVisibility(View.INVISIBLE);
        mRateBtnBg.setEnabled(false);
        mRateBtn.setAlpha(0.5f);
        mRateBtnBg.setAlpha(0.5f);
        // The first label is upper-cased here, while updateRatingUi later sets the label resources
        // as they are.
        mRateBtn.setText(activity.getResources().getString(R.string.lib_rate_btn_rate).toUpperCase());

        rateStar1 = findViewById(R.id.rate_star_1);
        rateStar2 = findViewById(R.id.rate_star_2);
        rateStar3 = findViewById(R.id.rate_star_3);
        rateStar4 = findViewById(R.id.rate_star_4);
        rateStar5 = findViewById(R.id.rate_star_5);

        // All five stars share this dialog as their listener, and onClick tells them apart by view
        // id.
        rateStar1.setOnClickListener(this);
        rateStar2.setOnClickListener(this);
        rateStar3.setOnClickListener(this);
        rateStar4.setOnClickListener(this);
        rateStar5.setOnClickListener(this);

        mRateBtnBg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the rating is acted on, so it closes whether or
                // not the store opens.
                dismiss();
                // Only a full five-star score goes to the store. The market: URI needs an
                // installed app that handles it, and without one a toast reports the failure.
                if (Rating >= 5) {

                    Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        activity.startActivity(goToMarket);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(activity, " unable to find market app", Toast.LENGTH_LONG).show();
                    }

                    // The event name and the one parameter's key and value are all
                    // "zallelin_rating_" plus the rating, e.g. zallelin_rating_5. It is logged
                    // even when the store could not be opened.
                    Bundle params = new Bundle();
                    params.putString("zallelin_rating_" + Rating, "zallelin_rating_" + Rating);
                    FirebaseAnalytics
                            .getInstance(activity)
                            .logEvent("zallelin_rating_" + Rating, params);

                } else {
                    Bundle params = new Bundle();
                    params.putString("zallelin_rating_" + Rating, "zallelin_rating_" + Rating);

                    FirebaseAnalytics
                            .getInstance(activity)
                            .logEvent("zallelin_rating_" + Rating, params);
                    // Scores below five stay in the app: the same analytics event is logged and a
                    // short thank-you toast is shown.
                    Toast.makeText(activity, "Thanks for your rating!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
