package com.jallevo.validators

/**
 * What a DynamicStringValidator accepts: whether null passes, how empty and blank strings are
 * treated, and the least length. Built through [Builder].
 */
class DynamicStringConfig private constructor(
    val allowNull: Boolean,
    val blankSpaceType: StringBlankSpaceType,
    val minLength: Int,
) {

    override fun toString(): String =
        "DynamicStringConfig(allowNull=$allowNull, blankSpaceType=$blankSpaceType, minLength=$minLength)"

    class Builder {
        private var allowNull: Boolean = true
        private var blankSpaceType: StringBlankSpaceType = StringBlankSpaceType.ALLOW_BLANK_NOT_EMPTY
        private var minLength: Int = 0

        fun setAllowNull(allowNull: Boolean): Builder = apply { this.allowNull = allowNull }

        fun setBlankSpaceType(blankSpaceType: StringBlankSpaceType): Builder =
            apply { this.blankSpaceType = blankSpaceType }

        fun setMinLength(minLength: Int): Builder = apply { this.minLength = minLength }

        /** Throws InvalidDynamicStringConfigException for a negative least length. */
        fun build(): DynamicStringConfig {
            val config = DynamicStringConfig(allowNull, blankSpaceType, minLength)
            if (minLength < 0) {
                throw InvalidDynamicStringConfigException("minLength must not be negative", config)
            }
            return config
        }
    }
}

/**
 * Checks a string against a DynamicStringConfig and reports the first rule it breaks: null, then
 * empty or blank, then the least length.
 */
class DynamicStringValidator(val config: DynamicStringConfig) : Validator<String?, DynamicStringValidationError>() {

    override fun validate(input: String?): ValidationResult<DynamicStringValidationError> {
        if (input == null) {
            return if (config.allowNull) ValidationResult.Valid()
            else ValidationResult.Invalid(DynamicStringValidationError.MustNotBeNull)
        }
        val emptyAllowed = config.blankSpaceType == StringBlankSpaceType.ALLOW_EMPTY_NOT_BLANK
        val blankAllowed = config.blankSpaceType == StringBlankSpaceType.ALLOW_BLANK_NOT_EMPTY
        if (input.isEmpty() && !emptyAllowed) {
            return ValidationResult.Invalid(DynamicStringValidationError.EmptyNotAllowed)
        }
        if (input.isNotEmpty() && input.isBlank() && !blankAllowed) {
            return ValidationResult.Invalid(DynamicStringValidationError.BlankNotAllowed)
        }
        if (input.length < config.minLength) {
            return ValidationResult.Invalid(DynamicStringValidationError.MinLengthNotReached(input.length, config.minLength))
        }
        return ValidationResult.Valid()
    }
}
