/*
 * Accepts an edit only if the whole text it would produce is still a valid amount, returning "" to
 * drop the entire insertion or null to keep it as typed; deletions pass without checks.
 */
package cn.altavio.www.widget.edittext;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Money input: digits with at most one decimal point and two decimals, no leading zeros such as
 * "00", and a value no larger than MAX_VALUE.
 */
public class CashierInputFilter implements InputFilter {

    private static final int MAX_VALUE = Integer.MAX_VALUE;
    private static final int POINTER_LENGTH = 2;
    private static final String POINTER = ".";

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.subSequence(start, end).toString();
        String destText = dest.toString();
        if (sourceText.isEmpty()) {
            return null;
        }
        if (!sourceText.matches("[0-9.]+")) {
            return "";
        }
        // Would-be field text, e.g. dest "12.3" with "45" typed at the end gives "12.345", which
        // the decimals check below drops for having three digits after the point.
        String result = destText.substring(0, dstart) + sourceText + destText.substring(dend);
        if (result.indexOf(POINTER) != result.lastIndexOf(POINTER)) {
            return "";
        }
        if (result.startsWith(POINTER)) {
            return "";
        }
        // Drops "05" and "00" but lets "0" and "0.5" through.
        if (result.length() > 1 && result.startsWith("0") && !result.startsWith("0" + POINTER)) {
            return "";
        }
        int index = result.indexOf(POINTER);
        if (index >= 0 && result.length() - index - 1 > POINTER_LENGTH) {
            return "";
        }
        try {
            // A trailing point such as "12." is parsed as "12.0"; values above Integer.MAX_VALUE
            // are dropped.
            if (Double.parseDouble(result.endsWith(POINTER) ? result + "0" : result) > MAX_VALUE) {
                return "";
            }
        } catch (NumberFormatException e) {
            return "";
        }
        return null;
    }
}
