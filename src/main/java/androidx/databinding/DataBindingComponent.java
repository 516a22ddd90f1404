package androidx.databinding;

/**
 * The data-binding compiler writes this interface into the app; no binding adapter here needs an instance method,
 * so it declares none.
 */
public interface DataBindingComponent {
}
