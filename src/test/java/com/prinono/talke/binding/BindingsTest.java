/*
 * Inflates each data-bound layout under the app theme with Robolectric and checks the generated
 * bindings. Each layout must map to the expected class, every View-typed field up its class chain
 * must hold a distinct view, and no view in the tree may keep a tag. A second test binds a user
 * and an ItemListener to the user row, then checks the texts, the call button's visibility, click
 * and long-click routing, and a rebind after the user reports a change.
 */
package com.prinono.talke.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinono.talke.ui.pager.ItemListener;
import com.prinono.talke.vo.User;
import com.talke.BR;
import com.talke.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * Layouts inflate under R.style.AppTheme instead of the bare application context.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /**
     * Inflates detached (null parent, attachToRoot false); the generic return lets callers assign
     * the result to their concrete binding type without a cast.
     */
    private <T extends ViewDataBinding> T inflate(int layout) {
        return DataBindingUtil.inflate(LayoutInflater.from(context), layout, null, false);
    }

    /** Every bound layout maps to its binding, which finds each of its views (one view a field) and clears their tags. */
    @Test
    public void boundLayoutsInflateToTheirBindings() throws Exception {
        Object[][] layouts = {
                {R.layout.activity_admin, ReportFilterBindingImpl.class}, {R.layout.activity_chat, ChatFragmentBindingImpl.class},
                {R.layout.activity_edit_profile, UserProfileBinding.class}, {R.layout.activity_home, TabsBinding.class},
                {R.layout.activity_lobby, ActiveCallBinding.class}, {R.layout.activity_login, SignInBinding.class},
                {R.layout.activity_premium, SubscriptionBinding.class}, {R.layout.activity_search, ListBinding.class},
                {R.layout.fragment_chat_history, ChatBinding.class}, {R.layout.fragment_friends, EmptyListBinding.class},
                {R.layout.item_user, UserItemBindingImpl.class}};
        for (Object[] layout : layouts) {
            ViewDataBinding binding = inflate((int) layout[0]);
            assertEquals(layout[1], binding.getClass());
            binding.executePendingBindings();
            Set<View> views = new HashSet<>();
            // Climbs from the concrete binding class up to, but not including, ViewDataBinding, so
            // fields declared in both the generated base binding and its Impl subclass are
            // checked.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (View.class.isAssignableFrom(field.getType())) {
                        field.setAccessible(true);
                        View view = (View) field.get(binding);
                        assertNotNull(c.getSimpleName() + "." + field.getName(), view);
                        // Set.add returns false on a repeat, so two fields that hold the same view
                        // fail here, with class and field name as the message.
                        assertTrue(c.getSimpleName() + "." + field.getName(), views.add(view));
                    }
                }
            }
            // Runs after executePendingBindings, so every tag must be gone once binding has
            // happened.
            assertNoTags(binding.getRoot());
        }
    }

    private static void assertNoTags(View view) {
        assertNull(view.toString(), view.getTag());
        // The instanceof test is evaluated before each child index, so the recursion stops at leaf
        // views.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            assertNoTags(((ViewGroup) view).getChildAt(i));
        }
    }

    @Test
    public void aUserRowShowsItsUserAndHandsOnClicks() {
        UserItemBindingImpl row = inflate(R.layout.item_user);
        User user = new User();
        user.firstName = "Ada";
        user.lastName = "Lovelace";
        user.online = true;
        List<View> clicked = new ArrayList<>();
        row.setVariable(BR.user, user);
        row.setVariable(BR.listener, new ItemListener<User>() {
            @Override
            public void onItemClick(View view, User model) {
                clicked.add(view);
            }

            @Override
            public boolean onItemLongClick(View view, User model) {
                return model == user;
            }
        });
        // Nothing is bound until this call, so the text checks must follow it: first and last name
        // joined by a space, online shown as Available, and the call button GONE.
        row.executePendingBindings();
        assertEquals("Ada Lovelace", row.nameText.getText().toString());
        assertEquals("Available", row.statusText.getText().toString());
        assertEquals(View.GONE, row.callButton.getVisibility());
        row.actionButton.performClick();
        assertEquals(R.id.bt_action, clicked.get(0).getId());
        // performLongClick returns the listener's result, which is true only when the model passed
        // in is the same User object bound above.
        assertTrue(row.getRoot().performLongClick());

        user.firstName = "Grace";
        // notifyChange marks the bound user dirty; after the rebind the new first name must show
        // joined to the unchanged last name.
        user.notifyChange();
        row.executePendingBindings();
        assertEquals("Grace Lovelace", row.nameText.getText().toString());
    }
}
