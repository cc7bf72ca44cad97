package androidx.databinding;

import android.view.View;

import com.prinono.talke.binding.ActiveCallBinding;
import com.prinono.talke.binding.ChatBinding;
import com.prinono.talke.binding.ChatFragmentBindingImpl;
import com.prinono.talke.binding.EmptyListBinding;
import com.prinono.talke.binding.ListBinding;
import com.prinono.talke.binding.ReportFilterBindingImpl;
import com.prinono.talke.binding.SignInBinding;
import com.prinono.talke.binding.SubscriptionBinding;
import com.prinono.talke.binding.TabsBinding;
import com.prinono.talke.binding.UserItemBindingImpl;
import com.prinono.talke.binding.UserProfileBinding;
import com.talke.R;

/**
 * What the data-binding compiler generates for the app: the mapper that DataBindingUtil creates. It merges the app's
 * mapper, com.prinono.talke.LayoutBinderMapper, once every binding that mapper names is in the build (the bindings of
 * fragment_home, fragment_home2 and fragment_practice wait for their fragments); until then it maps the bound layouts
 * whose bindings are, to the same classes as LayoutBinderMapper does.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new DataBinderMapper() {
            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
                if (getLayoutId(String.valueOf(view.getTag())) != layoutId)
                    return null;
                switch (layoutId) {
                    case R.layout.activity_admin: return new ReportFilterBindingImpl(component, view);
                    case R.layout.activity_chat: return new ChatFragmentBindingImpl(component, view);
                    case R.layout.activity_edit_profile: return new UserProfileBinding(component, view);
                    case R.layout.activity_home: return new TabsBinding(component, view);
                    case R.layout.activity_lobby: return new ActiveCallBinding(component, view);
                    case R.layout.activity_login: return new SignInBinding(component, view);
                    case R.layout.activity_premium: return new SubscriptionBinding(component, view);
                    case R.layout.activity_search: return new ListBinding(component, view);
                    case R.layout.fragment_chat_history: return new ChatBinding(component, view);
                    case R.layout.fragment_friends: return new EmptyListBinding(component, view);
                    case R.layout.item_user: return new UserItemBindingImpl(component, view);
                }
                return null;
            }

            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
                return null;
            }

            @Override
            public int getLayoutId(String tag) {
                if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0"))
                    return 0;
                try {
                    return R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
                } catch (ReflectiveOperationException e) {
                    return 0;
                }
            }

            @Override
            public String convertBrIdToString(int id) {
                return null;
            }
        });
    }
}
