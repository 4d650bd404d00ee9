/*
 * Cuts a TextView down to its first two lines and appends a white, bold-italic " ..." suffix. It
 * must run after the view is laid out, for example when posted to it, because it reads lineCount
 * and layout. Text that fits in two lines or fewer is replaced by the full description.
 */
package app.media.adapter

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R

class DescriptionTextEllipsizer(
        val owner: VideoListAdapter2,
        val textView: TextView,
        val description: String
) : Runnable {

    override fun run() {
        val showingEllipsisString = " ..."
        val text = SpannableStringBuilder(showingEllipsisString)
        val color = ContextCompat.getColor(owner.activity, R.color.white)
        text.setSpan(ForegroundColorSpan(color), 0, text.length, 0)
        text.setSpan(StyleSpan(Typeface.BOLD_ITALIC), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (textView.lineCount > 2) {
            // getLineEnd(1) is the character offset where the second line ends. For example, an
            // end of 80 is above 5, so it drops to 76, and adding the 4-character suffix gives 80
            // characters again.
            var ellipseIndexEnd = textView.layout.getLineEnd(1)
            if (ellipseIndexEnd > showingEllipsisString.length + 1) ellipseIndexEnd -= showingEllipsisString.length
            val fullText = SpannableStringBuilder()
            // This cuts the view's current text, not the description, so the view must already
            // show the description.
            fullText.append(SpannableString(textView.text.toString().substring(0, ellipseIndexEnd)))
            fullText.append(text)
            textView.setText(fullText, TextView.BufferType.SPANNABLE)
        } else {
            textView.lineCount
            // With two lines or fewer, the plain description is set again, and any earlier spans
            // are removed.
            textView.text = description
            textView.text = description
        }
    }
}
