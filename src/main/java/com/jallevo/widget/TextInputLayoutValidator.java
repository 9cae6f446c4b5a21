/*
 * Wraps one Material TextInputLayout with a predicate over its EditText text and reacts to the
 * result. validateInput runs the predicate on the current text and, on failure, calls an optional
 * error action with the layout; validateAndDo passes the text on only when it is valid. An
 * optional text-changed action is attached to the EditText once, at construction, and runs after
 * every edit. The three-argument constructor pairs a fixed error message with an error-clearing
 * change action, and the Companion factories build that form for email, non-empty, password,
 * matching, hint, date, time and strength checks. Reading the text requires the layout to hold an
 * EditText with non-null text, or the not-null check throws.
 */
package com.jallevo.widget;

import android.text.Editable;
import android.util.Patterns;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.jallevo.ui.common.R;
import com.jallevo.utils.SimpleTextWatcher;
import com.jallevo.utils.ViewUtils;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Unit;

public final class TextInputLayoutValidator {
    private static final int MIN_PASS_LENGTH = 6;
    /**
     * Layout being validated; the text watcher reads it back through the outer instance and passes
     * it to the change action.
     */
    final TextInputLayout textInputLayout;
    /**
     * Called with the layout when the predicate fails; may be null, in which case a failure only
     * makes validateInput return false.
     */
    private final Function1<TextInputLayout, Unit> errorHandlingAction;
    /**
     * Decides validity from the layout's current text; true means the input is accepted.
     */
    private final Function1<CharSequence, Boolean> inputValidatingPredicate;
    /**
     * Single holder of the factory methods; the static forwarders below all call through this
     * instance.
     */
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    /**
     * Only the layout and the predicate are null-checked; both actions may be null. When
     * textChangedAction is given, the EditText must already be attached to the layout, because it
     * is fetched here and the not-null check throws otherwise. The watcher is added once and this
     * class never removes it.
     */
    public TextInputLayoutValidator(TextInputLayout textInputLayout, Function1<? super CharSequence, Boolean> inputValidatingPredicate, Function1<? super TextInputLayout, Unit> errorHandlingAction, final Function1<? super TextInputLayout, Unit> textChangedAction) {
        Intrinsics.checkNotNullParameter(textInputLayout, "textInputLayout");
        Intrinsics.checkNotNullParameter(inputValidatingPredicate, "inputValidatingPredicate");
        this.textInputLayout = textInputLayout;
        this.inputValidatingPredicate = (Function1<CharSequence, Boolean>) inputValidatingPredicate;
        this.errorHandlingAction = (Function1<TextInputLayout, Unit>) errorHandlingAction;
        if (textChangedAction != null) {
            TextView editText = textInputLayout.getEditText();
            Intrinsics.checkNotNull(editText);
            // Runs the given action on the layout after every text change.
            editText.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    Intrinsics.checkNotNullParameter(editable, "s");
                    super.afterTextChanged(editable);
                    // Passes the layout rather than the text, so the action can act on the whole
                    // field, for example clearing its error as the three-argument constructor
                    // does.
                    textChangedAction.invoke(TextInputLayoutValidator.this.textInputLayout);
                }
            });
        }
    }

    /**
     * The error text is captured once, here. On failure it is shown through _init_$lambda$0, and
     * the next edit clears it through _init_$lambda$1, so a shown error stays until the user types
     * again. A passing validation does not clear it by itself.
     */
    public TextInputLayoutValidator(TextInputLayout textInputLayout, Function1<? super CharSequence, Boolean> inputValidatingPredicate, final CharSequence errorMessage) {
        this(textInputLayout, inputValidatingPredicate, (Function1<? super TextInputLayout, Unit>) new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Unit _init_$lambda$0;
                _init_$lambda$0 = TextInputLayoutValidator._init_$lambda$0(errorMessage, (TextInputLayout) obj);
                return _init_$lambda$0;
            }
        }, (Function1<? super TextInputLayout, Unit>) new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Unit _init_$lambda$1;
                _init_$lambda$1 = TextInputLayoutValidator._init_$lambda$1((TextInputLayout) obj);
                return _init_$lambda$1;
            }
        });
    }

    /**
     * Returns the EditText's Editable as the CharSequence handed to predicates and actions; a
     * missing EditText or null text fails the not-null checks.
     */
    public final CharSequence getInput() {
        EditText editText = this.textInputLayout.getEditText();
        Intrinsics.checkNotNull(editText);
        Editable text = editText.getText();
        Intrinsics.checkNotNull(text);
        return text;
    }

    /**
     * Runs action only when validateInput returns true; on failure the error action has already
     * run and action is skipped. The text is read a second time through getInput for the action.
     */
    public final void validateAndDo(Function1<? super CharSequence, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (validateInput()) {
            action.invoke(getInput());
        }
    }

    /**
     * A pass returns true without touching any error already shown; a failure runs
     * errorHandlingAction when it is set and returns false. Exceptions thrown by the predicate are
     * not caught here and reach the caller.
     */
    public final boolean validateInput() {
        if (this.inputValidatingPredicate.invoke(getInput()).booleanValue()) {
            return true;
        }
        Function1<TextInputLayout, Unit> errorHandlingAction = this.errorHandlingAction;
        if (errorHandlingAction != null) {
            errorHandlingAction.invoke(this.textInputLayout);
        }
        return false;
    }

    /**
     * Each static method forwards to the Companion factory of the same name;
     * hintNotContainedInPasswordValidator and cryptoPasswordStrengthValidator have no forwarder
     * and are reached only through Companion.
     */
    public static final TextInputLayoutValidator dateAfterNowValidator(TextInputLayout dateInputLayout, DateTimeFormatter dateFormatter) {
        return Companion.dateAfterNowValidator(dateInputLayout, dateFormatter);
    }

    public static final TextInputLayoutValidator dateFormatValidator(TextInputLayout textInputLayout, DateTimeFormatter dateFormatter) {
        return Companion.dateFormatValidator(textInputLayout, dateFormatter);
    }

    public static final TextInputLayoutValidator emailValidator(TextInputLayout textInputLayout) {
        return Companion.emailValidator(textInputLayout);
    }

    public static final TextInputLayoutValidator fieldNotEmptyValidator(TextInputLayout textInputLayout, int errorMessageResId) {
        return Companion.fieldNotEmptyValidator(textInputLayout, errorMessageResId);
    }

    public static final TextInputLayoutValidator matchingPasswordsValidator(TextInputLayout textInputLayout, TextInputLayout passwordLayoutToMatch) {
        return Companion.matchingPasswordsValidator(textInputLayout, passwordLayoutToMatch);
    }

    public static final TextInputLayoutValidator passwordValidator(TextInputLayout textInputLayout) {
        return Companion.passwordValidator(textInputLayout);
    }

    public static final TextInputLayoutValidator timeAfterNowValidator(TextInputLayout dateInputLayout, DateTimeFormatter dateFormatter, TextInputLayout timeInputLayout, DateTimeFormatter timeFormatter) {
        return Companion.timeAfterNowValidator(dateInputLayout, dateFormatter, timeInputLayout, timeFormatter);
    }

    public static final TextInputLayoutValidator timeFormatValidator(TextInputLayout textInputLayout, DateTimeFormatter timeFormatter) {
        return Companion.timeFormatValidator(textInputLayout, timeFormatter);
    }

    public static final class Companion {

        /**
         * Ignores its marker argument and delegates to the private constructor; the class keeps
         * its one instance in the static Companion field.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * The error message is resolved from the layout's context when the validator is built, not
         * at each failure; the other factories work the same way.
         */
        public final TextInputLayoutValidator emailValidator(TextInputLayout textInputLayout) {
            Intrinsics.checkNotNullParameter(textInputLayout, "textInputLayout");
            return new TextInputLayoutValidator(textInputLayout, new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    boolean emailValidator$lambda$0;
                    emailValidator$lambda$0 = TextInputLayoutValidator.Companion.emailValidator$lambda$0((CharSequence) obj);
                    return Boolean.valueOf(emailValidator$lambda$0);
                }
            }, textInputLayout.getContext().getString(R.string.invalid_email));
        }

        private static final boolean emailValidator$lambda$0(CharSequence charSequence) {
            Intrinsics.checkNotNullParameter(charSequence, "email");
            return Patterns.EMAIL_ADDRESS.matcher(StringsKt.trim(charSequence)).matches();
        }

        /**
         * The error text comes from the given string resource id, resolved once here.
         */
        public final TextInputLayoutValidator fieldNotEmptyValidator(TextInputLayout textInputLayout, int errorMessageResId) {
            Intrinsics.checkNotNullParameter(textInputLayout, "textInputLayout");
            return new TextInputLayoutValidator(textInputLayout, new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    boolean fieldNotEmptyValidator$lambda$0;
                    fieldNotEmptyValidator$lambda$0 = TextInputLayoutValidator.Companion.fieldNotEmptyValidator$lambda$0((CharSequence) obj);
                    return Boolean.valueOf(fieldNotEmptyValidator$lambda$0);
                }
            }, textInputLayout.getContext().getString(errorMessageResId));
        }

        private static final boolean fieldNotEmptyValidator$lambda$0(CharSequence charSequence) {
            // Only null or zero length fails; nothing is trimmed, so "  " has length 2 and passes.
            return !(charSequence == null || charSequence.length() == 0);
        }

        /**
         * Wraps the confirmation layout, which shows the error; the other layout's text is read
         * anew at each check rather than at construction.
         */
        public final TextInputLayoutValidator matchingPasswordsValidator(TextInputLayout textInputLayout, final TextInputLayout passwordLayoutToMatch) {
            Intrinsics.checkNotNullParameter(textInputLayout, "textInputLayout");
            Intrinsics.checkNotNullParameter(passwordLayoutToMatch, "passwordLayoutToMatch");
            return new TextInputLayoutValidator(textInputLayout, new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    boolean matchingPasswordsValidator$lambda$0;
                    matchingPasswordsValidator$lambda$0 = TextInputLayoutValidator.Companion.matchingPasswordsValidator$lambda$0(passwordLayoutToMatch, (CharSequence) obj);
                    return Boolean.valueOf(matchingPasswordsValidator$lambda$0);
                }
            }, textInputLayout.getContext().getString(R.string.error_passwords_not_match));
        }

        public final TextInputLayoutValidator passwordValidator(TextInputLayout textInputLayout) {
            Intrinsics.checkNotNullParameter(textInputLayout, "textInputLayout");
            return new TextInputLayoutValidator(textInputLayout, new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    boolean passwordValidator$lambda$0;
                    passwordValidator$lambda$0 = TextInputLayoutValidator.Companion.passwordValidator$lambda$0((CharSequence) obj);
                    return Boolean.valueOf(passwordValidator$lambda$0);
                }
            }, textInputLayout.getContext().getString(R.string.invalid_password));
        }

        private static final boolean passwordValidator$lambda$0(CharSequence charSequence) {
            Intrinsics.checkNotNullParameter(charSequence, "password");
            // Counts chars only and ignores content: "abcde" (5) fails, "abcdef" (6) passes.
            return charSequence.length() >= 6;
        }

        private static final boolean matchingPasswordsValidator$lambda$0(TextInputLayout textInputLayout, CharSequence charSequence) {
            Intrinsics.checkNotNullParameter(charSequence, "password");
            String password = charSequence.toString();
            EditText editText = textInputLayout.getEditText();
            Intrinsics.checkNotNull(editText);
            Editable text = editText.getText();
            Intrinsics.checkNotNull(text);
            // Exact, case-sensitive string comparison: "Secret1" against "secret1" fails. The
            // other layout must hold an EditText with non-null text or the not-null checks throw.
            return Intrinsics.areEqual(password, text.toString());
        }

        /**
         * Wraps the hint layout, so the failure message appears on the hint field, not the
         * password field.
         */
        public final TextInputLayoutValidator hintNotContainedInPasswordValidator(TextInputLayout hintLayout, final TextInputLayout passwordLayoutToMatch) {
            Intrinsics.checkNotNullParameter(hintLayout, "hintLayout");
            Intrinsics.checkNotNullParameter(passwordLayoutToMatch, "passwordLayoutToMatch");
            return new TextInputLayoutValidator(hintLayout, new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    boolean hintNotContainedInPasswordValidator$lambda$0;
                    hintNotContainedInPasswordValidator$lambda$0 = TextInputLayoutValidator.Companion.hintNotContainedInPasswordValidator$lambda$0(passwordLayoutToMatch, (CharSequence) obj);
                    return Boolean.valueOf(hintNotContainedInPasswordValidator$lambda$0);
                }
            }, hintLayout.getContext().getString(R.string.crypto_error_hint_contains_passphrase));
        }

        private static final boolean hintNotContainedInPasswordValidator$lambda$0(TextInputLayout textInputLayout, CharSequence charSequence) {
            Intrinsics.checkNotNullParameter(charSequence, "hint");
            // An empty hint passes without the password field being read.
            if (charSequence.length() != 0) {
                EditText editText = textInputLayout.getEditText();
                Intrinsics.checkNotNull(editText);
                Editable text = editText.getText();
                Intrinsics.checkNotNull(text);
                // Fails when the hint contains the whole password text, ignoring case: password
                // "Tiger" with hint "my tiger cat" fails, and with hint "stripes" it passes.
                if (StringsKt.contains(charSequence, text.toString(), true)) {
                    return false;
                }
            }
            return true;
        }

        public final TextInputLayoutValidator dateFormatValidator(TextInputLayout textInputLayout, final DateTimeFormatter dateFormatter) {
            Intrinsics.checkNotNullParameter(textInputLayout, "textInputLayout");
            Intrinsics.checkNotNullParameter(dateFormatter, "dateFormatter");
            return new TextInputLayoutValidator(textInputLayout, new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    boolean dateFormatValidator$lambda$0;
                    dateFormatValidator$lambda$0 = TextInputLayoutValidator.Companion.dateFormatValidator$lambda$0(dateFormatter, (CharSequence) obj);
                    return Boolean.valueOf(dateFormatValidator$lambda$0);
                }
            }, textInputLayout.getContext().getString(R.string.error_invalid_date_format));
        }

        private static final boolean dateFormatValidator$lambda$0(DateTimeFormatter dateTimeFormatter, CharSequence charSequence) {
            Intrinsics.checkNotNullParameter(charSequence, "date");
            try {
                // Valid when the formatter parses the whole text into a LocalDate; a
                // DateTimeParseException becomes false instead of propagating.
                if (LocalDate.parse(charSequence, dateTimeFormatter) != null) {
                    return true;
                }
                return false;
            } catch (DateTimeParseException e) {
                return false;
            }
        }

        /**
         * Wraps the date layout; the failure message concerns the moment, not the format.
         */
        public final TextInputLayoutValidator dateAfterNowValidator(TextInputLayout dateInputLayout, final DateTimeFormatter dateFormatter) {
            Intrinsics.checkNotNullParameter(dateInputLayout, "dateInputLayout");
            Intrinsics.checkNotNullParameter(dateFormatter, "dateFormatter");
            return new TextInputLayoutValidator(dateInputLayout, new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    boolean dateAfterNowValidator$lambda$0;
                    dateAfterNowValidator$lambda$0 = TextInputLayoutValidator.Companion.dateAfterNowValidator$lambda$0(dateFormatter, (CharSequence) obj);
                    return Boolean.valueOf(dateAfterNowValidator$lambda$0);
                }
            }, dateInputLayout.getContext().getString(R.string.error_invalid_date_moment));
        }

        private static final boolean dateAfterNowValidator$lambda$0(DateTimeFormatter dateTimeFormatter, CharSequence charSequence) {
            Intrinsics.checkNotNullParameter(charSequence, "date");
            // Today or later passes, because a date equal to LocalDate.now() is not before it;
            // yesterday fails. Text the formatter cannot read makes LocalDate.parse throw
            // DateTimeParseException, and this predicate does not catch it.
            return !LocalDate.parse(charSequence, dateTimeFormatter).isBefore(LocalDate.now());
        }

        public final TextInputLayoutValidator timeFormatValidator(TextInputLayout textInputLayout, final DateTimeFormatter timeFormatter) {
            Intrinsics.checkNotNullParameter(textInputLayout, "textInputLayout");
            Intrinsics.checkNotNullParameter(timeFormatter, "timeFormatter");
            return new TextInputLayoutValidator(textInputLayout, new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    boolean timeFormatValidator$lambda$0;
                    timeFormatValidator$lambda$0 = TextInputLayoutValidator.Companion.timeFormatValidator$lambda$0(timeFormatter, (CharSequence) obj);
                    return Boolean.valueOf(timeFormatValidator$lambda$0);
                }
            }, textInputLayout.getContext().getString(R.string.error_invalid_time_format));
        }

        private static final boolean timeFormatValidator$lambda$0(DateTimeFormatter dateTimeFormatter, CharSequence charSequence) {
            Intrinsics.checkNotNullParameter(charSequence, "date");
            try {
                // Same rule as the date format check but parses a LocalTime; any
                // DateTimeParseException gives false.
                if (LocalTime.parse(charSequence, dateTimeFormatter) != null) {
                    return true;
                }
                return false;
            } catch (DateTimeParseException e) {
                return false;
            }
        }

        /**
         * Wraps the time layout, so the error shows on the time field; the date text is read from
         * dateInputLayout at each check.
         */
        public final TextInputLayoutValidator timeAfterNowValidator(final TextInputLayout dateInputLayout, final DateTimeFormatter dateFormatter, final TextInputLayout timeInputLayout, final DateTimeFormatter timeFormatter) {
            Intrinsics.checkNotNullParameter(dateInputLayout, "dateInputLayout");
            Intrinsics.checkNotNullParameter(dateFormatter, "dateFormatter");
            Intrinsics.checkNotNullParameter(timeInputLayout, "timeInputLayout");
            Intrinsics.checkNotNullParameter(timeFormatter, "timeFormatter");
            return new TextInputLayoutValidator(timeInputLayout, new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    boolean timeAfterNowValidator$lambda$0;
                    timeAfterNowValidator$lambda$0 = TextInputLayoutValidator.Companion.timeAfterNowValidator$lambda$0(dateInputLayout, dateFormatter, timeFormatter, (CharSequence) obj);
                    return Boolean.valueOf(timeAfterNowValidator$lambda$0);
                }
            }, timeInputLayout.getContext().getString(R.string.error_invalid_time_moment));
        }

        private static final boolean timeAfterNowValidator$lambda$0(TextInputLayout textInputLayout, DateTimeFormatter dateFormatter, DateTimeFormatter timeFormatter, CharSequence charSequence) {
            Intrinsics.checkNotNullParameter(charSequence, "time");
            EditText editText = textInputLayout.getEditText();
            Intrinsics.checkNotNull(editText);
            Editable text = editText.getText();
            Intrinsics.checkNotNull(text);
            // Joins the date field's text and this time into one LocalDateTime and passes when it
            // is not before now: today's date with a time one minute ago fails, and the same time
            // on tomorrow's date passes. If either field fails to parse, DateTimeParseException
            // escapes the predicate.
            return !LocalDateTime.of(LocalDate.parse(text, dateFormatter), LocalTime.parse(charSequence, timeFormatter)).isBefore(LocalDateTime.now());
        }

        /**
         * The message is fixed here; what counts as strong is decided entirely by the given
         * isStrongPassword.
         */
        public final TextInputLayoutValidator cryptoPasswordStrengthValidator(final TextInputLayout passwordLayout, final Function1<? super String, Boolean> isStrongPassword) {
            Intrinsics.checkNotNullParameter(passwordLayout, "passwordLayout");
            Intrinsics.checkNotNullParameter(isStrongPassword, "isStrongPassword");
            return new TextInputLayoutValidator(passwordLayout, new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    boolean cryptoPasswordStrengthValidator$lambda$0;
                    cryptoPasswordStrengthValidator$lambda$0 = TextInputLayoutValidator.Companion.cryptoPasswordStrengthValidator$lambda$0(isStrongPassword, passwordLayout, (CharSequence) obj);
                    return Boolean.valueOf(cryptoPasswordStrengthValidator$lambda$0);
                }
            }, passwordLayout.getContext().getString(R.string.password_not_strong_enough));
        }

        private static final boolean cryptoPasswordStrengthValidator$lambda$0(Function1 isStrongPassword, TextInputLayout textInputLayout, CharSequence charSequence) {
            Intrinsics.checkNotNullParameter(charSequence, "it");
            EditText editText = textInputLayout.getEditText();
            Intrinsics.checkNotNull(editText);
            Editable text = editText.getText();
            Intrinsics.checkNotNull(text);
            // Ignores the passed text and reads passwordLayout's EditText again. That is the same
            // layout the validator wraps, so it checks the same text, converted to a String for
            // isStrongPassword.
            return ((Boolean) isStrongPassword.invoke(text.toString())).booleanValue();
        }
    }

    /**
     * Error action for the three-argument constructor: converts the captured message to a String
     * and passes it, with the layout, to ViewUtils.setLayoutError.
     */
    private static final Unit _init_$lambda$0(CharSequence charSequence, TextInputLayout textInputLayout) {
        Intrinsics.checkNotNullParameter(textInputLayout, "inputLayout");
        ViewUtils.setLayoutError(textInputLayout, charSequence.toString());
        return Unit.INSTANCE;
    }

    /**
     * Change action for the three-argument constructor: calls ViewUtils.clearError on the layout
     * after each edit.
     */
    private static final Unit _init_$lambda$1(TextInputLayout textInputLayout) {
        Intrinsics.checkNotNullParameter(textInputLayout, "inputLayout");
        ViewUtils.clearError(textInputLayout);
        return Unit.INSTANCE;
    }
}
