/*
 * Holds fixed typography tokens for thirty text styles, fifteen plain and fifteen emphasized. Each
 * style is made of a font family, a line height, a size, a letter spacing and a weight. All values
 * are static final fields filled once in the static initializer, with fonts and weights from
 * Typefaces.INSTANCE and sizes from TextUnits. The getters on the shared INSTANCE only return
 * those fields. Styles 04 to 09 and 13 use the display family and the rest use the text family,
 * and no token can change after class initialization.
 */
package unnamed;

/**
 * Text style tokens: font, line height, size, letter spacing and weight of each style.
 * The emphasized styles repeat the same sizes with heavier weights.
 */
public final class ComponentTokens {
    /**
     * Shared instance through which callers reach the getters. The class keeps no instance state,
     * so every caller sees the same static values whichever way it reads them.
     */
    public static final ComponentTokens INSTANCE = new ComponentTokens();
    /**
     * Each style NN has five fields with the same prefix: font, line height, size, letter spacing
     * and weight. Fonts and weights are token objects, while the other three are longs.
     */
    public static final FontFamilyToken Style01Font;
    /**
     * Line height, size and letter spacing are packed longs made by TextUnits, which carry a unit
     * type next to the number; the Style04 spacing code splits one apart. The raw long is
     * therefore not the sp number itself.
     */
    public static final long Style01LineHeight;
    public static final long Style01Size;
    public static final long Style01LetterSpacing;
    public static final FontWeightToken Style01Weight;
    public static final FontFamilyToken Style02Font;
    public static final long Style02LineHeight;
    public static final long Style02Size;
    public static final long Style02LetterSpacing;
    public static final FontWeightToken Style02Weight;
    public static final FontFamilyToken Style03Font;
    public static final long Style03LineHeight;
    public static final long Style03Size;
    public static final long Style03LetterSpacing;
    public static final FontWeightToken Style03Weight;
    public static final FontFamilyToken Style04Font;
    public static final long Style04LineHeight;
    public static final long Style04Size;
    public static final long Style04LetterSpacing;
    public static final FontWeightToken Style04Weight;
    public static final FontFamilyToken Style05Font;
    public static final long Style05LineHeight;
    public static final long Style05Size;
    public static final long Style05LetterSpacing;
    public static final FontWeightToken Style05Weight;
    public static final FontFamilyToken Style06Font;
    public static final long Style06LineHeight;
    public static final long Style06Size;
    public static final long Style06LetterSpacing;
    public static final FontWeightToken Style06Weight;
    public static final FontFamilyToken Style07Font;
    public static final long Style07LineHeight;
    public static final long Style07Size;
    public static final long Style07LetterSpacing;
    public static final FontWeightToken Style07Weight;
    public static final FontFamilyToken Style08Font;
    public static final long Style08LineHeight;
    public static final long Style08Size;
    public static final long Style08LetterSpacing;
    public static final FontWeightToken Style08Weight;
    public static final FontFamilyToken Style09Font;
    public static final long Style09LineHeight;
    public static final long Style09Size;
    public static final long Style09LetterSpacing;
    public static final FontWeightToken Style09Weight;
    public static final FontFamilyToken Style10Font;
    public static final long Style10LineHeight;
    public static final long Style10Size;
    public static final long Style10LetterSpacing;
    public static final FontWeightToken Style10Weight;
    public static final FontFamilyToken Style11Font;
    public static final long Style11LineHeight;
    public static final long Style11Size;
    public static final long Style11LetterSpacing;
    public static final FontWeightToken Style11Weight;
    public static final FontFamilyToken Style12Font;
    public static final long Style12LineHeight;
    public static final long Style12Size;
    public static final long Style12LetterSpacing;
    public static final FontWeightToken Style12Weight;
    public static final FontFamilyToken Style13Font;
    public static final long Style13LineHeight;
    public static final long Style13Size;
    public static final long Style13LetterSpacing;
    public static final FontWeightToken Style13Weight;
    public static final FontFamilyToken Style14Font;
    public static final long Style14LineHeight;
    public static final long Style14Size;
    public static final long Style14LetterSpacing;
    public static final FontWeightToken Style14Weight;
    public static final FontFamilyToken Style15Font;
    public static final long Style15LineHeight;
    public static final long Style15Size;
    public static final long Style15LetterSpacing;
    public static final FontWeightToken Style15Weight;
    /**
     * The emphasized fields mirror Style01 to Style15 one for one. Each has the same font family,
     * size and line height as the plain style of the same number and a heavier weight, while a few
     * letter spacings differ.
     */
    public static final FontFamilyToken EmphasizedStyle01Font;
    public static final long EmphasizedStyle01LineHeight;
    public static final long EmphasizedStyle01Size;
    public static final long EmphasizedStyle01LetterSpacing;
    public static final FontWeightToken EmphasizedStyle01Weight;
    public static final FontFamilyToken EmphasizedStyle02Font;
    public static final long EmphasizedStyle02LineHeight;
    public static final long EmphasizedStyle02Size;
    public static final long EmphasizedStyle02LetterSpacing;
    public static final FontWeightToken EmphasizedStyle02Weight;
    public static final FontFamilyToken EmphasizedStyle03Font;
    public static final long EmphasizedStyle03LineHeight;
    public static final long EmphasizedStyle03Size;
    public static final long EmphasizedStyle03LetterSpacing;
    public static final FontWeightToken EmphasizedStyle03Weight;
    public static final FontFamilyToken EmphasizedStyle04Font;
    public static final long EmphasizedStyle04LineHeight;
    public static final long EmphasizedStyle04Size;
    public static final long EmphasizedStyle04LetterSpacing;
    public static final FontWeightToken EmphasizedStyle04Weight;
    public static final FontFamilyToken EmphasizedStyle05Font;
    public static final long EmphasizedStyle05LineHeight;
    public static final long EmphasizedStyle05Size;
    public static final long EmphasizedStyle05LetterSpacing;
    public static final FontWeightToken EmphasizedStyle05Weight;
    public static final FontFamilyToken EmphasizedStyle06Font;
    public static final long EmphasizedStyle06LineHeight;
    public static final long EmphasizedStyle06Size;
    public static final long EmphasizedStyle06LetterSpacing;
    public static final FontWeightToken EmphasizedStyle06Weight;
    public static final FontFamilyToken EmphasizedStyle07Font;
    public static final long EmphasizedStyle07LineHeight;
    public static final long EmphasizedStyle07Size;
    public static final long EmphasizedStyle07LetterSpacing;
    public static final FontWeightToken EmphasizedStyle07Weight;
    public static final FontFamilyToken EmphasizedStyle08Font;
    public static final long EmphasizedStyle08LineHeight;
    public static final long EmphasizedStyle08Size;
    public static final long EmphasizedStyle08LetterSpacing;
    public static final FontWeightToken EmphasizedStyle08Weight;
    public static final FontFamilyToken EmphasizedStyle09Font;
    public static final long EmphasizedStyle09LineHeight;
    public static final long EmphasizedStyle09Size;
    public static final long EmphasizedStyle09LetterSpacing;
    public static final FontWeightToken EmphasizedStyle09Weight;
    public static final FontFamilyToken EmphasizedStyle10Font;
    public static final long EmphasizedStyle10LineHeight;
    public static final long EmphasizedStyle10Size;
    public static final long EmphasizedStyle10LetterSpacing;
    public static final FontWeightToken EmphasizedStyle10Weight;
    public static final FontFamilyToken EmphasizedStyle11Font;
    public static final long EmphasizedStyle11LineHeight;
    public static final long EmphasizedStyle11Size;
    public static final long EmphasizedStyle11LetterSpacing;
    public static final FontWeightToken EmphasizedStyle11Weight;
    public static final FontFamilyToken EmphasizedStyle12Font;
    public static final long EmphasizedStyle12LineHeight;
    public static final long EmphasizedStyle12Size;
    public static final long EmphasizedStyle12LetterSpacing;
    public static final FontWeightToken EmphasizedStyle12Weight;
    public static final FontFamilyToken EmphasizedStyle13Font;
    public static final long EmphasizedStyle13LineHeight;
    public static final long EmphasizedStyle13Size;
    public static final long EmphasizedStyle13LetterSpacing;
    public static final FontWeightToken EmphasizedStyle13Weight;
    public static final FontFamilyToken EmphasizedStyle14Font;
    public static final long EmphasizedStyle14LineHeight;
    public static final long EmphasizedStyle14Size;
    public static final long EmphasizedStyle14LetterSpacing;
    public static final FontWeightToken EmphasizedStyle14Weight;
    public static final FontFamilyToken EmphasizedStyle15Font;
    public static final long EmphasizedStyle15LineHeight;
    public static final long EmphasizedStyle15Size;
    public static final long EmphasizedStyle15LetterSpacing;
    public static final FontWeightToken EmphasizedStyle15Weight;

