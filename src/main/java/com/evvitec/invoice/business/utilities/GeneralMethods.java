package com.evvitec.invoice.business.utilities;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Id generation, soft-keyboard helpers and a plain activity start.
 */
public class GeneralMethods {

    private static final SecureRandom RANDOM = new SecureRandom();
    /**
     * Five random bytes fixed for the life of the process, as in a MongoDB ObjectId.
     */
    private static final long PROCESS_UNIQUE = (((long) RANDOM.nextInt()) << 8 | RANDOM.nextInt(256)) & 0xFFFFFFFFFFL;
    private static final AtomicInteger COUNTER = new AtomicInteger(RANDOM.nextInt(0x1000000));

    /**
     * Returns a 24-character lower-case hex id laid out like a MongoDB ObjectId: 4 bytes of Unix
     * seconds, 5 bytes fixed per process and a 3-byte counter. Ids made later in one process sort
     * after earlier ones, until the counter wraps within one second.
     */
    public static String createNewMongoId() {
        long seconds = System.currentTimeMillis() / 1000L;
        int counter = COUNTER.getAndIncrement() & 0xFFFFFF;
        return String.format(Locale.ROOT, "%08x%010x%06x", seconds & 0xFFFFFFFFL, PROCESS_UNIQUE, counter);
    }

    /**
     * Focuses the view and asks for the soft keyboard. A null context falls back to the view's.
     */
    public static void showKeyboard(Context context, View view) {
        if (view == null) return;
        view.requestFocus();
        InputMethodManager imm = getInputMethodManager(context != null ? context : view.getContext());
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(Context context, View view) {
        if (view == null) return;
        InputMethodManager imm = getInputMethodManager(context != null ? context : view.getContext());
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void setEdittextCursorLast(EditText editText) {
        if (editText == null) return;
        editText.setSelection(editText.getText().length());
    }

    public static void startSimpleActivity(Context context, Class<?> clazz) {
        PageStarter.Companion.startActivity(context, clazz);
    }

    private static InputMethodManager getInputMethodManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
