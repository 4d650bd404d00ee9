/*
 * Shows an install card that opens the link passed in the AppLink extra, and turns the back button
 * into a press-twice-to-exit gesture: the first press warns and schedules AppStatusResetTask after
 * two seconds, and a second press while backPressedOnce is still set sends the user home and ends
 * the process.
 */
package com.zallelin.design;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.databinding.InstallCardBinding;

import app.listeners.AppStatusResetTask;
import app.listeners.UrlClickListener;

import androidx.appcompat.app.AppCompatActivity;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class AppStatusActivity extends AppCompatActivity {

    public Activity activity;
    public Activity mContext;
    public boolean backPressedOnce;
    public Handler exitHandler;
    public static final int INITIAL_STATE = 0;
    public InstallCardBinding mBinding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        InstallCardBinding mBinding = DataBindingUtil.setContentView(this, R.layout.activity_app_status);
        this.mBinding = mBinding;

        activity = this;
        mContext = activity;
        // getStringExtra gives null when the launching intent carries no AppLink extra; the
        // listener receives that value unchanged.
        String appLink = getIntent().getStringExtra("AppLink");
        mBinding.installCard.setOnClickListener(new UrlClickListener(this, appLink));
    }


    @Override
    public void onBackPressed() {
        // A second press before the reset task runs leaves the app
        if (backPressedOnce) {
            exitHandler = null;
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            // System.exit does not return, so the warning below runs only on a first press.
            System.exit(INITIAL_STATE);
        }
        backPressedOnce = true;
        Toast.makeText(this, "Please press again to exit", Toast.LENGTH_SHORT).show();
        exitHandler = new Handler();
        exitHandler.postDelayed(new AppStatusResetTask(this), 2000);
    }
}
