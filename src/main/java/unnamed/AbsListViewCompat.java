/*
 * Static forwarders that read and set an AbsListView's selected-child-enabled flag for the given
 * view.
 */
package unnamed;

import android.widget.AbsListView;

public abstract class AbsListViewCompat
{
	public static boolean isSelectedChildViewEnabled(AbsListView view) 
	{
        return view.isSelectedChildViewEnabled();
    }

    public static void setSelectedChildViewEnabled(AbsListView view, boolean enabled) 
	{
        view.setSelectedChildViewEnabled(enabled);
    }
}
