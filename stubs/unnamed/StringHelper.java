// Stand-in for string-building helpers of the bundled libraries.
package unnamed;

public final class StringHelper {
    public static String concat(StringBuilder sb, String first, String second, String third) {
        return sb.append(first).append(second).append(third).toString();
    }

    public static void appendAll(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first).append(second).append(third).append(fourth);
    }

    public static int combineWords(int first, int second, int third, int fourth) {
        return first ^ second ^ third ^ fourth;
    }
}
