/*
 * A menu list that reports which menu item the pointer hovers over and maps left and right d-pad
 * keys to opening a submenu or closing the menu. The constructor fixes the two key codes from the
 * layout direction, swapping them for right-to-left layouts, and onKeyDown compares against them.
 * Hover and key handling both unwrap a HeaderViewListAdapter to reach the MenuAdapter, so the
 * adapter must be a MenuAdapter, wrapped or not, or the casts fail.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

public final class MenuListView extends ListViewBase {
  public final int collapseKeyCode;
  public final int expandKeyCode;
  public HoverListener hoverListener;
  public MenuItemData hoveredItem;

  public MenuListView(Context context, boolean hasIcon) {
    super(context, hasIcon);
    Resources resources = context.getResources();
    Configuration config = resources.getConfiguration();

    int direction = config.getLayoutDirection();
    if (View.LAYOUT_DIRECTION_RTL == direction) {
      this.expandKeyCode = KeyEvent.KEYCODE_DPAD_LEFT;
      this.collapseKeyCode = KeyEvent.KEYCODE_DPAD_RIGHT;
    } else {
      this.expandKeyCode = KeyEvent.KEYCODE_DPAD_RIGHT;
      this.collapseKeyCode = KeyEvent.KEYCODE_DPAD_LEFT;
    }
  }

  @Override
  public boolean onHoverEvent(MotionEvent event) {
    if (this.hoverListener != null) {
      ListAdapter adapter = getAdapter();
      int headerCount;
      MenuAdapter menuAdapter;

      if (adapter instanceof HeaderViewListAdapter) {
        HeaderViewListAdapter headerAdapter = (HeaderViewListAdapter) adapter;
        headerCount = headerAdapter.getHeadersCount();
        menuAdapter = (MenuAdapter) headerAdapter.getWrappedAdapter();
      } else {
        headerCount = 0;
        menuAdapter = (MenuAdapter) adapter;
      }

      MenuItemData target = null;
      // A HOVER_EXIT leaves target null, so the previously hovered item gets an exit callback and
      // no item is entered.
      if (event.getAction() != MotionEvent.ACTION_HOVER_EXIT) {
        int position = pointToPosition((int) event.getX(), (int) event.getY());
        if (position != INVALID_POSITION) {
          // List positions count header rows; with 2 headers, position 3 maps to adapter item 1,
          // and header rows or out-of-range positions leave target null.
          int index = position - headerCount;
          if (index >= 0 && index < menuAdapter.getCount()) {
            target = menuAdapter.getItem(index);
          }
        }
      }

      MenuItemData previous = this.hoveredItem;
      if (previous != target) {
        MenuModel menu = menuAdapter.adapterMenu;
        // Exit is reported for the old item before enter for the new one, and only when the
        // hovered item actually changes.
        if (previous != null) {
          this.hoverListener.onHoverExit(menu, previous);
        }
        this.hoveredItem = target;
        if (target != null) {
          this.hoverListener.onHoverEnter(menu, target);
        }
      }
    }
    return super.onHoverEvent(event);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    ListMenuItemView itemView = (ListMenuItemView) getSelectedView();

    if (itemView != null && keyCode == this.expandKeyCode) {
      if (itemView.isEnabled() && itemView.getItemData().hasSubMenu()) {
        performItemClick(itemView, getSelectedItemPosition(), getSelectedItemId());
      }
      // The expand key is consumed whenever a row is selected, even if that row is disabled or has
      // no submenu.
      return true;
    } else if (itemView != null && keyCode == this.collapseKeyCode) {
      setSelection(INVALID_POSITION);
      ListAdapter adapter = getAdapter();
      MenuAdapter menuAdapter;
      if (adapter instanceof HeaderViewListAdapter) {
        menuAdapter = (MenuAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter();
      } else {
        menuAdapter = (MenuAdapter) adapter;
      }
      menuAdapter.adapterMenu.close(false);
      return true;
    }

    return super.onKeyDown(keyCode, event);
  }

  public void setHoverListener(HoverListener hoverListener) {
    this.hoverListener = hoverListener;
  }
}
