// Stand-in for florent37 InlineActivityResult's Kotlin extensions (not served): startForResult { } .onFailed { }.
package com.github.florent37.inlineactivityresult.kotlin

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.Result

fun FragmentActivity.startForResult(intent: Intent, onSuccess: (Result) -> Unit): InlineActivityResult =
    InlineActivityResult(this).onSuccess { onSuccess(it) }.startForResult(intent)

fun InlineActivityResult.onFailed(onFailed: (Result) -> Unit): InlineActivityResult = onFail { onFailed(it) }