    static {
        // Every font and weight token is taken from this single Typefaces instance. Each final
        // field must be assigned exactly once in this block, or the class will not compile.
        Typefaces typefaces = Typefaces.INSTANCE;
        // Style01 uses the text family, a 16 sp size on a 24 sp line, 0.5 sp spacing and regular
        // weight. The line is 8 sp taller than the size, a 1.5 ratio that Style14 shares.
        Style01Font = typefaces.textFamily();
        Style01LineHeight = TextUnits.spFromDouble(24.0);
        Style01Size = TextUnits.spFromInt(16);
        Style01LetterSpacing = TextUnits.spFromDouble(0.5);
        Style01Weight = typefaces.regularWeight();
        // Style02 uses the text family, 14 sp on a 20 sp line, 0.2 sp spacing and regular weight.
        // Style10 and Style15 reuse the same 14/20 pair, but with medium weight and 0.1 sp
        // spacing.
        Style02Font = typefaces.textFamily();
        Style02LineHeight = TextUnits.spFromDouble(20.0);
        Style02Size = TextUnits.spFromInt(14);
        Style02LetterSpacing = TextUnits.spFromDouble(0.2);
        Style02Weight = typefaces.regularWeight();
        // Style03 uses the text family, 12 sp on a 16 sp line, 0.4 sp spacing and regular weight.
        // Style11 has the same size and line, but with medium weight and 0.5 sp spacing.
        Style03Font = typefaces.textFamily();
        Style03LineHeight = TextUnits.spFromDouble(16.0);
        Style03Size = TextUnits.spFromInt(12);
        Style03LetterSpacing = TextUnits.spFromDouble(0.4);
        Style03Weight = typefaces.regularWeight();
        // Style04 opens the display group: display family, 57 sp on a 64 sp line. This is the
        // largest size here, so the line adds only 7 sp, about 12 percent of the size.
        Style04Font = typefaces.displayFamily();
        Style04LineHeight = TextUnits.spFromDouble(64.0);
        Style04Size = TextUnits.spFromInt(57);
        // Builds the 0.2 sp spacing first so that its unit type and value can be read back, and
        // TextUnits.checkArithmetic is called on it before the split. The assignment below reuses
        // the same unit type with the value negated, so Style04 ends at -0.2 sp, the only negative
        // spacing in this class.
        long spacing = TextUnits.spFromDouble(0.2);
        TextUnits.checkArithmetic(spacing);
        // negative letter spacing
        Style04LetterSpacing = TextUnits.pack(TextUnitBits.rawType(spacing), -TextUnitBits.value(spacing));
        // Style04 keeps regular weight, like every plain display style (04 to 09 and 13).
        Style04Weight = typefaces.regularWeight();
        // Style05 uses the display family, 45 sp on a 52 sp line, zero spacing from
        // spFromDouble(0.0) and regular weight.
        Style05Font = typefaces.displayFamily();
        Style05LineHeight = TextUnits.spFromDouble(52.0);
        Style05Size = TextUnits.spFromInt(45);
        Style05LetterSpacing = TextUnits.spFromDouble(0.0);
        Style05Weight = typefaces.regularWeight();
        // Style06 uses the display family, 36 sp on a 44 sp line, zero spacing and regular weight.
        // From here to Style09, each line is exactly 8 sp above its size.
        Style06Font = typefaces.displayFamily();
        Style06LineHeight = TextUnits.spFromDouble(44.0);
        Style06Size = TextUnits.spFromInt(36);
        Style06LetterSpacing = TextUnits.spFromDouble(0.0);
        Style06Weight = typefaces.regularWeight();
        // Style07 uses the display family, 32 sp on a 40 sp line, zero spacing and regular weight,
        // giving a line-to-size ratio of 1.25.
        Style07Font = typefaces.displayFamily();
        Style07LineHeight = TextUnits.spFromDouble(40.0);
        Style07Size = TextUnits.spFromInt(32);
        Style07LetterSpacing = TextUnits.spFromDouble(0.0);
        Style07Weight = typefaces.regularWeight();
        // Style08 uses the display family, 28 sp on a 36 sp line, zero spacing and regular weight.
        Style08Font = typefaces.displayFamily();
        Style08LineHeight = TextUnits.spFromDouble(36.0);
        Style08Size = TextUnits.spFromInt(28);
        Style08LetterSpacing = TextUnits.spFromDouble(0.0);
        Style08Weight = typefaces.regularWeight();
        // Style09 uses the display family, 24 sp on a 32 sp line, zero spacing and regular weight.
        // The same 8 sp gap now makes the line a third taller than the size.
        Style09Font = typefaces.displayFamily();
        Style09LineHeight = TextUnits.spFromDouble(32.0);
        Style09Size = TextUnits.spFromInt(24);
        Style09LetterSpacing = TextUnits.spFromDouble(0.0);
        Style09Weight = typefaces.regularWeight();
        // Style10 is the first plain style with medium weight. It uses the text family, 14 sp on a
        // 20 sp line and 0.1 sp spacing, identical in every field to Style15.
        Style10Font = typefaces.textFamily();
        Style10LineHeight = TextUnits.spFromDouble(20.0);
        Style10Size = TextUnits.spFromInt(14);
        Style10LetterSpacing = TextUnits.spFromDouble(0.1);
        Style10Weight = typefaces.mediumWeight();
        // Style11 uses the text family, 12 sp on a 16 sp line, 0.5 sp spacing and medium weight.
        Style11Font = typefaces.textFamily();
        Style11LineHeight = TextUnits.spFromDouble(16.0);
        Style11Size = TextUnits.spFromInt(12);
        Style11LetterSpacing = TextUnits.spFromDouble(0.5);
        Style11Weight = typefaces.mediumWeight();
        // Style12 uses the text family, 11 sp on a 16 sp line (the smallest size here), 0.5 sp
        // spacing and medium weight. Its 5 sp gap is the only odd gap among the text-family
        // styles.
        Style12Font = typefaces.textFamily();
        Style12LineHeight = TextUnits.spFromDouble(16.0);
        Style12Size = TextUnits.spFromInt(11);
        Style12LetterSpacing = TextUnits.spFromDouble(0.5);
        Style12Weight = typefaces.mediumWeight();
        // Style13 is the one display style outside the 04 to 09 run: 22 sp on a 28 sp line, zero
        // spacing and regular weight.
        Style13Font = typefaces.displayFamily();
        Style13LineHeight = TextUnits.spFromDouble(28.0);
        Style13Size = TextUnits.spFromInt(22);
        Style13LetterSpacing = TextUnits.spFromDouble(0.0);
        Style13Weight = typefaces.regularWeight();
        // Style14 uses the text family and 16 sp on a 24 sp line like Style01, but with 0.2 sp
        // spacing and medium weight.
        Style14Font = typefaces.textFamily();
        Style14LineHeight = TextUnits.spFromDouble(24.0);
        Style14Size = TextUnits.spFromInt(16);
        Style14LetterSpacing = TextUnits.spFromDouble(0.2);
        Style14Weight = typefaces.mediumWeight();
        // Style15 uses the text family, 14 sp on a 20 sp line, 0.1 sp spacing and medium weight.
        // These are the same values as Style10, produced by separate calls.
        Style15Font = typefaces.textFamily();
        Style15LineHeight = TextUnits.spFromDouble(20.0);
        Style15Size = TextUnits.spFromInt(14);
        Style15LetterSpacing = TextUnits.spFromDouble(0.1);
        Style15Weight = typefaces.mediumWeight();
        // EmphasizedStyle01 matches Style01 in family, size and line height. It uses 0.15 sp
        // spacing instead of 0.5 sp, and medium weight instead of regular.
        EmphasizedStyle01Font = typefaces.textFamily();
        EmphasizedStyle01LineHeight = TextUnits.spFromDouble(24.0);
        EmphasizedStyle01Size = TextUnits.spFromInt(16);
        EmphasizedStyle01LetterSpacing = TextUnits.spFromDouble(0.15);
        EmphasizedStyle01Weight = typefaces.mediumWeight();
        // EmphasizedStyle02 keeps Style02's 14/20 sizes, with 0.25 sp spacing (slightly wider than
        // the plain 0.2 sp) and medium weight.
        EmphasizedStyle02Font = typefaces.textFamily();
        EmphasizedStyle02LineHeight = TextUnits.spFromDouble(20.0);
        EmphasizedStyle02Size = TextUnits.spFromInt(14);
        EmphasizedStyle02LetterSpacing = TextUnits.spFromDouble(0.25);
        EmphasizedStyle02Weight = typefaces.mediumWeight();
        // EmphasizedStyle03 keeps Style03's 12/16 sizes and 0.4 sp spacing unchanged; only the
        // weight steps up to medium.
        EmphasizedStyle03Font = typefaces.textFamily();
        EmphasizedStyle03LineHeight = TextUnits.spFromDouble(16.0);
        EmphasizedStyle03Size = TextUnits.spFromInt(12);
        EmphasizedStyle03LetterSpacing = TextUnits.spFromDouble(0.4);
        EmphasizedStyle03Weight = typefaces.mediumWeight();
        // EmphasizedStyle04 keeps Style04's 57/64 display sizes. Its spacing is zero from
        // spFromInt(0) rather than the negated 0.2 sp, and its weight is medium.
        EmphasizedStyle04Font = typefaces.displayFamily();
        EmphasizedStyle04LineHeight = TextUnits.spFromDouble(64.0);
        EmphasizedStyle04Size = TextUnits.spFromInt(57);
        EmphasizedStyle04LetterSpacing = TextUnits.spFromInt(0);
        EmphasizedStyle04Weight = typefaces.mediumWeight();
        // EmphasizedStyle05 uses display 45/52 with zero spacing and medium weight. The emphasized
        // display styles build zero with spFromInt(0), while their plain twins use
        // spFromDouble(0.0).
        EmphasizedStyle05Font = typefaces.displayFamily();
        EmphasizedStyle05LineHeight = TextUnits.spFromDouble(52.0);
        EmphasizedStyle05Size = TextUnits.spFromInt(45);
        EmphasizedStyle05LetterSpacing = TextUnits.spFromInt(0);
        EmphasizedStyle05Weight = typefaces.mediumWeight();
        // EmphasizedStyle06 uses display 36/44, zero spacing and medium weight.
        EmphasizedStyle06Font = typefaces.displayFamily();
        EmphasizedStyle06LineHeight = TextUnits.spFromDouble(44.0);
        EmphasizedStyle06Size = TextUnits.spFromInt(36);
        EmphasizedStyle06LetterSpacing = TextUnits.spFromInt(0);
        EmphasizedStyle06Weight = typefaces.mediumWeight();
        // EmphasizedStyle07 uses display 32/40, zero spacing and medium weight.
        EmphasizedStyle07Font = typefaces.displayFamily();
        EmphasizedStyle07LineHeight = TextUnits.spFromDouble(40.0);
        EmphasizedStyle07Size = TextUnits.spFromInt(32);
        EmphasizedStyle07LetterSpacing = TextUnits.spFromInt(0);
        EmphasizedStyle07Weight = typefaces.mediumWeight();
        // EmphasizedStyle08 uses display 28/36, zero spacing and medium weight.
        EmphasizedStyle08Font = typefaces.displayFamily();
        EmphasizedStyle08LineHeight = TextUnits.spFromDouble(36.0);
        EmphasizedStyle08Size = TextUnits.spFromInt(28);
        EmphasizedStyle08LetterSpacing = TextUnits.spFromInt(0);
        EmphasizedStyle08Weight = typefaces.mediumWeight();
        // EmphasizedStyle09 uses display 24/32, zero spacing and medium weight, closing the 04 to
        // 09 display run.
        EmphasizedStyle09Font = typefaces.displayFamily();
        EmphasizedStyle09LineHeight = TextUnits.spFromDouble(32.0);
        EmphasizedStyle09Size = TextUnits.spFromInt(24);
        EmphasizedStyle09LetterSpacing = TextUnits.spFromInt(0);
        EmphasizedStyle09Weight = typefaces.mediumWeight();
        // EmphasizedStyle10 keeps Style10's 14/20 text sizes and 0.1 sp spacing, with bold weight
        // because the plain style already uses medium. The same one-step rule gives bold to 11,
        // 12, 14 and 15.
        EmphasizedStyle10Font = typefaces.textFamily();
        EmphasizedStyle10LineHeight = TextUnits.spFromDouble(20.0);
        EmphasizedStyle10Size = TextUnits.spFromInt(14);
        EmphasizedStyle10LetterSpacing = TextUnits.spFromDouble(0.1);
        EmphasizedStyle10Weight = typefaces.boldWeight();
        // EmphasizedStyle11 uses text 12/16, 0.5 sp spacing and bold weight.
        EmphasizedStyle11Font = typefaces.textFamily();
        EmphasizedStyle11LineHeight = TextUnits.spFromDouble(16.0);
        EmphasizedStyle11Size = TextUnits.spFromInt(12);
        EmphasizedStyle11LetterSpacing = TextUnits.spFromDouble(0.5);
        EmphasizedStyle11Weight = typefaces.boldWeight();
        // EmphasizedStyle12 uses text 11/16, 0.5 sp spacing and bold weight.
        EmphasizedStyle12Font = typefaces.textFamily();
        EmphasizedStyle12LineHeight = TextUnits.spFromDouble(16.0);
        EmphasizedStyle12Size = TextUnits.spFromInt(11);
        EmphasizedStyle12LetterSpacing = TextUnits.spFromDouble(0.5);
        EmphasizedStyle12Weight = typefaces.boldWeight();
        // EmphasizedStyle13 uses display 22/28, zero spacing and medium weight, one step above
        // Style13's regular.
        EmphasizedStyle13Font = typefaces.displayFamily();
        EmphasizedStyle13LineHeight = TextUnits.spFromDouble(28.0);
        EmphasizedStyle13Size = TextUnits.spFromInt(22);
        EmphasizedStyle13LetterSpacing = TextUnits.spFromInt(0);
        EmphasizedStyle13Weight = typefaces.mediumWeight();
        // EmphasizedStyle14 uses text 16/24 with 0.15 sp spacing instead of Style14's 0.2 sp, and
        // bold weight.
        EmphasizedStyle14Font = typefaces.textFamily();
        EmphasizedStyle14LineHeight = TextUnits.spFromDouble(24.0);
        EmphasizedStyle14Size = TextUnits.spFromInt(16);
        EmphasizedStyle14LetterSpacing = TextUnits.spFromDouble(0.15);
        EmphasizedStyle14Weight = typefaces.boldWeight();
        // EmphasizedStyle15 uses text 14/20, 0.1 sp spacing and bold weight, the same values as
        // EmphasizedStyle10.
        EmphasizedStyle15Font = typefaces.textFamily();
        EmphasizedStyle15LineHeight = TextUnits.spFromDouble(20.0);
        EmphasizedStyle15Size = TextUnits.spFromInt(14);
        EmphasizedStyle15LetterSpacing = TextUnits.spFromDouble(0.1);
        EmphasizedStyle15Weight = typefaces.boldWeight();
    }

