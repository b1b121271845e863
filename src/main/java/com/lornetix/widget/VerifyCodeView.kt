package com.lornetix.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Entry of the six-digit SMS code: reports the code once all digits are typed.
 */
class VerifyCodeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    private var onCodeCompleted: ((String) -> Unit)? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(CODE_LENGTH))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s?.length == CODE_LENGTH) onCodeCompleted?.invoke(s.toString())
            }
        })
    }

    fun setOnCodeCompletedListener(listener: (String) -> Unit) {
        onCodeCompleted = listener
    }

    fun clearCode() {
        setText("")
    }

    companion object {
        const val CODE_LENGTH = 6
    }
}
