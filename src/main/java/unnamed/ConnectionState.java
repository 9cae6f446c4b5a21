/*
 * Mutable state for a required owner (a count, a timestamp, flags and an untyped payload), plus a
 * static helper that joins two ints into a string.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ConnectionState {
    public int count;

    public long timestamp;

    public final @NotNull Owner owner;

    public int flags;

    public Object payload;

    public ConnectionState(@NotNull Owner owner) {
        this.owner = owner;
    }

    // Builds prefix + leading + separator + trailing; the capacity adds extraLength to the digit counts.
    public static String joinParts(int trailing, int leading, byte extraLength, String prefix, String separator) {
        // The hint leaves out the prefix and separator lengths, and StringBuilder grows past it as
        // needed. For example, leading 12, trailing 345 and extraLength 3 give a capacity of 8;
        // prefix "id" and separator ":" then yield "id12:345".
        int capacityHint = String.valueOf(leading).length() + extraLength + String.valueOf(trailing).length();
        StringBuilder sb = new StringBuilder(capacityHint);
        sb.append(prefix);
        sb.append(leading);
        sb.append(separator);
        sb.append(trailing);
        return sb.toString();
    }
}
