package androidx.databinding;

/**
 * The app's binding component; its layouts use no binding adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
