package androidx.databinding;

/**
 * What the data binding compiler writes when a project declares no binding adapters that need an
 * instance: an empty component interface, passed through the binding constructors.
 */
public interface DataBindingComponent {
}
