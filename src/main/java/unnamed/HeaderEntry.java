/*
 * Immutable name and value pair for a header, with value equality and a readable text form.
 */
package unnamed;

import android.text.TextUtils;

public final class HeaderEntry {
    public final String name;
    public final String value;

    public HeaderEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || HeaderEntry.class != obj.getClass()) {
            return false;
        }
        HeaderEntry other = (HeaderEntry) obj;
        // TextUtils.equals treats two nulls as equal, so null fields compare without throwing.
        if (!TextUtils.equals(this.name, other.name) || !TextUtils.equals(this.value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both fields, so hashing needs a non-null name and value.
        return this.value.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String name = this.name;
        String value = this.value;
        // Capacity counts the fixed text: 12 for "Header[name=" plus 7 for ",value=" gives 19,
        // plus 1 for the closing bracket.
        StringBuilder sb = new StringBuilder(String.valueOf(name).length() + 19 + String.valueOf(value).length() + 1);
        sb.append("Header[name=");
        sb.append(name);
        sb.append(",value=");
        sb.append(value);
        sb.append("]");
        return sb.toString();
    }
}
