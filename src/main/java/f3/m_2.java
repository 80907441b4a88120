package f3;

/**
 * Parses numbers that the Dart side saved as text.
 */
public final class m_2 {

    /**
     * The string's float value, or null when it is not a number.
     */
    public static Float a(String value) {
        try {
            return Float.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private m_2() {
    }
}