    /**
     * The getters return the static fields as they are, so
     * ComponentTokens.INSTANCE.getStyle01Font() and ComponentTokens.Style01Font give the same
     * object. No getter computes or caches anything.
     */
    public final FontFamilyToken getStyle01Font() {
        return Style01Font;
    }

    /**
     * Returns the packed TextUnits long for 24 sp, a unit-carrying value rather than the plain
     * number 24.
     */
    public final long getStyle01LineHeight() {
        return Style01LineHeight;
    }

    /**
     * Returns 16 sp. Together with the 24 sp line height, this gives the 8 sp gap set in the
     * static block.
     */
    public final long getStyle01Size() {
        return Style01Size;
    }

    /**
     * Returns the 0.5 sp spacing as a packed long. Adding a style means adding its five fields,
     * their assignments in the static block and five getters like these.
     */
    public final long getStyle01LetterSpacing() {
        return Style01LetterSpacing;
    }

    public final FontWeightToken getStyle01Weight() {
        return Style01Weight;
    }

    public final FontFamilyToken getStyle02Font() {
        return Style02Font;
    }

    public final long getStyle02LineHeight() {
        return Style02LineHeight;
    }

    public final long getStyle02Size() {
        return Style02Size;
    }

    public final long getStyle02LetterSpacing() {
        return Style02LetterSpacing;
    }

