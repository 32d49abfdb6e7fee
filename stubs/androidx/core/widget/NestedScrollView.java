// Stand-in for AndroidX core's NestedScrollView.
package androidx.core.widget;

public class NestedScrollView {
}
