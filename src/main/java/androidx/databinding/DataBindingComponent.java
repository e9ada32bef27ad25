package androidx.databinding;

/**
 * What the data-binding compiler would generate for an app without binding adapters.
 */
public interface DataBindingComponent {
}