    public final FontWeightToken getStyle02Weight() {
        return Style02Weight;
    }

    public final FontFamilyToken getStyle03Font() {
        return Style03Font;
    }

    public final long getStyle03LineHeight() {
        return Style03LineHeight;
    }

    public final long getStyle03Size() {
        return Style03Size;
    }

    public final long getStyle03LetterSpacing() {
        return Style03LetterSpacing;
    }

    public final FontWeightToken getStyle03Weight() {
        return Style03Weight;
    }

    public final FontFamilyToken getStyle04Font() {
        return Style04Font;
    }

    public final long getStyle04LineHeight() {
        return Style04LineHeight;
    }

    public final long getStyle04Size() {
        return Style04Size;
    }

    /**
     * Returns -0.2 sp, the negated value built in the static block. No other getter here returns a
     * negative value.
     */
    public final long getStyle04LetterSpacing() {
        return Style04LetterSpacing;
    }

    public final FontWeightToken getStyle04Weight() {
        return Style04Weight;
    }

    public final FontFamilyToken getStyle05Font() {
        return Style05Font;
    }

    public final long getStyle05LineHeight() {
        return Style05LineHeight;
    }

    public final long getStyle05Size() {
        return Style05Size;
    }

    /**
     * Returns zero spacing. The letter-spacing getters for Style05 through Style09 and Style13 all
     * return zero-sp values.
     */
    public final long getStyle05LetterSpacing() {
        return Style05LetterSpacing;
    }

