/*
 * Builds and shows Material Dialogs for screens, with one static method per dialog shape:
 * free-text input (single-line or multi-line), multi-choice list, single-choice list,
 * confirm/cancel message, and a dialog around an inflated custom layout. Each method configures a
 * MaterialDialog.Builder, shows it at once and passes the user's answer to a callback interface
 * the caller supplies. A null callback is accepted and means the answer is dropped. No state is
 * kept between calls, so each call makes an independent dialog tied to the given context.
 */
package cn.altavio.www.manager;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.altavio.www.R;
import cn.altavio.www.inter.CustomViewDialogInter;
import cn.altavio.www.inter.DefaultDialogInter;
import cn.altavio.www.inter.InputDialogInter;
import cn.altavio.www.inter.MultiSelectorDialogInter;
import cn.altavio.www.inter.SingleSelectorDialogInter;
import cn.altavio.www.utils.ToolAlert;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;

public class DialogManager {
    /**
     * Shows a single-line text prompt prefilled with contentDefaultString. min and max go to the
     * library's input length range and are also quoted in the blank-input toast, so with min 1 and
     * max 20 the user sees 请输入1到20个字符.
     */
    public static void inputDialog(final Context context, String title, String contentDefaultString, final int min, final int max, final InputDialogInter inter) {
        new MaterialDialog.Builder(context)
                .title(title)
                .inputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_PERSON_NAME
                        | InputType.TYPE_TEXT_FLAG_CAP_WORDS)
                .inputRange(min, max)
                .positiveText(R.string.confirm)
                .negativeText(R.string.cancel)
                .widgetColor(ContextCompat.getColor(context, R.color.base_input))
                .input(
                        "请输入", contentDefaultString, true,
                        new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(MaterialDialog dialog, CharSequence input) {
                                // The third input() argument lets the library hand over an empty
                                // entry, so blank text is rejected here instead: null, empty or
                                // all-whitespace input, such as three spaces, only raises the
                                // toast and never reaches inter.
                                if (input == null || TextUtils.isEmpty(input.toString()) || input.toString().trim().length() == 0) {
                                    ToolAlert.showCustomLongToast("请输入" + min + "到" + max + "个字符");
                                    return;
                                }
                                if (inter != null) {
                                    // The text is trimmed before delivery, so typing "  abc  "
                                    // gives the callback "abc".
                                    inter.inputDialogCallBack(input == null ? "" : input.toString().trim());
                                }
                            }
                        }).show();
    }

    /**
     * Same flow as inputDialog, including the blank check and the trim, with the multi-line flag
     * added to the input type so the field accepts line breaks; trim() also strips leading and
     * trailing newlines.
     */
    public static void inputMultiDialog(final Context context, String title, String contentDefaultString, final int min, final int max, final InputDialogInter inter) {
        new MaterialDialog.Builder(context)
                .title(title)
                .inputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_PERSON_NAME
                        | InputType.TYPE_TEXT_FLAG_CAP_WORDS
                        | InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                .inputRange(min, max)
                .positiveText(R.string.confirm)
                .negativeText(R.string.cancel)
                .widgetColor(ContextCompat.getColor(context, R.color.base_input))
                .input(
                        "请输入", contentDefaultString, true,
                        new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(MaterialDialog dialog, CharSequence input) {
                                if (input == null || TextUtils.isEmpty(input.toString()) || input.toString().trim().length() == 0) {
                                    ToolAlert.showCustomLongToast("请输入" + min + "到" + max + "个字符");
                                    return;
                                }
                                if (inter != null) {
                                    inter.inputDialogCallBack(input == null ? "" : input.toString().trim());
                                }
                            }
                        }).show();
    }

    /**
     * Shows a checkbox list of list's entries with the positions in integers pre-checked; which
     * and array come back from the library side by side, so which[i] is the index of the text
     * array[i].
     */
    public static void multiSelectorDialog(Context context, String title, ArrayList<String> list, Integer[] integers, final MultiSelectorDialogInter inter) {
        new MaterialDialog.Builder(context)
                .title(title)
                .items(list)
                .itemsCallbackMultiChoice(integers, new MaterialDialog.ListCallbackMultiChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] array) {
                        // The callback fires only when at least one item is checked; confirming
                        // with nothing checked makes no call, so callers never see an emptied
                        // selection through this method.
                        if (array != null && array.length > 0) {
                            ArrayList<String> selectedList = new ArrayList<String>();
                            for (CharSequence text : array) {
                                // Null entries become empty strings and the rest are trimmed,
                                // which keeps selectedList the same length as which.
                                selectedList.add(text == null ? "" : text.toString().trim());
                            }
                            if (inter != null) {
                                inter.multiSelectorDialogCallBack(which, selectedList);
                            }
                        }
                        // Returning true tells the library to accept the selection.
                        return true;
                    }
                })
                .positiveText(R.string.confirm)
                .negativeText(R.string.cancel)
                .show();
    }

    /**
     * Shows a radio list with curSelectIndex preselected. The library reports the chosen position
     * and its text; a null text is passed on as an empty string, and unlike the multi-choice
     * variant the text is not trimmed.
     */
    public static void singleSelectorDialog(Context context, String title, ArrayList<String> list, int curSelectIndex, final SingleSelectorDialogInter inter) {
        new MaterialDialog.Builder(context)//弹出选项列表对话框
                .title(title)
                .items(list)
                .itemsCallbackSingleChoice(
                        curSelectIndex, new MaterialDialog.ListCallbackSingleChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                                if (inter != null) {
                                    inter.singleSelectorDialogCallBack(which, text == null ? "" : text.toString());
                                }
                                return true;
                            }
                        })
                .positiveText(R.string.confirm)
                .negativeText(R.string.cancel)
                .show();
    }

    /**
     * Confirm/cancel dialog whose button labels come from the caller. Positive maps to
     * inter.confirm() and negative to inter.cancel(). Because it is cancelable, the dialog can
     * also be dismissed with back or an outside touch.
     */
    public static void defaultDialog(Context context, String title, String content, String positiveText, String negativeText, final DefaultDialogInter inter) {
        // Null or empty content builds the dialog with no body text, leaving only the title and
        // buttons; otherwise the two branches set up identical callbacks.
        if (TextUtils.isEmpty(content)) {
            new MaterialDialog.Builder(context)
                    .title(title)
                    .positiveText(positiveText)
                    .negativeText(negativeText)
                    .callback(new MaterialDialog.ButtonCallback() {
                        @Override
                        public void onPositive(MaterialDialog dialog) {
                            if (inter != null) {
                                inter.confirm();
                            }
                        }

                        @Override
                        public void onNegative(MaterialDialog dialog) {
                            if (inter != null) {
                                inter.cancel();
                            }
                        }
                    })
                    .cancelable(true)
                    .show();
        } else {
            new MaterialDialog.Builder(context)
                    .title(title)
                    .content(content)
                    .positiveText(positiveText)
                    .negativeText(negativeText)
                    .callback(new MaterialDialog.ButtonCallback() {
                        @Override
                        public void onPositive(MaterialDialog dialog) {
                            if (inter != null) {
                                inter.confirm();
                            }
                        }

                        @Override
                        public void onNegative(MaterialDialog dialog) {
                            if (inter != null) {
                                inter.cancel();
                            }
                        }
                    })
                    .cancelable(true)
                    .show();
        }
    }

    /**
     * Inflates customViewRes inside the dialog, optionally wrapped in a scroll view, and returns
     * that inflated view after show() so the caller can fill in or look up its fields right away.
     * The button callbacks pass the same view back so values can be read from it on confirm or
     * cancel.
     */
    public static View customViewDialog(Context context, String title, int customViewRes, String positiveText, String negativeText, final CustomViewDialogInter inter, boolean wrapInScrollView) {
        return new MaterialDialog.Builder(context)
                .title(title)
                .customView(customViewRes, wrapInScrollView)
                .positiveText(positiveText)
                .negativeText(negativeText)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        if (inter != null) {
                            inter.confirm(dialog.getCustomView());
                        }
                    }

                    @Override
                    public void onNegative(MaterialDialog dialog) {
                        if (inter != null) {
                            inter.cancel(dialog.getCustomView());
                        }
                    }
                })
                .cancelable(true)
                .show().getCustomView();
    }
}
