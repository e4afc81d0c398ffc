package androidx.databinding;

/**
 * Data-binding glue a real build generates: the app declares no binding-adapter instances, so the
 * component has no getters.
 */
public interface DataBindingComponent {
}
