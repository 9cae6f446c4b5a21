/*
 * Wraps a DynamicStringValidator as a plain function, so a filename is validated by invoking it,
 * which forwards to validate.
 */
package com.jallevo.menuactions.docscanner

import com.jallevo.validators.DynamicStringValidationError
import com.jallevo.validators.DynamicStringValidator
import com.jallevo.validators.ValidationResult

private class FilenameValidatorReference(
    private val receiver: DynamicStringValidator
) : (String) -> ValidationResult<DynamicStringValidationError>
{
    override fun invoke(filename: String) = receiver.validate(filename)
}
