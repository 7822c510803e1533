/*
 * Keeps a button's enabled state in step with a group of inputs. enableWhenFilled puts a
 * TextWatcher on each TextView and, after every edit, enables the button only when all of them
 * hold non-empty text. enableWhenValid does the same through each InputValidator's
 * TextChangeCallback and requires all of them to report isValid. The state is updated only on a
 * later change, not when the listeners are registered.
 */
package com.welrilix.share.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

public class ButtonEnabler {

    private ButtonEnabler() {
    }

    /**
     * Returns false at the first TextView whose text is empty; with no inputs at all it returns
     * true.
     */
    static boolean allNotEmpty(TextView... inputs) {
        for (TextView input : inputs) {
            if (TextUtils.isEmpty(input.getText().toString()))
                return false;
        }
        return true;
    }

    public static void enableWhenFilled(final TextView button, final TextView... inputs) {
        for (TextView input : inputs) {
            input.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Every input is rechecked, not just the one that was edited, so emptying any
                    // one field disables the button even while the others stay filled.
                    boolean filled = allNotEmpty(inputs);
                    button.setEnabled(filled);
                }
            });
        }
    }

    public static void enableWhenValid(final TextView button, final InputValidator... inputs) {
        for (final InputValidator input : inputs) {
            input.addListener(new TextChangeCallback() {
                @Override
                public void onTextChanged(CharSequence text) {
                    final boolean valid = allValid(inputs);
                    button.setEnabled(valid);
                }
            });
        }
    }

    private static boolean allValid(InputValidator[] inputs) {
        for (InputValidator input : inputs) {
            if (!input.isValid()) return false;
        }
        return true;
    }

    public interface InputValidator {
        boolean isValid();

        void addListener(TextChangeCallback listener);
    }

    public interface TextChangeCallback {
        void onTextChanged(CharSequence text);
    }
}
