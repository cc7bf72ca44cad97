/*
 * Maps the app's data-binding layouts to their binding classes for the data binding runtime. A
 * static table turns each layout resource id into a small local code, and getDataBinder switches
 * on that code. It checks that the root view carries the tag "layout/<name>_0" and constructs the
 * matching binding; layouts not in the table yield null. getLayoutId goes the other way, from a
 * root tag back to a resource id, and collectDependencies adds the base adapters mapper.
 */
package com.prinono.talke;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.talke.R;
import com.prinono.talke.binding.ChatBinding;
import com.prinono.talke.binding.ChatFragmentBindingImpl;
import com.prinono.talke.binding.ContactItemBinding;
import com.prinono.talke.binding.EmptyListBinding;
import com.prinono.talke.binding.HomeBinding;
import com.prinono.talke.binding.PracticeBinding;
import com.prinono.talke.binding.ListBinding;
import com.prinono.talke.binding.ActiveCallBinding;
import com.prinono.talke.binding.ReportFilterBindingImpl;
import com.prinono.talke.binding.SignInBinding;
import com.prinono.talke.binding.SubscriptionBinding;
import com.prinono.talke.binding.TabsBinding;
import com.prinono.talke.binding.UserItemBindingImpl;
import com.prinono.talke.binding.UserProfileBinding;

import java.util.ArrayList;
import java.util.List;

public class LayoutBinderMapper extends DataBinderMapper {

    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
     * not one of these layouts; a new layout needs a fresh nonzero code, a put in the static block
     * and a case in getDataBinder.
     */
    private static final int LAYOUT_ACTIVITYADMIN = 1;
    private static final int LAYOUT_ACTIVITYCHAT = 2;
    private static final int LAYOUT_ACTIVITYEDITPROFILE = 3;
    private static final int LAYOUT_ACTIVITYHOME = 4;
    private static final int LAYOUT_ACTIVITYLOBBY = 5;
    private static final int LAYOUT_ACTIVITYLOGIN = 6;
    private static final int LAYOUT_ACTIVITYPREMIUM = 7;
    private static final int LAYOUT_ACTIVITYSEARCH = 8;
    private static final int LAYOUT_FRAGMENTCHATHISTORY = 9;
    private static final int LAYOUT_FRAGMENTFRIENDS = 10;
    private static final int LAYOUT_FRAGMENTHOME = 11;
    private static final int LAYOUT_FRAGMENTHOME2 = 12;
    private static final int LAYOUT_FRAGMENTPRACTICE = 13;
    private static final int LAYOUT_ITEMUSER = 14;

    /**
     * The capacity of 14 matches the fourteen puts in the static block.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(14);

    static {
        layoutIds.put(R.layout.activity_admin, LAYOUT_ACTIVITYADMIN);
        layoutIds.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
        layoutIds.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
        layoutIds.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        layoutIds.put(R.layout.activity_lobby, LAYOUT_ACTIVITYLOBBY);
        layoutIds.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        layoutIds.put(R.layout.activity_premium, LAYOUT_ACTIVITYPREMIUM);
        layoutIds.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        layoutIds.put(R.layout.fragment_chat_history, LAYOUT_FRAGMENTCHATHISTORY);
        layoutIds.put(R.layout.fragment_friends, LAYOUT_FRAGMENTFRIENDS);
        layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        layoutIds.put(R.layout.fragment_home2, LAYOUT_FRAGMENTHOME2);
        layoutIds.put(R.layout.fragment_practice, LAYOUT_FRAGMENTPRACTICE);
        layoutIds.put(R.layout.item_user, LAYOUT_ITEMUSER);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.item_user maps to 14, which selects the item_user case; an id missing
        // from the table maps to 0, skips the switch and returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root has no tag is treated as an error, not a miss, so it
            // throws instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case  LAYOUT_ACTIVITYADMIN: {
                    // The binding class is chosen only by the tag string, and its name need not
                    // match the layout's: activity_admin yields ReportFilterBindingImpl. A
                    // different tag, for example "layout/activity_admin_1", throws rather than
                    // falling through.
                    if ("layout/activity_admin_0".equals(tag)) {
                        return new ReportFilterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_admin is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCHAT: {
                    if ("layout/activity_chat_0".equals(tag)) {
                        return new ChatFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYEDITPROFILE: {
                    if ("layout/activity_edit_profile_0".equals(tag)) {
                        return new UserProfileBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHOME: {
                    if ("layout/activity_home_0".equals(tag)) {
                        return new TabsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOBBY: {
                    if ("layout/activity_lobby_0".equals(tag)) {
                        return new ActiveCallBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_lobby is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGIN: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new SignInBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPREMIUM: {
                    if ("layout/activity_premium_0".equals(tag)) {
                        return new SubscriptionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_premium is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSEARCH: {
                    if ("layout/activity_search_0".equals(tag)) {
                        return new ListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCHATHISTORY: {
                    if ("layout/fragment_chat_history_0".equals(tag)) {
                        return new ChatBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_chat_history is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFRIENDS: {
                    if ("layout/fragment_friends_0".equals(tag)) {
                        return new EmptyListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_friends is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOME: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new HomeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOME2: {
                    if ("layout/fragment_home2_0".equals(tag)) {
                        return new ContactItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home2 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPRACTICE: {
                    if ("layout/fragment_practice_0".equals(tag)) {
                        return new PracticeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_practice is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMUSER: {
                    if ("layout/item_user_0".equals(tag)) {
                        return new UserItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_user is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layouts missing from the table, because each known case either returns
        // or throws.
        return null;
    }

    /**
     * Multi-root variant: it returns null for a null or empty array. For a known layout it only
     * checks that the first view has a tag, and it returns null in each case that does not throw,
     * so this path never builds a binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * The layout id for a root tag "layout/<name>_0" of one of these layouts, else 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // Null tags and tags lacking the "layout/" prefix or the "_0" suffix give 0 without any
        // reflection.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            // Strips the 7-character "layout/" prefix and the 2-character "_0" suffix, so
            // "layout/item_user_0" becomes "item_user", and the R.layout field of that name holds
            // the layout id. That id is returned only if the table knows it, so a real layout
            // outside this mapper also gives 0.
            int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
            return layoutIds.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    /**
     * The bindings' variable ids: 1 fragment, 2 handler, 3 listener, 4 selected, 5 user (0 is every property).
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The index is the variable id, so negative or too-large ids return null instead of
        // throwing. The array is rebuilt on every call.
        String[] names = {"_all", "fragment", "handler", "listener", "selected", "user"};
        return localId >= 0 && localId < names.length ? names[localId] : null;
    }
}
