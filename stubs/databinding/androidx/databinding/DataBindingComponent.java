// Stand-in for the androidx.databinding runtime, which no registry serves: only the members this app calls.
package androidx.databinding;

/**
 * The component generated for an app holds getters for the instances of its non-static binding
 * adapters. This app's adapters are all static, so the component declares none.
 */
public interface DataBindingComponent {
}