    public final FontWeightToken getStyle05Weight() {
        return Style05Weight;
    }

    public final FontFamilyToken getStyle06Font() {
        return Style06Font;
    }

    public final long getStyle06LineHeight() {
        return Style06LineHeight;
    }

    public final long getStyle06Size() {
        return Style06Size;
    }

    public final long getStyle06LetterSpacing() {
        return Style06LetterSpacing;
    }

    public final FontWeightToken getStyle06Weight() {
        return Style06Weight;
    }

    public final FontFamilyToken getStyle07Font() {
        return Style07Font;
    }

    public final long getStyle07LineHeight() {
        return Style07LineHeight;
    }

    public final long getStyle07Size() {
        return Style07Size;
    }

    public final long getStyle07LetterSpacing() {
        return Style07LetterSpacing;
    }

    public final FontWeightToken getStyle07Weight() {
        return Style07Weight;
    }

    public final FontFamilyToken getStyle08Font() {
        return Style08Font;
    }

    public final long getStyle08LineHeight() {
        return Style08LineHeight;
    }

    public final long getStyle08Size() {
        return Style08Size;
    }

    public final long getStyle08LetterSpacing() {
        return Style08LetterSpacing;
    }

    public final FontWeightToken getStyle08Weight() {
        return Style08Weight;
    }

