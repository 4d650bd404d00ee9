// Stand-in for florent37 InlineActivityResult (not served): starts an activity for result from a
// headless fragment and hands the platform's result to the success (RESULT_OK) or failure callback.
package com.github.florent37.inlineactivityresult;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class InlineActivityResult {
    public interface Callback {
        void onResult(Result result);
    }

    private static final int REQUEST_CODE = 24;
    private final FragmentActivity activity;
    private Callback onSuccess;
    private Callback onFail;
    private Result pending;

    public InlineActivityResult(FragmentActivity activity) {
        this.activity = activity;
    }

    public InlineActivityResult onSuccess(Callback callback) {
        onSuccess = callback;
        deliver();
        return this;
    }

    public InlineActivityResult onFail(Callback callback) {
        onFail = callback;
        deliver();
        return this;
    }

    public InlineActivityResult startForResult(Intent intent) {
        ResultFragment fragment = new ResultFragment();
        fragment.intent = intent;
        fragment.owner = this;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "InlineActivityResult").commitNow();
        return this;
    }

    void onResult(int resultCode, Intent data) {
        pending = new Result(resultCode, data);
        deliver();
    }

    private void deliver() {
        Callback callback = pending == null ? null : pending.getResultCode() == Activity.RESULT_OK ? onSuccess : onFail;
        if (callback == null) return;
        Result result = pending;
        pending = null;
        callback.onResult(result);
    }

    public static class ResultFragment extends Fragment {
        Intent intent;
        InlineActivityResult owner;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (owner == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            try {
                startActivityForResult(intent, REQUEST_CODE);
            } catch (RuntimeException e) {
                finish(Activity.RESULT_CANCELED, null);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == REQUEST_CODE) finish(resultCode, data);
        }

        private void finish(int resultCode, Intent data) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (owner != null) owner.onResult(resultCode, data);
        }
    }
}
