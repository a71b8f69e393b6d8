/*
 * Serves two roles chosen by constructor: a base for a list backed by a Realm OsList, where
 * subclasses supply element access and validation, or a cache wrapping menu items and sub menus
 * for an Android Context. The two shared fields change meaning with the role, so list methods need
 * the Realm constructor and wrap methods the Context one; crossing roles fails on a cast or a
 * null.
 */
package app.menu;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.fragment.app.v0_2;

import io.realm.internal.OsList;

import t.i_2;

public abstract class ManagedMenuList {
   public final Object owner;
   // Holds the OsList when built for a Realm list, else the menu item wrapper cache.
   public Object menuItemWrappers;
   // Holds the element class when built for a Realm list, else the sub menu wrapper cache.
   public Object subMenuWrappers;

   public abstract Object getAt(int index);

   public abstract void setAt(int index, Object value);

   public abstract void insertAt(int index, Object value);

   public abstract void appendItem(Object item);

   public abstract void validate(Object item);

   /**
    * validate sees every item, null included; null then goes straight to the list, so subclass
    * appendItem only ever gets non-null items.
    */
   public final void add(Object item) {
      this.validate(item);
      if (item == null) {
         ((OsList) this.menuItemWrappers).h();
      } else {
         this.appendItem(item);
      }

   }

   public int size() {
      long number = ((OsList) this.menuItemWrappers).X();
      // Clamps the long count so, for example, 3,000,000,000 reports Integer.MAX_VALUE instead of
      // a wrapped negative int.
      return number < 2147483647L ? (int)number : Integer.MAX_VALUE;
   }

   public void removeAtIndex(int index) {
      ((OsList) this.menuItemWrappers).R(index);
   }

   public void deleteAt(int index) {
      ((OsList) this.menuItemWrappers).A(index);
   }

   public final void checkIndex(int index) {
      int max = this.size();
      // An index equal to size passes, as for an append position: with size 3, index 3 passes
      // while 4 or -1 throws.
      if (index < 0 || max < index) {
         throw new IndexOutOfBoundsException(v0_2.d("Invalid index ", index, ", size is ").append(((OsList) this.menuItemWrappers).X()).toString());
      }
   }

   /**
    * Items that aren't c2.b_2 return unchanged; for the rest, a wrapper is stored under the item
    * on first request and that same wrapper returned afterwards.
    */
   public final MenuItem wrapMenuItem(MenuItem item) {
      if (!(item instanceof c2.b_2)) {
         return item;
      } else {
         c2.b_2 menuItem = (c2.b_2)item;
         // Created lazily; on a Realm-built instance this field holds an OsList, so the cast
         // throws.
         if ((i_2)this.menuItemWrappers == null) {
            this.menuItemWrappers = new i_2<>();
         }

         MenuItem wrapper = (MenuItem)((i_2)this.menuItemWrappers).get(menuItem);
         if (wrapper == null) {
            wrapper = new MenuItemWrapper((Context)this.owner, menuItem);
            ((i_2)this.menuItemWrappers).put(menuItem, wrapper);
         }

         return wrapper;
      }
   }

   /**
    * Same lookup as wrapMenuItem, in the separate sub menu cache.
    */
   public final SubMenu wrapSubMenu(SubMenu subMenu) {
      if (!(subMenu instanceof c2.c_2)) {
         return subMenu;
      } else {
         c2.c_2 menuItem = (c2.c_2)subMenu;
         if ((i_2)this.subMenuWrappers == null) {
            this.subMenuWrappers = new i_2<>();
         }

         SubMenu wrapper = (SubMenu)((i_2)this.subMenuWrappers).get(menuItem);
         if (wrapper == null) {
            wrapper = new SubMenuWrapper((Context)this.owner, menuItem);
            ((i_2)this.subMenuWrappers).put(menuItem, wrapper);
         }

         return wrapper;
      }
   }

   /**
    * Both caches start null until the first wrap call.
    */
   public ManagedMenuList(Context context) {
      super();
      this.owner = context;
   }

   /**
    * The OsList and element class go into the two cache fields; owner holds the realm.
    */
   public ManagedMenuList(io.realm.a_2 realm, OsList osList, Class elementClass) {
      super();
      this.owner = realm;
      this.subMenuWrappers = elementClass;
      this.menuItemWrappers = osList;
   }
}
