/*
 * Builds a search bar in code, a white row of back button, single-line field, voice button and
 * clear button, and keeps it invisible until showSearch makes it visible, optionally with a
 * circular reveal, and focuses the field. closeSearch undoes that: it empties the field, resets
 * query and oldQuery, hides the clear button and the keyboard, and hides the view again. The
 * listener objects attached in the constructor all receive this view, and the public fields are
 * the state they share with it. submitQuery hands non-blank text to searchViewListener, whose
 * answer decides whether the bar closes.
 */
package com.zallelin.simplesearchview;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.speech.RecognizerIntent;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import app.media.search.util.ContextUtil;
import app.ui.search.SearchBackListener;
import app.ui.search.SearchClearListener;
import app.ui.search.SearchEditorActionListener;
import app.ui.search.SearchFocusListener;
import app.ui.search.SearchMenuItemListener;
import app.ui.search.SearchTextWatcher;
import app.ui.search.SearchTouchHandler;
import app.ui.search.SearchVoiceListener;

/**
 * Search bar laid over the toolbar. It stays hidden until showSearch (or its menu item) opens it.
 */
public class SimpleSearchView extends FrameLayout {
    /**
     * The result of onQueryTextSubmit is read by submitQuery: true keeps the search open.
     */
    public interface SearchViewListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);

        boolean onQueryTextCleared();
    }

    public interface SearchTouchCallback {
        void onSearchViewTouched();
    }

    public final Context context;
    public final EditText searchEditText;
    public final ImageButton backButton;
    public final ImageButton clearButton;
    public final ImageButton voiceButton;
    /**
     * setQuery stores its argument here, and closeSearch sets this and oldQuery back to null.
     */
    public CharSequence query;
    public String oldQuery;
    /**
     * True only while closeSearch empties the field, the one text change this class marks this
     * way.
     */
    public boolean ignoreTextChanges;
    public String voiceSearchPrompt;
    public SearchViewListener searchViewListener;
    public SearchTouchCallback searchTouchCallback;
    /**
     * Computed on first use and then kept, so a later change of size still uses the first point.
     */
    private Point revealAnimationCenter;
    private boolean searchOpen;

    public SimpleSearchView(Context context) {
        this(context, null);
    }

    public SimpleSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.WHITE);
        backButton = button(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        searchEditText = new EditText(context);
        searchEditText.setBackground(null);
        searchEditText.setSingleLine(true);
        searchEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEditText.setTextColor(Color.BLACK);
        voiceButton = button(androidx.appcompat.R.drawable.abc_ic_voice_search_api_material);
        clearButton = button(androidx.appcompat.R.drawable.abc_ic_clear_material);
        clearButton.setVisibility(GONE);
        bar.addView(backButton);
        // Width 0 with weight 1 gives the field all the width the buttons leave.
        bar.addView(searchEditText, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(voiceButton);
        bar.addView(clearButton);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Each listener gets this view, so it can reach the public fields and methods.
        backButton.setOnClickListener(new SearchBackListener(this));
        clearButton.setOnClickListener(new SearchClearListener(this));
        voiceButton.setOnClickListener(new SearchVoiceListener(this));
        searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this));
        searchEditText.addTextChangedListener(new SearchTextWatcher(this));
        searchEditText.setOnFocusChangeListener(new SearchFocusListener(this));
        searchEditText.setOnTouchListener(new SearchTouchHandler(this));
        // Applies the empty-field rule to the voice button before any text is typed.
        onQueryEmptyChanged(true);
        // INVISIBLE rather than GONE, so the view is still measured and laid out and showSearch
        // finds a nonzero width for the reveal.
        setVisibility(INVISIBLE);
    }

    private ImageButton button(int icon) {
        ImageButton button = new ImageButton(context);
        button.setImageResource(icon);
        button.setColorFilter(Color.DKGRAY);
        button.setBackground(null);
        return button;
    }

    public boolean isSearchOpen() {
        return searchOpen;
    }

    /**
     * Centre of the open/close reveal: by default near the right end, where the search icon sits.
     */
    public Point getRevealAnimationCenter() {
        if (revealAnimationCenter == null) {
            // y is half the height, e.g. 56 for a 112 px bar; x sits 26 dp, converted by
            // ContextUtil.dpToPx, left of the right edge.
            revealAnimationCenter = new Point(getWidth() - ContextUtil.dpToPx(26, context), getHeight() / 2);
        }
        return revealAnimationCenter;
    }

    public void setMenuItem(MenuItem menuItem) {
        menuItem.setOnMenuItemClickListener(new SearchMenuItemListener(this));
    }

    public void showSearch(boolean animate) {
        if (searchOpen) return;
        searchOpen = true;
        setVisibility(VISIBLE);
        // The reveal needs an attached, laid-out view; otherwise the bar just appears. The end
        // radius is the view's diagonal, about 1090 px for 1080 x 150, which reaches every corner
        // from any centre inside the view.
        if (animate && isAttachedToWindow() && getWidth() > 0) {
            Point center = getRevealAnimationCenter();
            Animator reveal = ViewAnimationUtils.createCircularReveal(this, center.x, center.y, 0,
                    (float) Math.hypot(getWidth(), getHeight()));
            reveal.start();
        }
        searchEditText.requestFocus();
    }

    public void closeSearch() {
        if (!searchOpen) return;
        searchOpen = false;
        // The flag is cleared right after the setText, so it covers only this one change.
        ignoreTextChanges = true;
        searchEditText.setText(null);
        ignoreTextChanges = false;
        query = null;
        oldQuery = null;
        clearButton.setVisibility(GONE);
        onQueryEmptyChanged(true);
        // Focus is cleared before the keyboard is hidden through the field's window token; a null
        // service skips the hiding.
        searchEditText.clearFocus();
        InputMethodManager inputMM = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMM != null) inputMM.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
        setVisibility(INVISIBLE);
    }

    /**
     * A blank query is ignored. The search closes unless the listener reports it handled the submit.
     */
    public void submitQuery() {
        CharSequence submitted = searchEditText.getText();
        // A null, empty or all-space text such as "   " returns without calling the listener or
        // closing.
        if (submitted == null || TextUtils.getTrimmedLength(submitted) == 0) return;
        // With no listener, or one returning false, the bar closes after the submit.
        if (searchViewListener == null || !searchViewListener.onQueryTextSubmit(submitted.toString())) {
            closeSearch();
        }
    }

    public void setQuery(CharSequence newQuery, boolean submit) {
        // This change is made with ignoreTextChanges left false, unlike the clear in closeSearch.
        searchEditText.setText(newQuery);
        if (newQuery != null) searchEditText.setSelection(searchEditText.length());
        query = newQuery;
        // With submit true, the blank check and close rule of submitQuery apply.
        if (submit) submitQuery();
    }

    /**
     * The voice button shows only while the field is empty and a speech recogniser is installed.
     */
    public void onQueryEmptyChanged(boolean isEmpty) {
        // The package manager is asked on every call, so a recogniser installed or removed while
        // the app runs is seen on the next change.
        boolean voiceAvailable = !context.getPackageManager()
                .queryIntentActivities(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0).isEmpty();
        voiceButton.setVisibility(isEmpty && voiceAvailable ? VISIBLE : GONE);
    }
}