    public final FontFamilyToken getStyle09Font() {
        return Style09Font;
    }

    public final long getStyle09LineHeight() {
        return Style09LineHeight;
    }

    public final long getStyle09Size() {
        return Style09Size;
    }

    public final long getStyle09LetterSpacing() {
        return Style09LetterSpacing;
    }

    public final FontWeightToken getStyle09Weight() {
        return Style09Weight;
    }

    /**
     * From Style10 onward the font getters return the text family, except for Style13, which
     * returns the display family.
     */
    public final FontFamilyToken getStyle10Font() {
        return Style10Font;
    }

    public final long getStyle10LineHeight() {
        return Style10LineHeight;
    }

    public final long getStyle10Size() {
        return Style10Size;
    }

    public final long getStyle10LetterSpacing() {
        return Style10LetterSpacing;
    }

    /**
     * Returns the medium weight token. Style10 to Style12, Style14 and Style15 are the plain
     * styles that return medium rather than regular.
     */
    public final FontWeightToken getStyle10Weight() {
        return Style10Weight;
    }

    public final FontFamilyToken getStyle11Font() {
        return Style11Font;
    }

    public final long getStyle11LineHeight() {
        return Style11LineHeight;
    }

    public final long getStyle11Size() {
        return Style11Size;
    }

    public final long getStyle11LetterSpacing() {
        return Style11LetterSpacing;
    }

    public final FontWeightToken getStyle11Weight() {
        return Style11Weight;
    }

    public final FontFamilyToken getStyle12Font() {
        return Style12Font;
    }

    public final long getStyle12LineHeight() {
        return Style12LineHeight;
    }

    /**
     * Returns 11 sp, the smallest size any getter in this class returns.
     */
    public final long getStyle12Size() {
        return Style12Size;
    }

    public final long getStyle12LetterSpacing() {
        return Style12LetterSpacing;
    }

    public final FontWeightToken getStyle12Weight() {
        return Style12Weight;
    }

    /**
     * Returns the display family, although the surrounding numbers belong to text-family styles.
     */
    public final FontFamilyToken getStyle13Font() {
        return Style13Font;
    }

    public final long getStyle13LineHeight() {
        return Style13LineHeight;
    }

