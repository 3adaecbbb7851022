// Stand-in for androidx.databinding.adapters.CompoundButtonBindingAdapter of the AndroidX data-binding
// runtime (not served by Maven Central): only setChecked, which changes the button only when the state
// differs, so no checked-change listener fires for nothing.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
