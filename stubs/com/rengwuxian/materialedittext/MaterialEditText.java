/*
 * Stand-in for com.rengwuxian.materialedittext.MaterialEditText (MaterialEditText 2.1.4): the
 * served artifact is built on the old support library and cannot be used with androidx. Here it is
 * a plain androidx AppCompatEditText with the three view constructors; the app calls only
 * EditText members on it.
 */
package com.rengwuxian.materialedittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaterialEditText extends AppCompatEditText {

    public MaterialEditText(Context context) {
        super(context);
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        // Ignores met_ attributes, which MaterialEditText reads.
        super(context, attrs);
    }

    public MaterialEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