    public final long getStyle13Size() {
        return Style13Size;
    }

    public final long getStyle13LetterSpacing() {
        return Style13LetterSpacing;
    }

    public final FontWeightToken getStyle13Weight() {
        return Style13Weight;
    }

    public final FontFamilyToken getStyle14Font() {
        return Style14Font;
    }

    public final long getStyle14LineHeight() {
        return Style14LineHeight;
    }

    public final long getStyle14Size() {
        return Style14Size;
    }

    public final long getStyle14LetterSpacing() {
        return Style14LetterSpacing;
    }

    public final FontWeightToken getStyle14Weight() {
        return Style14Weight;
    }

    public final FontFamilyToken getStyle15Font() {
        return Style15Font;
    }

    public final long getStyle15LineHeight() {
        return Style15LineHeight;
    }

    public final long getStyle15Size() {
        return Style15Size;
    }

    public final long getStyle15LetterSpacing() {
        return Style15LetterSpacing;
    }

    public final FontWeightToken getStyle15Weight() {
        return Style15Weight;
    }

    /**
     * The emphasized getters follow the same pattern and return the fields of the matching
     * emphasized group.
     */
    public final FontFamilyToken getEmphasizedStyle01Font() {
        return EmphasizedStyle01Font;
    }

    public final long getEmphasizedStyle01LineHeight() {
        return EmphasizedStyle01LineHeight;
    }

    public final long getEmphasizedStyle01Size() {
        return EmphasizedStyle01Size;
    }

    public final long getEmphasizedStyle01LetterSpacing() {
        return EmphasizedStyle01LetterSpacing;
    }

    /**
     * Returns medium weight, one step above Style01's regular weight.
     */
    public final FontWeightToken getEmphasizedStyle01Weight() {
        return EmphasizedStyle01Weight;
    }

    public final FontFamilyToken getEmphasizedStyle02Font() {
        return EmphasizedStyle02Font;
    }

    public final long getEmphasizedStyle02LineHeight() {
        return EmphasizedStyle02LineHeight;
    }

    public final long getEmphasizedStyle02Size() {
        return EmphasizedStyle02Size;
    }

    public final long getEmphasizedStyle02LetterSpacing() {
        return EmphasizedStyle02LetterSpacing;
    }

    public final FontWeightToken getEmphasizedStyle02Weight() {
        return EmphasizedStyle02Weight;
    }

    public final FontFamilyToken getEmphasizedStyle03Font() {
        return EmphasizedStyle03Font;
    }

    public final long getEmphasizedStyle03LineHeight() {
        return EmphasizedStyle03LineHeight;
    }

    public final long getEmphasizedStyle03Size() {
        return EmphasizedStyle03Size;
    }

    public final long getEmphasizedStyle03LetterSpacing() {
        return EmphasizedStyle03LetterSpacing;
    }

    public final FontWeightToken getEmphasizedStyle03Weight() {
        return EmphasizedStyle03Weight;
    }

    public final FontFamilyToken getEmphasizedStyle04Font() {
        return EmphasizedStyle04Font;
    }

    public final long getEmphasizedStyle04LineHeight() {
        return EmphasizedStyle04LineHeight;
    }

    public final long getEmphasizedStyle04Size() {
        return EmphasizedStyle04Size;
    }

    /**
     * Returns zero spacing from spFromInt(0), whereas getStyle04LetterSpacing returns -0.2 sp.
     */
    public final long getEmphasizedStyle04LetterSpacing() {
        return EmphasizedStyle04LetterSpacing;
    }

    public final FontWeightToken getEmphasizedStyle04Weight() {
        return EmphasizedStyle04Weight;
    }

    public final FontFamilyToken getEmphasizedStyle05Font() {
        return EmphasizedStyle05Font;
    }

    public final long getEmphasizedStyle05LineHeight() {
        return EmphasizedStyle05LineHeight;
    }

    public final long getEmphasizedStyle05Size() {
        return EmphasizedStyle05Size;
    }

    public final long getEmphasizedStyle05LetterSpacing() {
        return EmphasizedStyle05LetterSpacing;
    }

    public final FontWeightToken getEmphasizedStyle05Weight() {
        return EmphasizedStyle05Weight;
    }

    public final FontFamilyToken getEmphasizedStyle06Font() {
        return EmphasizedStyle06Font;
    }

    public final long getEmphasizedStyle06LineHeight() {
        return EmphasizedStyle06LineHeight;
    }

    public final long getEmphasizedStyle06Size() {
        return EmphasizedStyle06Size;
    }

    public final long getEmphasizedStyle06LetterSpacing() {
        return EmphasizedStyle06LetterSpacing;
    }

    public final FontWeightToken getEmphasizedStyle06Weight() {
        return EmphasizedStyle06Weight;
    }

    public final FontFamilyToken getEmphasizedStyle07Font() {
        return EmphasizedStyle07Font;
    }

    public final long getEmphasizedStyle07LineHeight() {
        return EmphasizedStyle07LineHeight;
    }

    public final long getEmphasizedStyle07Size() {
        return EmphasizedStyle07Size;
    }

