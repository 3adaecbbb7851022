// Stand-in for androidx.databinding.DataBinderMapper of the AndroidX data-binding runtime (not served by
// Maven Central): the base class of the generated mappers, as they override it.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] view, int layoutId);

    /** The layout id for a root tag "layout/<name>_0", or 0 when this mapper does not know it. */
    public abstract int getLayoutId(String tag);

    /** The name of a BR property id; this base knows none. */
    public String convertBrIdToString(int id) {
        return null;
    }

    /** Other mappers whose layouts are reachable through this one. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
