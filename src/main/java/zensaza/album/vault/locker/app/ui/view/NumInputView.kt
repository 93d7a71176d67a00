/*
 * A four-box PIN entry view. Text typed into the inner EditText is mirrored by a TextWatcher: box
 * n shows the n-th character and gets the filled background, and a key listener makes delete
 * remove the last character. Separately, addDigit appends to the public digits list,
 * refreshDisplay redraws the boxes from that list, and password joins it. The two paths keep
 * separate state: typing does not change digits, and addDigit does not change the EditText's text.
 */
package zensaza.album.vault.locker.app.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import numinput.OnInputListener
import zensaza.album.vault.locker.app.R

class NumInputView(mContext: Context, attributes: AttributeSet) : RelativeLayout(mContext, attributes) {
    /**
     * Holds at most four entries through addDigit. Java callers can also change it directly as a
     * field, but the boxes only follow such changes after refreshDisplay.
     */
    @JvmField val digits = ArrayList<String>()
    /**
     * The same Drawable instances are set on several boxes at once.
     */
    private val defaultBackground: Drawable?
    private val filledBackground: Drawable?
    private val digitView1: TextView
    private val digitView2: TextView
    private val digitView3: TextView
    private val digitView4: TextView
    private val editText: EditText

    init {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // Passing this as the root attaches the inflated views as children of this RelativeLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_lock_activity, this)


        defaultBackground = ContextCompat.getDrawable(context, R.drawable.bg_rounded_white_4dp_stroke)
        filledBackground = ContextCompat.getDrawable(context, R.drawable.bg_rounded_white_filled_4dp)

        digitView1 = view.findViewById<View>(R.id.pin_digit_1) as TextView
        digitView2 = view.findViewById<View>(R.id.pin_digit_2) as TextView
        digitView3 = view.findViewById<View>(R.id.pin_digit_3) as TextView
        digitView4 = view.findViewById<View>(R.id.pin_digit_4) as TextView
        editText = view.findViewById<View>(R.id.pin_text) as EditText
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Example: for text "12", the boxes show "1", "2", "" and "", and only the first two
            // get the filled background.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val pin = s.toString()
                // Box n shows the field's n-th character once it has at least n characters.
                digitView1.setText(if (pin.length > 0) pin[0].toString() else "")
                digitView2.setText(if (pin.length > 1) pin[1].toString() else "")
                digitView3.setText(if (pin.length > 2) pin[2].toString() else "")
                digitView4.setText(if (pin.length > 3) pin[3].toString() else "")

                // Set background state for each digit
                digitView1.background = if (pin.length > 0) filledBackground else defaultBackground
                digitView2.background = if (pin.length > 1) filledBackground else defaultBackground
                digitView3.background = if (pin.length > 2) filledBackground else defaultBackground
                digitView4.background = if (pin.length > 3) filledBackground else defaultBackground

                // Reset to default state if cleared
                if (pin.isEmpty()) {
                    // On empty text the boxes get drawables freshly loaded from the resource
                    // instead of the shared defaultBackground instance.
                    digitView1.setBackgroundResource(R.drawable.bg_rounded_white_4dp_stroke)
                    digitView2.setBackgroundResource(R.drawable.bg_rounded_white_4dp_stroke)
                    digitView3.setBackgroundResource(R.drawable.bg_rounded_white_4dp_stroke)
                    digitView4.setBackgroundResource(R.drawable.bg_rounded_white_4dp_stroke)
                }
           }

            override fun afterTextChanged(s: Editable) {}
        })

        // Only the hardware-key delete press is handled here. Returning true consumes it, so the
        // EditText's own deletion does not also run and exactly one character goes. On empty text
        // the press is still consumed and nothing changes.
        editText.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (editText.text.isNotEmpty()) {
                    editText.text.delete(editText.text.length - 1, editText.text.length)
                }
                true
            } else {
                false
            }
        }
    }

    fun setOnInputListener(listener: OnInputListener?) {}

    /**
     * A fifth or later digit is dropped silently; for example, with four digits stored,
     * addDigit("5") leaves the list and the boxes unchanged.
     */
    fun addDigit(digit: String) {
        if (digits.size < 4) {
            digits.add(digit)
            refreshDisplay()
        }
    }

    /**
     * Boxes past the list's size get empty text. All backgrounds reset to default, and then the
     * first min(size, 4) boxes are filled. Example: with 3 digits, boxes 1 to 3 are filled and box
     * 4 stays default; with 0, all four stay default.
     */
    fun refreshDisplay() {
        val digit1 = if (digits.size >= 1) digits[0] else ""
        val digit2 = if (digits.size >= 2) digits[1] else ""
        val digit3 = if (digits.size >= 3) digits[2] else ""
        val digit4 = if (digits.size >= 4) digits[3] else ""
        digitView1.text = digit1
        digitView2.text = digit2
        digitView3.text = digit3
        digitView4.text = digit4
        digitView1.background = defaultBackground
        digitView2.background = defaultBackground
        digitView3.background = defaultBackground
        digitView4.background = defaultBackground
        if (digits.size == 1) {
            digitView1.background = filledBackground
        }
        if (digits.size == 2) {
            digitView1.background = filledBackground
            digitView2.background = filledBackground
        }
        // These checks use >= so that a list over four, changed directly, still fills all four
        // boxes.
        if (digits.size >= 3) {
            digitView1.background = filledBackground
            digitView2.background = filledBackground
            digitView3.background = filledBackground
        }
        if (digits.size >= 4) {
            digitView1.background = filledBackground
            digitView2.background = filledBackground
            digitView3.background = filledBackground
            digitView4.background = filledBackground
        }
    }

    /**
     * returns password
     */
    val password: String
        get() {
            // Joins digits in order, such as ["1","2","3"] giving "123"; it is empty when no
            // digits are stored, and it never reads the EditText.
            val password = StringBuilder()
            for (digit in digits) {
                password.append(digit)
            }
            return password.toString()
        }
}
