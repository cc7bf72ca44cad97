package androidx.databinding;

import android.view.View;

import com.prinono.talke.binding.SignInBinding;
import com.talke.R;

/**
 * What the data-binding compiler generates for the app: the mapper that DataBindingUtil creates. It merges the app's
 * mapper, com.prinono.talke.LayoutBinderMapper, once every binding that mapper names is in the build; until then it
 * maps the bound layouts that are (activity_login), as LayoutBinderMapper does.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new DataBinderMapper() {
            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
                if (layoutId != R.layout.activity_login)
                    return null;
                if ("layout/activity_login_0".equals(view.getTag()))
                    return new SignInBinding(component, view);
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + view.getTag());
            }

            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
                return null;
            }

            @Override
            public int getLayoutId(String tag) {
                return "layout/activity_login_0".equals(tag) ? R.layout.activity_login : 0;
            }

            @Override
            public String convertBrIdToString(int id) {
                return null;
            }
        });
    }
}
