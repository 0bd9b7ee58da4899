/*
 * Static helpers for phone and bank-card entry screens. They insert display spaces into numbers,
 * check phone and password fields, and switch button and cursor state. Results are reported
 * through hints, error colours and a shake animation. The check methods strip spaces before
 * testing, so text formatted by the spacing helpers can be passed straight in. Each check returns
 * a boolean, and App.instance is the context used to load the animation and colours.
 */
package com.lanlelio.standardmall.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanlelio.standardmall.App;
import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.intputview.TextInputLayout;

public class VerCodeUtil {


    /**
     * 按 3-4-4 格式插入空格
     */
    public static String getFormatPhone(String strPhone) {
        // Positions refer to the unspaced input. The first space goes after its third character.
        // The (i + 2) % 4 test then fires at i = 6 and inserts at i + 2 = 8, one further to allow
        // for the space already added. Example: "13812345678" becomes "138 12345678" and then "138
        // 1234 5678". spaceCount stops after two spaces, so anything past the second gap stays
        // unspaced.
        StringBuilder stringBuilder = new StringBuilder(strPhone);
        int spaceCount = 0;
        for (int i = 0; i < strPhone.length(); i++) {
            if ((i + 1) % 3 == 0 && spaceCount == 0) {
                stringBuilder.insert(i + 1, " ");
                spaceCount = 1;
            } else if ((i + 2) % 4 == 0 && spaceCount == 1) {
                stringBuilder.insert(i + 2, " ");
                spaceCount = 2;
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Rebuilds the text, keeping a space only at index 3 or 8 and dropping every other space.
     * Whenever the rebuilt text reaches length 4 or 9 without a space in the gap slot, a space is
     * slid in before its last character, so "1381" becomes "138 1". start is read as the offset
     * where an edit began and before as how many characters it removed.
     */
    public static void setFormatPhone(EditText et_phone_number,
                                      CharSequence s, int start, int before) {
        StringBuilder stringBuilder = new StringBuilder();
        int start2 = start;
        for (int i = 0; i < s.length(); i++) {
            if (i == 3 || i == 8 || s.charAt(i) != ' ') {
                stringBuilder.append(s.charAt(i));
                if (stringBuilder.length() == 4 || stringBuilder.length() == 9) {
                    if (stringBuilder.charAt(stringBuilder.length() - 1) != ' ') {
                        stringBuilder.insert(stringBuilder.length() - 1, ' ');
                    }
                }
            }
        }
        // Text is only rewritten when formatting changed it, so a second pass over its own output
        // does nothing. The cursor goes to start + 1 by default. If the formatted text has a space
        // at start, an insertion (before == 0) jumps past it to start + 2 and a deletion stays at
        // start; otherwise a one-character deletion moves back to start. Example: typing the
        // fourth digit at start 3 gives "138 1" with the cursor at 5.
        if (!stringBuilder.toString().equals(s.toString())) {
            start2 = start + 1;
            if (stringBuilder.charAt(start) == ' ') {
                if (before == 0) {
                    start2 = start + 2;
                } else {
                    start2 = start;
                }
            } else if (before == 1) {
                start2--;
            }
            et_phone_number.setText(stringBuilder.toString());
            et_phone_number.setSelection(start2);
        }
    }

    /**
     * Same rebuild as the EditText version, but it always sets the text and moves no cursor.
     */
    public static void setFormatPhone(TextView et_phone_number, CharSequence s) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            if (i == 3 || i == 8 || s.charAt(i) != ' ') {
                stringBuilder.append(s.charAt(i));
                if (stringBuilder.length() == 4 || stringBuilder.length() == 9) {
                    if (stringBuilder.charAt(stringBuilder.length() - 1) != ' ') {
                        stringBuilder.insert(stringBuilder.length() - 1, ' ');
                    }
                }
            }
        }
        et_phone_number.setText(stringBuilder.toString());
    }


    public static void setClickTrue(Context context, TextView textView) {
        textView.setEnabled(true);
        textView.setBackground(context.getResources().getDrawable(R.drawable.selector_bg_next_true));
    }

    /**
     * Only disables the view; the background set by setClickTrue stays in place.
     */
    public static void setClickFalse(Context context, TextView textView) {
        textView.setEnabled(false);
    }


    /**
     * With bl true, two listeners are installed: a click shows the cursor and shows imageView only
     * when the text has a non-space character, and focus changes show or hide the cursor. With bl
     * false, the cursor and imageView are hidden and listeners installed earlier are left as they
     * are.
     */
    public static void setEditFocusable(boolean bl, EditText editText, View imageView) {
        if (bl) {
            editText.setOnClickListener(v -> {
                editText.setCursorVisible(true);
                if (editText.getText().toString().replaceAll(" ", "").length() > 0) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
            });
            editText.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    editText.requestFocus();
                    editText.setFocusableInTouchMode(true);
                    editText.setCursorVisible(true);
                    editText.setFocusable(true);
                } else {
                    editText.clearFocus();
                    editText.setCursorVisible(false);
                }
            });
        } else {
            editText.setCursorVisible(false);
            imageView.setVisibility(View.GONE);
        }
    }


    /**
     * 手机输入框的聚焦  错误提示
     */
    public static boolean checkPhoneEditTextHint(EditText mobileEdit, TextInputLayout mobileErrorTv) {
        // Succeeds only when CheckUtil.isNull does not flag the field and the space-stripped text
        // passes CheckUtil.isMobile, so "138 1234 5678" is checked as "13812345678". Each failure
        // sets an error hint and shakes the field; success restores the plain label with the error
        // flag off.
        App instance = App.instance;
        String temp = mobileEdit.getText().toString().replaceAll(" ", "");
        boolean boo = false;
        if (CheckUtil.isNull(mobileEdit)) {
            mobileErrorTv.setHint("请输入手机号", true);
            mobileEdit.startAnimation(AnimationUtils.loadAnimation(instance, R.anim.shake));
        } else if (!CheckUtil.isMobile(temp)) {
            mobileErrorTv.setHint("请输入正确的手机号", true);
            mobileEdit.startAnimation(AnimationUtils.loadAnimation(instance, R.anim.shake));
        } else {
            boo = true;
            mobileErrorTv.setHint("手机号码", false);
        }
        return boo;
    }

    /**
     * Same checks, but shake decides whether a failure animates and error is passed as the hint's
     * error flag; success still clears the flag.
     */
    public static boolean checkPhoneEditTextHint(EditText mobileEdit, TextInputLayout mobileErrorTv, boolean shake, boolean error) {
        App instance = App.instance;
        String temp = mobileEdit.getText().toString().replaceAll(" ", "");
        boolean boo = false;
        if (CheckUtil.isNull(mobileEdit)) {
            mobileErrorTv.setHint("请输入手机号", error);
            if (shake)
                mobileEdit.startAnimation(AnimationUtils.loadAnimation(instance, R.anim.shake));
        } else if (!CheckUtil.isMobile(temp)) {
            mobileErrorTv.setHint("请输入正确的手机号", error);
            if (shake)
                mobileEdit.startAnimation(AnimationUtils.loadAnimation(instance, R.anim.shake));
        } else {
            boo = true;
            mobileErrorTv.setHint("手机号码", false);
        }
        return boo;
    }

    /**
     * For an optional phone field: an empty field returns true without touching the hint, and only
     * a non-empty invalid number fails.
     */
    public static boolean checkCommendPhoneEditTextHint(EditText mobileEdit, TextInputLayout mobileErrorTv) {
        App instance = App.instance;
        String temp = mobileEdit.getText().toString().replaceAll(" ", "");
        boolean boo = true;
        if (!CheckUtil.isNull(mobileEdit)) {
            if (!CheckUtil.isMobile(temp)) {
                mobileErrorTv.setHint("请输入正确的手机号", true);
                mobileEdit.startAnimation(AnimationUtils.loadAnimation(instance, R.anim.shake));
                boo = false;
            } else {
                mobileErrorTv.setHint("手机号码", false);
            }
        }
        return boo;
    }


    /**
     * Checks run in order (empty, then length, then CheckUtil.isPassword) and the first failure
     * wins. Length is counted after removing spaces, so "abc 12345" counts as 8 and passes that
     * step. An empty field shakes and sets its hint with the error flag false; the length and
     * content failures set the flag true without shaking. Success restores oldHint.
     */
    public static boolean checkPassWordEditTextHint(EditText pass1Edit, TextInputLayout passErrorTv, String oldHint) {
        App instance = App.instance;
        String temp = pass1Edit.getText().toString().replaceAll(" ", "");
        boolean boo = false;
        if (CheckUtil.isNull(pass1Edit)) {
            passErrorTv.setHint("请输入密码", false);
            pass1Edit.startAnimation(AnimationUtils.loadAnimation(instance, R.anim.shake));
        } else if (temp.length() < 8 || temp.length() > 16) {
            passErrorTv.setHint("密码必须为8-16位数字、字母或符号组合", true);
        } else if (!CheckUtil.isPassword(temp)) {
            passErrorTv.setHint("必须包含数字、字母、符号至少两种", true);
        } else {
            boo = true;
            passErrorTv.setHint(oldHint, false);
        }
        return boo;
    }

    /**
     * Same order of checks written to a plain TextView: every failure shows the password_error
     * string in sh_red, and success shows oldHint in color_999.
     */
    public static boolean checkPassWordEditTextHint(EditText pass1Edit, TextView passErrorTv, String oldHint) {
        App instance = App.instance;
        String temp = pass1Edit.getText().toString().replaceAll(" ", "");
        boolean boo = false;
        if (CheckUtil.isNull(pass1Edit)) {
            passErrorTv.setText(pass1Edit.getContext().getString(R.string.password_error));
            passErrorTv.setTextColor(ContextCompat.getColor(instance, R.color.sh_red));
        } else if (temp.length() < 8 || temp.length() > 16) {
            passErrorTv.setText(pass1Edit.getContext().getString(R.string.password_error));
            passErrorTv.setTextColor(ContextCompat.getColor(instance, R.color.sh_red));
        } else if (!CheckUtil.isPassword(temp)) {
            passErrorTv.setText(pass1Edit.getContext().getString(R.string.password_error));
            passErrorTv.setTextColor(ContextCompat.getColor(instance, R.color.sh_red));
        } else {
            boo = true;
            passErrorTv.setText(oldHint);
            passErrorTv.setTextColor(ContextCompat.getColor(instance, R.color.color_999));
        }
        return boo;
    }

    /**
     * 添加空格
     */
    public static String setFormatBankCard(String cardNumber) {
        // Null, empty or all-space input returns an empty string, checked both before and after
        // stripping spaces.
        if (TextUtils.isEmpty(cardNumber)) return "";
        cardNumber = cardNumber.replaceAll(" ", "");
        if (TextUtils.isEmpty(cardNumber)) return "";
        String newCardNum = cardNumber;
        // At most 19 characters are kept; the rest are dropped.
        if (newCardNum.length() > 19) {
            newCardNum = newCardNum.substring(0, 19);
        }
        StringBuilder cardNumberX = new StringBuilder();
        // A space follows every fourth character except the last, so 16 digits give "1234 5678
        // 9012 3456" with no trailing space, and 19 give four groups of four plus a group of
        // three.
        for (int i = 1; i <= newCardNum.length(); i++) {
            if (i % 4 == 0 && i != newCardNum.length()) {
                cardNumberX.append(newCardNum.charAt(i - 1) + " ");
            } else {
                cardNumberX.append(newCardNum.charAt(i - 1));
            }
        }
        return cardNumberX.toString();
    }

    /**
     * 每四位插入空格，最多插入四个
     */
    public static String getFormatBankCard(String bankCardNumber) {
        // Unlike setFormatBankCard, the input is neither stripped of spaces nor truncated.
        StringBuilder stringBuilder = new StringBuilder(bankCardNumber);
        int num = 0;
        for (int i = 0; i < bankCardNumber.length(); i++) {
            if ((i + 1) % 4 == 0) {
                num++;
                // The index is i + num because each earlier space shifts later characters right by
                // one. For 16 digits, spaces land at 4, 9, 14 and 19, the last at the very end.
                // The loop stops after the fourth space, so characters past the sixteenth stay
                // ungrouped.
                stringBuilder.insert(i + num, " ");
            }
            if (num == 4) {
                break;
            }
        }
        return stringBuilder.toString();
    }


    /*
     * 检测两个Editext值是否相等
     * */
    public static boolean checkPwdEditSameable(EditText p1, EditText p2) {
        // Both fields must pass CheckUtil.isNull's test and their raw texts must match exactly,
        // spaces included.
        return !CheckUtil.isNull(p1) && !CheckUtil.isNull(p2) && p1.getText().toString().equals(p2.getText().toString());
    }

}
