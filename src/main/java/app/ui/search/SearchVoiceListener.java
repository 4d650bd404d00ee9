package app.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;

import app.media.search.util.ContextUtil;

import com.zallelin.simplesearchview.SimpleSearchView;

/**
 * Starts voice input for the search view through the host activity; if its context resolves to no
 * activity, a click does nothing.
 */
public final class SearchVoiceListener implements View.OnClickListener {
    public final SimpleSearchView searchView;

    public SearchVoiceListener(SimpleSearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void onClick(View v) {
        SimpleSearchView simpleSearchView = searchView;

        Activity activity = ContextUtil.getActivity(simpleSearchView.context);
        if (activity != null) {
            Intent speechIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            // The prompt is added only when voiceSearchPrompt is non-null and non-empty. The
            // intent asks for the web-search language model and at most 1 result, and request code
            // 735 sends the answer to that activity's onActivityResult.
            if (searchView.voiceSearchPrompt != null && !searchView.voiceSearchPrompt.isEmpty())
                speechIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, searchView.voiceSearchPrompt);
            speechIntent.putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH);
            speechIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
            activity.startActivityForResult(speechIntent, 735);
        }
    }
}
