// Stand-in for Glide's Preconditions.
package L0;

public final class h {
    /** Returns value, or throws with message when it is null. */
    public static <T> T c(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
