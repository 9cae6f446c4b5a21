package com.jallevo.validators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/** The rules the password and contact forms validate their fields with. */
public class ValidatorTest {

    private static Validator<String, String> rejecting(String bad, String reason) {
        return new Validator<String, String>() {
            @Override
            public ValidationResult<? extends String> validate(String input) {
                return input.equals(bad) ? new ValidationResult.Invalid<>(reason) : ValidationResult.Valid.Companion.invoke();
            }
        };
    }

    @Test
    public void chainReportsTheFirstFailureInOrder() {
        Validator<String, ? extends String> chain = Validator.Companion.chain(rejecting("a", "first"), rejecting("a", "second"));

        assertEquals(new ValidationResult.Invalid<>("first"), chain.validate("a"));
        assertTrue(chain.validate("b").isValid());
    }

    @Test
    public void anEmptyChainIsRejectedWhenBuilt() {
        assertThrows(IllegalArgumentException.class, () -> Validator.Companion.chain(Collections.<Validator<String, String>>emptyList()));
    }

    @Test
    public void iterablesStopAtTheFirstInvalidItem() {
        Validator<Iterable<String>, String> each = Validator.Companion.forIterables(rejecting("x", "bad item"));
        List<String> items = Arrays.asList("ok", "x", "y");

        assertEquals(new ValidationResult.Invalid<>("bad item"), each.validate(items));
        assertTrue(each.validate(Arrays.asList("ok", "y")).isValid());
    }

    @Test
    public void resultMapperSeesTheInputAndOnlyRunsOnFailure() {
        Validator<String, String> mapped = Validator.Companion.mapResultBy(rejecting("x", "r"), (input, reason) -> input + ":" + reason);

        assertEquals(new ValidationResult.Invalid<>("x:r"), mapped.validate("x"));
        assertTrue(mapped.validate("z").isValid());
    }

    @Test
    public void throwIfInvalidThrowsTheReason() {
        ValidationException e = assertThrows(ValidationException.class, () -> new ValidationResult.Invalid<>("why").throwIfInvalid());
        assertEquals("why", e.getReason());
    }
}
