// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter of the AndroidX data-binding runtime
// (not served by Maven Central): only setText, which leaves the view alone when the text is unchanged
// (null and "" count as equal), so a rebind does not reset an edit in progress.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (TextUtils.equals(text == null ? "" : text, oldText == null ? "" : oldText)) {
            return;
        }
        view.setText(text);
    }
}
