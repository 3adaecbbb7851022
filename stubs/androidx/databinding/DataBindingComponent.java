// Stand-in for androidx.databinding.DataBindingComponent of the AndroidX data-binding runtime (not
// served by Maven Central). Empty: the app's binding adapters are static, so no component has members.
package androidx.databinding;

public interface DataBindingComponent {
}