    public final long getEmphasizedStyle07LetterSpacing() {
        return EmphasizedStyle07LetterSpacing;
    }

    public final FontWeightToken getEmphasizedStyle07Weight() {
        return EmphasizedStyle07Weight;
    }

    public final FontFamilyToken getEmphasizedStyle08Font() {
        return EmphasizedStyle08Font;
    }

    public final long getEmphasizedStyle08LineHeight() {
        return EmphasizedStyle08LineHeight;
    }

    public final long getEmphasizedStyle08Size() {
        return EmphasizedStyle08Size;
    }

    public final long getEmphasizedStyle08LetterSpacing() {
        return EmphasizedStyle08LetterSpacing;
    }

    public final FontWeightToken getEmphasizedStyle08Weight() {
        return EmphasizedStyle08Weight;
    }

    public final FontFamilyToken getEmphasizedStyle09Font() {
        return EmphasizedStyle09Font;
    }

    public final long getEmphasizedStyle09LineHeight() {
        return EmphasizedStyle09LineHeight;
    }

    public final long getEmphasizedStyle09Size() {
        return EmphasizedStyle09Size;
    }

    public final long getEmphasizedStyle09LetterSpacing() {
        return EmphasizedStyle09LetterSpacing;
    }

    public final FontWeightToken getEmphasizedStyle09Weight() {
        return EmphasizedStyle09Weight;
    }

    public final FontFamilyToken getEmphasizedStyle10Font() {
        return EmphasizedStyle10Font;
    }

    public final long getEmphasizedStyle10LineHeight() {
        return EmphasizedStyle10LineHeight;
    }

    public final long getEmphasizedStyle10Size() {
        return EmphasizedStyle10Size;
    }

    public final long getEmphasizedStyle10LetterSpacing() {
        return EmphasizedStyle10LetterSpacing;
    }

    /**
     * Returns the bold weight. Only EmphasizedStyle10 to 12, 14 and 15 return bold from any getter
     * in this class.
     */
    public final FontWeightToken getEmphasizedStyle10Weight() {
        return EmphasizedStyle10Weight;
    }

    public final FontFamilyToken getEmphasizedStyle11Font() {
        return EmphasizedStyle11Font;
    }

    public final long getEmphasizedStyle11LineHeight() {
        return EmphasizedStyle11LineHeight;
    }

    public final long getEmphasizedStyle11Size() {
        return EmphasizedStyle11Size;
    }

    public final long getEmphasizedStyle11LetterSpacing() {
        return EmphasizedStyle11LetterSpacing;
    }

    public final FontWeightToken getEmphasizedStyle11Weight() {
        return EmphasizedStyle11Weight;
    }

    public final FontFamilyToken getEmphasizedStyle12Font() {
        return EmphasizedStyle12Font;
    }

    public final long getEmphasizedStyle12LineHeight() {
        return EmphasizedStyle12LineHeight;
    }

    public final long getEmphasizedStyle12Size() {
        return EmphasizedStyle12Size;
    }

    public final long getEmphasizedStyle12LetterSpacing() {
        return EmphasizedStyle12LetterSpacing;
    }

    public final FontWeightToken getEmphasizedStyle12Weight() {
        return EmphasizedStyle12Weight;
    }

    public final FontFamilyToken getEmphasizedStyle13Font() {
        return EmphasizedStyle13Font;
    }

    public final long getEmphasizedStyle13LineHeight() {
        return EmphasizedStyle13LineHeight;
    }

    public final long getEmphasizedStyle13Size() {
        return EmphasizedStyle13Size;
    }

    public final long getEmphasizedStyle13LetterSpacing() {
        return EmphasizedStyle13LetterSpacing;
    }

    public final FontWeightToken getEmphasizedStyle13Weight() {
        return EmphasizedStyle13Weight;
    }

    public final FontFamilyToken getEmphasizedStyle14Font() {
        return EmphasizedStyle14Font;
    }

    public final long getEmphasizedStyle14LineHeight() {
        return EmphasizedStyle14LineHeight;
    }

    public final long getEmphasizedStyle14Size() {
        return EmphasizedStyle14Size;
    }

    public final long getEmphasizedStyle14LetterSpacing() {
        return EmphasizedStyle14LetterSpacing;
    }

    public final FontWeightToken getEmphasizedStyle14Weight() {
        return EmphasizedStyle14Weight;
    }

    public final FontFamilyToken getEmphasizedStyle15Font() {
        return EmphasizedStyle15Font;
    }

    public final long getEmphasizedStyle15LineHeight() {
        return EmphasizedStyle15LineHeight;
    }

    public final long getEmphasizedStyle15Size() {
        return EmphasizedStyle15Size;
    }

    /**
     * Returns the same 0.1 sp spacing as getStyle15LetterSpacing and
     * getEmphasizedStyle10LetterSpacing.
     */
    public final long getEmphasizedStyle15LetterSpacing() {
        return EmphasizedStyle15LetterSpacing;
    }

    public final FontWeightToken getEmphasizedStyle15Weight() {
        return EmphasizedStyle15Weight;
    }
}
